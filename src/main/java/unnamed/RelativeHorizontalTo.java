/*
 * Path command carrying one horizontal offset dx, with value equality, a matching hash and a
 * readable toString.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathCommand {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RelativeHorizontalTo) {
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
            // matches Float.hashCode.
            return Float.compare(this.dx, ((RelativeHorizontalTo)other).dx) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return SerialDescriptors.joinFloat(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }
}
