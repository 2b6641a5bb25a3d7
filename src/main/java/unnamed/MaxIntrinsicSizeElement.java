/*
 * Modifier element that always sets up a MaxIntrinsicNode with Sizes.Max and forceItemMaxSizeSet
 * on. create builds such a node, and update rewrites both fields on an existing one.
 */
package unnamed;

final class MaxIntrinsicSizeElement extends ModifierElement {

  @Override
  public final BaseModifierNode create() {
    MaxIntrinsicNode result = new MaxIntrinsicNode(0);
    result.sizeSet = Sizes.Max;
    result.forceItemMaxSizeSet = true;
    return result;
  }

  @Override
  public final void update(BaseModifierNode node) {
    MaxIntrinsicNode maxIntrinsicSizeNode = (MaxIntrinsicNode) node;
    maxIntrinsicSizeNode.sizeSet = Sizes.Max;
    maxIntrinsicSizeNode.forceItemMaxSizeSet = true;
  }

  @Override
  public final int hashCode() {
    // Constant hash built from the same two fixed values, which agrees with equals treating every
    // instance as equal.
    int result = Sizes.Max.hashCode() * 31;
    return Boolean.hashCode(true) + result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      MaxIntrinsicSizeElement element;
      if (other instanceof MaxIntrinsicSizeElement) {
        element = (MaxIntrinsicSizeElement) other;
      } else {
        element = null;
      }

      // Any other MaxIntrinsicSizeElement is equal, since instances carry no state.
      return element != null;
    }
    return true;
  }

  public MaxIntrinsicSizeElement() {}
}
