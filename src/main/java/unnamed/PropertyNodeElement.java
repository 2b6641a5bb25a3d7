/*
 * Modifier element carrying one UnaryCallback into a CallbackListener node. create makes a
 * listener holding it, and update swaps it into an existing listener.
 */
package unnamed;

final class PropertyNodeElement extends ModifierElement {
  public final UnaryCallback config;

  public PropertyNodeElement(UnaryCallback config) {
    this.config = config;
  }

  @Override
  public final BaseModifierNode create() {
    CallbackListener result = new CallbackListener();
    result.callback = this.config;
    return result;
  }

  @Override
  public final void update(BaseModifierNode node) {
    ((CallbackListener) node).callback = this.config;
  }

  @Override
  public final int hashCode() {
    return this.config.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PropertyNodeElement)) {
      return false;
    } else {
      PropertyNodeElement element = (PropertyNodeElement) other;
      // Identity on config stays consistent with hashCode, since the same object always gives the
      // same hash.
      return this.config == element.config;
    }
  }
}
