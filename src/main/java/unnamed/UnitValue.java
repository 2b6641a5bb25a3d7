/*
 * Shared singleton with class-based equality: any two UnitValue objects compare equal, and every
 * instance hashes to 29791.
 */
package unnamed;

public final class UnitValue {
  public static final UnitValue INSTANCE = new UnitValue();

  static {
    UtilConstants.M(1);
    UtilConstants.M(2);
    UtilConstants.M(3);
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o == null || UnitValue.class != o.getClass()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 29791;
  }
}
