/*
 * Serializes PlayerEvent.Muted, which carries no data, as an empty structure. serialize opens and
 * closes the structure with nothing in between. deserialize accepts only input whose first element
 * index is the end marker.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CoroutineLogger;
import unnamed.Decoder2;
import unnamed.PluginGeneratedSerialDescriptor;

public final class MutedSerializer implements KSerializer {
    public static final MutedSerializer INSTANCE = new MutedSerializer();

    /**
     * Zero elements, so any element index other than -1 that the decoder reports is unknown.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Muted", null, 0);

    private MutedSerializer() {
    }

    public final void serialize(Encoder encoder, PlayerEvent.Muted value) {
        SerialDescriptor descriptor = this.getDescriptor();
        // Begin and end are both still called, so the format receives a complete structure that
        // has no elements.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (PlayerEvent.Muted) value);
    }

    @Override
    public final PlayerEvent.Muted deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        Decoder2 input = decoder.beginStructure(descriptor);
        // Only one index is read, because any element that is present is already an error.
        int index = input.decodeElementIndex(descriptor);
        if (index == -1) {
            input.endStructure(descriptor);
            return new PlayerEvent.Muted();
        }

        // Any index other than -1 goes to this helper; endStructure is not called on this path,
        // and null is returned only if the helper returns.
        CoroutineLogger.throwUnknownIndexException(index);
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
