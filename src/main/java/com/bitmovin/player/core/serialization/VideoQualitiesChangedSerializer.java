/*
 * Converts SourceEvent.VideoQualitiesChanged to and from a structure holding two lists of
 * VideoQuality, oldVideoQualities at index 0 and newVideoQualities at index 1. Each list goes
 * through an e80 wrapper around an m12 element serializer for VideoQuality, built anew for every
 * element read or written. Decoding reads indices until -1 in any order, marks bits 1 and 2 and
 * builds the event only when both lists arrived. Encoding fetches each list from the event, writes
 * it at its index and then closes the structure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.e80;
import unnamed.f68;
import unnamed.hnb;
import unnamed.ht1;
import unnamed.it1;
import unnamed.jd;
import unnamed.m12;
import unnamed.n41;
import unnamed.rb0;
import unnamed.sj7;

public final class VideoQualitiesChangedSerializer implements KSerializer {
    public static final VideoQualitiesChangedSerializer INSTANCE = new VideoQualitiesChangedSerializer();
    private static final SerialDescriptor DESCRIPTOR;

    private VideoQualitiesChangedSerializer() {
    }

    static {
        // Unlike the quality-changed serializers, the element names here match the event's getter
        // names.
        sj7 descriptor = hnb.i("com.bitmovin.player.api.event.SourceEvent.VideoQualitiesChanged", null, 2, "oldVideoQualities", false);
        descriptor.j("newVideoQualities", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public SourceEvent.VideoQualitiesChanged deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        ht1 composite = decoder.c(descriptor);
        boolean reading = true;
        // bit mask of the elements decoded so far
        int seen = 0;
        List oldQualities = null;
        List newQualities = null;

        while(reading) {
            int index = composite.t(descriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    m12 oldElementSerializer = new m12(f68.a(VideoQuality.class), null, new KSerializer[0]);
                    // The list serializer is e80 wrapping the element serializer, with 0 as its
                    // second argument; encodeValue rebuilds the same pair, so both directions
                    // agree.
                    e80 oldSerializer = new e80(oldElementSerializer, 0);
                    // The list read so far is passed in, and a second index 0 replaces it with the
                    // newly read list.
                    oldQualities = (List) composite.z(descriptor, 0, oldSerializer, oldQualities);
                    seen |= 1;
                    break;
                case 1:
                    m12 newElementSerializer = new m12(f68.a(VideoQuality.class), null, new KSerializer[0]);
                    e80 newSerializer = new e80(newElementSerializer, 0);
                    newQualities = (List) composite.z(descriptor, 1, newSerializer, newQualities);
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
            // Example: a stream with newVideoQualities but no oldVideoQualities leaves seen at 2,
            // so decoding stops here and no event is built.
            rb0.T(seen, 3, descriptor);
            throw null;
        }

        // Both lists are passed through as decoded, as raw List values, old first and then new.
        return new SourceEvent.VideoQualitiesChanged(oldQualities, newQualities);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeValue(encoder, (SourceEvent.VideoQualitiesChanged)value);
    }

    public void encodeValue(Encoder encoder, SourceEvent.VideoQualitiesChanged value) {
        SerialDescriptor descriptor = this.getDescriptor();
        it1 composite = encoder.c(descriptor);
        m12 oldElementSerializer = new m12(f68.a(VideoQuality.class), null, new KSerializer[0]);
        e80 oldSerializer = new e80(oldElementSerializer, 0);
        // The old list goes to index 0, which the case 0 branch of deserialize reads back as
        // oldQualities.
        List oldQualities = value.getOldVideoQualities();
        ((jd) composite).U(descriptor, 0, oldSerializer, oldQualities);
        m12 newElementSerializer = new m12(f68.a(VideoQuality.class), null, new KSerializer[0]);
        e80 newSerializer = new e80(newElementSerializer, 0);
        List newQualities = value.getNewVideoQualities();
        ((jd) composite).U(descriptor, 1, newSerializer, newQualities);
        // The structure is closed only after both lists are written, the old list at index 0
        // before the new list at index 1.
        composite.b(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
