/*
 * Writes an OfflineWarningCode as a single string primitive, using the value the code returns from
 * getValue, under a descriptor named "OfflineWarningCode". Reading is not supported: deserialize
 * throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;
import unnamed.PrimitiveKinds;
import unnamed.PrimitiveDescriptors;

public final class OfflineWarningCodeSerializer implements KSerializer {
    public static final OfflineWarningCodeSerializer INSTANCE = new OfflineWarningCodeSerializer();

    /**
     * Assigned in the static block from a primitive STRING descriptor, so formats treat the code
     * as a bare string and not as an object.
     */
    private static final SerialDescriptor DESCRIPTOR;

    private OfflineWarningCodeSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Unchecked cast: any value that is not an OfflineWarningCode fails with
        // ClassCastException.
        encode(encoder, (OfflineWarningCode) obj);
    }

    public void encode(final Encoder encoder, final OfflineWarningCode value) {
        // Only the string from getValue is written; the enum constant's name plays no part in the
        // output.
        encoder.encodeString(value.getValue());
    }

    @Override
    public Void deserialize(final Decoder decoder) {
        // Every call throws the exception that SerialDescriptors.unsupported returns for this
        // decoder.
        throw SerialDescriptors.unsupported(decoder, "Deserialization of OfflineWarningCode not implemented");
    }

    static {
        SerialDescriptor descriptor = PrimitiveDescriptors.createDescriptor("OfflineWarningCode", PrimitiveKinds.STRING);
        DESCRIPTOR = descriptor;
    }
}
