/*
 * Dependency-injection factory that, on each get, resolves an AdSource and a BandwidthEstimator
 * from its two providers and builds a new AdResolver from them. The static create overloads either
 * wrap providers into a factory or build the resolver directly.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.network.BandwidthEstimator;

import unnamed.Factory;
import unnamed.Provider;

public final class AdResolverProvider implements Factory {
    private final Provider adSourceProvider;
    private final Provider bandwidthMeterProvider;

    private AdResolverProvider(Provider adSourceProvider, Provider bandwidthMeterProvider) {
        this.adSourceProvider = adSourceProvider;
        this.bandwidthMeterProvider = bandwidthMeterProvider;
    }

    @Override
    public AdResolver get() {
        // A provider that returns another type fails with ClassCastException at these casts.
        return create((AdSource) this.adSourceProvider.get(), (BandwidthEstimator) this.bandwidthMeterProvider.get());
    }

    public static AdResolverProvider create(Provider adSourceProvider, Provider bandwidthMeterProvider) {
        return new AdResolverProvider(adSourceProvider, bandwidthMeterProvider);
    }

    public static AdResolver create(AdSource adSource, BandwidthEstimator bandwidthMeter) {
        return new AdResolver(adSource, bandwidthMeter);
    }
}
