/*
 * Handles PlayerEvent.TimeShifted as an empty structure for kotlinx.serialization. The shared
 * descriptor declares no elements, so decoding loops only until the end marker and rejects any
 * index it sees before creating a new event. Encoding emits nothing between beginStructure and
 * endStructure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CoroutineError;
import unnamed.PluginGeneratedDescriptor;

public final class TimeShiftedSerializer implements KSerializer<PlayerEvent.TimeShifted> {
    public static final TimeShiftedSerializer INSTANCE = new TimeShiftedSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count is 0, matching the decode switch, which has no element cases.
        SerialDescriptor i = new PluginGeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeShifted", null, 0);
        descriptor = i;
    }

    private TimeShiftedSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.TimeShifted timeShifted) {
        serializeTimeShifted(encoder, timeShifted);
    }

    @Override
    public PlayerEvent.TimeShifted deserialize(Decoder decoder) {

        final CompositeDecoder c = decoder.beginStructure(descriptor);
        outer:
        while (true) {
            // On valid input this returns -1 at once; any other value is an element the descriptor
            // lacks.
            int index = c.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    break outer;
                default:
                    CoroutineError.throwUnknownField(index);
                    return null;
            }
        }
        c.endStructure(descriptor);
        // The event carries no data, so a new instance is returned.
        return new PlayerEvent.TimeShifted();
    }

    public final void serializeTimeShifted(Encoder encoder, PlayerEvent.TimeShifted self) {

        // Opening and closing the structure keeps the output an empty object instead of an absent
        // value.
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        c.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
