/*
 * Serializes BandwidthEstimationMode.SlidingPercentile as two optional elements: maxSampleCount,
 * an int at index 0 with default 5, and percentile, a double at index 1 with default 0.7. Decoding
 * records which indices arrived in a bitmask and fills the missing ones with those defaults.
 * Encoding leaves out an element that equals its default, unless output.r(desc) returns true. Each
 * default appears in both methods and must be the same in both for values to come back unchanged.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.BandwidthEstimationMode;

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

public final class SlidingPercentileSerializer implements KSerializer {
    public static final SlidingPercentileSerializer INSTANCE = new SlidingPercentileSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Count 2 with the true flags makes both elements optional, which is why deserialize fills
        // defaults instead of raising missing-field errors.
        PluginGeneratedDescriptor generated = LazyFactory.createDescriptor("com.bitmovin.player.api.BandwidthEstimationMode.SlidingPercentile", null, 2, "maxSampleCount", true);
        generated.addElement("percentile", true);
        descriptor = generated;
    }

    private SlidingPercentileSerializer() {
    }

    @Override
    public final BandwidthEstimationMode.SlidingPercentile deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.c(desc);
        double percentileValue = 0.0;
        boolean running = true;
        // one bit per decoded element; absent elements take their defaults below
        int seen = 0;
        int maxSampleCount = 0;
        while (running) {
            int index = input.t(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                maxSampleCount = input.n(desc, 0);
                seen |= 1;
            } else if (index != 1) {
                CoroutineError.unknownIndex(index);
                return null;
            } else {
                percentileValue = input.y(desc, 1);
                seen |= 2;
            }
        }
        input.b(desc);
        // Example: input holding only percentile=0.9 gives seen = 2, so maxSampleCount becomes 5
        // and the result is (5, 0.9).
        if ((seen & 1) == 0) {
            maxSampleCount = 5;
        }
        if ((seen & 2) == 0) {
            percentileValue = 0.7;
        }
        return new BandwidthEstimationMode.SlidingPercentile(maxSampleCount, percentileValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeValue(encoder, (BandwidthEstimationMode.SlidingPercentile)value);
    }

    public final void serializeValue(Encoder encoder, BandwidthEstimationMode.SlidingPercentile percentile) {
        encoder.getClass();
        percentile.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.c(desc);
        // maxSampleCount is compared as an int with !=, while percentile below uses Double.compare
        // against 0.7.
        if (output.r(desc) || percentile.getMaxSampleCount() != 5) {
            int maxSampleCount = percentile.getMaxSampleCount();
            ((CompositeEncoder2)output).encodeIntElement(0, maxSampleCount, desc);
        }
        if (output.r(desc) || Double.compare(percentile.getPercentile(), 0.7) != 0) {
            double percentileValue = percentile.getPercentile();
            ((CompositeEncoder2)output).encodeDoubleElement(desc, 1, percentileValue);
        }
        output.b(desc);
    }
}
