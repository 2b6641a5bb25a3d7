/*
 * Writes a PlayerWarningCode as the bare int from its getValue, matching the int-kind primitive
 * descriptor named "PlayerWarningCode", so no enum name appears in the output. serialize casts and
 * delegates to writeWarningCode. Reading is not supported: deserialize throws the exception built
 * by deserializationNotSupported.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.PrimitiveDescriptors;
import unnamed.PrimitiveKinds;
import unnamed.SerialDescriptors;

public final class PlayerWarningCodeSerializer implements KSerializer {

    public static final PlayerWarningCodeSerializer INSTANCE = new PlayerWarningCodeSerializer();

    private static final SerialDescriptor descriptor = 
            PrimitiveDescriptors.primitiveDescriptor("PlayerWarningCode", PrimitiveKinds.INT);

    private PlayerWarningCodeSerializer() {
        super();
    }

    public void writeWarningCode(Encoder encoder, PlayerWarningCode value) {
        // Only the numeric value is written, so two codes that share a value produce the same
        // output.
        encoder.encodeInt(value.getValue());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value)
    {
        writeWarningCode(encoder, (PlayerWarningCode)value);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw SerialDescriptors.deserializationNotSupported(decoder, "Deserialization of PlayerWarningCode not implemented");
    }
}
