/*
 * Converts PlayerEvent.AdSkipped, whose single element ad at index 0 may be absent, to and from
 * its structured form. In both directions the ad goes through an m12 serializer built from Ad's
 * class reference each time it is needed. Decoding loops over element indices until -1 and yields
 * a null ad when index 0 never arrived. Encoding writes the ad only when the event has one or when
 * composite.r returns true for the descriptor.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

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
import unnamed.qk7;
import unnamed.qq9;
import unnamed.sj7;

public final class AdSkippedSerializer implements KSerializer {
    public static final AdSkippedSerializer INSTANCE = new AdSkippedSerializer();
    private static final SerialDescriptor DESCRIPTOR;
    private AdSkippedSerializer(){

    }
    static {
        // The ad element is registered with true where the required elements of the other
        // serializers use false, and deserialize treats the ad as optional.
        sj7 descriptor = hnb.i("com.bitmovin.player.api.event.PlayerEvent.AdSkipped", null, 1, "ad", true);
        DESCRIPTOR = descriptor;
    }

    @Override
    public PlayerEvent.AdSkipped deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        ht1 composite = decoder.c(descriptor);
        boolean reading = true;
        // bit mask of the elements decoded so far
        int seen = 0;
        Ad ad = null;

        while(reading) {
            int index = composite.t(descriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A fresh serializer for Ad is built on each index 0, and the current ad is
                    // passed as the previous value, so a repeated element replaces the earlier
                    // result.
                    m12 serializer = new m12(f68.a(Ad.class), qq9.M(new qk7(f68.a(Ad.class), new Annotation[0])), new KSerializer[0]);
                    ad = (Ad) composite.w(descriptor, index, serializer, ad);
                    seen = 1;
                    break;
                default:
                    // unknown element index
                    n41.f(index);
                    return null;
            }
        }

        // No required-element check follows the close, unlike the other event serializers here,
        // because a missing ad is accepted.
        composite.b(descriptor);
        // the ad is optional and stays null when absent
        return new PlayerEvent.AdSkipped(((seen & 1) != 0) ? ad : null);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeValue(encoder, (PlayerEvent.AdSkipped)value);
    }

    public void encodeValue(Encoder encoder, PlayerEvent.AdSkipped value) {
        SerialDescriptor descriptor = this.getDescriptor();
        it1 composite = encoder.c(descriptor);
        // The ad is written when it is non-null, or whatever its value when composite.r returns
        // true; otherwise index 0 is left out and decoding yields a null ad.
        if (composite.r(descriptor) || value.getAd() != null) {
            m12 serializer = new m12(f68.a(Ad.class), qq9.M(new qk7(f68.a(Ad.class), new Annotation[0])), new KSerializer[0]);
            composite.k(descriptor, 0, serializer, value.getAd());
        }

        composite.b(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
