/*
 * Pointer-input modifier node that builds one DrawResultNode child in its constructor and
 * registers it with addNode before keeping it in content. Drawing hands the stored modifier to
 * BoxPainter, and the node reports itself as neither opaque nor clipped, so callers cannot treat
 * it as covering or bounding its area.
 */
package unnamed;

public final class ComposeBoxLayer extends ModifierNodeBase implements PointerInputNode {
    public Drawer drawer;
    public float width;
    public BoxStyle style;

    public final DrawResultNode content;
    public ComposeModifier modifier;

    public ComposeBoxLayer(float width, BoxStyle style, ComposeModifier modifier) {
        super();
        this.width = width;
        this.style = style;
        this.modifier = modifier;
        DispatchLambda lambda = new DispatchLambda(this, 0xb);
        FloatDelegate delegate = new FloatDelegate();
        DrawResultNode module = new DrawResultNode(delegate, lambda);
        this.addNode(module);
        this.content = module;
    }

    @Override
    public final void draw(PointerEvent event) {
        BoxPainter.paint(event, this.modifier);
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final boolean isClipped() {
        return false;
    }
}
