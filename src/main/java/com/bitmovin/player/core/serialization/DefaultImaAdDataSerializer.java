/*
 * Writes IMA AdData by copying its getters into an AdDataSurrogate and passing that surrogate to
 * the surrogate's own serializer. Because DESCRIPTOR is taken from that same serializer, the
 * output has the surrogate's shape. deserialize does not decode anything and throws.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class DefaultImaAdDataSerializer implements KSerializer {
    public static final DefaultImaAdDataSerializer INSTANCE = new DefaultImaAdDataSerializer();

    /**
     * Borrowed from the surrogate's serializer, so getDescriptor describes exactly the structure
     * that encode writes.
     */
    private static final SerialDescriptor DESCRIPTOR = AdDataSurrogate.Companion.serializer().getDescriptor();

    private DefaultImaAdDataSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
        // Unchecked cast: a value that is not an AdData fails here with ClassCastException.
        encode(encoder, (com.bitmovin.player.core.ima.AdData) value);
    }

    public void encode(final Encoder encoder, final com.bitmovin.player.core.ima.AdData value) {
        // The arguments are matched by position, so this order has to follow the AdDataSurrogate
        // constructor; swapping two values of the same type would compile and silently exchange
        // the fields.
        final AdDataSurrogate surrogate = new AdDataSurrogate(
            value.getMimeType(),
            value.getBitrate(),
            value.getMinBitrate(),
            value.getMaxBitrate(),
            value.getDealId(),
            value.getTraffickingParameters(),
            value.getAdTitle(),
            value.getAdSystem(),
            value.getWrapperAdIds(),
            value.getWrapperAdSystems(),
            value.getWrapperCreativeIds(),
            value.getAdDescription(),
            value.getAdvertiser(),
            value.getApiFramework(),
            value.getCreative(),
            value.getMediaFileId(),
            value.getDelivery(),
            value.getCodec(),
            value.getMinSuggestedDuration(),
            value.getPricing(),
            value.getSurvey()
        );

        // Delegates to the surrogate serializer instead of writing fields here, so the field names
        // and order are defined only by AdDataSurrogate.
        encoder.encodeSerializableValue(AdDataSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public Void deserialize(final Decoder decoder) {
        // Every call throws the exception that SerialDescriptors.unsupported builds for this
        // decoder.
        throw SerialDescriptors.unsupported(decoder, "Deserializing DefaultImaAdData not implemented");
    }
}
