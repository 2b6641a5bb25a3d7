/*
 * Converts a Thumbnail through a ThumbnailSurrogate. writeThumbnail copies start, end, x, y,
 * width, height, URI and text into a surrogate and encodes it with the surrogate's serializer.
 * deserialize decodes a surrogate and copies the same eight values back into a new Thumbnail. The
 * descriptor is taken from that serializer, so the surrogate defines the wire shape. serialize
 * casts and delegates to writeThumbnail.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThumbnailSerializer implements KSerializer {

    public static final ThumbnailSerializer INSTANCE = new ThumbnailSerializer();

    private static final SerialDescriptor descriptor = ThumbnailSurrogate.Companion.serializer().getDescriptor();

    private ThumbnailSerializer() {
        super();
    }

    @Override
    public Thumbnail deserialize(Decoder decoder) {
        ThumbnailSurrogate decoded = (ThumbnailSurrogate) decoder.decodeSerializableValue(ThumbnailSurrogate.Companion.serializer());

        return new Thumbnail(decoded.getStart(), decoded.getEnd(), decoded.getX(), decoded.getY(), decoded.getWidth(), decoded.getHeight(), decoded.getUrl(), decoded.getText());
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        writeThumbnail(encoder, (Thumbnail)value);
    }

    public void writeThumbnail(Encoder encoder, Thumbnail value) {
        // The Thumbnail's getUri value fills the surrogate slot that deserialize reads back with
        // getUrl.
        ThumbnailSurrogate surrogate = new ThumbnailSurrogate(value.getStart(), value.getEnd(), value.getX(), value.getY(), value.getWidth(), value.getHeight(), value.getUri(), value.getText());
        encoder.encodeSerializableValue(ThumbnailSurrogate.Companion.serializer(), surrogate);
    }
}
