/*
 * Writes and reads the subtitle-track removal event as a structure with one required field,
 * "subtitle", at index 0. The track is handled through a ContextualSerializerRef built for
 * SubtitleTrack, and the same kind of reference is built on both the read and the write side.
 * Deserialize records the field in a mask and builds the event only if the field arrived;
 * serialize writes the track at the same index.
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
import unnamed.CompositeEncoder2;
import unnamed.ContextualSerializerRef;
import unnamed.MissingFieldErrors;
import unnamed.UnknownFieldErrors;

public final class SubtitleTrackRemovedSerializer implements KSerializer<SourceEvent.SubtitleTrackRemoved> {

    public static final SubtitleTrackRemovedSerializer INSTANCE = new SubtitleTrackRemovedSerializer();
    private static final SerialDescriptor descriptor = SerialDescriptors.i("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackRemoved", null, 1, "subtitle", false);

    private SubtitleTrackRemovedSerializer() {
    }

    @Override
    public final SourceEvent.SubtitleTrackRemoved deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        int seenMask = 0;
        // Stays null until index 0 is read. Its current value is passed as the last argument of
        // the decode call.
        SubtitleTrack subtitleTrack = null;
        while (true) {
            int index = compositeDecoder.t(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index != 0) {
                // Only index 0 is declared, so any other index except -1 takes the unknown-field
                // error path.
                UnknownFieldErrors.f(index);
                return null;
            } else {
                seenMask |= 1;
                subtitleTrack = (SubtitleTrack)compositeDecoder.z(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.a(SubtitleTrack.class), null, new KSerializer[0]), subtitleTrack);
            }
        }
        compositeDecoder.b(serialDescriptor);
        // Bit 1 set means the subtitle field was read. Input without it leaves the mask at 0 and
        // raises the missing-field error for expected mask 1.
        if (1 == (seenMask & 1)) {
            return new SourceEvent.SubtitleTrackRemoved(subtitleTrack);
        }
        MissingFieldErrors.T(seenMask, 1, getDescriptor());
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, SourceEvent.SubtitleTrackRemoved subtitleTrackRemoved) {
        encoder.getClass();
        subtitleTrackRemoved.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder2 compositeEncoder = (CompositeEncoder2)encoder.c(serialDescriptor);
        compositeEncoder.U(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.a(SubtitleTrack.class), null, new KSerializer[0]), subtitleTrackRemoved.getSubtitleTrack());
        compositeEncoder.b(serialDescriptor);
    }
}
