/*
 * Animates a packed color toward a target. It pairs the color with a two-way converter, caches
 * that converter in the composer keyed on the color's color space, and hands both to the generic
 * value animation labelled "ColorAnimation".
 */
package unnamed;

public abstract class AnimatedColorKt {
    static {
        AnimationSpecs.createSpring(0.0f, 0.0f, null, 7);
    }

    public static final LazyValue animateColor(long color, AnimationTarget animationTarget, UiComposer composer) {
        boolean changed = composer.changed(ColorHolder.getColorSpace(color));
        Object remembered = composer.rememberedValue();
        // The converter is rebuilt only when the color space differs from the last call or nothing
        // is remembered yet, so colors in the same space share one instance.
        if (changed || remembered == RememberSentinel.EMPTY) {
            ColorSpace2 colorSpace = ColorHolder.getColorSpace(color);
            ColorConversions toVector = ColorConversions.TO_VECTOR;
            CapturingFunction fromVector = new CapturingFunction(colorSpace, 10);
            BidirectionalConverter newConverter = new BidirectionalConverter(toVector, fromVector);
            composer.updateRememberedValue(newConverter);
            remembered = newConverter;
        }
        BidirectionalConverter converter = (BidirectionalConverter) remembered;
        return AnimationStates.animateValue(new ColorHolder(color), converter, animationTarget, null, "ColorAnimation", composer, 0, 8);
    }
}
