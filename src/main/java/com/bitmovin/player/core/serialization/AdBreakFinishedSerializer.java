/*
 * Converts PlayerEvent.AdBreakFinished to and from a structure with a single element, adBreak,
 * which holds a nullable AdBreak. Callers use the shared INSTANCE, and the private constructor
 * prevents any other instance. serialize casts its argument and passes it to encodeValue.
 * encodeValue and deserialize both use the same static descriptor, so index 0 means adBreak on
 * both sides. Decoding accepts input with no adBreak, and encoding leaves out a null adBreak
 * unless the encoder asks for defaults.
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

public final class AdBreakFinishedSerializer implements KSerializer {
    public static final AdBreakFinishedSerializer INSTANCE = new AdBreakFinishedSerializer();
    /**
     * Declares one element, adBreak, at index 0. It is flagged true, which matches deserialize
     * filling it with null when it is absent.
     */
    private static final SerialDescriptor descriptor = SerialDescriptors.newDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdBreakFinished", null, 1, "adBreak", true);

    private AdBreakFinishedSerializer() {
    }

    @Override
    public PlayerEvent.AdBreakFinished deserialize(Decoder decoder) {
        AdBreak adBreak;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        AdBreak decodedAdBreak = null;
        // Bit 1 of seen records that index 0 arrived. This is how an absent adBreak is told apart
        // from one decoded as null, although both end up as null in the event.
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                seen |= 1;
                // The value read so far is passed to the decoder, so a repeated index 0 is handed
                // the earlier AdBreak.
                decodedAdBreak = (AdBreak) input.decodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AdBreak.class), Checks3.nullable(new ClassSerializer(ClassReferences.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]), decodedAdBreak);
            } else {
                // Any index other than 0 or -1 goes to CoroutineError.throwUnknownField, and no
                // event is built.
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
        return new PlayerEvent.AdBreakFinished(adBreak);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (PlayerEvent.AdBreakFinished) obj);
    }

    public final void encodeValue(Encoder encoder, PlayerEvent.AdBreakFinished value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A null adBreak equals the default that deserialize applies, so it is written only when
        // the encoder wants defaults. A non-null AdBreak is always written.
        if (output.shouldEncodeElementDefault(serialDescriptor) || value.getAdBreak() != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AdBreak.class), Checks3.nullable(new ClassSerializer(ClassReferences.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]), value.getAdBreak());
        }
        output.endStructure(serialDescriptor);
    }
}
