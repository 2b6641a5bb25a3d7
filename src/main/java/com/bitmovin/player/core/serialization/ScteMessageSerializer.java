/*
 * Writes a ScteMessage by copying its key, value and type into a ScteMessageSurrogate and encoding
 * that with the surrogate's serializer, whose descriptor this class also exposes. Reading is
 * refused.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.scte.ScteMessage;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class ScteMessageSerializer implements KSerializer {

    public static final ScteMessageSerializer INSTANCE = new ScteMessageSerializer();
    private static final SerialDescriptor descriptor = ScteMessageSurrogate.Companion.serializer().getDescriptor();

    private ScteMessageSerializer() {
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
        this.encodeScteMessage(encoder, (ScteMessage) value);
    }

    public void encodeScteMessage(final Encoder encoder, final ScteMessage scteMessage) {
        encoder.getClass();
        scteMessage.getClass();
        // Only key, value and type are carried; other state on the message is not written.
        final ScteMessageSurrogate scteMessageSurrogate = new ScteMessageSurrogate(scteMessage.getKey(),
            scteMessage.getValue(), scteMessage.getType());
        encoder.encodeSerializableValue((KSerializer) ScteMessageSurrogate.Companion.serializer(), scteMessageSurrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(final Decoder decoder) {
        // Always throws, making this serializer write-only.
        throw SerialDescriptors.unsupportedDeserialization(decoder, "Deserializing ScteMessageSurrogate not implemented");
    }
}
