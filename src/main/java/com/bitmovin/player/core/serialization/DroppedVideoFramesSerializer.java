/*
 * Converts the player's DroppedVideoFrames event to and from a structure with an int
 * "droppedFrames" at index 0 and a double "elapsedTime" at index 1. writeDroppedVideoFrames writes
 * the two in index order through the ValueWriter view of the structure encoder. deserialize loops
 * over element indices until -1, stores each value and tracks arrivals in a bitmask, then
 * constructs the event only when both were seen. serialize casts and delegates to the writer.
 */
package com.bitmovin.player.core.serialization;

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

public final class DroppedVideoFramesSerializer implements KSerializer {

    public static final DroppedVideoFramesSerializer INSTANCE = new DroppedVideoFramesSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.DroppedVideoFrames", null, 2, "droppedFrames", false);
        generated.addElement("elapsedTime", false);
        descriptor = generated;
    }

    private DroppedVideoFramesSerializer() {
        super();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeDroppedVideoFrames(encoder, (PlayerEvent.DroppedVideoFrames)value);
    }

    public final void writeDroppedVideoFrames(Encoder encoder, PlayerEvent.DroppedVideoFrames value) {
        SerialDescriptor desc = descriptor;
        Encoder2 structureEncoder = encoder.beginStructure(desc);
        int droppedFrames = value.getDroppedFrames();
        ValueWriter writer = (ValueWriter)structureEncoder;
        // encodeIntElement takes the index before the value and the descriptor last, unlike
        // encodeDoubleElement on the next line; the index must still be 0.
        writer.encodeIntElement(0, droppedFrames, desc);
        writer.encodeDoubleElement(desc, 1, value.getElapsedTime());
        writer.endStructure(desc);
    }

    @Override
    public final PlayerEvent.DroppedVideoFrames deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        Decoder2 compositeDecoder = decoder.beginStructure(desc);
        boolean decoding = true;
        int seenProperties = 0;
        // The zero defaults are placeholders; the bitmask check below keeps them from reaching an
        // event when an element is absent.
        double elapsedTime = 0.0D;
        int droppedFrames = 0;

        int index;
        while (decoding) {
            index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    droppedFrames = compositeDecoder.decodeIntElement(desc, 0);
                    seenProperties |= 1;
                    break;
                case 1:
                    elapsedTime = compositeDecoder.decodeDoubleElement(desc, 1);
                    seenProperties |= 2;
                    break;
                default:
                    // Indices other than 0, 1 and -1 are reported as unknown fields.
                    IntrinsicsJvm.throwUnknownField(index);
                    return null;
            }
        }

        compositeDecoder.endStructure(desc);
        // Example: droppedFrames read and elapsedTime missing gives 1 & 3 = 1, so the
        // missing-fields call runs instead of returning the event.
        if (3 != (seenProperties & 3)) {
            LazyFactory.throwMissingFields(seenProperties, 3, desc);
            throw null;
        } else {
            return new PlayerEvent.DroppedVideoFrames(droppedFrames, elapsedTime);
        }
    }

}
