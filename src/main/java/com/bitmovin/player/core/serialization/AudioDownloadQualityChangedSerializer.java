/*
 * Converts SourceEvent.AudioDownloadQualityChanged to and from two nullable AudioQuality elements.
 * They are serialized as "sourceQuality" (index 0, getOldAudioQuality) and "targetQuality" (index
 * 1, getNewAudioQuality). Either quality may be null, but both elements must appear in the input
 * for deserialize to build the event. The encoder writes both unconditionally and in index order,
 * so its own output always passes that check.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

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

public final class AudioDownloadQualityChangedSerializer implements KSerializer {
    public static final AudioDownloadQualityChangedSerializer INSTANCE = new AudioDownloadQualityChangedSerializer();
    private static final SerialDescriptor descriptor;

    private AudioDownloadQualityChangedSerializer() {}

    @Override
    public final SourceEvent.AudioDownloadQualityChanged deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // one bit per decoded element
        int seenMask = 0;
        AudioQuality oldQuality = null;
        AudioQuality newQuality = null;

        // The loop runs until decodeElementIndex returns -1. Index 0 fills oldQuality and sets bit
        // 1, index 1 fills newQuality and sets bit 2, and any other index goes to
        // throwUnknownField.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        CoroutineError.throwUnknownField(index);
                        return null;
                    }

                    // The AudioQuality reference is rebuilt on every element read. It has the same
                    // shape as the one in encodeAudioDownloadQualityChanged, so values written
                    // there are read back the same way here.
                    newQuality = (AudioQuality) compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                            new ContextualSerializerRef(ClassReferences.kotlinClass(AudioQuality.class), null,
                                    new KSerializer[0]), newQuality);
                    seenMask |= 2;
                } else {
                    oldQuality = (AudioQuality) compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                            new ContextualSerializerRef(ClassReferences.kotlinClass(AudioQuality.class), null,
                                    new KSerializer[0]), oldQuality);
                    seenMask |= 1;
                }
            } else {
                decoding = false;
            }
        }

        compositeDecoder.endStructure(descriptor);
        // For example, input with only "sourceQuality" set to null gives seenMask 1. Since 1 & 3 =
        // 1, throwMissingFields is reached, even though a null newQuality would itself be an
        // acceptable value.
        if ((seenMask & 3) != 3) {
            LazyFactory.throwMissingFields(seenMask, 3, descriptor);
            throw null;
        } else {
            return new SourceEvent.AudioDownloadQualityChanged(oldQuality, newQuality);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeAudioDownloadQualityChanged(encoder, (SourceEvent.AudioDownloadQualityChanged) value);
    }

    public final void encodeAudioDownloadQualityChanged(Encoder encoder, SourceEvent.AudioDownloadQualityChanged value) {
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Nulls are written explicitly rather than skipped, since an omitted element would fail
        // the decoder's presence check.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0,
                new ContextualSerializerRef(ClassReferences.kotlinClass(AudioQuality.class), null, new KSerializer[0]),
                value.getOldAudioQuality());
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1,
                new ContextualSerializerRef(ClassReferences.kotlinClass(AudioQuality.class), null, new KSerializer[0]),
                value.getNewAudioQuality());
        compositeEncoder.endStructure(descriptor);
    }

    static {
        // These names are the keys the qualities are stored under in name-keyed formats, so
        // changing them would keep data written under the old names from decoding.
        PluginGeneratedDescriptor generatedDescriptor = SerialDescriptors.createDescriptor(
                "com.bitmovin.player.api.event.SourceEvent.AudioDownloadQualityChanged", null, 2,
                "sourceQuality", false);
        generatedDescriptor.addElement("targetQuality", false);
        descriptor = generatedDescriptor;
    }
}
