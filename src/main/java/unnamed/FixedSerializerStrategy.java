/*
 * Serializer strategy that always returns the one KSerializer it was built with, ignoring the
 * property serializers passed in. Two strategies are equal when ObjectsUtil.areEqual says their
 * serializers match.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class FixedSerializerStrategy extends SerializerStrategy {
  public final KSerializer serializer;

  public FixedSerializerStrategy(KSerializer serializer) {
    super();
    this.serializer = serializer;
  }

  @Override
  public final KSerializer getSerializer(List propertySerializers) {
    return this.serializer;
  }

  @Override
  public final boolean equals(Object o) {
    boolean result;
    if (o instanceof FixedSerializerStrategy) {
      FixedSerializerStrategy other = (FixedSerializerStrategy) o;
      if (ObjectsUtil.areEqual(other.serializer, this.serializer)) {
        result = true;
        return result;
      }
    }

    result = false;
    return result;
  }

  @Override
  public final int hashCode() {
    // Requires a non-null serializer, otherwise NullPointerException.
    return this.serializer.hashCode();
  }
}
