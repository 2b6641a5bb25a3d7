/*
 * Value holder for a successful load state. It pairs the painter with its LoadResult, and both
 * fields count equally in equals, hashCode and toString.
 */
package unnamed;

public final class PainterSuccess extends PainterLoadState {
    public final Painter painter;
    public final LoadResult result;

    public PainterSuccess(Painter painter, LoadResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final int hashCode() {
        // Combines the two as painter * 31 + result. Both fields must be non-null, or hashing and
        // equals throw.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true at once for the same object; otherwise both fields must be equal.
        if (this != obj) {
            if (!(obj instanceof PainterSuccess)) {
                return false;
            }
            PainterSuccess other = (PainterSuccess) obj;
            if (!this.painter.equals(other.painter) || !this.result.equals(other.result)) {
                return false;
            }
        }
        return true;
    }
}
