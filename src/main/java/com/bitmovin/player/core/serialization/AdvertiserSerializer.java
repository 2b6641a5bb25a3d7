/*
 * Converts an Advertiser to and from a structure of two nullable strings, name at index 0 and id
 * at index 1, described by the static DESCRIPTOR. Both elements are required: write always emits
 * both, nulls included, and deserialize rejects input that lacks either, though either may hold
 * null.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.Advertiser;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DecodingErrors;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;
import unnamed.SerializationChecks;
import unnamed.StringSerializer;

public final class AdvertiserSerializer implements KSerializer {
    public static final AdvertiserSerializer INSTANCE = new AdvertiserSerializer();
    private static final SerialDescriptor DESCRIPTOR;

    private AdvertiserSerializer() {
    }

    /**
     * Collects elements until index -1, setting bit 1 for name and bit 2 for id in seen. Input
     * with only name gives seen = 1, so 1 & 3 differs from 3 and SerializationChecks.missingFields
     * is called with the seen mask and the required mask 3.
     */
    @Override
    public final Advertiser deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        int seen = 0;
        String name = null;
        String id = null;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                name = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                seen |= 1;
            } else if (index == 1) {
                id = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, id);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 goes to DecodingErrors.unknownIndex.
                DecodingErrors.unknownIndex(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // both fields are required
        if (3 != (seen & 3)) {
            SerializationChecks.missingFields(seen, 3, serialDescriptor);
            throw null;
        }
        return new Advertiser(name, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        write(encoder, (Advertiser) o);
    }

    public final void write(Encoder encoder, Advertiser advertiser) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // One string serializer handles both nullable elements; they are written without any
        // default check, so each is always present in the output.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, advertiser.getName());
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, advertiser.getId());
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // The false flags line up with the required-field check in deserialize; the order here
        // sets index 0 for name and 1 for id.
        PluginGeneratedDescriptor i = SerialDescriptors.newDescriptor("com.bitmovin.player.api.advertising.vast.Advertiser", null, 2, "name", false);
        i.addElement("id", false);
        DESCRIPTOR = i;
    }
}
