/*
 * Encodes the picture-in-picture exit event as an empty structure and builds a new event when
 * decoding. The descriptor declares no fields, so decoding succeeds only when the element loop
 * reports -1 straight away. Encoding opens and closes the structure with nothing in between.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.PluginGeneratedDescriptor;
import unnamed.UnknownFieldErrors;

public final class PictureInPictureExitSerializer implements KSerializer<PlayerEvent.PictureInPictureExit> {

    public static final PictureInPictureExitSerializer INSTANCE = new PictureInPictureExitSerializer();
    private static final SerialDescriptor descriptor = new PluginGeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureExit", null, 0);

    private PictureInPictureExitSerializer() {
    }

    @Override
    public final PlayerEvent.PictureInPictureExit deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        // For a field-less descriptor, any index other than -1 is unexpected and goes to the
        // unknown-field error path instead of being ignored.
        while (true) {
            int index = compositeDecoder.t(serialDescriptor);
            if (index == -1) {
                break;
            } else {
                UnknownFieldErrors.f(index);
                return null;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new PlayerEvent.PictureInPictureExit();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PlayerEvent.PictureInPictureExit pictureInPictureExit) {
        encoder.getClass();
        pictureInPictureExit.getClass();
        // The event object is only null-checked; none of its state reaches the output.
        encoder.c(getDescriptor()).b(getDescriptor());
    }
}
