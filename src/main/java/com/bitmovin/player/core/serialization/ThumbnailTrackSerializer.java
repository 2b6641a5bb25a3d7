/*
 * Converts a ThumbnailTrack through a ThumbnailTrackSurrogate holding url, id and a boxed default
 * flag. Writing fills the surrogate and encodes it with the surrogate's serializer; reading
 * decodes one and rebuilds the track. The descriptor comes from that same serializer. serialize
 * casts and delegates to writeThumbnailTrack.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThumbnailTrackSerializer implements KSerializer {
    public static final ThumbnailTrackSerializer INSTANCE = new ThumbnailTrackSerializer();

    private static final SerialDescriptor descriptor = ThumbnailTrackSurrogate.Companion.serializer().getDescriptor();

    private ThumbnailTrackSerializer() {
        super();
    }


    @Override
    public ThumbnailTrack deserialize(Decoder decoder) {
        ThumbnailTrackSurrogate decoded = (ThumbnailTrackSurrogate)decoder.decodeSerializableValue(ThumbnailTrackSurrogate.Companion.serializer());

        // A null id selects the url-only constructor; otherwise both url and id are passed.
        // Neither constructor is given the default flag.
        if (decoded.getId() == null) {
            // requireNonNull throws NullPointerException when the decoded url is null.
            return new ThumbnailTrack(Objects.requireNonNull(decoded.getUrl()));
        } else {
            return new ThumbnailTrack(Objects.requireNonNull(decoded.getUrl()), decoded.getId());
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) 
    {
        writeThumbnailTrack(encoder, (ThumbnailTrack)value);
    }

    public void writeThumbnailTrack(Encoder encoder, ThumbnailTrack value) {
        ThumbnailTrackSurrogate surrogate = new ThumbnailTrackSurrogate(value.getUrl(), value.getId(), Boolean.valueOf(value.isDefault()));
        encoder.encodeSerializableValue(ThumbnailTrackSurrogate.Companion.serializer(), surrogate);
    }
}
