/*
 * Converts DownloadSpeedInfo values to and from kotlinx.serialization encoders and decoders as a
 * structure of seven elements: a count, two long totals and four nullable floats. A static
 * descriptor names the elements in index order, and childSerializers, deserialize and serialize
 * all rely on those same indices 0 to 6. Deserialize accepts elements in whatever order the
 * decoder yields them, records which were present in a bitmask and passes that mask to the
 * DownloadSpeedInfo constructor. Serialize omits an element that holds 0 or null unless the
 * encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DownloadSpeedInfoSerializer implements StructSerializer {
    /**
     * Declared before the static block so INSTANCE is already set when the descriptor is built
     * with it.
     */
    public static final DownloadSpeedInfoSerializer INSTANCE = new DownloadSpeedInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 7 is the element count, and each true flag marks that element optional, so input may
        // leave any of them out.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.bitmovin.analytics.dtos.DownloadSpeedInfo", INSTANCE, 7);
        generated.addElement("segmentsDownloadCount", true);
        generated.addElement("segmentsDownloadSize", true);
        generated.addElement("segmentsDownloadTime", true);
        generated.addElement("avgDownloadSpeed", true);
        generated.addElement("maxDownloadSpeed", true);
        generated.addElement("minDownloadSpeed", true);
        generated.addElement("avgTimeToFirstByte", true);
        descriptor = generated;
    }

    private DownloadSpeedInfoSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        FloatValueSerializer floatSerializer = FloatValueSerializer.INSTANCE;
        KSerializer avgSpeedSerializer = SerializerWrappers.nullable(floatSerializer);
        KSerializer maxSpeedSerializer = SerializerWrappers.nullable(floatSerializer);
        KSerializer minSpeedSerializer = SerializerWrappers.nullable(floatSerializer);
        KSerializer timeToFirstByteSerializer = SerializerWrappers.nullable(floatSerializer);
        // Array positions match element indices; 1 and 2 share the long serializer, and 3 to 6 use
        // nullable wrappers so null floats can be written.
        KSerializer[] serializers = new KSerializer[7];
        serializers[0] = IntValueSerializer.INSTANCE;
        serializers[2] = serializers[1] = LongValueSerializer.INSTANCE;
        serializers[3] = avgSpeedSerializer;
        serializers[4] = maxSpeedSerializer;
        serializers[5] = minSpeedSerializer;
        serializers[6] = timeToFirstByteSerializer;
        return serializers;
    }

    @Override
    public final DownloadSpeedInfo deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        StructureDecoder composite = decoder.beginStructure(descriptor2);
        // Locals start at 0 or null, so elements missing from the input keep those values.
        long segmentsDownloadSize = 0L;
        long segmentsDownloadTime = 0L;
        Float minDownloadSpeed = null;
        Float avgTimeToFirstByte = null;
        Float avgDownloadSpeed = null;
        Float maxDownloadSpeed = null;
        // Bit n is set when element n is read; e.g. reading only the count and avgDownloadSpeed
        // gives 1 | 8 = 9.
        int seenFields = 0;
        int segmentsDownloadCount = 0;
        boolean reading = true;
        while (reading) {
            // -1 means the decoder has no more elements in this structure.
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    segmentsDownloadCount = composite.decodeIntElement(descriptor2, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    segmentsDownloadSize = composite.decodeLongElement(descriptor2, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    segmentsDownloadTime = composite.decodeLongElement(descriptor2, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    // The current value is passed as the previous value, so a repeated element is
                    // decoded against what was already read.
                    avgDownloadSpeed = (Float) composite.decodeNullableSerializableElement(descriptor2, 3, FloatValueSerializer.INSTANCE, avgDownloadSpeed);
                    seenFields |= 8;
                    break;
                case 4:
                    maxDownloadSpeed = (Float) composite.decodeNullableSerializableElement(descriptor2, 4, FloatValueSerializer.INSTANCE, maxDownloadSpeed);
                    seenFields |= 16;
                    break;
                case 5:
                    minDownloadSpeed = (Float) composite.decodeNullableSerializableElement(descriptor2, 5, FloatValueSerializer.INSTANCE, minDownloadSpeed);
                    seenFields |= 32;
                    break;
                case 6:
                    avgTimeToFirstByte = (Float) composite.decodeNullableSerializableElement(descriptor2, 6, FloatValueSerializer.INSTANCE, avgTimeToFirstByte);
                    seenFields |= 64;
                    break;
                default:
                    // Any index other than -1 to 6 is reported as an unknown field.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        // endStructure closes the structure opened by beginStructure before the value is built.
        composite.endStructure(descriptor2);
        // The presence mask goes first, followed by the values in index order.
        return new DownloadSpeedInfo(seenFields, segmentsDownloadCount, segmentsDownloadSize, segmentsDownloadTime, avgDownloadSpeed, maxDownloadSpeed, minDownloadSpeed, avgTimeToFirstByte);
    }

    @Override // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the array is empty.
        return SerializerArrays.EMPTY;
    }

    /**
     * Elements are written in index order 0 to 6 between beginStructure and endStructure.
     */
    public final void serialize(Encoder encoder, DownloadSpeedInfo value) {
        SerialDescriptor descriptor2 = getDescriptor();
        StructureEncoder composite = encoder.beginStructure(descriptor2);
        // Each element is written if the encoder wants defaults or the value is not 0 or null;
        // e.g. a count of 0 with defaults off is left out.
        if (composite.shouldEncodeElementDefault(descriptor2) || value.segmentsDownloadCount != 0) {
            ((BaseStructureEncoder) composite).encodeIntElement(0, value.segmentsDownloadCount, descriptor2);
        }
        if (composite.shouldEncodeElementDefault(descriptor2) || value.segmentsDownloadSize != 0) {
            ((BaseStructureEncoder) composite).encodeLongElement(descriptor2, 1, value.segmentsDownloadSize);
        }
        if (composite.shouldEncodeElementDefault(descriptor2) || value.segmentsDownloadTime != 0) {
            ((BaseStructureEncoder) composite).encodeLongElement(descriptor2, 2, value.segmentsDownloadTime);
        }
        if (composite.shouldEncodeElementDefault(descriptor2) || value.avgDownloadSpeed != null) {
            composite.encodeNullableSerializableElement(descriptor2, 3, FloatValueSerializer.INSTANCE, value.avgDownloadSpeed);
        }
        if (composite.shouldEncodeElementDefault(descriptor2) || value.maxDownloadSpeed != null) {
            composite.encodeNullableSerializableElement(descriptor2, 4, FloatValueSerializer.INSTANCE, value.maxDownloadSpeed);
        }
        if (composite.shouldEncodeElementDefault(descriptor2) || value.minDownloadSpeed != null) {
            composite.encodeNullableSerializableElement(descriptor2, 5, FloatValueSerializer.INSTANCE, value.minDownloadSpeed);
        }
        if (composite.shouldEncodeElementDefault(descriptor2) || value.avgTimeToFirstByte != null) {
            composite.encodeNullableSerializableElement(descriptor2, 6, FloatValueSerializer.INSTANCE, value.avgTimeToFirstByte);
        }
        composite.endStructure(descriptor2);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Entry point for untyped callers; the cast throws ClassCastException for any other type.
        serialize(encoder, (DownloadSpeedInfo) value);
    }
}
