/*
 * Converts a Creative to and from a four-element structure: nullable id and adId strings, a
 * nullable UniversalAdId, and a list of UniversalAdId values. The UniversalAdId serializer is
 * obtained by class reference through ContextualSerializerRef, and the list serializer wraps that
 * same kind of reference. All four elements are required; write emits each one unconditionally and
 * deserialize rejects input missing any of them.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.UniversalAdId;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinCollectionSerializer;
import unnamed.ClassReferences;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.ContextualSerializerRef;
import unnamed.DecodingErrors;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;
import unnamed.SerializationChecks;
import unnamed.StringSerializer;

public final class CreativeSerializer implements KSerializer {
    public static final CreativeSerializer INSTANCE = new CreativeSerializer();
    private static final SerialDescriptor DESCRIPTOR;

    private CreativeSerializer() {
    }

    /**
     * Fills one local per element until index -1, setting bit 1 << index in seen; the bits 1, 2, 4
     * and 8 sum to 15. Input lacking universalAdIds ends with seen = 7, so 7 differs from 15 and
     * SerializationChecks.missingFields is called with both masks. A repeated element replaces the
     * earlier value.
     */
    @Override
    public final Creative deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        int seen = 0;
        String str = null;
        String str2 = null;
        UniversalAdId universalAdId = null;
        List list = null;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                seen |= 1;
            } else if (index == 1) {
                str2 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                seen |= 2;
            } else if (index == 2) {
                universalAdId = (UniversalAdId) composite.decodeNullableSerializableElement(serialDescriptor, 2, new ContextualSerializerRef(ClassReferences.kotlinClass(UniversalAdId.class), null, new KSerializer[0]), universalAdId);
                seen |= 4;
            } else if (index == 3) {
                // Unlike the other three, the list is decoded with decodeSerializableElement
                // rather than the nullable variant, and write uses the same serializer
                // construction.
                list = (List) composite.decodeSerializableElement(serialDescriptor, 3, new BuiltinCollectionSerializer(new ContextualSerializerRef(ClassReferences.kotlinClass(UniversalAdId.class), null, new KSerializer[0]), 0), list);
                seen |= 8;
            } else {
                // Any index outside 0 to 3 goes to DecodingErrors.unknownIndex.
                DecodingErrors.unknownIndex(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // all four fields are required
        if (15 != (seen & 15)) {
            SerializationChecks.missingFields(seen, 15, serialDescriptor);
            throw null;
        }
        // The locals are passed in index order 0 to 3.
        return new Creative(str, str2, universalAdId, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        write(encoder, (Creative) o);
    }

    /**
     * Writes the elements in index order; the single universalAdId and the universalAdIds list
     * share an element type but sit at indices 2 and 3, and deserialize reads them back by those
     * indices.
     */
    public final void write(Encoder encoder, Creative creative) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, creative.getId());
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, creative.getAdId());
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, new ContextualSerializerRef(ClassReferences.kotlinClass(UniversalAdId.class), null, new KSerializer[0]), creative.getUniversalAdId());
        ((CompositeEncoder2) compositeEncoder).encodeSerializableElement(serialDescriptor, 3, new BuiltinCollectionSerializer(new ContextualSerializerRef(ClassReferences.kotlinClass(UniversalAdId.class), null, new KSerializer[0]), 0), creative.getUniversalAdIds());
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // Element order sets indices 0 to 3 for both directions, and every element carries false,
        // in line with the required mask 15.
        PluginGeneratedDescriptor i = SerialDescriptors.newDescriptor("com.bitmovin.player.api.advertising.vast.Creative", null, 4, "id", false);
        i.addElement("adId", false);
        i.addElement("universalAdId", false);
        i.addElement("universalAdIds", false);
        DESCRIPTOR = i;
    }
}
