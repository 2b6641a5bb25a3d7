/*
 * Converts the field-less PlayerEvent.CastAvailable to and from an empty structure described by a
 * zero-element descriptor. encodeValue opens and closes the structure with nothing in between, and
 * deserialize expects the decoder's first index to be -1.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CoroutineLogger;
import unnamed.PluginGeneratedSerialDescriptor;

public final class CastAvailableSerializer implements KSerializer {

    /**
     * Shared single instance; the constructor is private.
     */
    public static final CastAvailableSerializer INSTANCE = new CastAvailableSerializer();
    private static final SerialDescriptor descriptor;

    private CastAvailableSerializer() {
    }

    /**
     * Reads exactly one index. If it is -1, the method calls endStructure and returns a new
     * CastAvailable; any other index goes to CoroutineLogger.logUnknownIndex, and the method
     * returns null.
     */
    @Override
    public final PlayerEvent.CastAvailable deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        int index = composite.decodeElementIndex(desc);
        if (index == -1) {
            composite.endStructure(desc);
            return new PlayerEvent.CastAvailable();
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
        encodeValue(encoder, (PlayerEvent.CastAvailable) obj);
    }

    /**
     * No elements are written, so the output is only the start and end of a structure.
     */
    public final void encodeValue(Encoder encoder, PlayerEvent.CastAvailable value) {
        SerialDescriptor desc = getDescriptor();
        encoder.beginStructure(desc).endStructure(desc);
    }

    static {
        // Zero elements, so no element names are added.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastAvailable", null, 0);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
