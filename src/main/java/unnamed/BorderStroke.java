/*
 * Value pair of a stroke width and a Brush. equals compares widths through DpValue.isEqual and
 * brushes through Brush.equals, hashCode mixes the two, and toString prints the width through
 * DpValue.asString.
 */
package unnamed;

public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderStroke)) {
            return false;
        }
        BorderStroke borderStroke = (BorderStroke) other;
        // Brush must be non-null here and in hashCode, since both call its methods directly.
        return DpValue.isEqual(this.width, borderStroke.width) && this.brush.equals(borderStroke.brush);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BorderStroke(width=" + DpValue.asString(this.width) + ", brush=" + this.brush + ")";
    }
}
