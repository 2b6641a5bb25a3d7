/*
 * Converts PlayerEvent.AdError to and from a four-element structure of adItem, code, message and
 * adConfig, described by one static descriptor. deserialize reads elements in whatever order the
 * decoder reports them and marks each one in a bit mask. It rejects input that lacks any of the
 * first three elements. encodeValue writes the elements in index order and omits a null adConfig
 * unless the encoder asks for defaults. Both methods build the same per-element serializers, so
 * any change to an element's index or serializer must be made in both methods and in the static
 * block.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineLogger;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PolymorphicSerializerRef;
import unnamed.Reflection;
import unnamed.SerialDescriptors;
import unnamed.SerializersKt;
import unnamed.StringSerializer;
import unnamed.ValueWriter;

public final class AdErrorSerializer implements KSerializer {

    /**
     * Shared single instance; the constructor is private, so callers go through INSTANCE.
     */
    public static final AdErrorSerializer INSTANCE = new AdErrorSerializer();
    /**
     * Assigned once in the static block; indices 0 to 3 used by both methods must match the
     * element order declared there.
     */
    private static final SerialDescriptor descriptor;

    private AdErrorSerializer() {
    }

    /**
     * Loops until decodeElementIndex returns -1, storing each element by its index and setting one
     * mask bit per element read: adItem 1, code 2, message 4, adConfig 8.
     */
    @Override
    public final PlayerEvent.AdError deserialize(Decoder decoder) {
        AdConfig adConfig = null;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        AdItem adItem = null;
        String message = null;
        boolean reading = true;
        int code = 0;
        // Bit mask of elements read; for example, input with adItem and message but no code ends
        // with 1 | 4 = 5.
        int seenElements = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        code = composite.decodeIntElement(desc, 1);
                        seenElements |= 2;
                    } else if (index == 2) {
                        // The previous message is passed back in, so a repeated index 2 hands the
                        // decoder the value read before.
                        message = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, message);
                        seenElements |= 4;
                    } else if (index == 3) {
                        adConfig = (AdConfig) composite.decodeNullableSerializableElement(desc, 3, new ContextualSerializerRef(Reflection.getOrCreateKotlinClass(AdConfig.class), SerializersKt.nullable(new PolymorphicSerializerRef(Reflection.getOrCreateKotlinClass(AdConfig.class), new Annotation[0])), new KSerializer[0]), adConfig);
                        seenElements |= 8;
                    } else {
                        // An index outside 0 to 3 is passed to CoroutineLogger.logUnknownIndex,
                        // and the method returns null at once without calling endStructure.
                        CoroutineLogger.logUnknownIndex(index);
                        return null;
                    }
                } else {
                    // adItem is read with null as the second argument to ContextualSerializerRef,
                    // unlike adConfig, which passes a nullable PolymorphicSerializerRef;
                    // encodeValue builds the same pair for each.
                    adItem = (AdItem) composite.decodeNullableSerializableElement(desc, 0, new ContextualSerializerRef(Reflection.getOrCreateKotlinClass(AdItem.class), null, new KSerializer[0]), adItem);
                    seenElements |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // The low three bits must all be set. For the mask 5 above, 5 & 7 = 5, not 7, so the
        // missing-fields path runs. Bit 8 is left out because adConfig is optional.
        if (7 != (seenElements & 7)) {
            // The throw after this call makes sure the branch never falls through to the
            // constructor.
            LazyFactory.throwMissingFields(seenElements, 7, desc);
            throw null;
        }
        // When the input never carried adConfig, it stays null.
        if ((seenElements & 8) == 0) {
            adConfig = null;
        }
        return new PlayerEvent.AdError(adItem, code, message, adConfig);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (PlayerEvent.AdError) obj);
    }

    /**
     * Writes adItem, code and message in index order on every call, even when adItem or message is
     * null.
     */
    public final void encodeValue(Encoder encoder, PlayerEvent.AdError value) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeNullableSerializableElement(desc, 0, new ContextualSerializerRef(Reflection.getOrCreateKotlinClass(AdItem.class), null, new KSerializer[0]), value.getAdItem());
        ((ValueWriter) composite).encodeIntElement(1, value.getCode(), desc);
        composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.getMessage());
        // A null adConfig is skipped unless shouldEncodeElementDefault returns true, which matches
        // its optional flag in the descriptor; a non-null adConfig is always written.
        if (composite.shouldEncodeElementDefault(desc) || value.getAdConfig() != null) {
            composite.encodeNullableSerializableElement(desc, 3, new ContextualSerializerRef(Reflection.getOrCreateKotlinClass(AdConfig.class), SerializersKt.nullable(new PolymorphicSerializerRef(Reflection.getOrCreateKotlinClass(AdConfig.class), new Annotation[0])), new KSerializer[0]), value.getAdConfig());
        }
        composite.endStructure(desc);
    }

    static {
        // Declares four elements; only adConfig is added with the optional flag true, which is why
        // deserialize requires bits 1, 2 and 4 but not 8.
        PluginGeneratedSerialDescriptor desc = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdError", null, 4, "adItem", false);
        desc.addElement("code", false);
        desc.addElement("message", false);
        desc.addElement("adConfig", true);
        descriptor = desc;
    }
}
