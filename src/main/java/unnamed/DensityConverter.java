/*
 * Converts lengths between dp, px and sp from a density and a font scale the implementer supplies,
 * every default method building on getDensity and getFontScale. Sizes are longs packing two float
 * bit patterns, width in the high 32 bits and height in the low 32.
 */
package unnamed;

public interface DensityConverter {
    float getDensity();

    default float dpToPx(float dp) {
        return getDensity() * dp;
    }

    /**
     * Both infinities return Integer.MAX_VALUE; otherwise rounds to nearest, e.g. density 2.0 and
     * 10.4 dp give 20.8 px, then 21.
     */
    default int dpToRoundedPx(float dp) {
        float px = dpToPx(dp);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    float getFontScale();

    default float intPxToDp(int px) {
        return px / getDensity();
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    default long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }

    default long pxSizeToDp(long size) {
        // This reserved value is returned unchanged rather than unpacked and converted.
        if (size == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        return DpSizeFactory.create(pxToDp(Float.intBitsToFloat((int) (size >> 32))), pxToDp(Float.intBitsToFloat((int) (size & 4294967295L))));
    }

    default float spToPx(long sp) {
        // Fails unless the value's unit type matches the tag the error message calls Sp.
        if (!TextUnitType.isEqual(TextUnit.getType(sp), 4294967296L)) {
            InlineErrors.fail("Only Sp can convert to Px");
        }
        float[] scaleKeys = FontScaleConverterFactory.scaleKeys;
        // Below 1.03 scaling is linear, e.g. font scale 1.0 and 14 sp give 14; at or above it the
        // converter for that scale is used when one exists.
        if (getFontScale() >= 1.03f) {
            FontScaleConverter converter = FontScaleConverterFactory.forScale(getFontScale());
            return converter == null ? getFontScale() * TextUnit.getValue(sp) : converter.convertSpToDp(TextUnit.getValue(sp));
        }
        return getFontScale() * TextUnit.getValue(sp);
    }

    default float spToScaledPx(long sp) {
        if (!TextUnitType.isEqual(TextUnit.getType(sp), 4294967296L)) {
            InlineErrors.fail("Only Sp can convert to Px");
        }
        return dpToPx(spToPx(sp));
    }

    default int spToRoundedPx(long sp) {
        return Math.round(spToScaledPx(sp));
    }

    default long dpToSp(float dp) {
        float[] scaleKeys = FontScaleConverterFactory.scaleKeys;
        // Inverse of spToPx: divides by the font scale below 1.03, else asks the converter and
        // falls back to division.
        if (getFontScale() < 1.03f) {
            return TextUnitFactory.create(dp / getFontScale(), 4294967296L);
        }
        FontScaleConverter converter = FontScaleConverterFactory.forScale(getFontScale());
        return TextUnitFactory.create(converter != null ? converter.convertDpToSp(dp) : dp / getFontScale(), 4294967296L);
    }

    default long dpSizeToPx(long size) {
        if (size == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        float widthPx = dpToPx(DpSizes.getWidth(size));
        float heightPx = dpToPx(DpSizes.getHeight(size));
        return ((long) Float.floatToRawIntBits(widthPx) << 32) | (Float.floatToRawIntBits(heightPx) & 4294967295L);
    }
}
