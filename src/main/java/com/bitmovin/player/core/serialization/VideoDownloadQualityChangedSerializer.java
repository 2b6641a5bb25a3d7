/*
 * Converts SourceEvent.VideoDownloadQualityChanged to and from a two-element structure whose
 * serial names, sourceQuality at index 0 and targetQuality at index 1, differ from the event's old
 * and new quality getters. Decoding loops over indices until -1, fills the old and new
 * VideoQuality, marks bits 1 and 2 and needs both before building the event. Encoding writes old
 * and then new with k, through a fresh m12 serializer for VideoQuality each time. It mirrors
 * VideoPlaybackQualityChangedSerializer except for the event class.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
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

public final class VideoDownloadQualityChangedSerializer implements KSerializer {
    public static final VideoDownloadQualityChangedSerializer INSTANCE = new VideoDownloadQualityChangedSerializer();
    private static final SerialDescriptor DESCRIPTOR;
    private VideoDownloadQualityChangedSerializer(){

    }
    static {
        // The serial names are sourceQuality and targetQuality; the old quality maps to
        // sourceQuality at index 0 and the new quality to targetQuality at index 1.
        sj7 descriptor = hnb.i("com.bitmovin.player.api.event.SourceEvent.VideoDownloadQualityChanged", null, 2, "sourceQuality", false);
        descriptor.j("targetQuality", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public SourceEvent.VideoDownloadQualityChanged deserialize(Decoder decoder) {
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
                    // Read with w, where SeekSerializer uses z; the prior value is passed in, so a
                    // repeated index 0 overwrites oldQuality.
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
            // Example: with both qualities present seen is 3 and this line is skipped, while with
            // only the new one seen is 2 and decoding fails here.
            rb0.T(seen, 3, descriptor);
            throw null;
        }

        return new SourceEvent.VideoDownloadQualityChanged(oldQuality, newQuality);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeValue(encoder, (SourceEvent.VideoDownloadQualityChanged)value);
    }

    public void encodeValue(Encoder encoder, SourceEvent.VideoDownloadQualityChanged value) {
        SerialDescriptor descriptor = this.getDescriptor();
        it1 composite = encoder.c(descriptor);
        m12 oldSerializer = new m12(f68.a(VideoQuality.class), null, new KSerializer[0]);
        // Written with k rather than jd's U, and always for both indices, which matches
        // deserialize requiring both elements.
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
