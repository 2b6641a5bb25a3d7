/*
 * Converts the player's Error event to and from a structure with "code" at index 0, handled by
 * PlayerErrorCodeSerializer, and the string "message" at index 1. writeError emits both in order
 * through the ValueWriter view of the structure encoder. deserialize loops over element indices
 * until -1, records each arrival in a bitmask and builds the event only when both were seen.
 * serialize casts and delegates to writeError.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Decoder2;
import unnamed.Encoder2;
import unnamed.IntrinsicsJvm;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptors;
import unnamed.ValueWriter;

public final class PlayerErrorSerializer implements KSerializer {

    public static final PlayerErrorSerializer INSTANCE = new PlayerErrorSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.Error", null, 2, "code", false);
        generated.addElement("message", false);
        descriptor = generated;
    }

    private PlayerErrorSerializer() {
        super();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeError(encoder, (PlayerEvent.Error) value);
    }

    public final void writeError(Encoder encoder, PlayerEvent.Error value) {
        SerialDescriptor desc = descriptor;
        Encoder2 structureEncoder = encoder.beginStructure(desc);
        // The code goes through PlayerErrorCodeSerializer, and deserialize uses the same instance,
        // so both directions share its format.
        PlayerErrorCodeSerializer codeSerializer = PlayerErrorCodeSerializer.INSTANCE;
        PlayerErrorCode code = value.getCode();
        ValueWriter writer = (ValueWriter)structureEncoder;
        writer.encodeSerializableElement(desc, 0, codeSerializer, code);
        writer.encodeStringElement(desc, 1, value.getMessage());
        writer.endStructure(desc);
    }

    @Override
    public final PlayerEvent.Error deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        Decoder2 compositeDecoder = decoder.beginStructure(desc);
        boolean decoding = true;
        // Bit 1 records code and bit 2 records message.
        int seenProperties = 0;
        PlayerErrorCode code = null;
        String message = null;

        int index;
        while (decoding) {
            index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current code is passed as the fourth argument; on the first read it is
                    // null.
                    code = (PlayerErrorCode) compositeDecoder.decodeSerializableElement(desc, 0, PlayerErrorCodeSerializer.INSTANCE, code);
                    seenProperties |= 1;
                    break;
                case 1:
                    message = compositeDecoder.decodeStringElement(desc, 1);
                    seenProperties |= 2;
                    break;
                default:
                    IntrinsicsJvm.throwUnknownField(index);
                    return null;
            }
        }

        compositeDecoder.endStructure(desc);
        // Example: a message without a code yields seenProperties 2, and 2 & 3 ≠ 3, so the
        // missing-fields path runs.
        if (3 != (seenProperties & 3)) {
            LazyFactory.throwMissingFields(seenProperties, 3, desc);
            throw null;
        } else {
            // Only code and message come from the input; the event's third constructor argument is
            // given as null.
            return new PlayerEvent.Error(code, message, null);
        }
    }
}
