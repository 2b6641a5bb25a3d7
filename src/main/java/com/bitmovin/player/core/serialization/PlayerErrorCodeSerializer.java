/*
 * Writes a PlayerErrorCode as the single primitive value returned by getValue, under a primitive
 * descriptor named PlayerErrorCode, with no enclosing structure or field name. Every decode
 * attempt throws, so this serializer only writes.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;
import unnamed.PrimitiveKinds;
import unnamed.PrimitiveDescriptors;

public final class PlayerErrorCodeSerializer implements KSerializer {
    public static final PlayerErrorCodeSerializer INSTANCE = new PlayerErrorCodeSerializer();

    /**
     * Descriptor built from the name PlayerErrorCode and PrimitiveKinds.u instead of an element
     * list, matching the lone value written by encodeValue.
     */
    private static final SerialDescriptor descriptor = PrimitiveDescriptors.m("PlayerErrorCode", PrimitiveKinds.u);

    private PlayerErrorCodeSerializer() {}

    public void encodeValue(Encoder encoder, PlayerErrorCode value) {
        encoder.getClass();
        value.getClass();
        // Only getValue's result reaches the encoder, through m; nothing else about the error code
        // is written.
        encoder.m(value.getValue());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (PlayerErrorCode) obj);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // Every call ends in throwing what SerialDescriptors.h builds from the decoder and
        // message, so the Void return never yields a value.
        throw SerialDescriptors.h(decoder, "Deserialization of PlayerErrorCode not implemented");
    }
}
