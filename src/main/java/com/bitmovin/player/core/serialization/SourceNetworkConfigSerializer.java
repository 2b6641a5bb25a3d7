/*
 * Serializes SourceNetworkConfig as an empty structure: the descriptor declares zero elements,
 * encode opens and closes a structure without writing anything from the value, and deserialize
 * accepts only input that ends at once. Decoding therefore always yields a newly built config
 * around a fresh NetworkEngine.HttpURLConnection, whatever engine the encoded value held.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.source.NetworkEngine;
import com.bitmovin.player.api.source.SourceNetworkConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CoroutineError;
import unnamed.PluginGeneratedDescriptor;

public final class SourceNetworkConfigSerializer implements KSerializer {
    public static final SourceNetworkConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new SourceNetworkConfigSerializer();
        descriptor = new PluginGeneratedDescriptor("com.bitmovin.player.api.source.SourceNetworkConfig", null, 0);
    }

    private SourceNetworkConfigSerializer() {}

    @Override
    public final SourceNetworkConfig deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(this.getDescriptor());
        // With zero elements declared, any index other than -1 is unexpected. A -1 means the
        // structure ended with nothing inside.
        int index = compositeDecoder.decodeElementIndex(this.getDescriptor());
        if(index == -1) {
            compositeDecoder.endStructure(this.getDescriptor());
            return new SourceNetworkConfig(new NetworkEngine.HttpURLConnection(false, 1, null));
        }
        // Input that contains any element goes to unknownField, and this path returns null.
        CoroutineError.unknownField(index);
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SourceNetworkConfigSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encode(encoder, ((SourceNetworkConfig) value));
    }

    /**
     * Calling endStructure right after beginStructure keeps the output an empty object, which
     * matches what deserialize expects.
     */
    public final void encode(Encoder encoder, SourceNetworkConfig value) {
        CompositeEncoder compositeEncoder = encoder.beginStructure(this.getDescriptor());
        compositeEncoder.endStructure(this.getDescriptor());
    }
}
