/*
 * Converts between clamped L, a, b values and XYZ through an intermediate LMS step, using four 3x3
 * matrices. The Lab-to-XYZ direction is split in two: d returns x and y packed into one long, and
 * e returns z. Both repeat the same clamp and matrix steps. f runs the reverse direction (XYZ to
 * LMS, cube root, then Lab) and passes the result with alpha to ColorSpaceConverter.toColor.
 */
package unnamed;

public final class OklabColorSpace extends ColorSpace2 {
    /**
     * Matrices are stored column-major. Elements 0, 3 and 6 weight the first, second and third
     * inputs of the first output, as the sums in d, e and f show.
     */
    public static final float[] xyzToLms = AbstractComposeView.M(new float[]{0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f}, AbstractComposeView.q(ColorSpaces.c.b, new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f}));
    public static final float[] lmsToLab = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
    /**
     * The two reverse tables are computed once at class load from the forward tables by
     * AbstractComposeView.E.
     */
    public static final float[] lmsToXyz = AbstractComposeView.E(xyzToLms);
    public static final float[] labToLms = AbstractComposeView.E(lmsToLab);

    @Override // unnamed.ColorSpace2
    public final float a(int component) {
        // Upper bound per component: 1 for L (component 0) and 0.5 for a and b, matching the
        // clamps in d and e.
        return component == 0 ? 1.0f : 0.5f;
    }

    @Override // unnamed.ColorSpace2
    public final float b(int component) {
        // Lower bound per component: 0 for L and -0.5 for a and b.
        return component == 0 ? 0.0f : -0.5f;
    }

    @Override // unnamed.ColorSpace2
    public final long d(float l, float a, float b) {
        // Out-of-range inputs are clamped, not rejected; for example L = 1.3, a = -0.7, b = 0.2
        // become 1, -0.5, 0.2.
        float lightness = l < 0.0f ? 0.0f : l;
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        float greenRed = a < -0.5f ? -0.5f : a;
        if (greenRed > 0.5f) {
            greenRed = 0.5f;
        }
        float blueYellow = b < -0.5f ? -0.5f : b;
        if (blueYellow > 0.5f) {
            blueYellow = 0.5f;
        }
        float[] toLms = labToLms;
        float lRoot = (lightness * toLms[0]) + (greenRed * toLms[3]) + (blueYellow * toLms[6]);
        float mRoot = (lightness * toLms[1]) + (greenRed * toLms[4]) + (blueYellow * toLms[7]);
        float sRoot = (lightness * toLms[2]) + (greenRed * toLms[5]) + (blueYellow * toLms[8]);
        // Cubing undoes the cube root that f applies, before the LMS values go to XYZ.
        float lCone = lRoot * lRoot * lRoot;
        float mCone = mRoot * mRoot * mRoot;
        float sCone = sRoot * sRoot * sRoot;
        float[] toXyz = lmsToXyz;
        float x = (lCone * toXyz[0]) + (mCone * toXyz[3]) + (sCone * toXyz[6]);
        // z is not computed here; e returns it separately because one long holds only two floats.
        // The low half is masked below so that sign extension of a negative y's bits does not
        // overwrite x's bits.
        float y = (lCone * toXyz[1]) + (mCone * toXyz[4]) + (sCone * toXyz[7]);
        // x in the high 32 bits, y in the low 32 bits
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Override // unnamed.ColorSpace2
    public final float e(float l, float a, float b) {
        float lightness = l < 0.0f ? 0.0f : l;
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        float greenRed = a < -0.5f ? -0.5f : a;
        if (greenRed > 0.5f) {
            greenRed = 0.5f;
        }
        float blueYellow = b < -0.5f ? -0.5f : b;
        if (blueYellow > 0.5f) {
            blueYellow = 0.5f;
        }
        float[] toLms = labToLms;
        float lRoot = (lightness * toLms[0]) + (greenRed * toLms[3]) + (blueYellow * toLms[6]);
        float mRoot = (lightness * toLms[1]) + (greenRed * toLms[4]) + (blueYellow * toLms[7]);
        float sRoot = (lightness * toLms[2]) + (greenRed * toLms[5]) + (blueYellow * toLms[8]);
        float[] toXyz = lmsToXyz;
        // Same clamp and LMS steps as d, but only the third output row, which gives z.
        return ((lRoot * lRoot * lRoot) * toXyz[2]) + ((mRoot * mRoot * mRoot) * toXyz[5]) + ((sRoot * sRoot * sRoot) * toXyz[8]);
    }

    @Override // unnamed.ColorSpace2
    public final long f(float x, float y, float z, float alpha, ColorSpace2 colorSpace) {
        float[] toLms = xyzToLms;
        float lCone = (x * toLms[0]) + (y * toLms[3]) + (z * toLms[6]);
        float mCone = (x * toLms[1]) + (y * toLms[4]) + (z * toLms[7]);
        float sCone = (x * toLms[2]) + (y * toLms[5]) + (z * toLms[8]);
        // The cube roots of the LMS values feed the lmsToLab matrix; nothing is clamped in this
        // direction.
        float lRoot = NumericUtils.cubeRoot(lCone);
        float mRoot = NumericUtils.cubeRoot(mCone);
        float sRoot = NumericUtils.cubeRoot(sCone);
        float[] toLab = lmsToLab;
        float lightness = (lRoot * toLab[0]) + (mRoot * toLab[3]) + (sRoot * toLab[6]);
        float greenRed = (lRoot * toLab[1]) + (mRoot * toLab[4]) + (sRoot * toLab[7]);
        // The b component is computed inline as the third argument.
        return ColorSpaceConverter.toColor(lightness, greenRed, (lRoot * toLab[2]) + (mRoot * toLab[5]) + (sRoot * toLab[8]), alpha, colorSpace);
    }

    public OklabColorSpace(int id, long model, String name) {
        // id, model and name are passed straight through to ColorSpace2.
        super(id, model, name);
    }
}
