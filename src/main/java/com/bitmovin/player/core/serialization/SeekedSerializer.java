/*
 * Converts PlayerEvent.Seeked, an event with no elements, to and from an empty structure. Decoding
 * opens the structure, expects the very first index to be -1 and then closes it. Encoding only
 * opens and closes the structure without writing anything.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ht1;
import unnamed.it1;
import unnamed.n41;
import unnamed.sj7;

public final class SeekedSerializer implements KSerializer {
    public static final SeekedSerializer INSTANCE = new SeekedSerializer();
    private static final SerialDescriptor DESCRIPTOR;

    private SeekedSerializer() {
    }

    static {
        // Built with the constructor directly and an element count of 0, unlike the other
        // serializers here, which use hnb.i to add named elements.
        sj7 descriptor = new sj7("com.bitmovin.player.api.event.PlayerEvent.Seeked", null, 0);
        DESCRIPTOR = descriptor;
    }

    @Override
    public PlayerEvent.Seeked deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        ht1 composite = decoder.c(descriptor);
        // One read suffices, because with no elements the first index is either -1 or an index
        // this class cannot accept, so no loop is needed.
        int index = composite.t(descriptor);
        if (index == -1) {
            // The structure is closed only on the -1 path, before the new event is returned.
            composite.b(descriptor);
            return new PlayerEvent.Seeked();
        } else {
            // the event has no elements, so any index is unknown
            n41.f(index);
            return null;
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeValue(encoder, (PlayerEvent.Seeked) value);
    }

    public void encodeValue(Encoder encoder, PlayerEvent.Seeked value) {
        SerialDescriptor descriptor = this.getDescriptor();
        it1 composite = encoder.c(descriptor);
        composite.b(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
