/*
 * Maps LoadErrorFallbackConfig.Custom to an empty structure whose descriptor has zero elements.
 * write emits only the structure's begin and end, so nothing from the instance is carried.
 * deserialize accepts only a structure that ends immediately and always rebuilds the value as
 * Custom(null).
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.LoadErrorFallbackConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.DecodingErrors;
import unnamed.PluginGeneratedDescriptor;

public final class CustomLoadErrorFallbackConfigSerializer implements KSerializer {
    public static final CustomLoadErrorFallbackConfigSerializer INSTANCE = new CustomLoadErrorFallbackConfigSerializer();
    /**
     * Built directly with an element count of 0, so no addElement calls follow.
     */
    private static final SerialDescriptor DESCRIPTOR = new PluginGeneratedDescriptor("com.bitmovin.player.api.LoadErrorFallbackConfig.Custom", null, 0);

    private CustomLoadErrorFallbackConfigSerializer() {
    }

    @Override
    public final LoadErrorFallbackConfig.Custom deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int index = composite.decodeElementIndex(serialDescriptor);
        // the structure has no elements, so only the end marker is accepted
        if (index == -1) {
            composite.endStructure(serialDescriptor);
            return new LoadErrorFallbackConfig.Custom(null);
        }
        // Any element index at all is outside the empty descriptor and goes to
        // DecodingErrors.unknownIndex.
        DecodingErrors.unknownIndex(index);
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        write(encoder, (LoadErrorFallbackConfig.Custom) o);
    }

    public final void write(Encoder encoder, LoadErrorFallbackConfig.Custom custom) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        // The begin and end calls are still made so the format sees a complete, empty structure.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }
}
