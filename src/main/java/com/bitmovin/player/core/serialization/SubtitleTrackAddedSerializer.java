/*
 * Reads and writes SourceEvent.SubtitleTrackAdded as a structure with a single element,
 * "subtitle", at index 0, which holds a nullable SubtitleTrack. encode opens the structure, writes
 * the track through a contextual SubtitleTrack reference and closes it. deserialize reads element
 * indices until the decoder reports -1 and then requires that index 0 was seen before it builds
 * the event. The name and index come from DESCRIPTOR, which both directions share.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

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

public final class SubtitleTrackAddedSerializer implements KSerializer<SourceEvent.SubtitleTrackAdded> {
    public static final SubtitleTrackAddedSerializer INSTANCE = new SubtitleTrackAddedSerializer();

    /**
     * Declares one element, "subtitle", with a false flag; both encode and deserialize use index 0
     * for it.
     */
    private static final SerialDescriptor DESCRIPTOR = SerialDescriptors.createPluginDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackAdded", null, 1, "subtitle", false);

    private SubtitleTrackAddedSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

    @Override
    public void serialize(Encoder encoder, SourceEvent.SubtitleTrackAdded obj) {
        encode(encoder, obj);
    }

    public void encode(Encoder encoder, SourceEvent.SubtitleTrackAdded value) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        // The returned encoder is cast to CompositeEncoder2 for both the nullable write and
        // endStructure, so an encoder of another type fails with ClassCastException.
        CompositeEncoder d2 = encoder.beginStructure(serialDescriptor);
        ((CompositeEncoder2) d2).encodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.classOf(SubtitleTrack.class), null, new KSerializer[0]), value.getSubtitleTrack());
        ((CompositeEncoder2) d2).endStructure(serialDescriptor);
    }

    @Override
    public SourceEvent.SubtitleTrackAdded deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder d2 = decoder.beginStructure(serialDescriptor);
        boolean z2 = true;
        // Becomes 1 once index 0 is decoded and stays 0 when the input has no elements.
        int i2 = 0;
        SubtitleTrack subtitleTrack = null;
        while (z2) {
            int iDecodeElementIndex = d2.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; until then, elements may arrive in any order.
            if (iDecodeElementIndex == -1) {
                z2 = false;
            } else if (iDecodeElementIndex != 0) {
                // With only one element declared, any other index goes to CoroutineError.fail and
                // the method returns null.
                CoroutineError.fail(iDecodeElementIndex);
                return null;
            } else {
                // Nullable read that matches the nullable write; the current value is passed back
                // in as the previous value, which is null on the first read.
                subtitleTrack = (SubtitleTrack) d2.decodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.classOf(SubtitleTrack.class), null, new KSerializer[0]), subtitleTrack);
                i2 = 1;
            }
        }
        d2.endStructure(serialDescriptor);
        // Example: an empty structure leaves the mask at 0, so 1 != 0 and the missing-field
        // exception is raised; a decoded null subtitle sets the mask to 1 and is accepted.
        if (1 != i2) {
            LazyFactory.throwMissingFieldException(i2, 1, serialDescriptor);
            throw null;
        }
        return new SourceEvent.SubtitleTrackAdded(subtitleTrack);
    }
}
