/*
 * Turns serialized key bytes for one key type URL into a primitive of a given class.
 */
package unnamed;

import java.security.GeneralSecurityException;

public class SerializedProtoHolder {
    public final String typeUrl;
    public final Class primitiveClass;
    public final KeyKind keyParser;

    public SerializedProtoHolder(String typeurlValue, Class primitiveClass, KeyKind keyParser) {
        this.typeUrl = typeurlValue;
        this.primitiveClass = primitiveClass;
        this.keyParser = keyParser;
    }

    public final Object deserialize(ByteString byteStringKey) throws GeneralSecurityException {
        SnowPlowEntityFactory key;
        // The output prefix type comes from keyParser, while the variant is fixed to RAW.
        PrefixType prefixType = AlphaMath.outputPrefixType(this.keyParser);
        Variant variant = AlphaMath.variant(OutputPrefix.RAW);
        // The null last argument leaves the serialization without an id.
        key = SnowPlowEntityFactory.createWithTypeUrl(this.typeUrl, byteStringKey, prefixType, variant, null);
        Key parsedKey = MutableSerializationRegistry.INSTANCE.parseKey(key);
        // The parsed key goes to the global registry, which builds the primitive of
        // primitiveClass; this may throw the declared GeneralSecurityException.
        return ((Registry) PrimitiveRegistryHolder.INSTANCE.registry.get()).getPrimitive(parsedKey, this.primitiveClass);
    }
}
