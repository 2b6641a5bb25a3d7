/*
 * Creates TrackMapper instances from providers of an EventTracker, a ConfigHolder and a
 * CoreContext. create() keeps the providers. Each get() reads and casts all three and passes them
 * to newInstance, which builds a new mapper per call.
 */
package com.bitmovin.player.core.tracks;

import com.bitmovin.player.core.trackselection.ConfigHolder;
import com.bitmovin.player.core.control.EventTracker;
import com.bitmovin.player.core.scope.CoreContext;

import unnamed.ev7;
import unnamed.kl3;

public final class TrackMapperFactory implements kl3 {

    private final ev7 storeProvider;

    private final ev7 formatConfigProvider;

    private final ev7 localRepositoryProvider;

    private TrackMapperFactory(ev7 storeProvider, ev7 formatConfigProvider, ev7 localRepositoryProvider) {
        this.storeProvider = storeProvider;
        this.formatConfigProvider = formatConfigProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    /**
     * Providers are read in the order store, format config, local repository. A mismatched type
     * throws ClassCastException.
     */
    @Override
    public TrackMapper get() {
        return newInstance((EventTracker) this.storeProvider.get(), (ConfigHolder) this.formatConfigProvider.get(), (CoreContext) this.localRepositoryProvider.get());
    }

    public static TrackMapperFactory create(ev7 storeProvider, ev7 formatConfigProvider, ev7 localRepositoryProvider) {
        return new TrackMapperFactory(storeProvider, formatConfigProvider, localRepositoryProvider);
    }

    public static TrackMapper newInstance(EventTracker store, ConfigHolder formatConfig, CoreContext localRepository) {
        return new TrackMapper(store, formatConfig, localRepository);
    }
}
