/*
 * Converts between SubtitleTrack and a flat SubtitleTrackData, which is what is actually encoded
 * and decoded. The descriptor is taken from the data class's serializer, so the described shape
 * matches. Serialize copies eight track properties into the data object, and deserialize decodes a
 * data object and passes its values to the SubtitleTrack constructor.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SubtitleTrackSerializer implements KSerializer<SubtitleTrack> {

    public static final SubtitleTrackSerializer INSTANCE = new SubtitleTrackSerializer();
    private static final SerialDescriptor descriptor = SubtitleTrackData.Companion.serializer().getDescriptor();

    private SubtitleTrackSerializer() {
    }

    @Override
    public SubtitleTrack deserialize(Decoder decoder) {
        decoder.getClass();
        SubtitleTrackData data = (SubtitleTrackData)decoder.u(SubtitleTrackData.Companion.serializer());
        // The argument positions here must stay aligned with the SubtitleTrack constructor. The
        // trailing null, 256 and null are passed as given and are not taken from the decoded data.
        return new SubtitleTrack(data.i(), data.g(), data.e(), data.d(), data.c(), data.f(), data.j(), data.h(), null, 256, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, SubtitleTrack subtitleTrack) {
        encoder.getClass();
        subtitleTrack.getClass();
        encoder.o(SubtitleTrackData.Companion.serializer(), new SubtitleTrackData(subtitleTrack.getLanguage(), subtitleTrack.getMimeType(), subtitleTrack.isForced(), subtitleTrack.getUrl(), subtitleTrack.getLabel(), subtitleTrack.getId(), subtitleTrack.isDefault(), subtitleTrack.getRoles()));
    }
}
