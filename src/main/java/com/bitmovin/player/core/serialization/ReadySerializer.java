/*
 * Encodes and decodes PlayerEvent.Ready as a structure with no elements, using a descriptor built
 * once in the static block. Decoding accepts only the end marker and then creates a new event.
 * Encoding writes just the structure's begin and end.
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

public final class ReadySerializer implements KSerializer<PlayerEvent.Ready> {
    public static final ReadySerializer INSTANCE = new ReadySerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Declares zero elements, so the serial name is the only information the descriptor holds.
        SerialDescriptor i = new PluginGeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.Ready", null, 0);
        descriptor = i;
    }

    private ReadySerializer() {
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.Ready ready) {
        serializeReady(encoder, ready);
    }

    @Override
    public PlayerEvent.Ready deserialize(Decoder decoder) {

        final CompositeDecoder c = decoder.beginStructure(descriptor);
        outer:
        while (true) {
            // Valid input yields -1 on the first call and exits the loop.
            int index = c.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    break outer;
                default:
                    // Any real index is unexpected, because no element is declared.
                    CoroutineError.throwUnknownField(index);
                    return null;
            }
        }
        c.endStructure(descriptor);
        // Nothing is decoded into the event, since it has no fields.
        return new PlayerEvent.Ready();
    }

    public final void serializeReady(Encoder encoder, PlayerEvent.Ready self) {

        // Begin and end are still emitted, so the output is an empty structure rather than
        // nothing.
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        c.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
