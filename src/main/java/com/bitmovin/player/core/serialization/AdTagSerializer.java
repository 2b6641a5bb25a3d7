/*
 * Converts AdTag values to and from a structure with a string url at index 0 and an AdTagType at
 * index 1. serialize forwards to writeAdTag, which writes url and then type. deserialize loops
 * over the element indices the decoder reports, fills url or type, and records each one in a bit
 * mask. An AdTag is built only when both bits are set. Both directions wrap AdTagType in an
 * EnumSerializer under the same name string and value array, which keeps the encoded enum form
 * symmetric.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.EnumSerializer;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class AdTagSerializer implements KSerializer<AdTag> {

    public static final AdTagSerializer INSTANCE = new AdTagSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count of 2 must equal the number of element names registered, url and then type,
        // because the element indices 0 and 1 below are tied to that order.
        PluginGeneratedDescriptor pluginGeneratedDescriptor = SerialDescriptors.i(
            "com.bitmovin.player.api.advertising.AdTag", null, 2, "url", false
        );
        pluginGeneratedDescriptor.j("type", false);
        descriptor = pluginGeneratedDescriptor;
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private AdTagSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, AdTag adTag) {
        writeAdTag(encoder, adTag);
    }

    @Override
    public final AdTag deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.c(serialDescriptor);
        boolean decoding = true;
        // one bit per property that has been read
        int readMask = 0;
        String url = null;
        AdTagType adTagType = null;
        while (decoding) {
            // -1 ends the loop, 0 reads url, 1 reads type, and any other index exits through
            // CoroutineError.f with no AdTag built.
            int elementIndex = beginStructure.t(serialDescriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                url = beginStructure.r(serialDescriptor, 0);
                readMask |= 1;
            } else if (elementIndex != 1) {
                CoroutineError.f(elementIndex);
                return null;
            } else {
                // AdTagType.values() is read and wrapped in a new EnumSerializer on each type
                // element, so the accepted constants are exactly those AdTagType declares.
                AdTagType[] values = AdTagType.values();
                adTagType = (AdTagType) beginStructure.z(
                    serialDescriptor, 1,
                    new EnumSerializer(
                        "com.bitmovin.player.api.advertising.AdTagType",
                        values
                    ),
                    adTagType
                );
                readMask |= 2;
            }
        }
        beginStructure.b(serialDescriptor);
        // For example, readMask 3 builds the tag, while readMask 1 (url only) or 2 (type only)
        // falls through to LazyFactory.T with the required mask 3.
        if (3 == (readMask & 3)) {
            return new AdTag(url, adTagType);
        }
        // both properties are required
        LazyFactory.T(readMask, 3, serialDescriptor);
        throw null;
    }

    /**
     * Writes url at index 0 directly, then type at index 1 through an EnumSerializer built from
     * the same name and values as in deserialize, and finishes with b.
     */
    public final void writeAdTag(Encoder encoder, AdTag adTag) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.c(serialDescriptor);
        ((CompositeEncoder2) beginStructure).V(serialDescriptor, 0, adTag.getUrl());
        // A fresh array and serializer are created on every write, just as on every read.
        AdTagType[] values = AdTagType.values();
        ((CompositeEncoder2) beginStructure).U(
            serialDescriptor, 1, new EnumSerializer(
                "com.bitmovin.player.api.advertising.AdTagType",
                values
            ), adTag.getType()
        );
        ((CompositeEncoder2) beginStructure).b(serialDescriptor);
    }
}
