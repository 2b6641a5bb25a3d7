/*
 * Converts BandwidthMeterType.Default to and from a structure with one integer element,
 * bandwidthEstimateWeightLimit, and uses 2000 when that element is absent on decode. Both
 * directions open a composite on the shared descriptor, work only on element index 0, and call b
 * on the composite before returning.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.BandwidthMeterType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.SerialDescriptors;

/**
 * Serializer for {@link BandwidthMeterType.Default}, which omits "bandwidthEstimateWeightLimit"
 * when it holds its default value.
 */
public final class BandwidthMeterTypeDefaultSerializer implements KSerializer {
    public static final BandwidthMeterTypeDefaultSerializer INSTANCE = new BandwidthMeterTypeDefaultSerializer();

    /**
     * Descriptor shared by both directions; element index 0 in deserialize and encodeValue refers
     * to bandwidthEstimateWeightLimit, the single element declared here.
     */
    private static final SerialDescriptor descriptor = SerialDescriptors.i(
            "com.bitmovin.player.api.BandwidthMeterType.Default", null, 1,
            "bandwidthEstimateWeightLimit", true);

    private BandwidthMeterTypeDefaultSerializer() {}

    @Override
    public final BandwidthMeterType.Default deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = BandwidthMeterTypeDefaultSerializer.descriptor;
        CompositeDecoder composite = decoder.c(serialDescriptor);
        // Bit 1 records that element 0 was actually read, so an input value of 0 can be told apart
        // from the unset local that also starts at 0.
        int presentMask = 0;
        boolean reading = true;
        int weightLimit = 0;

        while (reading) {
            // An index of -1 ends the loop; 0 is the only other index handled.
            int index = composite.t(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Any other index is passed to CoroutineError.f and the method returns null
                    // without calling b on the composite.
                    CoroutineError.f(index);
                    return null;
                }

                weightLimit = composite.n(serialDescriptor, 0);
                presentMask |= 1;
            }
        }

        composite.b(serialDescriptor);
        int result = weightLimit;
        // When the element was absent the result falls back to 2000. For example, empty input
        // gives Default(2000), while input holding 0 gives Default(0).
        if (presentMask == 0) {
            result = 2000;
        }

        return new BandwidthMeterType.Default(result);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (BandwidthMeterType.Default) obj);
    }

    public final void encodeValue(Encoder encoder, BandwidthMeterType.Default value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = BandwidthMeterTypeDefaultSerializer.descriptor;
        CompositeEncoder composite = encoder.c(serialDescriptor);
        // The element is written when r returns true or when the limit differs from 2000.
        // Otherwise a limit of exactly 2000 is left out, and deserialize restores it.
        if (composite.r(serialDescriptor) || value.getBandwidthEstimateWeightLimit() != 2000) {
            int bandwidthEstimateWeightLimit = value.getBandwidthEstimateWeightLimit();
            ((CompositeEncoder2) composite).S(0, bandwidthEstimateWeightLimit, serialDescriptor);
        }

        composite.b(serialDescriptor);
    }
}
