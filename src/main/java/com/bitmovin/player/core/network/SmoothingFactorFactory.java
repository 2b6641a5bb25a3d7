/*
 * Singleton one-argument function that builds a zh3 from a smoothing factor.
 * createEstimator$default supplies it for the ExponentialWeightedAverage mode, and the argument is
 * unboxed through Number.
 */
package com.bitmovin.player.core.network;

import unnamed.q44;
import unnamed.q54;
import unnamed.zh3;

final class SmoothingFactorFactory extends q54 implements q44 {
    public static final SmoothingFactorFactory INSTANCE = new SmoothingFactorFactory();

    public SmoothingFactorFactory() {
        super(1, zh3.class, "<init>", "<init>(D)V", 0);
    }

    @Override
    public Object invoke(Object d) {
        return invoke(((Number) d).doubleValue());
    }

    public final zh3 invoke(double smoothingFactor) {
        return new zh3(smoothingFactor);
    }
}
