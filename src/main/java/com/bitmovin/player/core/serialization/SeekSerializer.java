/*
 * Converts PlayerEvent.Seek to and from a two-element structure, from at index 0 and to at index
 * 1, both SeekPosition values. Decoding reads indices until -1 in any order, records each one in a
 * two-bit mask and builds the event only when both bits are set. Encoding writes from and then to,
 * each through its own freshly built m12 serializer for SeekPosition, and closes the structure.
 * The index-to-name mapping set up in the static block ties the two directions together.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.SeekPosition;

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

public final class SeekSerializer implements KSerializer {
    public static final SeekSerializer INSTANCE = new SeekSerializer();
    private static final SerialDescriptor DESCRIPTOR;

    private SeekSerializer() {
    }

    static {
        // Declares two elements; from is named here and to is appended next, which gives them
        // indices 0 and 1 in that order.
        sj7 descriptor = hnb.i("com.bitmovin.player.api.event.PlayerEvent.Seek", null, 2, "from", false);
        descriptor.j("to", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public PlayerEvent.Seek deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        ht1 composite = decoder.c(descriptor);
        boolean reading = true;
        // bit mask of the elements decoded so far
        int seen = 0;
        SeekPosition from = null;
        SeekPosition to = null;

        while (reading) {
            int index = composite.t(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    m12 fromSerializer = new m12(f68.a(SeekPosition.class), null, new KSerializer[0]);
                    from = (SeekPosition) composite.z(descriptor, index, fromSerializer, from);
                    // Or-ing lets the bits of both elements accumulate in any order: from alone
                    // gives 1, to alone gives 2, and both give 3.
                    seen |= 1;
                    break;
                case 1:
                    m12 toSerializer = new m12(f68.a(SeekPosition.class), null, new KSerializer[0]);
                    to = (SeekPosition) composite.z(descriptor, index, toSerializer, to);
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
            // Example: a stream with only to leaves seen at 2, and 2 & 3 is 2, not 3, so the event
            // is rejected here.
            rb0.T(seen, 3, descriptor);
            throw null;
        }

        return new PlayerEvent.Seek(from, to);
    }


    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeValue(encoder, (PlayerEvent.Seek) value);
    }

    public void encodeValue(Encoder encoder, PlayerEvent.Seek value) {
        SerialDescriptor descriptor = this.getDescriptor();
        it1 composite = encoder.c(descriptor);
        m12 serializer = new m12(f68.a(SeekPosition.class), null, new KSerializer[0]);
        ((jd) composite).U(descriptor, 0, serializer, value.getFrom());
        // Index 1 must stay paired with the name to, since deserialize reads index 1 back into the
        // to position.
        m12 serializer1 = new m12(f68.a(SeekPosition.class), null, new KSerializer[0]);
        ((jd) composite).U(descriptor, 1, serializer1, value.getTo());
        composite.b(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
