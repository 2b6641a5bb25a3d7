/*
 * Reads and writes PlayerEvent.Paused as a structure with one required double element, "time", at
 * index 0. encode writes the time with a double element write. deserialize reads element indices
 * until the decoder reports -1 and requires that the time was present before it builds the event.
 * Both directions use the shared DESCRIPTOR for the element name and index.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.LazyFactory;

public final class PausedEventSerializer implements KSerializer<PlayerEvent.Paused> {
    public static final PausedEventSerializer INSTANCE = new PausedEventSerializer();

    /**
     * Declares one element, "time", with a false flag; both encode and deserialize address it as
     * index 0.
     */
    private static final SerialDescriptor DESCRIPTOR = SerialDescriptors.createPluginDescriptor("com.bitmovin.player.api.event.PlayerEvent.Paused", null, 1, "time", false);

    private PausedEventSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.Paused obj) {
        encode(encoder, obj);
    }

    public void encode(Encoder encoder, PlayerEvent.Paused value) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        // The returned encoder is cast to CompositeEncoder2 for the double write and for
        // endStructure, so an encoder of another type fails with ClassCastException.
        CompositeEncoder d2 = encoder.beginStructure(serialDescriptor);
        ((CompositeEncoder2) d2).encodeDoubleElement(serialDescriptor, 0, value.getTime());
        ((CompositeEncoder2) d2).endStructure(serialDescriptor);
    }

    @Override
    public PlayerEvent.Paused deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder d2 = decoder.beginStructure(serialDescriptor);
        // Placeholder only: a structure without a time element never reaches the constructor, so
        // 0.0 is never returned as a default.
        double fDecodeDoubleElement = 0.0d;
        // Becomes 1 once the time element has been decoded.
        int i2 = 0;
        boolean z2 = true;
        while (z2) {
            int iDecodeElementIndex = d2.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z2 = false;
            } else if (iDecodeElementIndex != 0) {
                // Any index other than 0 goes to CoroutineError.fail and null is returned.
                CoroutineError.fail(iDecodeElementIndex);
                return null;
            } else {
                fDecodeDoubleElement = d2.decodeDoubleElement(serialDescriptor, 0);
                i2 = 1;
            }
        }
        d2.endStructure(serialDescriptor);
        // Example: an empty structure leaves the mask at 0, so the missing-field exception is
        // raised; {time: 12.5} sets the mask to 1 and yields Paused(12.5).
        if (1 != i2) {
            LazyFactory.throwMissingFieldException(i2, 1, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.Paused(fDecodeDoubleElement);
    }
}
