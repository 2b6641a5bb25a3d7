package unnamed;

/**
 * Placement of a flag's text lines inside the flag bubble.
 */
public final class FlagLayout {
    private FlagLayout() {
    }

    /** The x at which a text of textWidth starts when centred in a box of boxWidth that starts at start. */
    public static float alignCenter(float boxWidth, float textWidth, float divisor, float start) {
        return start + (boxWidth - textWidth) / divisor;
    }
}
