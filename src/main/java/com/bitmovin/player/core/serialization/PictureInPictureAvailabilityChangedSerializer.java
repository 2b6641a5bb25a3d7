/*
 * Writes and reads the picture-in-picture availability event as a structure with one required
 * boolean, "isPictureInPictureAvailable", at index 0. Deserialize collects the value in a loop
 * over incoming indices and records its arrival in a mask. Serialize writes the getter's value at
 * the same index and closes the structure.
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

public final class PictureInPictureAvailabilityChangedSerializer implements 
KSerializer<PlayerEvent.PictureInPictureAvailabilityChanged> {

    public static final PictureInPictureAvailabilityChangedSerializer INSTANCE = new PictureInPictureAvailabilityChangedSerializer();
    private static final SerialDescriptor descriptor = SerialDescriptors.i("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureAvailabilityChanged", null, 1, "isPictureInPictureAvailable", false);

    private PictureInPictureAvailabilityChangedSerializer() {
    }

    @Override
    public final PlayerEvent.PictureInPictureAvailabilityChanged deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        // This false default never ends up in an event. It only survives when the field is absent,
        // and that case ends in the missing-field error.
        boolean available = false;
        int seenMask = 0;
        while (true) {
            int index = compositeDecoder.t(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index != 0) {
                // Any index other than 0 or -1 takes the unknown-field error path, and no event is
                // returned.
                UnknownFieldErrors.f(index);
                return null;
            } else {
                available = compositeDecoder.q(serialDescriptor, 0);
                seenMask |= 1;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // The mask is what tells a decoded false apart from a missing field. Input that carries
        // the field with value false sets the mask to 1 and yields an event, while an empty
        // structure leaves it at 0 and fails.
        if (1 == (seenMask & 1)) {
            return new PlayerEvent.PictureInPictureAvailabilityChanged(available);
        }
        MissingFieldErrors.T(seenMask, 1, getDescriptor());
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PlayerEvent.PictureInPictureAvailabilityChanged pictureInPictureAvailabilityChanged) {
        encoder.getClass();
        pictureInPictureAvailabilityChanged.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder2 compositeEncoder = (CompositeEncoder2)encoder.c(serialDescriptor);
        compositeEncoder.N(serialDescriptor, 0, pictureInPictureAvailabilityChanged.isPictureInPictureAvailable());
        compositeEncoder.b(serialDescriptor);
    }
}
