/*
 * Converts PlayerEvent.CastStopped, an event with no fields, to and from an empty structure.
 * Writing only opens and closes the structure, and reading accepts nothing inside it before
 * returning a new event.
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

public final class CastStoppedSerializer implements KSerializer {
    public static final CastStoppedSerializer INSTANCE = new CastStoppedSerializer();
    private static final SerialDescriptor descriptor;

    private CastStoppedSerializer() {
    }

    static {
        // A descriptor with zero elements, so encoder and decoder exchange only the structure
        // boundaries.
        descriptor = (SerialDescriptor)new PluginGeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStopped", null, 0);
    }

    @Override
    public final PlayerEvent.CastStopped deserialize(final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        // the event has no fields, so only the end marker (-1) is valid
        final int index = input.decodeElementIndex(descriptor);
        if (index != -1) {
            CoroutineError.throwUnknownField(index);
            return null;
        }
        input.endStructure(descriptor);
        // A fresh event is returned on each call; nothing from the input is carried into it.
        return new PlayerEvent.CastStopped();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return CastStoppedSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object castStopped) {
        this.encodeCastStopped(encoder, (PlayerEvent.CastStopped) castStopped);
    }

    public final void encodeCastStopped(final Encoder encoder, final PlayerEvent.CastStopped castStopped) {
        encoder.getClass();
        castStopped.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        // beginStructure and endStructure are paired with no elements between them, which is
        // exactly what deserialize expects to find.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
