/*
 * Builds the AES-GCM key registration constants once, in the static initializer, in a fixed order.
 * First comes the registry entry pairing AesGcmKeyData with AeadPrimitive, then
 * AesGcmSetup.init(). After that it creates a serialized template keyed by the AES-GCM type URL
 * and marked symmetric, a fresh KeyRegistry2 and a parameter serializer, which other classes read
 * as final statics.
 */
package unnamed;

public abstract class AesGcmKeyConfig {
    public static final KeyTypeEntry KEY_TYPE_REGISTRY;
    public static final SerializedProtoHolder AES_GCM_KEY_TEMPLATE;
    public static final KeyRegistry2 LEGACY_FACTORY;
    public static final ParameterSerializer config;
    public static final int VERSION;

    static {
        Class primitiveFactory = AesGcmKeyData.class;
        Class protoClass = AeadPrimitive.class;
        KeyFunction primitiveGetter = new KeyFunction(7);

        KEY_TYPE_REGISTRY = new KeyTypeEntry(primitiveFactory, protoClass, primitiveGetter);

        AesGcmSetup.init();

        AES_GCM_KEY_TEMPLATE = new SerializedProtoHolder("type.googleapis.com/google.crypto.tink.AesGcmKey", AeadPrimitive.class, KeyKind.SYMMETRIC);

        KeyRegistry2 registry = new KeyRegistry2();
        LEGACY_FACTORY = registry;

        config = new ParameterSerializer(3);

        VERSION = 2;
    }
}
