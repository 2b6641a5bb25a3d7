/*
 * Writes a ChapterTocFrame by copying its fields and sub-frames into a ChapterTocFrameSurrogate
 * and encoding that with the surrogate's own serializer, so the output layout is whatever the
 * surrogate defines. Decoding is refused: deserialize always throws a deserialization error.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.ChapterTocFrame;
import com.bitmovin.player.api.metadata.id3.Id3Frame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class ChapterTocFrameSerializer implements KSerializer {
    /**
     * The descriptor comes from the surrogate serializer, so it describes exactly the structure
     * that writeChapterTocFrame writes.
     */
    private static final SerialDescriptor descriptor = ChapterTocFrameSurrogate.Companion.serializer().getDescriptor();
    public static final ChapterTocFrameSerializer INSTANCE = new ChapterTocFrameSerializer();

    private ChapterTocFrameSerializer() {
    }

    public void writeChapterTocFrame(Encoder encoder, ChapterTocFrame value) {
        encoder.getClass();
        value.getClass();
        String elementId = value.elementId;
        boolean isRoot = value.isRoot;
        boolean isOrdered = value.isOrdered;
        String[] children = value.children;
        int subFrameCount = value.getSubFrameCount();
        int i = 0;
        // Sub-frames are copied into an array sized by getSubFrameCount. For example, a count of 2
        // reads getSubFrame(0) and getSubFrame(1).
        Id3Frame[] subFrames = new Id3Frame[subFrameCount];

        int count;
        for(count = subFrames.length; i < count; ++i) {
            Id3Frame subFrame = value.getSubFrame(i);
            // A null sub-frame fails here with NullPointerException instead of being stored in the
            // surrogate.
            subFrame.getClass();
            subFrames[i] = subFrame;
        }

        // The count passed to the surrogate is read again from the frame rather than taken from
        // the array length.
        count = value.getSubFrameCount();
        String id = value.id;
        String type = value.getType();
        ChapterTocFrameSurrogate chapterTocFrameSurrogate = new ChapterTocFrameSurrogate(elementId, isRoot, isOrdered, children, subFrames, count, id, type);
        encoder.o((KSerializer) ChapterTocFrameSurrogate.Companion.serializer(), chapterTocFrameSurrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeChapterTocFrame(encoder, (ChapterTocFrame) value);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw SerialDescriptors.deserializationError(decoder, "Deserializing ChapterTocFrame not implemented");
    }
}
