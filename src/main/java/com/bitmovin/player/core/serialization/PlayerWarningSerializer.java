/*
 * Converts the player's Warning event to and from a structure with "code" at index 0, handled by
 * PlayerWarningCodeSerializer, and the string "message" at index 1. writeWarning writes both
 * elements in index order through the ValueWriter view of the structure encoder. deserialize loops
 * over element indices until the -1 end marker, stores each value and tracks arrivals in a
 * bitmask, constructing the event only when both have arrived. serialize casts and delegates to
 * writeWarning.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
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

public final class PlayerWarningSerializer implements KSerializer {

    public static final PlayerWarningSerializer INSTANCE = new PlayerWarningSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // A count of 2, with "code" first and "message" added next, fixes the indices 0 and 1 used
        // by writeWarning and deserialize.
        PluginGeneratedSerialDescriptor generated =
                SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.Warning", null, 2, "code", false);
        generated.addElement("message", false);
        descriptor = generated;
    }

    private PlayerWarningSerializer() {
        super();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeWarning(encoder, (PlayerEvent.Warning)value);
    }

    public final void writeWarning(Encoder encoder, PlayerEvent.Warning value) {
        SerialDescriptor desc = descriptor;
        Encoder2 structureEncoder = encoder.beginStructure(desc);
        PlayerWarningCodeSerializer codeSerializer = PlayerWarningCodeSerializer.INSTANCE;
        PlayerWarningCode code = value.getCode();
        ValueWriter writer = (ValueWriter)structureEncoder;
        // The code element is written as the int that PlayerWarningCodeSerializer produces.
        writer.encodeSerializableElement(desc, 0, codeSerializer, code);
        writer.encodeStringElement(desc, 1, value.getMessage());
        writer.endStructure(desc);
    }

    @Override
    public final PlayerEvent.Warning deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        Decoder2 compositeDecoder = decoder.beginStructure(desc);
        boolean decoding = true;
        // Bit 1 records code and bit 2 records message.
        int seenProperties = 0;
        PlayerWarningCode code = null;
        String message = null;

        int index;
        while (decoding) {
            index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Decoding the code element delegates to PlayerWarningCodeSerializer.INSTANCE,
                    // with the current code (null on the first read) as the fourth argument.
                    code = (PlayerWarningCode) compositeDecoder.decodeSerializableElement(desc, 0, PlayerWarningCodeSerializer.INSTANCE, code);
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
        // Example: a code present but no message gives 1 & 3 = 1 ≠ 3, so the missing-fields call
        // runs with expected mask 3.
        if (3 != (seenProperties & 3)) {
            LazyFactory.throwMissingFields(seenProperties, 3, desc);
            throw null;
        } else {
            return new PlayerEvent.Warning(code, message);
        }
    }
}
