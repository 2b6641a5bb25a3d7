/*
 * Maps PlayerEvent.Playing to a structure with one required double element, time, at index 0, and
 * back. encodeValue always writes time. deserialize fails through LazyFactory.throwMissingFields
 * when time never arrived. serialize casts its argument and delegates to encodeValue.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.SerialDescriptors;

public final class PlayingSerializer implements KSerializer {
    public static final PlayingSerializer INSTANCE = new PlayingSerializer();
    /**
     * The false flag means time has no default, which is why deserialize rejects input without it.
     */
    private static final SerialDescriptor descriptor = SerialDescriptors.newDescriptor("com.bitmovin.player.api.event.PlayerEvent.Playing", null, 1, "time", false);

    private PlayingSerializer() {
    }

    @Override
    public PlayerEvent.Playing deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // The starting 0.0 never reaches a result, because a missing time fails the check after
        // the loop.
        double time = 0.0d;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                seen |= 1;
                time = input.decodeDoubleElement(serialDescriptor, 0);
            } else {
                // Any index besides 0 or -1 is passed to CoroutineError.throwUnknownField, and no
                // event is built.
                CoroutineError.throwUnknownField(index);
                return null;
            }
        }
        input.endStructure(serialDescriptor);
        // Only bit 1 is tested. Input without time leaves seen at 0, and since 1 != 0 it goes to
        // throwMissingFields with a required mask of 1.
        if (1 != (seen & 1)) {
            // reports the required fields that were not decoded
            LazyFactory.throwMissingFields(seen, 1, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.Playing(time);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (PlayerEvent.Playing) obj);
    }

    public final void encodeValue(Encoder encoder, PlayerEvent.Playing value) {
        SerialDescriptor serialDescriptor = descriptor;
        // time is written without a default check, so even a value of 0.0 appears in the output.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        ((CompositeEncoder2) output).encodeDoubleElement(serialDescriptor, 0, value.getTime());
        output.endStructure(serialDescriptor);
    }
}
