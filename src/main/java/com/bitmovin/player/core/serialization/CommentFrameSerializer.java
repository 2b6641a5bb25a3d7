/*
 * Writes an ID3 CommentFrame by copying its language, description, text, id and type into a
 * CommentFrameSurrogate and encoding that surrogate with the surrogate's own serializer. The
 * descriptor comes from that same serializer, so both describe one shape. Reading is not
 * supported, and deserialize always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.CommentFrame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

/**
 * Declared with the raw KSerializer type, so serialize accepts any Object and relies on a cast to
 * CommentFrame.
 */
public final class CommentFrameSerializer implements KSerializer {

    public static final CommentFrameSerializer INSTANCE = new CommentFrameSerializer();

    private static final SerialDescriptor descriptor = CommentFrameSurrogate.Companion.serializer()
            .getDescriptor();

    private CommentFrameSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a CommentFrame fails here with ClassCastException before anything is
        // written.
        writeCommentFrame(encoder, (CommentFrame) value);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // Throws the value returned by SerialDescriptors.h, so no CommentFrame is ever produced.
        throw SerialDescriptors.h(
            decoder, "Deserializing CommentFrame not implemented"
        );
    }

    public void writeCommentFrame(Encoder encoder, CommentFrame commentFrame) {
        // The type comes from getType(), while the other four values are read straight from
        // fields.
        CommentFrameSurrogate commentFrameSurrogate = new CommentFrameSurrogate(
            commentFrame.language, commentFrame.description,
            commentFrame.text, commentFrame.id, commentFrame.getType()
        );
        encoder.o(
            (KSerializer<? super CommentFrameSurrogate>) CommentFrameSurrogate.Companion.serializer(),
            commentFrameSurrogate
        );
    }
}
