/*
 * Reads and writes SourceEvent.VideoQualityAdded as a structure with one required element,
 * videoQuality at index 0. The VideoQuality value goes through a ContextualSerializerRef for the
 * VideoQuality class with no fallback serializer, built the same way in both directions. Decoding
 * loops until the decoder reports -1 and sends any index other than 0 to unknownField. It builds
 * the event only when index 0 was seen.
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
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.SerialDescriptors;
import unnamed.ValueWriter;

public final class VideoQualityAddedSerializer implements KSerializer {
    /**
     * Element count 1 and the false flag mean videoQuality must be present.
     */
    private static final SerialDescriptor descriptor = SerialDescriptors.pluginDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityAdded", null, 1, "videoQuality", false);
    public static final VideoQualityAddedSerializer INSTANCE = new VideoQualityAddedSerializer();

    private VideoQualityAddedSerializer() {
    }

    @Override
    public final SourceEvent.VideoQualityAdded deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = VideoQualityAddedSerializer.descriptor;
        CompositeDecoder c = decoder.c(descriptor);
        boolean reading = true;
        int elementsToRead = 0;
        VideoQuality videoQuality = null;
        while (reading) {
            int index = c.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // The element is read with the non-nullable decodeSerializableElement, and the
                    // previous value is passed as the last argument.
                    videoQuality = (VideoQuality) c.decodeSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.kotlinClass(VideoQuality.class), null, new KSerializer[0]), videoQuality);
                    elementsToRead |= 1;
                } else {
                    CoroutineError.unknownField(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }

        c.endStructure(descriptor);
        // Example: an empty structure leaves the mask at 0, and 0 & 1 = 0, so missingFields is
        // called and no event is returned.
        if (1 != (elementsToRead & 1)) {
            LazyFactory.missingFields(elementsToRead, 1, descriptor);
            throw null;
        } else {
            return new SourceEvent.VideoQualityAdded(videoQuality);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeVideoQualityAdded(encoder, (SourceEvent.VideoQualityAdded) value);
    }

    public final void writeVideoQualityAdded(Encoder encoder, SourceEvent.VideoQualityAdded value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = VideoQualityAddedSerializer.descriptor;
        CompositeEncoder c = encoder.c(descriptor);
        // This is the same reference as in deserialize, so output written here is decoded with a
        // matching serializer.
        ContextualSerializerRef serializer = new ContextualSerializerRef(ClassReferences.kotlinClass(VideoQuality.class), null, new KSerializer[0]);
        VideoQuality videoQuality = value.getVideoQuality();
        ((ValueWriter) c).encodeSerializableElement(descriptor, 0, serializer, videoQuality);
        c.endStructure(descriptor);
    }
}
