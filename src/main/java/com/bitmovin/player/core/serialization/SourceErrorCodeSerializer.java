/*
 * Writes a SourceErrorCode as a bare int, the result of getValue(), under a primitive INT
 * descriptor named "SourceErrorCode". This lets other structures, such as the source error event,
 * embed the code as a single element. serialize casts and delegates to encodeValue, while the
 * decode path throws a decoding exception instead of mapping an int back to a code.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.SourceErrorCode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.PrimitiveDescriptors;
import unnamed.PrimitiveKinds;
import unnamed.SerialDescriptors;

public final class SourceErrorCodeSerializer implements KSerializer {
    public static final SourceErrorCodeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new SourceErrorCodeSerializer();
        // The descriptor is primitive rather than a structure, so encodeValue writes one int with
        // no beginStructure or endStructure around it.
        descriptor = PrimitiveDescriptors.primitiveDescriptor("SourceErrorCode", PrimitiveKinds.INT);
    }

    private SourceErrorCodeSerializer() {
    }

    public void encodeValue(final Encoder encoder, final SourceErrorCode sourceErrorCode) {
        // Only the numeric value from getValue is written.
        encoder.encodeInt(sourceErrorCode.getValue());
    }

    // only encoding is supported
    @Override
    public Void deserialize(final Decoder decoder) {
        throw SerialDescriptors.decodingException(decoder, "Deserialization of SourceErrorCode not implemented");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return SourceErrorCodeSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        this.encodeValue(encoder, (SourceErrorCode)o);
    }
}
