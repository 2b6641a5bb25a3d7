/*
 * Converts the source event DurationChanged to and from a structure of two doubles, "from" at
 * index 0 and "to" at index 1. deserialize reads elements in the order the decoder yields their
 * indices, tracks which have arrived in a two-bit mask and builds the event only when both are
 * present. writeDurationChanged emits both in index order before closing the structure. serialize
 * casts its argument and delegates to the writer.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;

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

public final class DurationChangedSerializer implements KSerializer {

    public static final DurationChangedSerializer INSTANCE = new DurationChangedSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // This element order fixes "from" as index 0 and "to" as index 1; reordering it would
        // change which double each index carries.
        PluginGeneratedSerialDescriptor generated = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.SourceEvent.DurationChanged", null, 2, "from", false);
        generated.addElement("to", false);
        descriptor = generated;
    }

    private DurationChangedSerializer() {
        super();
    }

    @Override
    public final SourceEvent.DurationChanged deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        Decoder2 compositeDecoder = decoder.beginStructure(desc);
        boolean decoding = true;
        // Bit 1 is set by from, bit 2 by to.
        int seenProperties = 0;
        double from = 0.0D;
        double to = 0.0D;

        int index;
        while(decoding) {
            index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    from = compositeDecoder.decodeDoubleElement(desc, 0);
                    seenProperties |= 1;
                    break;
                case 1:
                    to = compositeDecoder.decodeDoubleElement(desc, 1);
                    seenProperties |= 2;
                    break;
                default:
                    IntrinsicsJvm.throwUnknownField(index);
                    return null;
            }
        }

        compositeDecoder.endStructure(desc);
        // Example: input carrying only "to" leaves seenProperties at 2, and 2 & 3 = 2 ≠ 3, so the
        // missing-fields path runs and from's default 0.0 is not returned in an event.
        if (3 != (seenProperties & 3)) {
            LazyFactory.throwMissingFields(seenProperties, 3, desc);
            throw null;
        } else {
            return new SourceEvent.DurationChanged(from, to);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) 
    {
        writeDurationChanged(encoder, (SourceEvent.DurationChanged)value);
    }

    public final void writeDurationChanged(Encoder encoder, SourceEvent.DurationChanged value) {
        SerialDescriptor desc = descriptor;
        Encoder2 structureEncoder = encoder.beginStructure(desc);
        double from = value.getFrom();
        // The structure encoder is cast to ValueWriter to write typed elements; each index must
        // match the descriptor's element order.
        ValueWriter writer = (ValueWriter)structureEncoder;
        writer.encodeDoubleElement(desc, 0, from);
        writer.encodeDoubleElement(desc, 1, value.getTo());
        writer.endStructure(desc);
    }
}
