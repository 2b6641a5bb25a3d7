package unnamed;

import kotlinx.serialization.KSerializer;

/** Serializer that exposes the serializers of its children and type parameters. */
public interface GenericSerializer extends KSerializer {

  /**
   * A serializer without type parameters keeps this empty default.
   */
  default KSerializer[] typeParametersSerializers() {
    return LazyFactory.EMPTY_SERIALIZERS;
  }

  public KSerializer[] childSerializers();
}
