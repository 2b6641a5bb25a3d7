/*
 * Reads and writes SourceEvent.AudioTrackAdded as a structure with a single element, "track", at
 * index 0, which holds a nullable AudioTrack. encode opens the structure, writes the track through
 * a contextual AudioTrack reference and closes it. deserialize reads element indices until the
 * decoder reports -1 and then requires that index 0 was seen before it builds the event. Both
 * directions share DESCRIPTOR, so the element name and index stay the same on write and read.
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
import unnamed.CompositeEncoder2;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.LazyFactory;

public final class AudioTrackAddedSerializer implements KSerializer<SourceEvent.AudioTrackAdded> {
    public static final AudioTrackAddedSerializer INSTANCE = new AudioTrackAddedSerializer();

    /**
     * Declares one element named "track" with a false flag, the same flag the two-element
     * serializers pass to addElement; index 0 in encode and deserialize refers to it.
     */
    private static final SerialDescriptor DESCRIPTOR = SerialDescriptors.createPluginDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioTrackAdded", null, 1, "track", false);

    private AudioTrackAddedSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

    @Override
    public void serialize(Encoder encoder, SourceEvent.AudioTrackAdded obj) {
        encode(encoder, obj);
    }

    public void encode(Encoder encoder, SourceEvent.AudioTrackAdded value) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        // The returned encoder is cast to CompositeEncoder2 for the nullable write and for closing
        // the structure, so any other encoder type fails with ClassCastException.
        CompositeEncoder d2 = encoder.beginStructure(serialDescriptor);
        ((CompositeEncoder2) d2).encodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.classOf(AudioTrack.class), null, new KSerializer[0]), value.getAudioTrack());
        ((CompositeEncoder2) d2).endStructure(serialDescriptor);
    }

    @Override
    public SourceEvent.AudioTrackAdded deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder d2 = decoder.beginStructure(serialDescriptor);
        boolean z2 = true;
        // Records which elements arrived: it becomes 1 once index 0 is decoded and stays 0 when
        // the input has no elements.
        int i2 = 0;
        AudioTrack audioTrack = null;
        while (z2) {
            int iDecodeElementIndex = d2.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; elements may arrive in any order until then.
            if (iDecodeElementIndex == -1) {
                z2 = false;
            } else if (iDecodeElementIndex != 0) {
                // This descriptor has one element, so any index other than 0 goes to
                // CoroutineError.fail and the method returns null.
                CoroutineError.fail(iDecodeElementIndex);
                return null;
            } else {
                // The current value is passed back in as the previous value, which is null on the
                // first read; a null track is accepted, matching the nullable write in encode.
                audioTrack = (AudioTrack) d2.decodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.classOf(AudioTrack.class), null, new KSerializer[0]), audioTrack);
                i2 = 1;
            }
        }
        d2.endStructure(serialDescriptor);
        // Example: an empty structure leaves the mask at 0, so 1 != 0 and the missing-field
        // exception is raised; a decoded null track still sets the mask and is valid.
        if (1 != i2) {
            LazyFactory.throwMissingFieldException(i2, 1, serialDescriptor);
            throw null;
        }
        return new SourceEvent.AudioTrackAdded(audioTrack);
    }
}
