/*
 * Reads and writes PlayerEvent.AdStarted as an eight-element structure whose indices follow the
 * descriptor built in the static block: clientType, clickThroughUrl, indexInQueue, duration,
 * timeOffset, position, skipOffset, ad. deserialize collects elements in whatever order the
 * decoder yields them and records each as a bit in a mask. It builds the event only when the seven
 * required bits are set. writeAdStarted writes those seven unconditionally and writes ad only when
 * it is non-null or defaults are requested, so both methods agree on which element may be absent.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Checks3;
import unnamed.ClassReferences;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;
import unnamed.StringSerializer;
import unnamed.TypeAnnotation;
import unnamed.ValueWriter;

public final class AdStartedSerializer implements KSerializer {
    private static final SerialDescriptor descriptor;
    public static final AdStartedSerializer INSTANCE = new AdStartedSerializer();

    static {
        // There are eight elements: clientType here plus seven addElement calls. Only "ad" carries
        // the true flag, matching the reader's optional bit 128.
        PluginGeneratedDescriptor generatedDescriptor = SerialDescriptors.pluginDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdStarted", null, 8, "clientType", false);
        generatedDescriptor.addElement("clickThroughUrl", false);
        generatedDescriptor.addElement("indexInQueue", false);
        generatedDescriptor.addElement("duration", false);
        generatedDescriptor.addElement("timeOffset", false);
        generatedDescriptor.addElement("position", false);
        generatedDescriptor.addElement("skipOffset", false);
        generatedDescriptor.addElement("ad", true);
        descriptor = generatedDescriptor;
    }

    private AdStartedSerializer() {
    }

    @Override
    public final PlayerEvent.AdStarted deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = AdStartedSerializer.descriptor;
        CompositeDecoder c = decoder.c(descriptor);
        boolean reading = true;
        int elementsToRead = 0;
        AdSourceType clientType = null;
        String clickThroughUrl = null;
        int indexInQueue = 0;
        // These zero and null starting values are placeholders only: every element but ad is
        // required, so a successful decode overwrites them.
        double duration = (double)0.0F;
        double timeOffset = (double)0.0F;
        String position = null;
        double skipOffset = (double)0.0F;
        Ad ad = null;
        while (reading) {
            int index = c.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // clientType, clickThroughUrl, position and ad are decoded as nullable, so
                    // they must be present but may hold null. The AdSourceType reference is built
                    // from the class, a nullable-wrapped AdSourceType serializer and no type
                    // arguments.
                    clientType = (AdSourceType) c.decodeNullableSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.kotlinClass(AdSourceType.class), Checks3.nullable((KSerializer)AdSourceType.Companion.serializer()), new KSerializer[0]), clientType);
                    elementsToRead |= 1;
                    break;
                case 1:
                    clickThroughUrl = (String) c.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, clickThroughUrl);
                    elementsToRead |= 2;
                    break;
                case 2:
                    indexInQueue = c.decodeIntElement(descriptor, 2);
                    elementsToRead |= 4;
                    break;
                case 3:
                    duration = c.decodeDoubleElement(descriptor, 3);
                    elementsToRead |= 8;
                    break;
                case 4:
                    timeOffset = c.decodeDoubleElement(descriptor, 4);
                    elementsToRead |= 16;
                    break;
                case 5:
                    position = (String) c.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, position);
                    elementsToRead |= 32;
                    break;
                case 6:
                    skipOffset = c.decodeDoubleElement(descriptor, 6);
                    elementsToRead |= 64;
                    break;
                case 7:
                    // The Ad reference wraps a TypeAnnotation on the Ad class with an empty
                    // annotation array, the same construction writeAdStarted uses at index 7.
                    ad = (Ad) c.decodeNullableSerializableElement(descriptor, 7, new ContextualSerializerRef(ClassReferences.kotlinClass(Ad.class), Checks3.nullable((KSerializer)(new TypeAnnotation(ClassReferences.kotlinClass(Ad.class), new Annotation[0]))), new KSerializer[0]), ad);
                    elementsToRead |= 128;
                    break;
                default:
                    // Any index past 7 goes to unknownField, and the method returns without
                    // building an event.
                    CoroutineError.unknownField(index);
                    return null;
            }
        }

        c.endStructure(descriptor);
        // elements 0 to 6 are required, "ad" is optional
        if (127 != (elementsToRead & 0x7F)) {
            // Example: with every element but duration read, the mask is 127 - 8 = 119, and 119 &
            // 0x7F is not 127, so no event is built. The ad bit is masked off and never affects
            // the check.
            LazyFactory.missingFields(elementsToRead, 127, descriptor);
            throw null;
        } else {
            // Resetting ad when bit 128 is clear makes an absent ad equal to the null that
            // writeAdStarted skips.
            if ((elementsToRead & 128) == 0) {
                ad = null;
            }

            return new PlayerEvent.AdStarted(clientType, clickThroughUrl, indexInQueue, duration, timeOffset, position, skipOffset, ad);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeAdStarted(encoder, (PlayerEvent.AdStarted) value);
    }

    public final void writeAdStarted(Encoder encoder, PlayerEvent.AdStarted value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = AdStartedSerializer.descriptor;
        CompositeEncoder c = encoder.c(descriptor);
        // This serializer is built fresh per call with the same arguments the reader uses, so both
        // sides resolve clientType the same way.
        KSerializer serializer = new ContextualSerializerRef(ClassReferences.kotlinClass(AdSourceType.class), Checks3.nullable((KSerializer)AdSourceType.Companion.serializer()), new KSerializer[0]);
        c.encodeNullableSerializableElement(descriptor, 0, serializer, value.getClientType());
        serializer = StringSerializer.INSTANCE;
        c.encodeNullableSerializableElement(descriptor, 1, serializer, value.getClickThroughUrl());
        // The int writer takes the index first and the descriptor last, unlike the double writers
        // that follow.
        int indexInQueue = value.getIndexInQueue();
        ((ValueWriter) c).encodeIntElement(2, indexInQueue, descriptor);
        ((ValueWriter) c).encodeDoubleElement(descriptor, 3, value.getDuration());
        ((ValueWriter) c).encodeDoubleElement(descriptor, 4, value.getTimeOffset());
        c.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.getPosition());
        ((ValueWriter) c).encodeDoubleElement(descriptor, 6, value.getSkipOffset());
        // Omitting a null ad loses nothing only because deserialize turns a missing ad back into
        // null.
        if (c.shouldEncodeDefaults(descriptor) || value.getAd() != null) {
            c.encodeNullableSerializableElement(descriptor, 7, new ContextualSerializerRef(ClassReferences.kotlinClass(Ad.class), Checks3.nullable((KSerializer)(new TypeAnnotation(ClassReferences.kotlinClass(Ad.class), new Annotation[0]))), new KSerializer[0]), value.getAd());
        }

        c.endStructure(descriptor);
    }
}
