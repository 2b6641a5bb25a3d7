/*
 * Maps OfflineContent to a V2OfflineContentSurrogate carrying its source config, root folder and
 * content ID, and back again. The surrogate's serializer does all encoding and decoding, and this
 * class reuses its descriptor.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.offline.OfflineContent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OfflineContentSerializer implements KSerializer {

    public static final OfflineContentSerializer INSTANCE = new OfflineContentSerializer();
    /**
     * Shares the surrogate's descriptor because the surrogate's serializer is what actually writes
     * and reads the data.
     */
    private static final SerialDescriptor descriptor = V2OfflineContentSurrogate.Companion.serializer().getDescriptor();

    private OfflineContentSerializer() {
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
        this.encodeOfflineContent(encoder, (OfflineContent) value);
    }

    public void encodeOfflineContent(final Encoder encoder, final OfflineContent content) {
        encoder.getClass();
        content.getClass();
        // Only these three values are written; anything else on OfflineContent is not carried and
        // is left to defaults when reading.
        final V2OfflineContentSurrogate v2OfflineContentSurrogate = new V2OfflineContentSurrogate(content.getSourceConfig(), content.getRootFolder(), content.getContentID());
        encoder.encodeSerializableValue((KSerializer) V2OfflineContentSurrogate.Companion.serializer(), v2OfflineContentSurrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public OfflineContent deserialize(final Decoder decoder) {
        decoder.getClass();
        // Argument order differs from the surrogate constructor: root folder and content ID come
        // before source config in the factory call below.
        final V2OfflineContentSurrogate v2OfflineContentSurrogate = (V2OfflineContentSurrogate) decoder.decodeSerializableValue((KSerializer)V2OfflineContentSurrogate.Companion.serializer());
        // the remaining optional argument is left to its default (bit mask 8)
        return OfflineContent.Companion.createWithDefaults(OfflineContent.Companion, v2OfflineContentSurrogate.getRootFolder(), v2OfflineContentSurrogate.getContentID(), v2OfflineContentSurrogate.getSourceConfig(), null, 8, null);
    }
}
