/*
 * Converts PlayerEvent.AdFinished, whose single element is a nullable, optional ad, to and from a
 * one-element structure. deserialize keeps reading until decodeElementIndex returns -1 and passes
 * ad to the event only if index 0 appeared; otherwise ad stays null. encodeValue writes ad when it
 * is non-null or when the encoder asks for defaults, so a missing ad and a null ad decode to the
 * same event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.Ad;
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
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PolymorphicSerializerRef;
import unnamed.Reflection;
import unnamed.SerialDescriptors;
import unnamed.SerializersKt;

public final class AdFinishedSerializer implements KSerializer {

    /**
     * Shared single instance; the constructor is private.
     */
    public static final AdFinishedSerializer INSTANCE = new AdFinishedSerializer();
    private static final SerialDescriptor descriptor;

    private AdFinishedSerializer() {
    }

    /**
     * There is no missing-field check here because the only element is optional.
     */
    @Override
    public final PlayerEvent.AdFinished deserialize(Decoder decoder) {
        Ad ad = null;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // decodedAd is passed back as the previous value on each read, so a repeated index 0 hands
        // the decoder the ad read before.
        Ad decodedAd = null;
        int seenElements = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                decodedAd = (Ad) composite.decodeNullableSerializableElement(desc, 0, new ContextualSerializerRef(Reflection.getOrCreateKotlinClass(Ad.class), SerializersKt.nullable(new PolymorphicSerializerRef(Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])), new KSerializer[0]), decodedAd);
                // Plain assignment is enough with a single element; 1 means ad was read at least
                // once.
                seenElements = 1;
            } else {
                // Any index other than 0 or -1 goes to CoroutineLogger.logUnknownIndex, and the
                // method returns null without ending the structure.
                CoroutineLogger.logUnknownIndex(index);
                return null;
            }
        }
        composite.endStructure(desc);
        if (seenElements != 0) {
            ad = decodedAd;
        }
        return new PlayerEvent.AdFinished(ad);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (PlayerEvent.AdFinished) obj);
    }

    public final void encodeValue(Encoder encoder, PlayerEvent.AdFinished value) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // When ad is null and defaults are not requested, nothing is written and the structure
        // stays empty.
        if (composite.shouldEncodeElementDefault(desc) || value.getAd() != null) {
            composite.encodeNullableSerializableElement(desc, 0, new ContextualSerializerRef(Reflection.getOrCreateKotlinClass(Ad.class), SerializersKt.nullable(new PolymorphicSerializerRef(Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])), new KSerializer[0]), value.getAd());
        }
        composite.endStructure(desc);
    }

    static {
        // One element named ad, flagged optional (true).
        PluginGeneratedSerialDescriptor desc = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdFinished", null, 1, "ad", true);
        descriptor = desc;
    }
}
