/*
 * Singleton two-argument function that builds a b89 from a max sample count and a percentile;
 * createEstimator$default supplies it for the SlidingPercentile mode.
 */
package com.bitmovin.player.core.network;

import unnamed.b89;
import unnamed.e54;
import unnamed.q54;

final class SlidingPercentileFactory extends q54 implements e54 {
    public static final SlidingPercentileFactory INSTANCE = new SlidingPercentileFactory();

    public SlidingPercentileFactory() {
        super(2, b89.class, "<init>", "<init>(ID)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments are unboxed through Number, so any numeric type is accepted and narrowed to
        // int and double.
        return invoke(((Number) obj).intValue(), ((Number) obj2).doubleValue());
    }

    public final b89 invoke(int maxSampleCount, double percentile) {
        return new b89(maxSampleCount, percentile);
    }
}
