/*
 * kotlinx serialization serializer for a two-field subtitle record, with an enabled boolean at
 * index 0 and a nullable language string at index 1, both declared optional. Encoding skips a
 * field holding its default unless the format asks for defaults. Decoding reads fields in any
 * order and records which ones appeared in a bitmask passed to the record's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SubtitleDtoSerializer implements GenericSerializer {

    public static final SubtitleDtoSerializer INSTANCE = new SubtitleDtoSerializer();

    /**
     * Built once in the static block; its element order must match childSerializers and the
     * indices used when encoding and decoding.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
        return LazyFactory.EMPTY_SERIALIZERS;
    }

    static {
        PluginGeneratedDescriptor builder = new PluginGeneratedDescriptor("com.bitmovin.analytics.dtos.SubtitleDto", INSTANCE, 2);
        builder.addElement("subtitleEnabled", true);
        builder.addElement("subtitleLanguage", true);
        descriptor = builder;
    }

    private SubtitleDtoSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped as nullable because the language element may hold null.
        KSerializer languageSerializer = SerializerUtils.nullable(StringValueSerializer.INSTANCE);
        return new KSerializer[]{BooleanValueSerializer.INSTANCE, languageSerializer};
    }

    public final void serialize(Encoder encoder, SubtitleDto subtitleDto) {
        String subtitleLanguage = subtitleDto.subtitleLanguage;
        boolean subtitleEnabled = subtitleDto.subtitleEnabled;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // false counts as the default, so it is written only when the format encodes defaults.
        if (composite.shouldEncodeDefaults(serialDescriptor) || subtitleEnabled) {
            ((BaseCompositeEncoder) composite).encodeBooleanElement(serialDescriptor, 0, subtitleEnabled);
        }
        if (composite.shouldEncodeDefaults(serialDescriptor) || subtitleLanguage != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, subtitleLanguage);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final SubtitleDto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Object subtitleLanguage = null;
        boolean subtitleEnabled = false;
        boolean reading = true;
        int seenMask = 0;
        // Loops until decodeElementIndex returns -1 (DECODE_DONE). Bit 1 marks the enabled flag
        // and bit 2 the language, so input with only a language gives mask 2 and enabled false.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index == 1) {
                    subtitleLanguage = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, subtitleLanguage);
                    seenMask |= 2;
                } else {
                    // Any index other than 0 or 1 is reported through throwUnknownField.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            } else {
                subtitleEnabled = composite.decodeBooleanElement(serialDescriptor, 0);
                seenMask |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new SubtitleDto((String) subtitleLanguage, seenMask, subtitleEnabled);
    }

    /**
     * Untyped entry point; a value that is not a SubtitleDto fails the cast.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (SubtitleDto) value);
    }
}
