/*
 * Writes and reads the play event as a structure with one required double, "time", at index 0.
 * Deserialize reads the value in a loop over incoming indices, records it in a mask, closes the
 * structure, and only then checks that the value was present. Serialize writes getTime at the same
 * index and closes.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder2;
import unnamed.MissingFieldErrors;
import unnamed.UnknownFieldErrors;

public final class PlaySerializer implements KSerializer<PlayerEvent.Play> {

    public static final PlaySerializer INSTANCE = new PlaySerializer();
    private static final SerialDescriptor descriptor = SerialDescriptors.i("com.bitmovin.player.api.event.PlayerEvent.Play", null, 1, "time", false);

    private PlaySerializer() {
    }

    @Override
    public final PlayerEvent.Play deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        // This 0.0 start value never reaches an event. If "time" is absent, the mask stays 0 and
        // the missing-field error follows, so a decoded time of 0.0 always came from the input.
        double time = 0.0;
        int seenMask = 0;
        while (true) {
            int index = compositeDecoder.t(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index != 0) {
                // Indices other than 0 and -1 end decoding through the unknown-field error path.
                UnknownFieldErrors.f(index);
                return null;
            } else {
                time = compositeDecoder.y(serialDescriptor, 0);
                seenMask |= 1;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // For example, a structure carrying time 12.5 sets the mask to 1 and yields Play(12.5).
        if (1 == (seenMask & 1)) {
            return new PlayerEvent.Play(time);
        }
        MissingFieldErrors.T(seenMask, 1, getDescriptor());
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PlayerEvent.Play play) {
        encoder.getClass();
        play.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder2 compositeEncoder = (CompositeEncoder2)encoder.c(serialDescriptor);
        compositeEncoder.O(serialDescriptor, 0, play.getTime());
        compositeEncoder.b(serialDescriptor);
    }
}
