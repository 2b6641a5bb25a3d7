/*
 * Maps BandwidthMeterType.Experimental to a three-element structure: a polymorphic
 * BandwidthEstimationMode, a long minBytesTransferred and a boolean preload-hints flag.
 * encodeValue skips each element that equals its default unless r on the composite returns true.
 * deserialize records in a bit mask which indices arrived and fills the rest with the same
 * defaults, so a skipped value decodes to what was there. The defaults are a SlidingPercentile
 * built with (0, 0.0, 3, null), 524288 and false. Both methods use the descriptor assembled in the
 * static block.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.BandwidthEstimationMode;
import com.bitmovin.player.api.BandwidthMeterType;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassReferences;
import unnamed.SerialDescriptors;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.EqualityChecks;
import unnamed.PolymorphicSerializerRef;
import unnamed.PluginGeneratedDescriptor;

/**
 * Serializer for {@link BandwidthMeterType.Experimental}, which omits fields holding their
 * default values and restores those defaults when they are absent.
 */
public final class BandwidthMeterTypeExperimentalSerializer implements KSerializer {
    public static final BandwidthMeterTypeExperimentalSerializer INSTANCE = new BandwidthMeterTypeExperimentalSerializer();

    private static final SerialDescriptor descriptor;

    private BandwidthMeterTypeExperimentalSerializer() {}

    public final void encodeValue(Encoder encoder, BandwidthMeterType.Experimental value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = BandwidthMeterTypeExperimentalSerializer.descriptor;
        CompositeEncoder composite = encoder.c(serialDescriptor);
        // The mode is compared with EqualityChecks.h against a freshly built SlidingPercentile.
        // deserialize repeats that exact construction for an absent mode, so the two must stay
        // identical or an omitted mode would decode differently.
        if (composite.r(serialDescriptor) || !EqualityChecks.h(value.getBandwidthEstimationMode(), new BandwidthEstimationMode.SlidingPercentile(0, 0.0D, 3, null))) {
            // The mode goes through a polymorphic serializer reference for
            // BandwidthEstimationMode; deserialize builds a matching reference for index 0.
            PolymorphicSerializerRef serializer = new PolymorphicSerializerRef(ClassReferences.a(BandwidthEstimationMode.class), new Annotation[0]);
            BandwidthEstimationMode bandwidthEstimationMode = value.getBandwidthEstimationMode();
            ((CompositeEncoder2)composite).U(serialDescriptor, 0, serializer, bandwidthEstimationMode);
        }

        // 524288 equals 512 * 1024. A value equal to it is left out unless r returns true.
        if (composite.r(serialDescriptor) || value.getMinBytesTransferred() != 524288L) {
            long minBytesTransferred = value.getMinBytesTransferred();
            ((CompositeEncoder2)composite).T(serialDescriptor, 1, minBytesTransferred);
        }

        // Only a true flag is written by default, because false is what deserialize assumes for an
        // absent element.
        if (composite.r(serialDescriptor) || value.getUsePreloadHintsForBandwidthEstimation()) {
            boolean usePreloadHints = value.getUsePreloadHintsForBandwidthEstimation();
            ((CompositeEncoder2)composite).N(serialDescriptor, 2, usePreloadHints);
        }

        composite.b(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encodeValue(encoder, (BandwidthMeterType.Experimental) value);
    }

    @Override
    public final BandwidthMeterType.Experimental deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = BandwidthMeterTypeExperimentalSerializer.descriptor;
        CompositeDecoder composite = decoder.c(serialDescriptor);
        // Value used for the preload-hints flag when index 2 never arrives.
        boolean defaultUsePreloadHints = false;
        boolean reading = true;
        long minBytesTransferred = 0L;
        // Bits 1, 2 and 4 mark indices 0, 1 and 2 as read. For example, input holding only
        // minBytesTransferred leaves the mask at 2, so the mode and flag take their defaults.
        int presentMask = 0;
        boolean usePreloadHints = false;
        BandwidthEstimationMode mode = null;

        while (reading) {
            int index = composite.t(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index other than 0, 1, 2 or -1 is passed to CoroutineError.f and
                            // null is returned without calling b.
                            CoroutineError.f(index);
                            return null;
                        }

                        usePreloadHints = composite.q(serialDescriptor, 2);
                        presentMask |= 4;
                    } else {
                        minBytesTransferred = composite.h(serialDescriptor, 1);
                        presentMask |= 2;
                    }
                } else {
                    // The current mode is passed as the last argument; it is null unless index 0
                    // was already read in this loop.
                    mode = (BandwidthEstimationMode)composite.z(serialDescriptor, 0, new PolymorphicSerializerRef(ClassReferences.a(BandwidthEstimationMode.class), new Annotation[0]), mode);
                    presentMask |= 1;
                }
            } else {
                reading = false;
            }
        }

        composite.b(serialDescriptor);
        BandwidthEstimationMode resultMode;
        // An absent mode becomes a new SlidingPercentile equal to the one encodeValue compares
        // against.
        if ((presentMask & 1) == 0) {
            resultMode = new BandwidthEstimationMode.SlidingPercentile(0, 0.0D, 3, null);
        } else {
            resultMode = mode;
        }

        if ((presentMask & 2) == 0) {
            minBytesTransferred = 524288L;
        }

        boolean resultUsePreloadHints = defaultUsePreloadHints;
        if ((presentMask & 4) != 0) {
            resultUsePreloadHints = usePreloadHints;
        }

        return new BandwidthMeterType.Experimental(resultMode, minBytesTransferred, resultUsePreloadHints);
    }

    static {
        // The order of these calls fixes the indices used above: 0 bandwidthEstimationMode, 1
        // minBytesTransferred, 2 usePreloadHintsForBandwidthEstimation, each declared with true.
        // Reordering them would shift every index in encodeValue and deserialize.
        PluginGeneratedDescriptor generated = SerialDescriptors.i("com.bitmovin.player.api.BandwidthMeterType.Experimental",
                null, 3, "bandwidthEstimationMode", true);
        generated.j("minBytesTransferred", true);
        generated.j("usePreloadHintsForBandwidthEstimation", true);
        descriptor = generated;
    }
}
