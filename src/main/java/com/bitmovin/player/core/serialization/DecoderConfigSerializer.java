/*
 * Maps DecoderConfig to an empty structure whose descriptor has zero elements. Nothing from the
 * config is written, and decoding always yields new DecoderConfig(null). Any element index other
 * than the end marker is rejected.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.decoder.DecoderConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CoroutineError;
import unnamed.PluginGeneratedDescriptor;

public final class DecoderConfigSerializer implements KSerializer {
    public static final DecoderConfigSerializer INSTANCE = new DecoderConfigSerializer();
    private static final SerialDescriptor descriptor;

    private DecoderConfigSerializer() {}

    @Override
    public final DecoderConfig deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // the descriptor has no elements, so only the end marker is valid
        int index = compositeDecoder.decodeElementIndex(descriptor);
        if (index == -1) {
            compositeDecoder.endStructure(descriptor);
            // A round trip therefore drops whatever the original config held, because the rebuilt
            // object always gets null as its only constructor argument.
            return new DecoderConfig(null);
        }

        CoroutineError.throwUnknownField(index);
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeDecoderConfig(encoder, (DecoderConfig) value);
    }

    public final void encodeDecoderConfig(Encoder encoder, DecoderConfig config) {
        // The config argument is not read. beginStructure and endStructure are still called so the
        // output is an empty structure that deserialize can open and close.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    static {
        descriptor = new PluginGeneratedDescriptor("com.bitmovin.player.api.decoder.DecoderConfig", null, 0);
    }
}
