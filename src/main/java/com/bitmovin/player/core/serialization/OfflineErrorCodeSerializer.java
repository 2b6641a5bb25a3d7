/*
 * Writes an OfflineErrorCode as a bare string taken from getValue(), described by a primitive
 * STRING descriptor named "OfflineErrorCode". Reading a code back is not supported, and
 * deserialize always throws a serialization error.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.PrimitiveDescriptors;
import unnamed.PrimitiveKinds;
import unnamed.SerialDescriptors;

public final class OfflineErrorCodeSerializer implements KSerializer{
    public static final OfflineErrorCodeSerializer INSTANCE = new OfflineErrorCodeSerializer();
    private static final SerialDescriptor descriptor;

    private OfflineErrorCodeSerializer() {
    }

    public void serialize(Encoder encoder, OfflineErrorCode code) {
        // No structure is opened, so the code appears in the output as a single string value.
        encoder.encodeString(code.getValue());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (OfflineErrorCode) value);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw SerialDescriptors.serializationError(decoder, "Deserialization of OfflineErrorCode not implemented");
    }

    static {
        // The STRING kind matches the single encodeString call in serialize.
        descriptor = PrimitiveDescriptors.primitiveDescriptor("OfflineErrorCode", PrimitiveKinds.STRING);
    }
}
