/*
 * Describes a shadow drawn through a graphics layer: elevation, outline shape, clip flag, and
 * ambient and spot colors. create() builds a LayerBlockNode holding a GraphicsLayerBlock over this
 * element, and update() swaps a fresh block into an existing node, pushing it to the layer
 * coordinator only when the node is attached and one exists. equals and hashCode cover all five
 * fields, so a change in any of them makes a different element.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends ModifierNodeElement {
    public final float elevation;
    public final OutlineShape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(float elevation, OutlineShape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final BaseModifierNode create() {
        // Built the same way as in update, so a newly created node and an updated one carry
        // equivalent blocks.
        return new LayerBlockNode(new GraphicsLayerBlock(this, 1));
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShadowGraphicsLayerElement) {
                ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) other;
                // Elevation and the two colors go through their value helpers rather than plain
                // ==.
                if (DpValue.equalsValue(elevation, element.elevation) && ObjectUtils.areEqual(shape, element.shape) && clip == element.clip && ColorHolder.equalsValue(ambientColor, element.ambientColor) && ColorHolder.equalsValue(spotColor, element.spotColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(BaseModifierNode node) {
        LayerBlockNode node2 = (LayerBlockNode) node;
        GraphicsLayerBlock function1 = new GraphicsLayerBlock(this, 1);
        node2.layerBlock = function1;
        // A detached node just keeps the new block and receives nothing else.
        if (node2.node.isAttached) {
            // The layer block is only pushed to the coordinator when one is present.
            LayerCoordinator coordinator = NodeHelpers.requireCoordinator(node2, 2).coordinator;
            if (coordinator != null) {
                coordinator.updateLayerBlock(function1, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them, each step multiplying by
        // 31.
        int hashValue = StringUtils.hashWithBoolean((shape.hashCode() + Float.hashCode(elevation) * 31) * 31, 31, clip);
        int i = ColorHolder.INIT_MARKER;
        return Long.hashCode(spotColor) + StringUtils.hashWithLong(hashValue, ambientColor, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        sb.append((Object) DpValue.format(elevation));
        sb.append(", shape=");
        sb.append(shape);
        sb.append(", clip=");
        sb.append(clip);
        sb.append(", ambientColor=");
        // Appends the ambient color and then the ", spotColor=" label in one call, so the spot
        // color follows directly.
        ArrayGrowth.appendColorAndLabel(ambientColor, ", spotColor=", sb);
        sb.append((Object) ColorHolder.describe(spotColor));
        sb.append(')');
        return sb.toString();
    }
}
