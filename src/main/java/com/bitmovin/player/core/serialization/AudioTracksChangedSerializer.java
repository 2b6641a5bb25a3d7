/*
 * Writes and reads the audio-track change event as a structure with two required list fields: old
 * tracks at index 0 and new tracks at index 1. Serialize and deserialize use the same indices and
 * the same list serializer over a ContextualSerializerRef for AudioTrack, so a change to one side
 * must be made on the other too. Deserialization records each field's arrival in a bit mask and
 * builds the event only when both are present.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinCollectionSerializer;
import unnamed.ClassReferences;
import unnamed.SerialDescriptors;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder2;
import unnamed.ContextualSerializerRef;
import unnamed.MissingFieldErrors;
import unnamed.PluginGeneratedDescriptor;
import unnamed.UnknownFieldErrors;

public final class AudioTracksChangedSerializer implements KSerializer<SourceEvent.AudioTracksChanged> {

    public static final AudioTracksChangedSerializer INSTANCE = new AudioTracksChangedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Declaration order fixes the indices: "oldAudioTracks" is declared first and becomes
        // index 0, and "newAudioTracks" is added next as index 1.
        PluginGeneratedDescriptor generatedDescriptor = SerialDescriptors.i("com.bitmovin.player.api.event.SourceEvent.AudioTracksChanged", null, 2, "oldAudioTracks", false);
        generatedDescriptor.j("newAudioTracks", false);
        descriptor = generatedDescriptor;
    }

    private AudioTracksChangedSerializer() {
    }

    @Override
    public final SourceEvent.AudioTracksChanged deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        // Bit value 1 records index 0 and bit value 2 records index 1. For example, input with
        // only oldAudioTracks leaves the mask at 1.
        int seenMask = 0;
        List oldTracks = null;
        List newTracks = null;
        while (true) {
            int index = compositeDecoder.t(serialDescriptor);
            // An index of -1 ends the loop; any index other than 0 or 1 takes the unknown-field
            // error path.
            if (index == -1) {
                break;
            } else if (index != 0) {
                if (index != 1) {
                    UnknownFieldErrors.f(index);
                    return null;
                }
                seenMask |= 2;
                newTracks = (List)compositeDecoder.z(serialDescriptor, 1, new BuiltinCollectionSerializer(new ContextualSerializerRef(ClassReferences.a(AudioTrack.class), null, new KSerializer[0]), 0), newTracks);
            } else {
                seenMask |= 1;
                oldTracks = (List)compositeDecoder.z(serialDescriptor, 0, new BuiltinCollectionSerializer(new ContextualSerializerRef(ClassReferences.a(AudioTrack.class), null, new KSerializer[0]), 0), oldTracks);
            }
        }
        compositeDecoder.b(serialDescriptor);
        // Both bits must be set. A mask of 3 builds the event, while 1 or 2 (one list missing)
        // falls through to the missing-field error for expected mask 3.
        if (3 == (seenMask & 3)) {
            return new SourceEvent.AudioTracksChanged(oldTracks, newTracks);
        }
        MissingFieldErrors.T(seenMask, 3, getDescriptor());
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, SourceEvent.AudioTracksChanged audioTracksChanged) {
        encoder.getClass();
        audioTracksChanged.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder2 compositeEncoder = (CompositeEncoder2)encoder.c(serialDescriptor);
        // Old tracks are written at index 0 and new tracks at index 1, matching the branches in
        // deserialize.
        compositeEncoder.U(serialDescriptor, 0, new BuiltinCollectionSerializer(new ContextualSerializerRef(ClassReferences.a(AudioTrack.class), null, new KSerializer[0]), 0), audioTracksChanged.getOldAudioTracks());
        compositeEncoder.U(serialDescriptor, 1, new BuiltinCollectionSerializer(new ContextualSerializerRef(ClassReferences.a(AudioTrack.class), null, new KSerializer[0]), 0), audioTracksChanged.getNewAudioTracks());
        compositeEncoder.b(serialDescriptor);
    }
}
