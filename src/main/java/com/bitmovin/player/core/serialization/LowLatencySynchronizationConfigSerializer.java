/*
 * Serializes LowLatencySynchronizationConfig as playbackRateThreshold (double, default 1.0),
 * seekThreshold (double, default 4.0) and playbackRate (float, with no default). encode always
 * writes playbackRate and writes the two thresholds only when they differ from their defaults or
 * the encoder asks for defaults. deserialize records the elements it sees in a bitmask, sends
 * input without playbackRate to missingFields, and fills any missing threshold with its default.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class LowLatencySynchronizationConfigSerializer implements KSerializer {
    public static final LowLatencySynchronizationConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new LowLatencySynchronizationConfigSerializer();
        PluginGeneratedDescriptor pluginGeneratedDescriptor = SerialDescriptors.createDescriptor("com.bitmovin.player.api.live.LowLatencySynchronizationConfig", null, 3, "playbackRateThreshold", true);
        pluginGeneratedDescriptor.addElement("seekThreshold", true);
        // This element is registered with false, unlike the two thresholds. It is also the only
        // element that encode writes unconditionally and that deserialize requires.
        pluginGeneratedDescriptor.addElement("playbackRate", false);
        descriptor = pluginGeneratedDescriptor;
    }

    private LowLatencySynchronizationConfigSerializer() {}

    @Override
    public final LowLatencySynchronizationConfig deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        double playbackRateThreshold = 0.0;
        boolean reading = true;
        float playbackRate = 0.0f;
        // one bit per element that was read from the input
        int presentFields = 0;
        double seekThreshold = 0.0;
        // Elements arrive in the decoder's order, and a duplicated index simply replaces the
        // earlier value.
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch(index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    playbackRateThreshold = compositeDecoder.decodeDoubleElement(desc, 0);
                    presentFields |= 1;
                    continue;
                }
                case 1: {
                    seekThreshold = compositeDecoder.decodeDoubleElement(desc, 1);
                    presentFields |= 2;
                    continue;
                }
                case 2: {
                    playbackRate = compositeDecoder.decodeFloatElement(desc, 2);
                    presentFields |= 4;
                    continue;
                }
                default: {
                    // An index outside 0..2 goes to unknownField, and this path returns null
                    // instead of a config.
                    CoroutineError.unknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(desc);
        // playbackRate has no default and is required
        if(4 != (presentFields & 4)) {
            // missingFields receives the seen mask, the required mask 4 and the descriptor. For
            // example, input holding only both thresholds gives presentFields 3, and 3 & 4 is 0,
            // so this branch is taken.
            LazyFactory.missingFields(presentFields, 4, desc);
            throw null;
        }
        // Example: input holding only playbackRate 1.1 gives presentFields 4, so the result uses
        // 1.0 and 4.0 for the thresholds and 1.1 for playbackRate.
        return new LowLatencySynchronizationConfig(((presentFields & 1) == 0 ? 1.0 : playbackRateThreshold), ((presentFields & 2) == 0 ? 4.0 : seekThreshold), playbackRate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LowLatencySynchronizationConfigSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encode(encoder, ((LowLatencySynchronizationConfig) value));
    }

    public final void encode(Encoder encoder, LowLatencySynchronizationConfig value) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // Double.compare treats NaN as unequal to 1.0, so NaN is written. Only a value exactly
        // equal to 1.0 is skipped when defaults are not requested.
        if(compositeEncoder.shouldEncodeElementDefault(desc) || Double.compare(value.getPlaybackRateThreshold(), 1.0) != 0) {
            double playbackRateThreshold = value.getPlaybackRateThreshold();
            ((CompositeEncoder2) compositeEncoder).encodeDoubleElement(desc, 0, playbackRateThreshold);
        }
        if(compositeEncoder.shouldEncodeElementDefault(desc) || Double.compare(value.getSeekThreshold(), 4.0) != 0) {
            double seekThreshold = value.getSeekThreshold();
            ((CompositeEncoder2) compositeEncoder).encodeDoubleElement(desc, 1, seekThreshold);
        }
        // There is no default check here because deserialize cannot rebuild the object without
        // index 2.
        float playbackRate = value.getPlaybackRate();
        ((CompositeEncoder2) compositeEncoder).encodeFloatElement(desc, 2, playbackRate);
        compositeEncoder.endStructure(desc);
    }
}
