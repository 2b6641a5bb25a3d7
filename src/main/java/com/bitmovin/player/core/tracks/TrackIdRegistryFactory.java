/*
 * Supplies TrackIdRegistry objects. The single factory instance lives in Holder and is created
 * when Holder is first used. Every get() or createRegistry() call returns a new empty registry, so
 * ID counters are never shared between registries.
 */
package com.bitmovin.player.core.tracks;

import unnamed.kl3;

public final class TrackIdRegistryFactory implements kl3 {
    public static TrackIdRegistryFactory getInstance() {
        return TrackIdRegistryFactory.Holder.instance;
    }

    public static TrackIdRegistry createRegistry() {
        return new TrackIdRegistry();
    }

    @Override
    public TrackIdRegistry get() {
        return createRegistry();
    }

    public abstract static class Holder {
        static final TrackIdRegistryFactory instance = new TrackIdRegistryFactory();
    }
}
