/*
 * Maps AdSurvey to a two-element structure: uri at index 0 and type at index 1, both nullable
 * strings handled by StringSerializer. Both elements are required on reading, so an input that
 * omits either one yields no AdSurvey, though explicit nulls are accepted. Writing always emits
 * both, nulls included, which keeps the output readable by deserialize.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.AdSurvey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;
import unnamed.StringSerializer;

public final class AdSurveySerializer implements KSerializer {
    private static final SerialDescriptor descriptor;
    public static final AdSurveySerializer INSTANCE = new AdSurveySerializer();

    static {
        // There are two elements, uri here and type below, both with the false flag, so neither
        // may be missing.
        PluginGeneratedDescriptor generatedDescriptor = SerialDescriptors.pluginDescriptor("com.bitmovin.player.api.advertising.vast.AdSurvey", null, 2, "uri", false);
        generatedDescriptor.addElement("type", false);
        descriptor = generatedDescriptor;
    }

    private AdSurveySerializer() {
    }

    @Override
    public final AdSurvey deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = AdSurveySerializer.descriptor;
        CompositeDecoder c = decoder.c(descriptor);
        boolean reading = true;
        int elementsToRead = 0;
        String uri = null;
        String type = null;
        while (reading) {
            int index = c.decodeElementIndex(descriptor);
            // Index -1 ends the loop, and indices 0 and 1 set bits 1 and 2. Anything else goes to
            // unknownField with an early return.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        type = (String) c.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
                        elementsToRead |= 2;
                    } else {
                        CoroutineError.unknownField(index);
                        return null;
                    }
                } else {
                    uri = (String) c.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, uri);
                    elementsToRead |= 1;
                }
            } else {
                reading = false;
            }
        }

        c.endStructure(descriptor);
        // Example: input with only type gives mask 2, and 2 & 3 = 2 is not 3, so missingFields is
        // called. An explicit "uri": null still sets bit 1 and passes.
        if (3 != (elementsToRead & 3)) {
            LazyFactory.missingFields(elementsToRead, 3, descriptor);
            throw null;
        } else {
            return new AdSurvey(uri, type);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeAdSurvey(encoder, (AdSurvey) value);
    }

    public final void writeAdSurvey(Encoder encoder, AdSurvey value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = AdSurveySerializer.descriptor;
        CompositeEncoder c = encoder.c(descriptor);
        // Nulls are written rather than skipped because the reader requires both indices to
        // appear.
        c.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.getUri());
        c.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.getType());
        c.endStructure(descriptor);
    }
}
