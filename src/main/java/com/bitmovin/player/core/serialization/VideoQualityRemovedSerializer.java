/*
 * Converts SourceEvent.VideoQualityRemoved events to and from a structure with a single property,
 * videoQuality, at index 0. The quality is handled through a ContextualSerializerRef built around
 * the VideoQuality class, with null as its second argument and no argument serializers, and
 * reading and writing build it the same way. serialize forwards to writeVideoQualityRemoved, which
 * writes the one property. deserialize loops until the decoder reports -1 and builds the event
 * only if index 0 appeared.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassReferences;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.SerialDescriptors;

public final class VideoQualityRemovedSerializer implements KSerializer<SourceEvent.VideoQualityRemoved> {

    public static final VideoQualityRemovedSerializer INSTANCE = new VideoQualityRemovedSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count of 1 matches the single name videoQuality, so 0 is the only valid element
        // index.
        descriptor = SerialDescriptors.i(
            "com.bitmovin.player.api.event.SourceEvent.VideoQualityRemoved",
            null, 1, "videoQuality", false
        );
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private VideoQualityRemovedSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.VideoQualityRemoved value) {
        writeVideoQualityRemoved(encoder, value);
    }

    @Override
    public final SourceEvent.VideoQualityRemoved deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.c(serialDescriptor);
        VideoQuality videoQuality = null;
        boolean decoding = true;
        // one bit per property that has been read
        int readMask = 0;
        while (decoding) {
            // Only -1 and 0 are expected; any other index exits through CoroutineError.f with no
            // event built.
            int elementIndex = beginStructure.t(serialDescriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex != 0) {
                CoroutineError.f(elementIndex);
                return null;
            } else {
                // The contextual reference is rebuilt on every read. Unlike the one for Source in
                // SourceAddedSerializer, its second argument is null rather than a
                // KClassReference.
                videoQuality = (VideoQuality) beginStructure.z(
                    serialDescriptor, 0,
                    new ContextualSerializerRef(
                        ClassReferences.a(VideoQuality.class),
                        null, new KSerializer[0]
                    ),
                    videoQuality
                );
                readMask |= 1;
            }
        }
        beginStructure.b(serialDescriptor);
        // readMask can only be 0 or 1 here: 1 builds the event, and 0 goes to LazyFactory.T with
        // the required mask 1.
        if (1 == (readMask & 1)) {
            return new SourceEvent.VideoQualityRemoved(videoQuality);
        }
        // the video quality is required
        LazyFactory.T(readMask, 1, serialDescriptor);
        throw null;
    }

    /**
     * Writes videoQuality at index 0 through a contextual reference built the same way as in
     * deserialize, then calls b; the property is written unconditionally.
     */
    public final void writeVideoQualityRemoved(Encoder encoder, SourceEvent.VideoQualityRemoved videoQualityRemoved) {
        SerialDescriptor serialDescriptor = descriptor;
        // The same descriptor object is passed to c, U and b, so all three refer to one structure.
        CompositeEncoder beginStructure = encoder.c(serialDescriptor);
        ((CompositeEncoder2) beginStructure).U(
            serialDescriptor, 0,
            new ContextualSerializerRef(
                ClassReferences.a(VideoQuality.class),
                null, new KSerializer[0]
            ),
            videoQualityRemoved.getVideoQuality()
        );
        ((CompositeEncoder2) beginStructure).b(serialDescriptor);
    }
}
