/*
 * Maps PlayerEvent.TimeShift to a structure with two required doubles, position at index 0 and
 * target at index 1, and back. encodeValue always writes both. deserialize accepts them in
 * whatever order the decoder reports them and builds the event only when both have arrived.
 * serialize casts its argument and delegates to encodeValue.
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
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class TimeShiftSerializer implements KSerializer {
    public static final TimeShiftSerializer INSTANCE = new TimeShiftSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // position is declared first, so it takes index 0, and addElement puts target at 1. Both
        // are flagged false, meaning neither has a default.
        PluginGeneratedDescriptor generatedDescriptor = SerialDescriptors.newDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeShift", null, 2, "position", false);
        generatedDescriptor.addElement("target", false);
        descriptor = generatedDescriptor;
    }

    private TimeShiftSerializer() {
    }

    @Override
    public PlayerEvent.TimeShift deserialize(Decoder decoder) {
        int bit;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 1 marks position and bit 2 marks target. bit is set in each branch and OR-ed in
        // after it.
        int seen = 0;
        double target = 0.0d;
        double position = 0.0d;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    bit = 1;
                    position = input.decodeDoubleElement(serialDescriptor, 0);
                } else if (index == 1) {
                    bit = 2;
                    target = input.decodeDoubleElement(serialDescriptor, 1);
                } else {
                    // Any index other than 0, 1 or -1 goes to CoroutineError.throwUnknownField,
                    // and no event is built.
                    CoroutineError.throwUnknownField(index);
                    return null;
                }
                seen |= bit;
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDescriptor);
        // For example, input with only target 12.0 gives seen 2. 3 & 2 is 2, so throwMissingFields
        // reports the gap against mask 3. With both elements present, seen is 3 and the
        // constructor receives position first, then target.
        if (3 == (seen & 3)) {
            return new PlayerEvent.TimeShift(position, target);
        }
        LazyFactory.throwMissingFields(seen, 3, serialDescriptor);
        throw null;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (PlayerEvent.TimeShift) obj);
    }

    public final void encodeValue(Encoder encoder, PlayerEvent.TimeShift value) {
        SerialDescriptor serialDescriptor = descriptor;
        // position and target are written in index order with no default check, so a 0.0 in either
        // one is still written.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        ((CompositeEncoder2) output).encodeDoubleElement(serialDescriptor, 0, value.getPosition());
        ((CompositeEncoder2) output).encodeDoubleElement(serialDescriptor, 1, value.getTarget());
        output.endStructure(serialDescriptor);
    }
}
