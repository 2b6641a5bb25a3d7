/*
 * Converts SourceEvent.VideoQualityChanged to and from a two-element structure. "sourceQuality"
 * (index 0) carries getOldVideoQuality and "targetQuality" (index 1) carries getNewVideoQuality.
 * Both elements are required, and both go through a ContextualSerializerRef for VideoQuality with
 * no fallback, created fresh for each element on both paths. Decoding accepts the two elements in
 * either order, records them as bits 1 and 2, and builds the event only when both arrived.
 * Encoding always writes index 0 before index 1.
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
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;
import unnamed.ValueWriter;

public final class VideoQualityChangedSerializer implements KSerializer {
    private static final SerialDescriptor descriptor;
    public static final VideoQualityChangedSerializer INSTANCE = new VideoQualityChangedSerializer();

    static {
        // Both elements carry the false flag. Their names differ from the event's old and new
        // accessors, so the index, not the name, ties each one to its constructor argument.
        PluginGeneratedDescriptor generatedDescriptor = SerialDescriptors.pluginDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityChanged", null, 2, "sourceQuality", false);
        generatedDescriptor.addElement("targetQuality", false);
        descriptor = generatedDescriptor;
    }

    private VideoQualityChangedSerializer() {
    }

    @Override
    public final SourceEvent.VideoQualityChanged deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = VideoQualityChangedSerializer.descriptor;
        CompositeDecoder c = decoder.c(descriptor);
        boolean reading = true;
        int elementsToRead = 0;
        VideoQuality oldVideoQuality = null;
        VideoQuality newVideoQuality = null;
        while (reading) {
            int index = c.decodeElementIndex(descriptor);
            if (index != -1) {
                // Index 1 is tested inside the non-zero branch and index 0 in the else branch, so
                // the same mapping holds whatever order the decoder yields.
                if (index != 0) {
                    if (index == 1) {
                        newVideoQuality = (VideoQuality) c.decodeSerializableElement(descriptor, 1, new ContextualSerializerRef(ClassReferences.kotlinClass(VideoQuality.class), null, new KSerializer[0]), newVideoQuality);
                        elementsToRead |= 2;
                    } else {
                        CoroutineError.unknownField(index);
                        return null;
                    }
                } else {
                    oldVideoQuality = (VideoQuality) c.decodeSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.kotlinClass(VideoQuality.class), null, new KSerializer[0]), oldVideoQuality);
                    elementsToRead |= 1;
                }
            } else {
                reading = false;
            }
        }

        c.endStructure(descriptor);
        // Example: input with only targetQuality gives mask 2, and 2 & 3 = 2, so missingFields is
        // called. With both elements the mask is 3 and the event is built.
        if (3 != (elementsToRead & 3)) {
            LazyFactory.missingFields(elementsToRead, 3, descriptor);
            throw null;
        } else {
            // Argument order matters: oldVideoQuality from index 0 goes first and newVideoQuality
            // from index 1 second.
            return new SourceEvent.VideoQualityChanged(oldVideoQuality, newVideoQuality);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeVideoQualityChanged(encoder, (SourceEvent.VideoQualityChanged) value);
    }

    public final void writeVideoQualityChanged(Encoder encoder, SourceEvent.VideoQualityChanged value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = VideoQualityChangedSerializer.descriptor;
        CompositeEncoder c = encoder.c(descriptor);
        ContextualSerializerRef serializer = new ContextualSerializerRef(ClassReferences.kotlinClass(VideoQuality.class), null, new KSerializer[0]);
        VideoQuality videoQuality = value.getOldVideoQuality();
        ((ValueWriter) c).encodeSerializableElement(descriptor, 0, serializer, videoQuality);
        // A second reference is created for index 1 with the same arguments as the first.
        serializer = new ContextualSerializerRef(ClassReferences.kotlinClass(VideoQuality.class), null, new KSerializer[0]);
        videoQuality = value.getNewVideoQuality();
        ((ValueWriter) c).encodeSerializableElement(descriptor, 1, serializer, videoQuality);
        c.endStructure(descriptor);
    }
}
