/*
 * Reads and writes SourceEvent.AudioTrackChanged as a structure with two required elements: the
 * old track at index 0 ("sourceAudio") and the new track at index 1 ("targetAudio"). encode writes
 * both through contextual AudioTrack references in index order. deserialize accepts the two
 * indices in any order and sets one bit per element it sees. After the structure ends, it checks
 * that both bits are set before it builds the event. The static block fills DESCRIPTOR, which both
 * directions share, so the element names and indices stay the same.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassReferences;
import unnamed.SerialDescriptors;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;

public final class AudioTrackChangedSerializer implements KSerializer<SourceEvent.AudioTrackChanged> {
    public static final AudioTrackChangedSerializer INSTANCE = new AudioTrackChangedSerializer();

    /**
     * Assigned in the static block, because the second element has to be added after the
     * descriptor is created.
     */
    private static final SerialDescriptor DESCRIPTOR;

    private AudioTrackChangedSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

    @Override
    public void serialize(Encoder encoder, SourceEvent.AudioTrackChanged obj) {
        encode(encoder, obj);
    }

    public void encode(Encoder encoder, SourceEvent.AudioTrackChanged value) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder d2 = encoder.beginStructure(serialDescriptor);
        // The old track goes to index 0, "sourceAudio", and the new track to index 1,
        // "targetAudio". These are non-nullable writes, unlike the single-track events.
        d2.encodeSerializableElement(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.classOf(AudioTrack.class), null, new KSerializer[0]), value.getOldAudioTrack());
        d2.encodeSerializableElement(serialDescriptor, 1, new ContextualSerializerRef(ClassReferences.classOf(AudioTrack.class), null, new KSerializer[0]), value.getNewAudioTrack());
        d2.endStructure(serialDescriptor);
    }

    @Override
    public SourceEvent.AudioTrackChanged deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder d2 = decoder.beginStructure(serialDescriptor);
        AudioTrack audioTrack = null;
        AudioTrack audioTrack2 = null;
        // Bit mask of decoded elements: 1 for the old track and 2 for the new track.
        int i2 = 0;
        boolean z2 = true;
        while (z2) {
            int iDecodeElementIndex = d2.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z2 = false;
            } else if (iDecodeElementIndex == 0) {
                // Non-nullable read of the old track; the current value is passed back in as the
                // previous value.
                audioTrack = (AudioTrack) d2.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.classOf(AudioTrack.class), null, new KSerializer[0]), audioTrack);
                i2 |= 1;
            } else {
                if (iDecodeElementIndex != 1) {
                    // Only indices 0 and 1 exist, so any other index goes to CoroutineError.fail
                    // and null is returned.
                    CoroutineError.fail(iDecodeElementIndex);
                    return null;
                }
                audioTrack2 = (AudioTrack) d2.decodeSerializableElement(serialDescriptor, 1, new ContextualSerializerRef(ClassReferences.classOf(AudioTrack.class), null, new KSerializer[0]), audioTrack2);
                // OR keeps bit 1 if index 0 was already read, so the order of arrival does not
                // matter.
                i2 |= 2;
            }
        }
        d2.endStructure(serialDescriptor);
        // Example: only the old track arrives, so the mask is 1, 1 & 3 = 1, which differs from 3,
        // and the missing-field exception is raised; when both arrive, the mask is 3 and the check
        // passes.
        if (3 != (i2 & 3)) {
            LazyFactory.throwMissingFieldException(i2, 3, serialDescriptor);
            throw null;
        }
        return new SourceEvent.AudioTrackChanged(audioTrack, audioTrack2);
    }

    static {
        // The first element, "sourceAudio", is declared here with a count of two; addElement
        // appends "targetAudio" at index 1, and this order must match the indices used in encode
        // and deserialize.
        PluginGeneratedDescriptor sj = SerialDescriptors.createPluginDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioTrackChanged", null, 2, "sourceAudio", false);
        sj.addElement("targetAudio", false);
        DESCRIPTOR = sj;
    }
}
