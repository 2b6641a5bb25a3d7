/*
 * Creates SourceTrackBuilder instances from three providers holding a CoreContext, an EventTracker
 * and an EventEmitter3. create() only stores the providers. Each get() reads and casts all three
 * and calls newInstance, so every call returns a new builder rather than a shared one.
 */
package com.bitmovin.player.core.tracks;

import com.bitmovin.player.core.control.EventTracker;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.scope.CoreContext;

import unnamed.ev7;
import unnamed.kl3;

public final class SourceTrackBuilderFactory implements kl3 {

    private final ev7 localRepositoryProvider;

    private final ev7 storeProvider;

    private final ev7 filteredEventEmitterProvider;

    private SourceTrackBuilderFactory(ev7 localRepositoryProvider, ev7 storeProvider, ev7 filteredEventEmitterProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
        this.storeProvider = storeProvider;
        this.filteredEventEmitterProvider = filteredEventEmitterProvider;
    }

    /**
     * Providers are read in field order. A value of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public SourceTrackBuilder get() {
        CoreContext coreContext = (CoreContext) this.localRepositoryProvider.get();
        EventTracker eventTracker = (EventTracker) this.storeProvider.get();
        return newInstance(coreContext, eventTracker, (EventEmitter3) this.filteredEventEmitterProvider.get());
    }

    public static SourceTrackBuilderFactory create(ev7 localRepositoryProvider, ev7 storeProvider, ev7 filteredEventEmitterProvider) {
        return new SourceTrackBuilderFactory(localRepositoryProvider, storeProvider, filteredEventEmitterProvider);
    }

    /**
     * Direct construction path that skips the providers.
     */
    public static SourceTrackBuilder newInstance(CoreContext localRepository, EventTracker store, EventEmitter3 filteredEventEmitter) {
        return new SourceTrackBuilder(localRepository, store, filteredEventEmitter);
    }
}
