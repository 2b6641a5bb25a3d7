/*
 * Key type whose equality depends only on its class, so any two instances act as the same map key.
 */
package unnamed;

/** Shared instance; all instances compare equal. */
public final class EmptyKey {

  public static final EmptyKey INSTANCE = new EmptyKey();

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o == null || EmptyKey.class != o.getClass()) {
      return false;
    }

    EmptyKey unusedKey = (EmptyKey) o;
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps hashCode consistent with equals for every instance.
    return 29791;
  }

  static {
      IntBoxes.box(1);
      IntBoxes.box(2);
      IntBoxes.box(3);
  }
}
