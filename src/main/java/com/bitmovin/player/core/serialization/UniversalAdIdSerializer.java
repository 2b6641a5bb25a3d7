/*
 * Converts UniversalAdId, which holds two nullable strings idRegistry and value, to and from a
 * two-element structure. deserialize gathers the elements in whichever order the decoder reports
 * them and tracks them in a bit mask. It requires both to be present, though either may be null.
 * encodeValue always writes both in index order. Both methods read the static descriptor field
 * directly, which is the same object getDescriptor returns.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.UniversalAdId;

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

public final class UniversalAdIdSerializer implements KSerializer {

    /**
     * Shared single instance; the constructor is private.
     */
    public static final UniversalAdIdSerializer INSTANCE = new UniversalAdIdSerializer();
    private static final SerialDescriptor descriptor;

    private UniversalAdIdSerializer() {
    }

    @Override
    public final UniversalAdId deserialize(Decoder decoder) {
        String idRegistry = null;
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String idValue = null;
        boolean reading = true;
        // Bit 1 marks idRegistry (index 0) and bit 2 marks value (index 1).
        int seenElements = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // Each read passes the earlier value back in, so a repeated index hands
                        // the decoder the value read before.
                        idValue = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, idValue);
                        seenElements |= 2;
                    } else {
                        // An unknown index goes to CoroutineLogger.logUnknownIndex, and the method
                        // returns null without calling endStructure.
                        CoroutineLogger.logUnknownIndex(index);
                        return null;
                    }
                } else {
                    idRegistry = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, idRegistry);
                    seenElements |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // For example, input carrying only value leaves the mask at 2; 2 & 3 = 2, not 3, so the
        // missing-fields call runs and the throw ends the method.
        if (3 != (seenElements & 3)) {
            LazyFactory.throwMissingFields(seenElements, 3, desc);
            throw null;
        }
        return new UniversalAdId(idRegistry, idValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (UniversalAdId) obj);
    }

    public final void encodeValue(Encoder encoder, UniversalAdId value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.getIdRegistry());
        // Both elements are written even when null, so decoding the output passes the
        // required-field check.
        composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.getValue());
        composite.endStructure(desc);
    }

    static {
        // Two non-optional elements, idRegistry then value; deserialize and encodeValue use these
        // indices.
        PluginGeneratedSerialDescriptor desc = SerialDescriptors.createDescriptor("com.bitmovin.player.api.advertising.vast.UniversalAdId", null, 2, "idRegistry", false);
        desc.addElement("value", false);
        descriptor = desc;
    }
}
