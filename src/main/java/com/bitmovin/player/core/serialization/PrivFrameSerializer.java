/*
 * Serializes PrivFrame in one direction only. It copies owner, privateData, id and type into a
 * PrivFrameSurrogate and encodes that with the surrogate's serializer. deserialize always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.PrivFrame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class PrivFrameSerializer implements KSerializer {
    public static final PrivFrameSerializer INSTANCE = new PrivFrameSerializer();
    /**
     * The descriptor comes from the surrogate's serializer when the class initializes, so it
     * describes exactly what encodeValue writes.
     */
    private static final SerialDescriptor descriptor = PrivFrameSurrogate.Companion.serializer().getDescriptor();

    private PrivFrameSerializer() {
    }

    public void encodeValue(Encoder encoder, PrivFrame value) {
        // The argument order must match the surrogate constructor: owner, privateData, id, type.
        encoder.encodeSerializableValue((KSerializer) PrivFrameSurrogate.Companion.serializer(), new PrivFrameSurrogate(value.owner, value.privateData, value.id, value.getType()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (PrivFrame) obj);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw SerialDescriptors.deserializationNotSupported(decoder, "Deserializing PrivFrame not implemented");
    }
}
