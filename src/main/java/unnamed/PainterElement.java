/*
 * A modifier element describing how to draw a painter. create builds a PainterNode from its five
 * fields. update copies them onto an existing node, always invalidates drawing, and invalidates
 * measurement only when sizing may have changed. sizeToIntrinsics is always true here, and equals
 * and hashCode cover the remaining fields.
 */
package unnamed;

final class PainterElement extends NodeElement {
    public final ColorFilterSpec colorFilter;
    public final float alpha;
    public final AlignmentSpec alignment;
    public final ScaleMode contentScale;
    public final DrawPainter painter;

    public PainterElement(DrawPainter painter2, AlignmentSpec alignment2, ScaleMode contentScale2, float alpha2, ColorFilterSpec colorFilter2) {
        this.painter = painter2;
        this.alignment = alignment2;
        this.contentScale = contentScale2;
        this.alpha = alpha2;
        this.colorFilter = colorFilter2;
    }

    @Override
    public final ElementNode create() {
        PainterNode node = new PainterNode();
        node.painter = this.painter;
        node.sizeToIntrinsics = true;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.colorFilter = this.colorFilter;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PainterElement)) {
            return false;
        }
        PainterElement painterElement = (PainterElement) other;
        // alpha uses Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
        if (!ObjectsUtil.areEqual(this.painter, painterElement.painter) || !ObjectsUtil.areEqual(this.alignment, painterElement.alignment) || !ObjectsUtil.areEqual(this.contentScale, painterElement.contentScale) || Float.compare(this.alpha, painterElement.alpha) != 0 || !ObjectsUtil.areEqual(this.colorFilter, painterElement.colorFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(ElementNode elementNode) {
        PainterNode node = (PainterNode) elementNode;
        // This reads the node's old flag and old painter before they are overwritten; the
        // comparison below would be meaningless after the assignments. Despite its name,
        // invalidateDraw only decides whether measurement is invalidated.
        boolean shouldInvalidateMeasure = node.sizeToIntrinsics;
        DrawPainter painter2 = this.painter;
        boolean invalidateDraw = true;
        // a new measure pass is only needed when the intrinsic size changed
        if (shouldInvalidateMeasure && SizeCompare.sameSize(node.painter.intrinsicSize(), painter2.intrinsicSize())) {
            invalidateDraw = false;
        }
        node.painter = painter2;
        node.sizeToIntrinsics = true;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.colorFilter = this.colorFilter;
        if (invalidateDraw) {
            Checks.invalidateMeasure(node);
        }
        // Drawing is invalidated on every update, because painter, alpha or filter may have
        // changed even when the size did not.
        Checks2.invalidateDraw(node);
    }

    @Override
    public final int hashCode() {
        // The hash folds the painter, the constant true, alignment, contentScale and alpha with
        // multiplier 31, then adds the colorFilter hash or 0 when it is null. The other fields are
        // dereferenced, so they must not be null.
        int result = this.painter.hashCode() * 31;
        int b = 0;
        int c = StringUtils.hashBoolean(result, 31, true);
        int hashCode = this.contentScale.hashCode();
        int b2 = HashUtils.hashFloat((hashCode + ((c + this.alignment.hashCode()) * 31)) * 31, this.alpha, 31);
        ColorFilterSpec colorFilterSpec = this.colorFilter;
        if (colorFilterSpec != null) {
            b = colorFilterSpec.hashCode();
        }
        return b2 + b;
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
