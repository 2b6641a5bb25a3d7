/*
 * Converts PlayerEvent.CastTimeUpdated, which carries no fields, to and from an empty structure.
 * Writing emits only the structure boundaries, and reading fails on any element before returning a
 * new event.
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

public final class CastTimeUpdatedSerializer implements KSerializer {
    public static final CastTimeUpdatedSerializer INSTANCE = new CastTimeUpdatedSerializer();
    private static final SerialDescriptor descriptor;

    private CastTimeUpdatedSerializer() {
    }

    static {
        // Zero elements are declared, so no element index is valid when reading.
        descriptor = (SerialDescriptor)new PluginGeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastTimeUpdated", null, 0);
    }

    @Override
    public final PlayerEvent.CastTimeUpdated deserialize(final Decoder decoder) {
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
        // The returned event is newly created and takes nothing from the input, since there is
        // nothing to take.
        return new PlayerEvent.CastTimeUpdated();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return CastTimeUpdatedSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object castTimeUpdated) {
        this.encodeCastTimeUpdated(encoder, (PlayerEvent.CastTimeUpdated) castTimeUpdated);
    }

    public final void encodeCastTimeUpdated(final Encoder encoder, final PlayerEvent.CastTimeUpdated castTimeUpdated) {
        encoder.getClass();
        castTimeUpdated.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        // No elements are written between opening and closing the structure, matching the single
        // end-marker check in deserialize.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
