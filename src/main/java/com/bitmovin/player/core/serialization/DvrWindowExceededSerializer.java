/*
 * Encodes PlayerEvent.DvrWindowExceeded as an empty structure and rebuilds it from one, because
 * the descriptor declares zero elements. serialize casts its argument and delegates to
 * encodeValue, which never reads the value's contents.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CoroutineError;
import unnamed.PluginGeneratedDescriptor;

public final class DvrWindowExceededSerializer implements KSerializer {
    public static final DvrWindowExceededSerializer INSTANCE = new DvrWindowExceededSerializer();
    /**
     * The zero-element descriptor is built directly with PluginGeneratedDescriptor, while the
     * serializers here that have elements go through SerialDescriptors.newDescriptor.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.DvrWindowExceeded", null, 0);

    private DvrWindowExceededSerializer() {
    }

    @Override
    public PlayerEvent.DvrWindowExceeded deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // The loop ends at the first -1. Since no element is declared, any index at all is passed
        // to CoroutineError.throwUnknownField and no event is returned.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                CoroutineError.throwUnknownField(index);
                return null;
            }
        }
        input.endStructure(serialDescriptor);
        return new PlayerEvent.DvrWindowExceeded();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (PlayerEvent.DvrWindowExceeded) obj);
    }

    public final void encodeValue(Encoder encoder, PlayerEvent.DvrWindowExceeded value) {
        SerialDescriptor serialDescriptor = descriptor;
        // Opens and closes the structure with nothing in between, so the output carries no fields.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }
}
