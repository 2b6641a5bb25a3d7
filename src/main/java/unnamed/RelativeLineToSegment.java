/*
 * Path segment for a line drawn by (dx, dy) relative to the current point, with value equality and
 * a text form.
 */
package unnamed;

public final class RelativeLineToSegment extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineToSegment(float f4, float f5) {
        super(3);
        this.dx = f4;
        this.dy = f5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeLineToSegment)) {
            return false;
        }
        RelativeLineToSegment relativeLineToSegment = (RelativeLineToSegment) obj;
        // Float.compare makes NaN equal NaN and tells 0.0 from -0.0, unlike ==.
        if (Float.compare(this.dx, relativeLineToSegment.dx) != 0) {
            return false;
        }
        if (Float.compare(this.dy, relativeLineToSegment.dy) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the dx hash plus the dy hash, matching the fields equals compares.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder y5 = new StringBuilder("RelativeLineTo(dx=");
        y5.append(this.dx);
        y5.append("");
        return SerialDescriptors.appendAndClose(y5, this.dy, ')');
    }
}
