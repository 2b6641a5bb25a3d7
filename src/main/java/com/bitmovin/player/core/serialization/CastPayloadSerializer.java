/*
 * Converts CastPayload, which holds a double currentTime and a nullable deviceName string, to and
 * from a two-element structure. deserialize collects elements in any order, marks each in a bit
 * mask and rejects input that lacks either one. encodeValue always writes both, in index order.
 * Both elements are required even though deviceName may be null, so an explicit null is accepted
 * but an absent element is not.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.data.CastPayload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CoroutineLogger;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptors;
import unnamed.StringSerializer;
import unnamed.ValueWriter;

public final class CastPayloadSerializer implements KSerializer {

    /**
     * Shared single instance; the constructor is private.
     */
    public static final CastPayloadSerializer INSTANCE = new CastPayloadSerializer();
    private static final SerialDescriptor descriptor;

    private CastPayloadSerializer() {
    }

    @Override
    public final CastPayload deserialize(Decoder decoder) {
        String deviceName = null;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // currentTime starts at 0.0, but a structure without currentTime never reaches the
        // constructor because of the mask check.
        double currentTime = 0.0d;
        boolean reading = true;
        // Bit 1 marks currentTime (index 0) and bit 2 marks deviceName (index 1).
        int seenElements = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        deviceName = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, deviceName);
                        seenElements |= 2;
                    } else {
                        // An unknown index is passed to CoroutineLogger.logUnknownIndex, and the
                        // method returns null without calling endStructure.
                        CoroutineLogger.logUnknownIndex(index);
                        return null;
                    }
                } else {
                    currentTime = composite.decodeDoubleElement(desc, 0);
                    seenElements |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // Both bits are needed. Input with only deviceName gives mask 2, and 2 & 3 = 2, not 3, so
        // the missing-fields path runs and the throw stops the method.
        if (3 != (seenElements & 3)) {
            LazyFactory.throwMissingFields(seenElements, 3, desc);
            throw null;
        }
        return new CastPayload(currentTime, deviceName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (CastPayload) obj);
    }

    public final void encodeValue(Encoder encoder, CastPayload value) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The composite encoder is cast to ValueWriter, so encodeValue throws ClassCastException
        // for any encoder whose composite is not one.
        ValueWriter valueWriter = (ValueWriter) composite;
        valueWriter.encodeDoubleElement(desc, 0, value.getCurrentTime());
        // deviceName is written even when null, which keeps element 1 present for the
        // required-field check when decoding.
        valueWriter.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.getDeviceName());
        valueWriter.endStructure(desc);
    }

    static {
        // Two elements, both with the optional flag false.
        PluginGeneratedSerialDescriptor desc = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.data.CastPayload", null, 2, "currentTime", false);
        desc.addElement("deviceName", false);
        descriptor = desc;
    }
}
