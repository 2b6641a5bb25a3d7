/*
 * Writes DateRangeMetadata by packing its getters into a DateRangeMetadataSurrogate and passing
 * that to the surrogate's serializer through encodeSerializableValue. The reported descriptor is
 * the surrogate's, which keeps getDescriptor consistent with the encoded shape. deserialize only
 * throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class DateRangeMetadataSerializer implements KSerializer {
    public static final DateRangeMetadataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new DateRangeMetadataSerializer();
        descriptor = DateRangeMetadataSurrogate.Companion.serializer().getDescriptor();
    }

    private DateRangeMetadataSerializer() {}

    /**
     * The surrogate receives id, class label, start date, duration, planned duration, endOnNext,
     * client attributes and type in that positional order. Only these eight values reach the
     * output.
     */
    public void encode(Encoder encoder, DateRangeMetadata dateRangeMetadata) {
        DateRangeMetadataSurrogate surrogate = new DateRangeMetadataSurrogate(dateRangeMetadata.getId(),
                dateRangeMetadata.getClassLabel(), dateRangeMetadata.getStartDate(), dateRangeMetadata.getDuration(),
                dateRangeMetadata.getPlannedDuration(), dateRangeMetadata.getEndOnNext(),
                dateRangeMetadata.getClientAttributes(), dateRangeMetadata.getType());
        KSerializer serializer = DateRangeMetadataSurrogate.Companion.serializer();
        encoder.encodeSerializableValue(serializer, surrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DateRangeMetadataSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encode(encoder, ((DateRangeMetadata) value));
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // Any attempt to read DateRangeMetadata ends here with a thrown exception, whatever the
        // input holds.
        throw SerialDescriptors.notImplemented(decoder, "Deserializing DateRangeMetadata not implemented");
    }
}
