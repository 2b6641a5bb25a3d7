package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CoroutineError;
import unnamed.PluginGeneratedDescriptor;

/**
 * Converts PlayerEvent.Inactive, an event without fields, to and from an empty structure. Writing
 * produces only the opening and closing of the structure, and reading accepts only the end marker
 * before creating a new event.
 */
public final class InactiveSerializer implements KSerializer {
    public static final InactiveSerializer INSTANCE = new InactiveSerializer();
    private static final SerialDescriptor descriptor;

    private InactiveSerializer() {
    }

    static {
        // No elements are declared, so the descriptor describes only the structure itself.
        descriptor = (SerialDescriptor)new PluginGeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.Inactive", null, 0);
    }

    @Override
    public final PlayerEvent.Inactive deserialize(final Decoder decoder) {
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
        // Each call builds a new event; the input supplies nothing but the empty structure.
        return new PlayerEvent.Inactive();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return InactiveSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object inactive) {
        this.encodeInactive(encoder, (PlayerEvent.Inactive) inactive);
    }

    public final void encodeInactive(final Encoder encoder, final PlayerEvent.Inactive inactive) {
        encoder.getClass();
        inactive.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        // Opening and immediately closing the structure writes exactly what deserialize reads.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
