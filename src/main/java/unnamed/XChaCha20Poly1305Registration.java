/*
 * Static holders for the XChaCha20Poly1305 key type: a key manager entry pairing key and primitive
 * classes, type info with its type URL and symmetric kind, a registry and a parameter serializer.
 * Serialization is registered during class initialization.
 */
package unnamed;

/** Registration entries for the XChaCha20Poly1305 key type. */
public abstract class XChaCha20Poly1305Registration {
  public static final KeyTypeEntry keyManager =
      new KeyTypeEntry(
          XChaChaPolyKey.class,
          AeadPrimitive.class,
          new KeyManagerAdapter(4));

  static {
    // Static initializers run in textual order, so this runs after keyManager is built and before
    // keyTypeInfo.
    XChaChaSerializationRegistrar.register();
  }

  public static final SerializedProtoHolder keyTypeInfo =
      new SerializedProtoHolder(
          "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
          AeadPrimitive.class,
          KeyKind.SYMMETRIC);

  public static final KeyRegistry2 keyRegistry = new KeyRegistry2();

  public static final ParameterSerializer parameterSerializer =
      new ParameterSerializer(15);

}
