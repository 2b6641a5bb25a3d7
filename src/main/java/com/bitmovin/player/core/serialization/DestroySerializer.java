/*
 * Encodes the player destroy event as an empty structure and decodes it back into a fresh event.
 * The descriptor declares zero fields, so well-formed input ends the element loop on its first -1,
 * and the result carries no data.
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

public final class DestroySerializer implements KSerializer<PlayerEvent.Destroy> {

    public static final DestroySerializer INSTANCE = new DestroySerializer();
    private static final SerialDescriptor descriptor = new PluginGeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.Destroy", null, 0);

    private DestroySerializer() {
    }

    @Override
    public final PlayerEvent.Destroy deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        // With no declared fields, any index other than -1 is unexpected and takes the
        // unknown-field error path instead of being skipped.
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
        return new PlayerEvent.Destroy();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PlayerEvent.Destroy destroy) {
        encoder.getClass();
        destroy.getClass();
        // Opening and closing the structure with the same descriptor, with no calls in between,
        // writes an empty structure.
        encoder.c(getDescriptor()).b(getDescriptor());
    }
}
