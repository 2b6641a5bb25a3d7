/*
 * Converts PlayerEvent.AdBreakStarted to and from a structure with a single element, adBreak,
 * which holds a nullable AdBreak. Callers use the shared INSTANCE, and the private constructor
 * prevents any other instance. serialize casts its argument and passes it to encodeValue.
 * encodeValue and deserialize share one static descriptor, so index 0 means adBreak in both
 * directions. An absent adBreak decodes as null, and a null adBreak is skipped on encode unless
 * defaults are requested.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassReferences;
import unnamed.Checks3;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ClassSerializer;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.SerialDescriptors;

public final class AdBreakStartedSerializer implements KSerializer {
    public static final AdBreakStartedSerializer INSTANCE = new AdBreakStartedSerializer();
    /**
     * Declares adBreak as the only element, at index 0. Its true flag fits deserialize, which
     * falls back to null when the element is missing.
     */
    private static final SerialDescriptor descriptor = SerialDescriptors.newDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdBreakStarted", null, 1, "adBreak", true);

    private AdBreakStartedSerializer() {
    }

    @Override
    public PlayerEvent.AdBreakStarted deserialize(Decoder decoder) {
        AdBreak adBreak;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        AdBreak decodedAdBreak = null;
        // seen gets bit 1 when index 0 is read. Without that bit, the missing case below resolves
        // to null.
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                seen |= 1;
                // The AdBreak decoded so far goes back in as the current value, which matters only
                // if index 0 appears twice.
                decodedAdBreak = (AdBreak) input.decodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AdBreak.class), Checks3.nullable(new ClassSerializer(ClassReferences.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]), decodedAdBreak);
            } else {
                // An index that is neither 0 nor -1 is passed to CoroutineError.throwUnknownField,
                // and the method yields null instead of an event.
                CoroutineError.throwUnknownField(index);
                return null;
            }
        }
        input.endStructure(serialDescriptor);
        if ((seen & 1) == 0) {
            adBreak = null;
        } else {
            adBreak = decodedAdBreak;
        }
        return new PlayerEvent.AdBreakStarted(adBreak);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (PlayerEvent.AdBreakStarted) obj);
    }

    public final void encodeValue(Encoder encoder, PlayerEvent.AdBreakStarted value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The element is skipped only when adBreak is null and defaults are not requested.
        // Skipping is lossless here because deserialize turns a missing adBreak back into null.
        if (output.shouldEncodeElementDefault(serialDescriptor) || value.getAdBreak() != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AdBreak.class), Checks3.nullable(new ClassSerializer(ClassReferences.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]), value.getAdBreak());
        }
        output.endStructure(serialDescriptor);
    }
}
