/*
 * Modifier element that creates a SizeModifierNode from a FixedSize and, on update, resolves that
 * size against the layout node's density before storing it on the node. Equality and hash use only
 * size, so two elements with equal sizes count as the same.
 */
package unnamed;

final class SizeModifierElement extends ModifierNodeElement {
   public final FixedSize size;

   public SizeModifierElement(FixedSize size) {
      this.size = size;
   }

   @Override
   public final BaseModifierNode create() {
      return new SizeModifierNode(this.size);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SizeModifierElement)) {
         return false;
      } else {
         FixedSize otherSize = ((SizeModifierElement) other).size;
         return ObjectsUtil.equal(this.size, otherSize);
      }
   }

   @Override
   public final int hashCode() {
      return this.size.hashCode();
   }

   @Override
   public final void update(BaseModifierNode node) {
      SizeModifierNode sizeNode = (SizeModifierNode) node;
      ScreenDensity density = NodeUtils.layoutNodeOf(sizeNode).density;
      FixedSize resolved = ValueBase.resolve(this.size, density);
      // The resolved size and the node's MIN_SIZE constraint are applied before minSizeState is
      // checked, so a missing state throws only after the node has already been updated.
      sizeNode.setResolvedSize(resolved, (SizeConstraint) TextStyleCompat.get(sizeNode, SizeKeys.MIN_SIZE));
      ScreenState2 minSizeState = sizeNode.minSizeState;
      if (minSizeState == null) {
         throw ViewInflater.error("Min size state is not set.");
      }
      ScreenState2.copy$default(minSizeState, null, null, resolved, 23);
      Checks.invalidate(sizeNode);
   }
}
