/*
 * Writes a DefaultOverlayAd by copying its size, linear flag, id, URLs and data into a
 * DefaultOverlayAdSurrogate and encoding that with the surrogate's serializer. DESCRIPTOR comes
 * from the same serializer, so the declared shape matches the output. deserialize throws.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class DefaultOverlayAdSerializer implements KSerializer {
    public static final DefaultOverlayAdSerializer INSTANCE = new DefaultOverlayAdSerializer();

    /**
     * Taken from the surrogate serializer so that it stays the same as what encode produces.
     */
    private static final SerialDescriptor DESCRIPTOR = DefaultOverlayAdSurrogate.Companion.serializer().getDescriptor();

    private DefaultOverlayAdSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
        // Unchecked cast: any value that is not a DefaultOverlayAd fails with ClassCastException.
        encode(encoder, (com.bitmovin.player.core.ad.DefaultOverlayAd) value);
    }

    public void encode(final Encoder encoder, final com.bitmovin.player.core.ad.DefaultOverlayAd value) {
        // The values are passed by position, so this order must follow the
        // DefaultOverlayAdSurrogate constructor.
        final DefaultOverlayAdSurrogate surrogate = new DefaultOverlayAdSurrogate(
            value.getWidth(),
            value.getHeight(),
            value.isLinear(),
            value.getId(),
            value.getMediaFileUrl(),
            value.getClickThroughUrl(),
            value.getData()
        );

        encoder.encodeSerializableValue(DefaultOverlayAdSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public Void deserialize(final Decoder decoder) {
        // Every call throws the exception that SerialDescriptors.unsupported returns.
        throw SerialDescriptors.unsupported(decoder, "Deserializing DefaultOverlayAd not implemented");
    }
}
