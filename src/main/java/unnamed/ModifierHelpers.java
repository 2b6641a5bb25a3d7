/*
 * Builds a scrolling modifier element, filling in defaults chosen by a bit mask, and removes NaN
 * from packed two-float offsets.
 */
package unnamed;

public abstract class ModifierHelpers {
    public static final ScrollConfig defaultFirst = new ScrollConfig(3, null, 0);
    public static final ScrollConfig defaultSecond = new ScrollConfig(3, null, 1);

    // bits in flags mark parameters that take their default values
    public static UiModifier composeModifier(UiModifier modifier, ScrollStateHolder state, Orientation orientation, boolean enabled, Dispatcher dispatcher, boolean reverseDirection, ComposeLambda2 content, boolean overscrollEnabled, int flags) {
        // Example: flags 0x14 sets enabled to true and reverseDirection to false, while dispatcher
        // and overscrollEnabled keep the passed values. Bits 1, 2, 0x20 and 0x40 are not read.
        if ((flags & 4) != 0) {
            enabled = true;
        }
        if ((flags & 8) != 0) {
            dispatcher = null;
        }
        if ((flags & 0x10) != 0) {
            reverseDirection = false;
        }
        if ((flags & 0x80) != 0) {
            overscrollEnabled = false;
        }
        // The new element is chained after the given modifier and always receives defaultFirst as
        // its config.
        return modifier.then(new ScrollElement(state, orientation, enabled, dispatcher, reverseDirection, defaultFirst, content, overscrollEnabled));
    }

    public static final long toSafeOffset(long j) {
        // Each NaN coordinate becomes 0, so (NaN, 5) packs as (0, 5); every other value,
        // infinities included, passes through unchanged.
        return UiUtils.packFloats(Float.isNaN(OffsetBits.getX(j)) ? 0.0f : OffsetBits.getX(j), Float.isNaN(OffsetBits.getY(j)) ? 0.0f : OffsetBits.getY(j));
    }
}
