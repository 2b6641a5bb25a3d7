/*
 * Reflective wildcard type holding one upper bound and at most one lower bound, both
 * canonicalized. The constructor checks the bounds, the getters wrap them in arrays, and equals,
 * hashCode and toString are derived from the two fields.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType {
  public final Type lowerBound;
  public final Type upperBound;

  /**
   * Requires exactly one upper bound and at most one lower bound. With a lower bound the upper
   * bound must be Object, and primitive or null bounds are rejected; for example, upper {Object}
   * with lower {String} gives lowerBound String and upperBound Object.
   */
  public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
    if (lowerBounds.length > 1) {
      Checks.fail();
      throw null;
    }
    if (upperBounds.length != 1) {
      Checks.fail();
      throw null;
    }
    if (lowerBounds.length == 1) {
      Objects.requireNonNull(lowerBounds[0]);
      TypeUtils.checkNotPrimitive(lowerBounds[0]);
      if (upperBounds[0] != Object.class) {
        Checks.fail();
        throw null;
      }
      this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
      this.upperBound = Object.class;
    } else {
      Objects.requireNonNull(upperBounds[0]);
      TypeUtils.checkNotPrimitive(upperBounds[0]);
      this.lowerBound = null;
      this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
    }
  }

  public Type[] getUpperBounds() {
    return new Type[] {upperBound};
  }

  public Type[] getLowerBounds() {
    // With no lower bound the shared empty array from TypeUtils is returned; otherwise each call
    // builds a new one-element array.
    return lowerBound != null ? new Type[] {lowerBound} : TypeUtils.EMPTY_TYPES;
  }

  @Override public boolean equals(Object other) {
    return other instanceof WildcardType
            && NullChecks.typesEqual(this, (WildcardType) other);
  }

  @Override public int hashCode() {
    // This equals Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds()).
    return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
  }

  @Override public String toString() {
    if (lowerBound != null) {
      return "? super " + TypeUtils.typeToString(lowerBound);
    } else if (upperBound == Object.class) {
      return "?";
    } else {
      return "? extends " + TypeUtils.typeToString(upperBound);
    }
  }
}
