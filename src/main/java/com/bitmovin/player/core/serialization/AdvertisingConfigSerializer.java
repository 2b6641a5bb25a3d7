/*
 * Encodes an AdvertisingConfig by copying it into an AdvertisingConfigSurrogate, with the schedule
 * wrapped in a ScheduleSurrogate, and handing that to the surrogate's own serializer; decoding is
 * refused.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdvertisingConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class AdvertisingConfigSerializer implements KSerializer {
    public static final AdvertisingConfigSerializer INSTANCE = new AdvertisingConfigSerializer();
    /**
     * Taken from the surrogate serializer so the declared shape matches what write actually emits.
     */
    private static final SerialDescriptor DESCRIPTOR = AdvertisingConfigSurrogate.Companion.serializer().getDescriptor();

    private AdvertisingConfigSerializer() {
    }

    /**
     * imaUiElements is passed through as is, next to the wrapped schedule.
     */
    public void write(Encoder encoder, AdvertisingConfig advertisingConfig) {
        AdvertisingConfigSurrogate surrogate = new AdvertisingConfigSurrogate(new ScheduleSurrogate(advertisingConfig.getSchedule()), advertisingConfig.getImaUiElements());
        encoder.encodeSerializableValue(AdvertisingConfigSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        write(encoder, (AdvertisingConfig) o);
    }

    /**
     * Always throws the exception built by SerialDescriptors.deserializationNotSupported, so this
     * serializer only encodes.
     */
    @Override
    public Void deserialize(Decoder decoder) {
        throw SerialDescriptors.deserializationNotSupported(decoder, "Deserializing AdvertisingConfig not implemented");
    }
}
