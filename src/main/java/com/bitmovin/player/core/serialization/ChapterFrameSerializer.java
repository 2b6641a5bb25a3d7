/*
 * Writes an ID3 ChapterFrame by copying its fields into a ChapterFrameSurrogate and handing that
 * to the surrogate's generated serializer, so the written layout is the surrogate's. The
 * descriptor comes from that same serializer, which keeps the declared shape and the written shape
 * in step. Reading is not supported, because deserialize always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.ChapterFrame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.hnb;

public final class ChapterFrameSerializer implements KSerializer {
    public static final ChapterFrameSerializer INSTANCE = new ChapterFrameSerializer();
    private static final SerialDescriptor DESCRIPTOR = ChapterFrameSurrogate.Companion.serializer().getDescriptor();

    private ChapterFrameSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeValue(encoder, (ChapterFrame)value);
    }

    public void encodeValue(Encoder encoder, ChapterFrame value) {
        // Argument order must follow the surrogate constructor; subFrameCount and type come from
        // getters, while the other values are read from public fields.
        ChapterFrameSurrogate surrogate = new ChapterFrameSurrogate(value.chapterId, value.startTimeMs, value.endTimeMs, value.startOffset, value.endOffset, value.subFrames, value.getSubFrameCount(), value.id, value.getType());
        KSerializer<ChapterFrameSurrogate> serializer = (KSerializer<ChapterFrameSurrogate>)ChapterFrameSurrogate.Companion.serializer();
        encoder.o(serializer, surrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // Throws whatever hnb.h returns for this message, so no ChapterFrame is ever returned,
        // which the Void return type reflects.
        throw hnb.h(decoder, "Deserializing ChapterFrame not implemented");
    }
}
