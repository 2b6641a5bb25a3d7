/*
 * Encodes PlayerEvent.PlaybackFinished as a structure with no elements and builds a new instance
 * on decode, so nothing about the event is carried through serialization.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CoroutineError;
import unnamed.PluginGeneratedDescriptor;

/**
 * Serializes {@link PlayerEvent.PlaybackFinished} as a structure without elements.
 */
public final class PlaybackFinishedSerializer implements KSerializer {
    public static final PlaybackFinishedSerializer INSTANCE = new PlaybackFinishedSerializer();

    /**
     * An element count of 0 means the descriptor declares no fields under the PlaybackFinished
     * name.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedDescriptor(
            "com.bitmovin.player.api.event.PlayerEvent.PlaybackFinished", null, 0);

    private PlaybackFinishedSerializer() {}

    @Override
    public final PlayerEvent.PlaybackFinished deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = PlaybackFinishedSerializer.descriptor;
        CompositeDecoder composite = decoder.c(serialDescriptor);

        int index;
        // The loop body returns on its first pass. If the first index is -1, the composite is
        // closed and a new event returned; any other index leaves the loop.
        while ((index = composite.t(serialDescriptor)) == -1) {
            composite.b(serialDescriptor);
            return new PlayerEvent.PlaybackFinished();
        }
        
        // Any element index is unexpected for an empty structure. It is passed to CoroutineError.f
        // and null is returned without calling b.
        CoroutineError.f(index);
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (PlayerEvent.PlaybackFinished) obj);
    }

    public final void encodeValue(Encoder encoder, PlayerEvent.PlaybackFinished value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = PlaybackFinishedSerializer.descriptor;
        // Nothing is written between opening and closing the composite, so the output is the empty
        // structure alone.
        CompositeEncoder composite = encoder.c(serialDescriptor);
        composite.b(serialDescriptor);
    }
}
