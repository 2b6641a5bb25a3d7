/*
 * Serializes BandwidthEstimationMode.ExponentialWeightedAverage, which has a single optional
 * element, smoothingFactor, with a default of 0.9. Decoding accepts only index 0 or the -1 end
 * marker and puts back 0.9 when the element never appeared. Encoding leaves the element out when
 * it equals 0.9, unless output.r(desc) returns true.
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

public final class ExponentialWeightedAverageSerializer implements KSerializer {
    public static final ExponentialWeightedAverageSerializer INSTANCE = new ExponentialWeightedAverageSerializer();
    /**
     * A count of 1 and the true flag make smoothingFactor the only element, at index 0, and mark
     * it optional.
     */
    private static final SerialDescriptor descriptor = LazyFactory.createDescriptor("com.bitmovin.player.api.BandwidthEstimationMode.ExponentialWeightedAverage", null, 1, "smoothingFactor", true);

    private ExponentialWeightedAverageSerializer() {
    }

    @Override
    public final BandwidthEstimationMode.ExponentialWeightedAverage deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.c(desc);
        double smoothingFactor = 0.0;
        int seen = 0;
        boolean running = true;
        while (running) {
            int index = input.t(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                smoothingFactor = input.y(desc, 0);
                seen |= 1;
            } else {
                // Any index other than 0 or -1 goes to CoroutineError.unknownIndex, and null is
                // returned if that call returns.
                CoroutineError.unknownIndex(index);
                return null;
            }
        }
        input.b(desc);
        // fall back to the default when the element was absent
        if (seen == 0) {
            smoothingFactor = 0.9;
        }
        return new BandwidthEstimationMode.ExponentialWeightedAverage(smoothingFactor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeValue(encoder, (BandwidthEstimationMode.ExponentialWeightedAverage)value);
    }

    public final void serializeValue(Encoder encoder, BandwidthEstimationMode.ExponentialWeightedAverage average) {
        encoder.getClass();
        average.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.c(desc);
        // Double.compare tests for exactly 0.9. Example: 0.5 is written as element 0, while 0.9 is
        // skipped unless output.r(desc) is true; on reading, the missing element becomes 0.9
        // again, so the value comes back the same either way.
        if (output.r(desc) || Double.compare(average.getSmoothingFactor(), 0.9) != 0) {
            double smoothingFactor = average.getSmoothingFactor();
            ((CompositeEncoder2)output).encodeDoubleElement(desc, 0, smoothingFactor);
        }
        output.b(desc);
    }
}
