/*
 * Converts an AudioTrack into a flat AudioTrackData object and encodes that instead, so the
 * written shape is the data class's own. Reading an AudioTrack back always fails. The descriptor
 * field and serialize both take the data class's serializer, which keeps the declared shape and
 * the written shape the same.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.audio.AudioTrack;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class AudioTrackSerializer implements KSerializer<AudioTrack> {

    public static final AudioTrackSerializer INSTANCE = new AudioTrackSerializer();
    private static final SerialDescriptor descriptor = AudioTrackData.Companion.serializer().getDescriptor();

    private AudioTrackSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, AudioTrack audioTrack) {
        // Calling getClass on each argument makes a null encoder or track throw
        // NullPointerException before anything is written.
        encoder.getClass();
        audioTrack.getClass();
        encoder.o(AudioTrackData.Companion.serializer(), new AudioTrackData(audioTrack.getUrl(), audioTrack.getLabel(), audioTrack.getId(), audioTrack.isDefault(), audioTrack.getLanguage(), audioTrack.getRoles()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public AudioTrack deserialize(Decoder decoder) {
        throw SerialDescriptors.h(decoder, "Deserializing AudioTrack is not implemented");
    }
}
