/*
 * Converts SourceEvent.AudioAdded to and from a two-element structure: element 0 "track" holds the
 * AudioTrack and element 1 "time" holds a double. Both directions use the one static descriptor
 * built in the static block, so the element indexes in deserialize and encodeAudioAdded must match
 * its element order. Decoding accepts the elements in whatever order the decoder reports them, and
 * it builds the event only if both were seen.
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
import unnamed.CompositeEncoder2;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class AudioAddedSerializer implements KSerializer {
    /**
     * INSTANCE is created before the static block assigns descriptor. That works only because the
     * constructor is empty, and descriptor is first read when a method runs.
     */
    public static final AudioAddedSerializer INSTANCE = new AudioAddedSerializer();
    private static final SerialDescriptor descriptor;

    private AudioAddedSerializer() {}

    @Override
    public final SourceEvent.AudioAdded deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        double time = 0.0;
        boolean decoding = true;
        // one bit per decoded element
        int seenMask = 0;
        AudioTrack track = null;

        // Elements are dispatched by index instead of being read in sequence, so "time" may arrive
        // before "track". A repeated index overwrites the earlier value and sets the same bit
        // again.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0, 1 or the end marker -1 goes to
                        // throwUnknownField, and the null return is reached only if that call
                        // comes back.
                        CoroutineError.throwUnknownField(index);
                        return null;
                    }

                    time = compositeDecoder.decodeDoubleElement(descriptor, 1);
                    seenMask |= 2;
                } else {
                    track = (AudioTrack) compositeDecoder.decodeSerializableElement(descriptor, 0,
                            new ContextualSerializerRef(ClassReferences.kotlinClass(AudioTrack.class), null,
                                    new KSerializer[0]), track);
                    seenMask |= 1;
                }
            } else {
                decoding = false;
            }
        }

        compositeDecoder.endStructure(descriptor);
        // Both bits must be set. For example, input carrying only "time" leaves seenMask at 2, and
        // 2 & 3 = 2 fails the check, so no event is built with a null track.
        if ((seenMask & 3) != 3) {
            LazyFactory.throwMissingFields(seenMask, 3, descriptor);
            throw null;
        } else {
            return new SourceEvent.AudioAdded(track, time);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeAudioAdded(encoder, (SourceEvent.AudioAdded) value);
    }

    public final void encodeAudioAdded(Encoder encoder, SourceEvent.AudioAdded value) {
        CompositeEncoder2 compositeEncoder = (CompositeEncoder2) encoder.beginStructure(descriptor);
        // Element 0 is written before element 1, in descriptor order, and these index numbers must
        // match the ones deserialize dispatches on.
        compositeEncoder.encodeSerializableElement(descriptor, 0,
                new ContextualSerializerRef(ClassReferences.kotlinClass(AudioTrack.class), null, new KSerializer[0]),
                value.getAudioTrack());
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.getTime());
        compositeEncoder.endStructure(descriptor);
    }

    static {
        PluginGeneratedDescriptor generatedDescriptor = SerialDescriptors.createDescriptor(
                "com.bitmovin.player.api.event.SourceEvent.AudioAdded", null, 2, "track", false);
        generatedDescriptor.addElement("time", false);
        descriptor = generatedDescriptor;
    }
}
