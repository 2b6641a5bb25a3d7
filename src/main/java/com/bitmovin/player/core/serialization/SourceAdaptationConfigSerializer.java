/*
 * Serializes SourceAdaptationConfig as one optional nullable Float element,
 * bandwidthFractionAvailableToUse, whose default is null. Reading treats an empty structure and an
 * explicit null alike: both give a config whose fraction is null. Writing drops the element when
 * it is null unless defaults are requested.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.source.SourceAdaptationConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CoroutineError;
import unnamed.FloatSerializer;
import unnamed.SerialDescriptors;

public final class SourceAdaptationConfigSerializer implements KSerializer {
    /**
     * The true flag makes the single element optional, matching the lack of a missing-fields check
     * in deserialize.
     */
    private static final SerialDescriptor descriptor = SerialDescriptors.pluginDescriptor("com.bitmovin.player.api.source.SourceAdaptationConfig", null, 1, "bandwidthFractionAvailableToUse", true);
    public static final SourceAdaptationConfigSerializer INSTANCE = new SourceAdaptationConfigSerializer();

    private SourceAdaptationConfigSerializer() {
    }

    @Override
    public final SourceAdaptationConfig deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = SourceAdaptationConfigSerializer.descriptor;
        CompositeDecoder c = decoder.c(descriptor);
        int elementsToRead = 0;
        Float bandwidth = null;
        boolean reading = true;
        while (reading) {
            int index = c.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // The value is decoded as nullable through FloatSerializer, so an explicit
                    // null is accepted and still sets bit 1.
                    bandwidth = (Float) c.decodeNullableSerializableElement(descriptor, 0, FloatSerializer.INSTANCE, bandwidth);
                    elementsToRead |= 1;
                } else {
                    CoroutineError.unknownField(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }

        c.endStructure(descriptor);
        // When the element was absent, the mask is 0 and the fraction is null. When it was
        // present, for example 0.5, the decoded value is kept, and a present null also yields
        // null.
        Float bandwidthFraction = 1 == elementsToRead ? bandwidth : null;

        return new SourceAdaptationConfig(bandwidthFraction);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeSourceAdaptationConfig(encoder, (SourceAdaptationConfig) value);
    }

    public final void writeSourceAdaptationConfig(Encoder encoder, SourceAdaptationConfig value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = SourceAdaptationConfigSerializer.descriptor;
        CompositeEncoder c = encoder.c(descriptor);
        // Skipping null loses nothing because deserialize turns an absent element back into null.
        if (c.shouldEncodeDefaults(descriptor) || value.getBandwidthFractionAvailableToUse() != null) {
            c.encodeNullableSerializableElement(descriptor, 0, FloatSerializer.INSTANCE, value.getBandwidthFractionAvailableToUse());
        }

        c.endStructure(descriptor);
    }
}
