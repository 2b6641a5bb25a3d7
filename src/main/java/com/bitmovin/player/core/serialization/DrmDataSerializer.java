/*
 * Converts DrmData to and from a two-element structure: "data" at index 0 as a byte array through
 * ByteArraySerializer, and "type" at index 1 as the DrmData.Type enum through an EnumSerializer
 * built from the enum's serial name and values. writeDrmData emits both elements in index order.
 * deserialize accepts them in whatever order the decoder reports, records each in a bitmask and
 * rebuilds DrmData only when both have arrived. serialize casts and delegates to writeDrmData.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.drm.DrmData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ByteArraySerializer;
import unnamed.Decoder2;
import unnamed.Encoder2;
import unnamed.EnumSerializer;
import unnamed.IntrinsicsJvm;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptors;
import unnamed.ValueWriter;

public final class DrmDataSerializer implements KSerializer {

    public static final DrmDataSerializer INSTANCE = new DrmDataSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // A count of 2, with "data" first and then "type" added, gives the indices 0 and 1 that
        // every element read and write below relies on.
        PluginGeneratedSerialDescriptor generated = SerialDescriptors.createDescriptor("com.bitmovin.player.api.drm.DrmData", null, 2, "data", false);
        generated.addElement("type", false);
        descriptor = generated;
    }

    private DrmDataSerializer() {
        super();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeDrmData(encoder, (DrmData)value);
    }

    public final void writeDrmData(Encoder encoder, DrmData value) {
        SerialDescriptor desc = descriptor;
        Encoder2 structureEncoder = encoder.beginStructure(desc);

        // serialize the data member
        KSerializer serializer1 = ByteArraySerializer.INSTANCE;
        byte[] bytes = value.getData();
        ValueWriter compositeEncoder = (ValueWriter) structureEncoder;
        compositeEncoder.encodeSerializableElement(desc, 0, serializer1, bytes);

        // serialize the type member
        DrmData.Type[] enumValues = DrmData.Type.values();
        // A new EnumSerializer is built on each call; deserialize builds one with the same name
        // and values, so both sides agree on how the enum is encoded.
        KSerializer serializer2 = new EnumSerializer("com.bitmovin.player.api.drm.DrmData.Type", enumValues);
        Object type = value.getType();
        compositeEncoder.encodeSerializableElement(desc, 1, serializer2, type);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final DrmData deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        Decoder2 compositeDecoder = decoder.beginStructure(desc);
        boolean decoding = true;
        // Bit 1 marks data and bit 2 marks type.
        int seenProperties = 0;

        byte[] bytes = null;
        DrmData.Type type = null;

        int index;
        while (decoding) {
            index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    bytes = (byte[]) compositeDecoder.decodeSerializableElement(desc, 0, ByteArraySerializer.INSTANCE, bytes);
                    // OR keeps the type bit if type was already read.
                    seenProperties |= 1;
                    break;
                case 1:
                    DrmData.Type[] values = DrmData.Type.values();
                    type = (DrmData.Type) compositeDecoder.decodeSerializableElement(desc, 1, new EnumSerializer("com.bitmovin.player.api.drm.DrmData.Type", values), type);
                    seenProperties |= 2;
                    break;
                default:
                    // Unknown indices are rejected rather than skipped.
                    IntrinsicsJvm.throwUnknownField(index);
                    return null;
            }
        }

        compositeDecoder.endStructure(desc);
        // Example: input with only "type" gives seenProperties 2, and 2 & 3 = 2 ≠ 3, so the
        // missing-fields path runs; with both elements present the mask is 3.
        if (3 != (seenProperties & 3)) {
            LazyFactory.throwMissingFields(seenProperties, 3, desc);
            throw null;
        } else {
            return new DrmData(bytes, type);
        }
    }
}
