/*
 * Layout node that hands measurement and intrinsic sizing to a replaceable IntrinsicMeasureBlock,
 * passing itself and the wrapped child. Placement records this node's own position first and then
 * places its children. Drawing draws the child and, when the owner shows layout bounds, outlines
 * this node. A LayoutHelper exists from construction when the tree node has a lookahead root;
 * otherwise it is created on demand, and it is consulted for line values.
 */
package unnamed;

public final class LayoutWrapper extends av6 {
   /**
    * Built once in the static block and shared by every instance to outline layout bounds.
    */
   public static final ListHolder boundsStroke;
   public LayoutHelper layoutHelper;
   public IntrinsicMeasureBlock behavior;

   static {
      ListHolder s;
      s = AppUiKt.createPaint();
      s.setColor(ColorHolder.boundsColor);
      s.setStrokeWidth(1.0F);
      s.setStyle(1);
      boundsStroke = s;
   }

   public LayoutWrapper(TreeNode treeNode, IntrinsicMeasureBlock behavior) {
      super(treeNode);
      this.behavior = behavior;
      this.layoutHelper = treeNode.lookaheadRoot != null ? new LayoutHelper(this) : null;
      // A behavior whose node has bit 512 set in kindFlags is rejected at construction, matching
      // the check in setBehavior.
      if ((((BaseModifierNode) behavior).node.kindFlags & 512) != 0) {
         Unsupported.fail();
         throw null;
      }
   }

   @Override
   public final int computeMinIntrinsicHeight(int v) {
      return behavior.minIntrinsicHeight(this, this.wrapped, v);
   }

   @Override
   public final void ensureLayoutHelper() {
      if (layoutHelper == null) {
         layoutHelper = new LayoutHelper(this);
      }
   }

   @Override
   public final InnerNode getLayoutHelper() {
      return layoutHelper;
   }

   @Override
   public final BaseModifierNode getTailNode() {
      return ((BaseModifierNode) behavior).node;
   }

   @Override
   public final int computeMaxIntrinsicHeight(int v) {
      return behavior.maxIntrinsicHeight(this, this.wrapped, v);
   }

   @Override
   public final void placeAtWithBlock(long j, float f, q44 a) {
      // placeSelf must run first so renderNow places children only after this node's own placement
      // is recorded.
      placeSelf(j, f, a, null);
      renderNow();
   }

   @Override
   public final void placeAtWithLayer(long j, float f, DrawLayer layer) {
      placeSelf(j, f, null, layer);
      renderNow();
   }

   @Override
   public final void drawContent(DrawCanvas a, DrawLayer layer) {
      av6 wrapped = this.wrapped;
      wrapped.draw(a, layer);
      if (((OwnerView) OwnerLookup.requireOwner(treeNode)).getShowLayoutBounds()) {
         av6 layoutNode = this.wrapped;
         // The outline is drawn only when the child's measured size differs from this node's or
         // the child does not sit at position 0.
         if (layoutNode != null && (!OffsetUtils.equalValues(this.measuredSize, layoutNode.measuredSize)
               || !PositionUtils.equalPositions(layoutNode.position, 0L))) {
            long size = this.measuredSize;
            // the size packs width in the high and height in the low 32 bits
            a.drawRect(0.5f, 0.5f, (int) (size >> 32) - 0.5f, (int) (size & 0xffffffffL) - 0.5f, LayoutWrapper.boundsStroke);
         }
      }
   }

   @Override
   public final int computeMinIntrinsicWidth(int v) {
      return behavior.minIntrinsicWidth(this, this.wrapped, v);
   }

   public final void renderNow() {
      // When placement was skipped, children are not placed and nothing is marked as placed.
      if (placementSkipped) {
         return;
      }
      markPlaced();
      LayoutItem layoutNode = this.wrapped;
      // The child's placingChildren flag mirrors this node's flag only while the children are
      // being placed, and is reset to false afterwards.
      layoutNode.placingChildren = placingChildren;
      getMeasureResult().placeChildren();
      layoutNode.placingChildren = false;
   }

   @Override
   public final int getLineValue(LineCurveScaler lineCurveScaler) {
      InnerNode layoutHelper = this.layoutHelper;
      if (layoutHelper != null) {
         ObjectIntTable table = layoutHelper.lineValues;
         int index = table.indexOf(lineCurveScaler);
         if (index >= 0) {
            return table.values[index];
         }
         // Integer.MIN_VALUE marks a line that has no entry in the helper's table.
         return Integer.MIN_VALUE;
      }
      return ObjectsUtil.lineValueOf(this, lineCurveScaler);
   }

   public final void setBehavior(IntrinsicMeasureBlock a) {
      // Passing the current behavior again skips the flag check. A different behavior with bit 512
      // set goes to Unsupported.fail and is not stored.
      if (!a.equals(behavior) && (((BaseModifierNode) a).node.kindFlags & 512) != 0) {
         Unsupported.fail();
         return;
      }
      behavior = a;
   }

   @Override
   public final int computeMaxIntrinsicWidth(int v) {
      return behavior.maxIntrinsicWidth(this, this.wrapped, v);
   }

   @Override
   public final MeasuredItem measureConstrained(long j) {
      // Constraints are applied before the behavior measures, and afterMeasure runs once the
      // result is stored. Returning this lets callers use the wrapper itself as the measured item.
      applyConstraints(j);
      applyMeasureResult(behavior.measure(this, this.wrapped, j));
      afterMeasure();
      return this;
   }
}
