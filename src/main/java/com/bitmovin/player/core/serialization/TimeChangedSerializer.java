/*
 * Maps PlayerEvent.TimeChanged to a structure with one required double, time, at index 0, and
 * back. encodeValue writes time on every call. deserialize builds the event only when time was
 * decoded and otherwise stops in LazyFactory.throwMissingFields. serialize casts its argument and
 * delegates to encodeValue.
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

public final class TimeChangedSerializer implements KSerializer {
    public static final TimeChangedSerializer INSTANCE = new TimeChangedSerializer();
    /**
     * time is flagged false, so there is no default value to fall back on, and deserialize
     * enforces its presence.
     */
    private static final SerialDescriptor descriptor = SerialDescriptors.newDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeChanged", null, 1, "time", false);

    private TimeChangedSerializer() {
    }

    @Override
    public PlayerEvent.TimeChanged deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // This 0.0 cannot be returned, because input without time fails the mask check below.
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
                // Indices other than 0 and -1 go to CoroutineError.throwUnknownField, so no
                // TimeChanged is produced.
                CoroutineError.throwUnknownField(index);
                return null;
            }
        }
        input.endStructure(serialDescriptor);
        // For example, an empty structure leaves seen at 0. seen & 1 is 0, which is not 1, so the
        // missing-field path runs with a required mask of 1.
        if (1 != (seen & 1)) {
            // reports the required fields that were not decoded
            LazyFactory.throwMissingFields(seen, 1, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.TimeChanged(time);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (PlayerEvent.TimeChanged) obj);
    }

    public final void encodeValue(Encoder encoder, PlayerEvent.TimeChanged value) {
        SerialDescriptor serialDescriptor = descriptor;
        // No default check applies, so time is written even when it is 0.0.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        ((CompositeEncoder2) output).encodeDoubleElement(serialDescriptor, 0, value.getTime());
        output.endStructure(serialDescriptor);
    }
}
