/*
 * Writes an ID3 BinaryFrame by copying its data, id and type into a BinaryFrameSurrogate and
 * handing that to the surrogate's generated serializer, so the output shape is whatever the
 * surrogate defines. The descriptor is taken from that same serializer so the two agree. Only
 * encoding is supported: deserialize throws the exception built by deserializationNotSupported.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.BinaryFrame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class BinaryFrameSerializer implements KSerializer {

    public static final BinaryFrameSerializer INSTANCE = new BinaryFrameSerializer();

    private static final SerialDescriptor descriptor = BinaryFrameSurrogate.Companion.serializer().getDescriptor();

    private BinaryFrameSerializer() {
        super();
    }

    public void writeBinaryFrame(Encoder encoder, BinaryFrame value) {
        BinaryFrameSurrogate surrogate = new BinaryFrameSurrogate(value.data, value.id, value.getType());
        encoder.encodeSerializableValue(BinaryFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) 
    {
        writeBinaryFrame(encoder, (BinaryFrame)value);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw SerialDescriptors.deserializationNotSupported(decoder, "Deserializing of BinaryFrame not implemented");
    }
}
