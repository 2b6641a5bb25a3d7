/*
 * Reads and writes SourceEvent.SubtitleTrackChanged as a structure with two required elements: the
 * old track at index 0 ("sourceSubtitle") and the new track at index 1 ("targetSubtitle"). encode
 * writes both through contextual SubtitleTrack references in index order. deserialize accepts the
 * two indices in any order and sets one bit per element it sees. After the structure ends, it
 * checks that both bits are set before it builds the event. The static block fills DESCRIPTOR,
 * which both directions share, so the element names and indices stay the same.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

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

public final class SubtitleTrackChangedSerializer implements KSerializer<SourceEvent.SubtitleTrackChanged> {
    public static final SubtitleTrackChangedSerializer INSTANCE = new SubtitleTrackChangedSerializer();

    /**
     * Assigned in the static block, because the second element is appended after the descriptor is
     * created.
     */
    private static final SerialDescriptor DESCRIPTOR;

    private SubtitleTrackChangedSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

    @Override
    public void serialize(Encoder encoder, SourceEvent.SubtitleTrackChanged obj) {
        encode(encoder, obj);
    }

    public void encode(Encoder encoder, SourceEvent.SubtitleTrackChanged value) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder d2 = encoder.beginStructure(serialDescriptor);
        // The old track goes to index 0, "sourceSubtitle", and the new track to index 1,
        // "targetSubtitle". These are non-nullable writes, unlike the single-track subtitle
        // events.
        d2.encodeSerializableElement(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.classOf(SubtitleTrack.class), null, new KSerializer[0]), value.getOldSubtitleTrack());
        d2.encodeSerializableElement(serialDescriptor, 1, new ContextualSerializerRef(ClassReferences.classOf(SubtitleTrack.class), null, new KSerializer[0]), value.getNewSubtitleTrack());
        d2.endStructure(serialDescriptor);
    }

    @Override
    public SourceEvent.SubtitleTrackChanged deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder d2 = decoder.beginStructure(serialDescriptor);
        SubtitleTrack subtitleTrack = null;
        SubtitleTrack subtitleTrack2 = null;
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
                subtitleTrack = (SubtitleTrack) d2.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.classOf(SubtitleTrack.class), null, new KSerializer[0]), subtitleTrack);
                i2 |= 1;
            } else {
                if (iDecodeElementIndex != 1) {
                    // Only indices 0 and 1 exist, so any other index goes to CoroutineError.fail
                    // and null is returned.
                    CoroutineError.fail(iDecodeElementIndex);
                    return null;
                }
                subtitleTrack2 = (SubtitleTrack) d2.decodeSerializableElement(serialDescriptor, 1, new ContextualSerializerRef(ClassReferences.classOf(SubtitleTrack.class), null, new KSerializer[0]), subtitleTrack2);
                // OR keeps a bit that was already set, so the two elements may arrive in either
                // order.
                i2 |= 2;
            }
        }
        d2.endStructure(serialDescriptor);
        // Example: only the new track arrives, so the mask is 2, 2 & 3 = 2, which differs from 3,
        // and the missing-field exception is raised; when both arrive, the mask is 3 and the event
        // is built.
        if (3 != (i2 & 3)) {
            LazyFactory.throwMissingFieldException(i2, 3, serialDescriptor);
            throw null;
        }
        return new SourceEvent.SubtitleTrackChanged(subtitleTrack, subtitleTrack2);
    }

    static {
        // The first element, "sourceSubtitle", is declared here with a count of two; addElement
        // appends "targetSubtitle" at index 1, and this order must match the indices used in
        // encode and deserialize.
        PluginGeneratedDescriptor sj = SerialDescriptors.createPluginDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackChanged", null, 2, "sourceSubtitle", false);
        sj.addElement("targetSubtitle", false);
        DESCRIPTOR = sj;
    }
}
