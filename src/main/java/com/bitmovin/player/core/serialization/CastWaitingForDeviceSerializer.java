/*
 * Converts PlayerEvent.CastWaitingForDevice to and from a one-element structure that holds its
 * CastPayload at index 0 under the name castPayload. Both directions create an m12 serializer for
 * CastPayload from its class reference, with null as the second argument and no type-argument
 * serializers. Decoding loops over indices until -1, records whether index 0 came in and refuses
 * to build the event without it. Encoding writes the payload at index 0 and then closes the
 * structure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.CastPayload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.f68;
import unnamed.hnb;
import unnamed.ht1;
import unnamed.it1;
import unnamed.jd;
import unnamed.m12;
import unnamed.n41;
import unnamed.rb0;
import unnamed.sj7;

public final class CastWaitingForDeviceSerializer implements KSerializer {
    public static final CastWaitingForDeviceSerializer INSTANCE = new CastWaitingForDeviceSerializer();
    private static final SerialDescriptor DESCRIPTOR;
    private CastWaitingForDeviceSerializer(){

    }
    static {
        // castPayload is registered with false, the flag the other required elements use, and the
        // check in deserialize enforces its presence.
        sj7 descriptor = hnb.i("com.bitmovin.player.api.event.PlayerEvent.CastWaitingForDevice", null, 1, "castPayload", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public PlayerEvent.CastWaitingForDevice deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        ht1 composite = decoder.c(descriptor);
        boolean reading = true;
        // bit mask of the elements decoded so far
        int seen = 0;
        CastPayload castPayload = null;

        while(reading) {
            int index = composite.t(descriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Built anew for each index 0 read; here the second argument is null, whereas
                    // AdSkippedSerializer passes an annotation-based value in that place.
                    m12 serializer = new m12(f68.a(CastPayload.class), null, new KSerializer[0]);
                    // The previously read payload is passed in, so if index 0 arrives twice the
                    // second read replaces the first.
                    castPayload = (CastPayload) composite.z(descriptor, 0, serializer, castPayload);
                    seen = 1;
                    break;
                default:
                    // unknown element index
                    n41.f(index);
                    return null;
            }
        }

        composite.b(descriptor);
        // the element is required
        if (1 != seen) {
            // Reached when the loop ended without index 0, leaving seen at 0; the event is never
            // built with a null payload taken from the default.
            rb0.T(seen, 1, descriptor);
            throw null;
        }

        return new PlayerEvent.CastWaitingForDevice(castPayload);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeValue(encoder, (PlayerEvent.CastWaitingForDevice)value);
    }

    public void encodeValue(Encoder encoder, PlayerEvent.CastWaitingForDevice value) {
        SerialDescriptor descriptor = this.getDescriptor();
        it1 composite = encoder.c(descriptor);
        // The payload goes to index 0 through jd's U, the index deserialize maps back to
        // castPayload.
        m12 serializer = new m12(f68.a(CastPayload.class), null, new KSerializer[0]);
        ((jd) composite).U(descriptor, 0, serializer, value.getCastPayload());
        composite.b(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
