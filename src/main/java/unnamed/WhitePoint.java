/*
 * White point given as CIE xy chromaticity. It converts to XYZ at unit luminance and compares by
 * value using Float.compare.
 */
package unnamed;

public final class WhitePoint {
    public final float chromaticityX;
    public final float chromaticityY;

    public final float[] toXyz() {
        float x = this.chromaticityX;
        float y = this.chromaticityY;
        // The result is scaled to Y = 1, with X = x / y and Z = (1 - x - y) / y. Example: x 0.3127
        // and y 0.329 give X of about 0.9505 and Z of about 1.0891. A y of zero makes X and Z
        // infinite or NaN.
        return new float[]{x / y, 1.0F, (1.0F - x - y) / y};
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhitePoint)) {
            return false;
        }
        WhitePoint that = (WhitePoint) other;
        // Float.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as different, unlike
        // ==.
        if (Float.compare(this.chromaticityX, that.chromaticityX) != 0) {
            return false;
        }
        return Float.compare(this.chromaticityY, that.chromaticityY) == 0;
    }

    public final int hashCode() {
        // The hash is x's hash times 31 plus y's hash, consistent with the Float.compare-based
        // equals.
        return Float.hashCode(this.chromaticityY)
                + (Float.hashCode(this.chromaticityX) * 31);
    }

    public final String toString() {
        return SerialDescriptors.appendClosing(
                new StringBuilder("WhitePoint(x=").append(this.chromaticityX).append(""),
                this.chromaticityY,
                ')'
        );
    }

    public WhitePoint(float chromaticityX, float chromaticityY) {
        this.chromaticityX = chromaticityX;
        this.chromaticityY = chromaticityY;
    }
}
