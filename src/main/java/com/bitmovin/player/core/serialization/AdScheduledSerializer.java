/*
 * Converts PlayerEvent.AdScheduled to and from a structure with one int element, numberOfAds, at
 * index 0, through a single shared instance. deserialize reads element indices in a loop until -1,
 * keeping the count and a bit mask of what arrived, then rebuilds the event. encodeValue writes
 * the count at index 0 and closes the structure. Both directions rely on the one descriptor built
 * in the static block, so its element name and order must match both methods.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.hnb;
import unnamed.ht1;
import unnamed.it1;
import unnamed.jd;
import unnamed.n41;
import unnamed.rb0;
import unnamed.sj7;

public final class AdScheduledSerializer implements KSerializer {
    public static final AdScheduledSerializer INSTANCE = new AdScheduledSerializer();
    private static final SerialDescriptor DESCRIPTOR;
    private AdScheduledSerializer(){

    }
    static {
        // Built once when the class loads, from the serial name, an element count of 1 and the
        // element name numberOfAds, which together give the count its index 0.
        sj7 descriptor = hnb.i("com.bitmovin.player.api.event.PlayerEvent.AdScheduled", null, 1, "numberOfAds", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public PlayerEvent.AdScheduled deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        ht1 composite = decoder.c(descriptor);
        boolean reading = true;
        // bit mask of the elements decoded so far
        int seen = 0;
        // Starts at 0, but that default never reaches the constructor, because the check below
        // rejects any mask other than 1.
        int numberOfAds = 0;

        while(reading) {
            int index = composite.t(descriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    numberOfAds = composite.n(descriptor, 0);
                    // Plain assignment is enough because there is only bit 0; if index 0 repeats,
                    // seen stays 1 and the later value wins.
                    seen = 1;
                    break;
                default:
                    // unknown element index
                    n41.f(index);
                    return null;
            }
        }

        // Runs only after index -1 ends the loop, and before the required-element check.
        composite.b(descriptor);
        // the element is required
        if (1 != seen) {
            rb0.T(seen, 1, descriptor);
            throw null;
        }

        return new PlayerEvent.AdScheduled(numberOfAds);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeValue(encoder, (PlayerEvent.AdScheduled)value);
    }

    /**
     * Writes the count at index 0, the index deserialize reads it from, so changing either side
     * alone breaks round trips.
     */
    public void encodeValue(Encoder encoder, PlayerEvent.AdScheduled value) {
        SerialDescriptor descriptor = this.getDescriptor();
        it1 composite = encoder.c(descriptor);
        ((jd) composite).S(0, value.getNumberOfAds(), descriptor);
        composite.b(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
