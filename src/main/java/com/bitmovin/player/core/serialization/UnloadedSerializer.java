/*
 * Converts the field-less SourceEvent.Unloaded to and from an empty structure described by a
 * zero-element descriptor. encodeValue opens and closes the structure without writing anything,
 * and deserialize returns a new event only if the first index the decoder reports is -1.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CoroutineLogger;
import unnamed.PluginGeneratedSerialDescriptor;

public final class UnloadedSerializer implements KSerializer {

    /**
     * Shared single instance; the constructor is private.
     */
    public static final UnloadedSerializer INSTANCE = new UnloadedSerializer();
    private static final SerialDescriptor descriptor;

    private UnloadedSerializer() {
    }

    /**
     * Reads one index. If it is -1, the method calls endStructure and returns a new Unloaded; any
     * other index is passed to CoroutineLogger.logUnknownIndex, and the method returns null.
     */
    @Override
    public final SourceEvent.Unloaded deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        int index = composite.decodeElementIndex(desc);
        if (index == -1) {
            composite.endStructure(desc);
            return new SourceEvent.Unloaded();
        }
        CoroutineLogger.logUnknownIndex(index);
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (SourceEvent.Unloaded) obj);
    }

    /**
     * No element writes happen between beginStructure and endStructure.
     */
    public final void encodeValue(Encoder encoder, SourceEvent.Unloaded value) {
        SerialDescriptor desc = getDescriptor();
        encoder.beginStructure(desc).endStructure(desc);
    }

    static {
        // Zero elements, so the descriptor names none.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Unloaded", null, 0);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
