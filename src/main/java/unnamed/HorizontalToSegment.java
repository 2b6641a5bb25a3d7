/*
 * Path command of kind 3 that carries a single x coordinate.
 */
package unnamed;

public final class HorizontalToSegment extends PathCommand
{
    public final float x;
    
    public HorizontalToSegment(final float x) {
        super(3);
        this.x = x;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equality consistent with Float.hashCode.
        return this == o || (o instanceof HorizontalToSegment && Float.compare(this.x, ((HorizontalToSegment)o).x) == 0);
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.x);
    }
    
    @Override
    public final String toString() {
        return SerialDescriptors.appendAndClose(new StringBuilder("HorizontalTo(x="), this.x, ')');
    }
}
