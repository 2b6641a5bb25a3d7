/*
 * Captures the arguments of one LongCodec.render call as an e54 callback. Each invoke, given a
 * composer object and an Integer, renders again with the same captured values.
 */
package unnamed;

public final class ComposableUpdater implements e54 {
    public final z90 state;
    public final String text;
    public final di6 modifier;
    public final q44 onEvent;
    public final wn alignment;
    public final t02 style;
    public final int changed;
    public final int defaults;

    public ComposableUpdater(z90 state, String text, di6 modifier, q44 onEvent, wn alignment, t02 style, int changed, int defaults) {
        this.state = state;
        this.text = text;
        this.modifier = modifier;
        this.onEvent = onEvent;
        this.alignment = alignment;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // unnamed.e54
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed but otherwise unused. changed gets its low bit set
        // before going through vn0.b0, while defaults passes through vn0.b0 unmodified.
        LongCodec.render(this.state, this.text, this.modifier, this.onEvent, this.alignment, this.style, (e64) obj, vn0.b0(this.changed | 1), vn0.b0(this.defaults));
        return yma.a;
    }
}
