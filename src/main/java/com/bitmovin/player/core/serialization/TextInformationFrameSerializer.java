/*
 * Writes an ID3 TextInformationFrame by copying its description, value, id and type into a
 * TextInformationFrameSurrogate and letting the surrogate's serializer encode that. Since the
 * descriptor is the surrogate's, the written shape is the surrogate's shape, and decoding always
 * throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.TextInformationFrame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

/**
 * Serializes {@link TextInformationFrame} through {@link TextInformationFrameSurrogate}.
 * Deserialization is not supported.
 */
public final class TextInformationFrameSerializer implements KSerializer {
    public static final TextInformationFrameSerializer INSTANCE = new TextInformationFrameSerializer();

    /**
     * Reusing the surrogate's descriptor keeps getDescriptor consistent with what encodeValue
     * actually writes.
     */
    private static final SerialDescriptor descriptor =
        TextInformationFrameSurrogate.Companion.serializer().getDescriptor();

    private TextInformationFrameSerializer() {}

    @Override
    public void serialize(Encoder encoder, Object obj) {
        this.encodeValue(encoder, (TextInformationFrame) obj);
    }

    public void encodeValue(Encoder encoder, TextInformationFrame value) {
        encoder.getClass();
        value.getClass();
        // The description, value and id fields are read directly from the frame and the type
        // through getType. The surrogate takes them in that order: description, value, id, type.
        TextInformationFrameSurrogate surrogate = new TextInformationFrameSurrogate(value.description, value.value, value.id, value.getType());
        // The surrogate's serializer does the writing, so any change to the frame's encoded form
        // belongs in the surrogate.
        encoder.o((KSerializer)TextInformationFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // The thrown object comes from SerialDescriptors.h with the decoder and message, so no
        // frame is ever returned.
        throw SerialDescriptors.h(decoder, "Deserializing of TextInformationFrame not implemented");
    }
}
