/*
 * Builds bandwidth meters in two variants, each returned inside a BandwidthMeterWrapper that uses
 * the built meter for both of its roles. createBandwidthMeter configures an xh3 from
 * BandwidthMeterType.Experimental and gets its estimator from createEstimator.
 * createLegacyBandwidthMeter configures an nh2 with a max weight and an initial estimate,
 * replacing negative values with defaults. The $default variants supply builders, the estimator
 * config and the estimator factories for each argument whose bit is set in the mask.
 */
package com.bitmovin.player.core.network;

import android.content.Context;

import com.bitmovin.player.api.BandwidthEstimationMode;
import com.bitmovin.player.api.BandwidthMeterType;

import java.util.HashMap;
import java.util.Set;

import unnamed.d89;
import unnamed.e54;
import unnamed.fo1;
import unnamed.go1;
import unnamed.mh2;
import unnamed.nh2;
import unnamed.q44;
import unnamed.qe9;
import unnamed.qq9;
import unnamed.ro0;
import unnamed.vk1;
import unnamed.w23;
import unnamed.wh3;
import unnamed.xh3;

public abstract class BandwidthMeters {

    public static final BandwidthMeterWrapper createBandwidthMeter(Context context, Long initialBitrateEstimate, BandwidthMeterType.Experimental bandwidthMeterType, wh3 bandwidthMeterBuilder, fo1 estimatorConfig) {
        // This is the builder's own map, so the puts below change the builder's state, not a copy.
        HashMap initialBitrateEstimates = bandwidthMeterBuilder.b;
        bandwidthMeterBuilder.c = new qe9(4);
        // Mask 6 sets bits 2 and 4, so the estimator comes from SmoothingFactorFactory or
        // SlidingPercentileFactory, depending on the estimation mode.
        ro0 estimator = createEstimator$default(bandwidthMeterType, null, null, 6, null);
        // Replaces the d89 estimator that createBandwidthMeter$default puts into a newly made
        // config.
        estimatorConfig.a = estimator;
        long minBytesTransferred = bandwidthMeterType.getMinBytesTransferred();
        qq9.k(minBytesTransferred >= 0L);
        estimatorConfig.b = minBytesTransferred;
        bandwidthMeterBuilder.d = new go1(estimatorConfig);
        // Without an initial estimate the builder's existing per-network values are kept; a
        // negative value is not filtered here, unlike in the legacy path.
        if (initialBitrateEstimate != null) {
            // A put on an existing key does not change the map's structure, so overwriting values
            // while iterating keySet raises no ConcurrentModificationException.
            for (Integer networkType : (Set<Integer>) initialBitrateEstimates.keySet()) {
                initialBitrateEstimates.put(networkType, initialBitrateEstimate);
            }
        }
        xh3 build = new xh3(bandwidthMeterBuilder.a, initialBitrateEstimates, bandwidthMeterBuilder.c, bandwidthMeterBuilder.d, bandwidthMeterBuilder.e);
        build.i = bandwidthMeterType.getUsePreloadHintsForBandwidthEstimation();
        return new BandwidthMeterWrapper(build, build);
    }

    public static final BandwidthMeterWrapper createLegacyBandwidthMeter(Context context, Long initialBitrateEstimate, int maxWeight, mh2 legacyBandwidthMeterBuilder) {
        HashMap initialBitrateEstimates = legacyBandwidthMeterBuilder.b;
        Integer validMaxWeight = maxWeight;
        if (maxWeight < 0) {
            validMaxWeight = null;
        }
        // negative values fall back to the defaults
        legacyBandwidthMeterBuilder.c = validMaxWeight != null ? validMaxWeight.intValue() : 2000;
        long bitrateEstimate;
        // Example: null or -5 gives 1000000 for every network type, while 500000 is kept as it is.
        if (initialBitrateEstimate != null) {
            if (initialBitrateEstimate.longValue() < 0L) {
                initialBitrateEstimate = null;
            }
            if (initialBitrateEstimate != null) {
                bitrateEstimate = initialBitrateEstimate;
            } else {
                bitrateEstimate = 1000000L;
            }
        } else {
            bitrateEstimate = 1000000L;
        }
        for (Integer networkType : (Set<Integer>) initialBitrateEstimates.keySet()) {
            initialBitrateEstimates.put(networkType, bitrateEstimate);
        }
        legacyBandwidthMeterBuilder.e = false;
        nh2 build = new nh2(legacyBandwidthMeterBuilder.a, initialBitrateEstimates, legacyBandwidthMeterBuilder.c, legacyBandwidthMeterBuilder.d, legacyBandwidthMeterBuilder.e);
        return new BandwidthMeterWrapper(build, build);
    }

    public static BandwidthMeterWrapper createBandwidthMeter$default(Context context, Long initialBitrateEstimate, BandwidthMeterType.Experimental experimental, wh3 bandwidthMeterBuilder, fo1 estimatorConfig, int i, Object obj) {
        // Bit 8 replaces the builder with a new wh3 for the context, and bit 16 replaces the
        // config with a new fo1 holding d89 and vk1.a.
        if ((i & 8) != 0) {
            bandwidthMeterBuilder = new wh3(context);
        }
        if ((i & 16) != 0) {
            estimatorConfig = new fo1();
            estimatorConfig.a = new d89();
            estimatorConfig.c = vk1.a;
        }
        return createBandwidthMeter(context, initialBitrateEstimate, experimental, bandwidthMeterBuilder, estimatorConfig);
    }

    public static BandwidthMeterWrapper createLegacyBandwidthMeter$default(Context context, Long initialBitrateEstimate, int maxWeight, mh2 legacyBandwidthMeterBuilder, int i, Object obj) {
        // Bit 8 swaps in a new mh2 built from the context.
        return createLegacyBandwidthMeter(context, initialBitrateEstimate, maxWeight, (i & 8) != 0 ? new mh2(context) : legacyBandwidthMeterBuilder);
    }

    public static ro0 createEstimator$default(BandwidthMeterType.Experimental experimental, q44 function1, e54 function2, int i, Object obj) {
        return createEstimator(experimental, (i & 2) != 0 ? SmoothingFactorFactory.INSTANCE : function1, (i & 4) != 0 ? SlidingPercentileFactory.INSTANCE : function2);
    }

    public static final ro0 createEstimator(BandwidthMeterType.Experimental bandwidthMeterType, q44 smoothingFactory, e54 slidingPercentile) {
        BandwidthEstimationMode bandwidthEstimationMode = bandwidthMeterType.getBandwidthEstimationMode();
        // ExponentialWeightedAverage passes its smoothing factor to smoothingFactory;
        // SlidingPercentile passes its max sample count and then its percentile to
        // slidingPercentile.
        if (bandwidthEstimationMode instanceof BandwidthEstimationMode.ExponentialWeightedAverage) {
            return (ro0) smoothingFactory.invoke(((BandwidthEstimationMode.ExponentialWeightedAverage) bandwidthEstimationMode).getSmoothingFactor());
        }
        if (bandwidthEstimationMode instanceof BandwidthEstimationMode.SlidingPercentile) {
            BandwidthEstimationMode.SlidingPercentile slidingPercentile2 = (BandwidthEstimationMode.SlidingPercentile) bandwidthEstimationMode;
            return (ro0) slidingPercentile.invoke(slidingPercentile2.getMaxSampleCount(), slidingPercentile2.getPercentile());
        }
        w23.g();
        return null;
    }
}
