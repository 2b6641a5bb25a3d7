/*
 * Converts SourceEvent.AudioChanged to and from two elements whose serial names differ from the
 * getters: element 0 "sourceAudio" carries getOldAudioTrack and element 1 "targetAudio" carries
 * getNewAudioTrack. Both are written and read with the nullable element calls, so either track may
 * be null. Decoding still requires both elements to be present in the input. The static descriptor
 * drives both directions.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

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

public final class AudioChangedSerializer implements KSerializer {
    public static final AudioChangedSerializer INSTANCE = new AudioChangedSerializer();
    private static final SerialDescriptor descriptor;

    private AudioChangedSerializer() {}

    @Override
    public final SourceEvent.AudioChanged deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // one bit per decoded element
        int seenMask = 0;
        AudioTrack oldTrack = null;
        AudioTrack newTrack = null;

        // Index 0 sets bit value 1 and index 1 sets bit value 2. A result of -1 ends the loop, and
        // any other index goes to throwUnknownField.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        CoroutineError.throwUnknownField(index);
                        return null;
                    }

                    // A null track decoded here still sets bit 2, so an explicit null counts as
                    // present, while a missing element does not.
                    newTrack = (AudioTrack) compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                            new ContextualSerializerRef(ClassReferences.kotlinClass(AudioTrack.class), null,
                                    new KSerializer[0]), newTrack);
                    seenMask |= 2;
                } else {
                    oldTrack = (AudioTrack) compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                            new ContextualSerializerRef(ClassReferences.kotlinClass(AudioTrack.class), null,
                                    new KSerializer[0]), oldTrack);
                    seenMask |= 1;
                }
            } else {
                decoding = false;
            }
        }

        compositeDecoder.endStructure(descriptor);
        // Presence is checked, not value. Input with a null "sourceAudio" and a track for
        // "targetAudio" passes with seenMask 3. Input holding only "targetAudio" leaves seenMask
        // at 2, and 2 & 3 = 2 reaches throwMissingFields.
        if ((seenMask & 3) != 3) {
            LazyFactory.throwMissingFields(seenMask, 3, descriptor);
            throw null;
        } else {
            return new SourceEvent.AudioChanged(oldTrack, newTrack);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeAudioChanged(encoder, (SourceEvent.AudioChanged) value);
    }

    public final void encodeAudioChanged(Encoder encoder, SourceEvent.AudioChanged value) {
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Both elements are always written, null tracks included, because the decoder treats an
        // absent element as an error rather than as null. The AudioTrack reference is built the
        // same way as in deserialize so both sides agree.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0,
                new ContextualSerializerRef(ClassReferences.kotlinClass(AudioTrack.class), null, new KSerializer[0]),
                value.getOldAudioTrack());
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1,
                new ContextualSerializerRef(ClassReferences.kotlinClass(AudioTrack.class), null, new KSerializer[0]),
                value.getNewAudioTrack());
        compositeEncoder.endStructure(descriptor);
    }

    static {
        PluginGeneratedDescriptor generatedDescriptor = SerialDescriptors.createDescriptor(
                "com.bitmovin.player.api.event.SourceEvent.AudioChanged", null, 2, "sourceAudio", false);
        generatedDescriptor.addElement("targetAudio", false);
        descriptor = generatedDescriptor;
    }
}
