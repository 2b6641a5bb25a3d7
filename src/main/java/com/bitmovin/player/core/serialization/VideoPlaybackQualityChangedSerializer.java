/*
 * Converts PlayerEvent.VideoPlaybackQualityChanged to and from a structure with two VideoQuality
 * elements, sourceQuality at index 0 and targetQuality at index 1, which carry the event's old and
 * new quality. Its decoding and encoding steps match VideoDownloadQualityChangedSerializer apart
 * from the event type it builds and reads. Decoding reads indices until -1 in any order, sets bit
 * 1 for the old and bit 2 for the new quality and rejects input that lacks either. Encoding writes
 * both elements in index order with k and closes the structure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.f68;
import unnamed.hnb;
import unnamed.ht1;
import unnamed.it1;
import unnamed.m12;
import unnamed.n41;
import unnamed.rb0;
import unnamed.sj7;

public final class VideoPlaybackQualityChangedSerializer implements KSerializer {
    public static final VideoPlaybackQualityChangedSerializer INSTANCE = new VideoPlaybackQualityChangedSerializer();
    private static final SerialDescriptor DESCRIPTOR;

    private VideoPlaybackQualityChangedSerializer() {
    }

    static {
        // Element 0 is sourceQuality, and the j call that follows appends targetQuality as element
        // 1, so the order of these two statements fixes the indices.
        sj7 descriptor = hnb.i("com.bitmovin.player.api.event.PlayerEvent.VideoPlaybackQualityChanged", null, 2, "sourceQuality", false);
        descriptor.j("targetQuality", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public PlayerEvent.VideoPlaybackQualityChanged deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        ht1 composite = decoder.c(descriptor);
        boolean reading = true;
        // bit mask of the elements decoded so far
        int seen = 0;
        VideoQuality oldQuality = null;
        VideoQuality newQuality = null;

        while(reading) {
            int index = composite.t(descriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    m12 oldSerializer = new m12(f68.a(VideoQuality.class), null, new KSerializer[0]);
                    // The earlier oldQuality is handed back in, so if index 0 arrives twice the
                    // second read replaces the first.
                    oldQuality = (VideoQuality) composite.w(descriptor, index, oldSerializer, oldQuality);
                    seen |= 1;
                    break;
                case 1:
                    m12 newSerializer = new m12(f68.a(VideoQuality.class), null, new KSerializer[0]);
                    newQuality = (VideoQuality) composite.w(descriptor, index, newSerializer, newQuality);
                    seen |= 2;
                    break;
                default:
                    // unknown element index
                    n41.f(index);
                    return null;
            }
        }

        composite.b(descriptor);
        // both elements are required
        if (3 != (seen & 3)) {
            // The mask is tested with & 3, so only bits 0 and 1 count; for example, seen 1 (only
            // the old quality) ends here, while seen 3 passes.
            rb0.T(seen, 3, descriptor);
            throw null;
        }

        // The constructor takes old and then new, matching indices 0 and 1.
        return new PlayerEvent.VideoPlaybackQualityChanged(oldQuality, newQuality);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeValue(encoder, (PlayerEvent.VideoPlaybackQualityChanged)value);
    }

    public void encodeValue(Encoder encoder, PlayerEvent.VideoPlaybackQualityChanged value) {
        SerialDescriptor descriptor = this.getDescriptor();
        it1 composite = encoder.c(descriptor);
        m12 oldSerializer = new m12(f68.a(VideoQuality.class), null, new KSerializer[0]);
        // Written at index 0, which deserialize reads back into oldQuality; swapping the indices
        // here would swap old and new on a round trip.
        composite.k(descriptor, 0, oldSerializer, value.getOldVideoQuality());
        m12 newSerializer = new m12(f68.a(VideoQuality.class), null, new KSerializer[0]);
        composite.k(descriptor, 1, newSerializer, value.getNewVideoQuality());
        composite.b(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
