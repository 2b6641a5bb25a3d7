/*
 * Describes a background as a modifier element: a color, an optional brush, an alpha fixed at 1
 * and a shape. create builds a BackgroundNode from these values and update copies them onto an
 * existing node. equals and hashCode compare the same four fields.
 */
package unnamed;

final class BackgroundElement extends ModifierNodeElement {
    public final FrameUpdater brush;
    public final float alpha = 1.0f;
    public final Shape shape;
    public final long color;

    public BackgroundElement(long color, BrushSpec brush, Shape shape, int flags) {
        super();
        // Flag bit 1 replaces color with ColorHolder.UNSPECIFIED and bit 2 drops the brush to
        // null; flags 3 applies both, and flags 0 keeps both arguments.
        long resolvedColor = (flags & 1) != 0 ? ColorHolder.UNSPECIFIED : color;
        BrushSpec resolvedBrush = (flags & 2) != 0 ? null : brush;
        this.color = resolvedColor;
        this.brush = resolvedBrush;
        this.shape = shape;
    }

    @Override
    public final BaseModifierNode create() {
        BackgroundNode node = new BackgroundNode();
        node.color = color;
        node.brush = brush;
        node.alpha = alpha;
        node.shape = shape;
        // Every new node starts with lastSize set to the same fixed constant.
        node.lastSize = 9205357640488583168L;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        BackgroundElement other;
        if (obj instanceof BackgroundElement) {
            other = (BackgroundElement) obj;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        return ColorHolder.areEqual(color, other.color) && ObjectsUtil.areEqual(brush, other.brush) && alpha == other.alpha && ObjectsUtil.areEqual(shape, other.shape);
    }

    @Override
    public final void update(BaseModifierNode baseNode) {
        BackgroundNode node = (BackgroundNode) baseNode;
        node.color = color;
        node.brush = brush;
        node.alpha = alpha;
        Shape currentShape = node.shape;
        Shape newShape = shape;
        // Only a shape that differs triggers ShapeNodes.onShapeChanged, but invalidate runs on
        // every update because color, brush or alpha may have changed.
        if (!ObjectsUtil.areEqual(currentShape, newShape)) {
            node.shape = newShape;
            ShapeNodes.onShapeChanged(node);
        }
        Checks2.invalidate(node);
    }

    @Override
    public final int hashCode() {
        int seed = ColorHolder.SEED;
        int colorHash = Long.hashCode(color) * 31;
        FrameUpdater brushValue = brush;
        // A null brush hashes as 0. shape.hashCode is called directly, so hashCode needs a
        // non-null shape even though equals tolerates null.
        int hash = HashUtils.hashFloat((colorHash + (brushValue != null ? brushValue.hashCode() : 0)) * 31, alpha, 31);
        return shape.hashCode() + hash;
    }
}
