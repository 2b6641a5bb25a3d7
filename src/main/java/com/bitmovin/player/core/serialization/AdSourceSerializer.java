/*
 * Converts AdSource values to and from a four-element structure: type, tag, vastLoadTimeout and
 * videoLoadTimeout. One descriptor, built once in the static block, drives both directions, so
 * indices 0 to 3 in deserialize and writeAdSource must follow the order the elements are added
 * there. Reading records in a bit mask which indices arrived. It requires type and tag and falls
 * back to 8.0 for either timeout. Writing always emits type and tag, and emits a timeout only when
 * it differs from 8.0 or the encoder asks for defaults.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;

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
import unnamed.ValueWriter;

public final class AdSourceSerializer implements KSerializer {
    private static final SerialDescriptor descriptor;
    public static final AdSourceSerializer INSTANCE = new AdSourceSerializer();

    static {
        // The count 4 equals the first element "type" plus the three added below. The false flag
        // keeps type required, while the true flag on both timeouts marks them as elements the
        // reader may miss.
        PluginGeneratedDescriptor generatedDescriptor = SerialDescriptors.pluginDescriptor("com.bitmovin.player.api.advertising.AdSource", null, 4, "type", false);
        generatedDescriptor.addElement("tag", false);
        generatedDescriptor.addElement("vastLoadTimeout", true);
        generatedDescriptor.addElement("videoLoadTimeout", true);
        descriptor = generatedDescriptor;
    }

    private AdSourceSerializer() {
    }

    @Override
    public final AdSource deserialize(Decoder decoder) {
        // getClass() acts as a null check, so a null decoder fails with NullPointerException
        // before any structure is opened.
        decoder.getClass();
        SerialDescriptor descriptor = AdSourceSerializer.descriptor;
        CompositeDecoder c = decoder.c(descriptor);
        boolean reading = true;
        AdSourceType adSourceType = null;
        String tag = null;
        // 8.0 is the fallback for each timeout and the same value writeAdSource compares against,
        // so an omitted timeout reads back as the value that was skipped.
        double vastLoadTimeout = 8.0;
        double videoLoadTimeout = 8.0;
        // bit mask of the element indices that were decoded
        int elementsToRead = 0;
        while (reading) {
            // Elements may arrive in any order: each branch decodes by index and sets bit 1 <<
            // index, and -1 ends the loop.
            int index = c.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        tag = c.decodeStringElement(descriptor, 1);
                        elementsToRead |= 2;
                    } else if (index == 2) {
                        vastLoadTimeout = c.decodeDoubleElement(descriptor, 2);
                        elementsToRead |= 4;
                    } else if (index == 3) {
                        videoLoadTimeout = c.decodeDoubleElement(descriptor, 3);
                        elementsToRead |= 8;
                    } else {
                        CoroutineError.unknownField(index);
                        return null;
                    }
                } else {
                    adSourceType = (AdSourceType) c.decodeSerializableElement(descriptor, 0, (KSerializer) AdSourceType.Companion.serializer(), adSourceType);
                    elementsToRead |= 1;
                }
            } else {
                reading = false;
            }
        }

        c.endStructure(descriptor);
        // Only bits 0 and 1 are required. For example, mask 7 (type, tag, vastLoadTimeout) passes,
        // while mask 5 lacks tag because 5 & 3 = 1.
        if (3 != (3 & elementsToRead)) {
            LazyFactory.missingFields(elementsToRead, 3, descriptor);
            throw null;
        } else {
            if ((elementsToRead & 4) == 0) {
                vastLoadTimeout = 8.0;
            }

            if ((elementsToRead & 8) == 0) {
                videoLoadTimeout = 8.0;
            }

            return new AdSource(adSourceType, tag, vastLoadTimeout, videoLoadTimeout);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeAdSource(encoder, (AdSource) value);
    }

    public final void writeAdSource(Encoder encoder, AdSource value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = AdSourceSerializer.descriptor;
        CompositeEncoder c = encoder.c(descriptor);
        KSerializer typeSerializer = (KSerializer) AdSourceType.Companion.serializer();
        AdSourceType type = value.getType();
        ((ValueWriter) c).encodeSerializableElement(descriptor, 0, typeSerializer, type);
        ((ValueWriter) c).encodeStringElement(descriptor, 1, value.getTag());
        // Double.compare is used rather than !=, so any value not identical to 8.0, NaN included,
        // is written.
        if (c.shouldEncodeDefaults(descriptor) || Double.compare(value.getVastLoadTimeout(), 8.0) != 0) {
            ((ValueWriter) c).encodeDoubleElement(descriptor, 2, value.getVastLoadTimeout());
        }

        if (c.shouldEncodeDefaults(descriptor) || Double.compare(value.getVideoLoadTimeout(), (double)8.0F) != 0) {
            ((ValueWriter) c).encodeDoubleElement(descriptor, 3, value.getVideoLoadTimeout());
        }

        c.endStructure(descriptor);
    }
}
