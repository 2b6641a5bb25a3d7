/*
 * Converts PlayerEvent.CastStarted to and from a one-element structure holding the nullable device
 * name, encoded with the string serializer. The element must be present when reading, even though
 * its value may be null.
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
import unnamed.LazyFactory;
import unnamed.SerialDescriptors;
import unnamed.StringSerializer;

public final class CastStartedSerializer implements KSerializer {
    public static final CastStartedSerializer INSTANCE = new CastStartedSerializer();
    private static final SerialDescriptor descriptor;

    private CastStartedSerializer() {
    }

    static {
        // deviceName sits at index 0; its value is nullable, but the element itself is still
        // required by deserialize.
        descriptor = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStarted", null, 1, "deviceName", false);
    }

    @Override
    public final PlayerEvent.CastStarted deserialize(final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        int continueLoop = 1;
        // Null is both the start value and a valid decoded value, so presence is tracked by
        // seenFields rather than by this local.
        String deviceName = null;
        int seenFields = 0;
        while (continueLoop != 0) {
            // -1 marks the end of the structure
            final int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 is rejected as an unknown field.
                    CoroutineError.throwUnknownField(index);
                    return null;
                }
                deviceName = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, deviceName);
                seenFields |= 0x1;
            }
            else {
                continueLoop = 0;
            }
        }
        input.endStructure(descriptor);
        // If index 0 never appeared, seenFields stays 0 and decoding fails, even though a decoded
        // null name would be accepted.
        if (1 != seenFields) {
            LazyFactory.throwMissingFields(seenFields, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.CastStarted(deviceName);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return CastStartedSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object castStarted) {
        this.encodeCastStarted(encoder, (PlayerEvent.CastStarted) castStarted);
    }

    public final void encodeCastStarted(final Encoder encoder, final PlayerEvent.CastStarted castStarted) {
        encoder.getClass();
        castStarted.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // The element is written on every call, also when the name is null, so the output carries
        // the field that deserialize requires.
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, castStarted.getDeviceName());
        output.endStructure(descriptor);
    }
}
