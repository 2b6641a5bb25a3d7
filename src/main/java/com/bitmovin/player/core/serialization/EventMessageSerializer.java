/*
 * Serializes EventMessage in one direction only. It copies the message's fields and type into an
 * EventMessageSurrogate and encodes that with the surrogate's serializer. deserialize always
 * throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.emsg.EventMessage;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class EventMessageSerializer implements KSerializer {
    public static final EventMessageSerializer INSTANCE = new EventMessageSerializer();
    /**
     * The descriptor is taken from the surrogate's serializer when the class initializes, so the
     * declared shape is the surrogate's and matches what encodeValue writes.
     */
    private static final SerialDescriptor descriptor = EventMessageSurrogate.Companion.serializer().getDescriptor();

    private EventMessageSerializer() {
    }

    public void encodeValue(Encoder encoder, EventMessage value) {
        // The arguments must follow the surrogate constructor's order: schemeIdUri, value,
        // durationMs, id, messageData, type.
        encoder.encodeSerializableValue((KSerializer) EventMessageSurrogate.Companion.serializer(), new EventMessageSurrogate(value.schemeIdUri, value.value, value.durationMs, value.id, value.messageData, value.getType()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (EventMessage) obj);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw SerialDescriptors.deserializationNotSupported(decoder, "Deserializing EventMessage not implemented");
    }
}
