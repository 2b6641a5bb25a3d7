/*
 * Creates TrackSorter instances from providers of a CoreContext, an EventTracker and an
 * EventEmitter3. create() only keeps the providers. Each get() reads and casts all three and hands
 * them to newInstance, so every call constructs a new sorter.
 */
package com.bitmovin.player.core.tracks;

import com.bitmovin.player.core.control.EventTracker;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.scope.CoreContext;

import unnamed.ev7;
import unnamed.kl3;

public final class TrackSorterFactory implements kl3 {

    private final ev7 localRepositoryProvider;

    private final ev7 storeProvider;

    private final ev7 filteredEventEmitterProvider;

    private TrackSorterFactory(ev7 localRepositoryProvider, ev7 storeProvider, ev7 filteredEventEmitterProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
        this.storeProvider = storeProvider;
        this.filteredEventEmitterProvider = filteredEventEmitterProvider;
    }

    /**
     * All three providers are read on every call, in field order. A provider yielding another type
     * makes its cast throw ClassCastException.
     */
    @Override
    public TrackSorter get() {
        return newInstance((CoreContext) this.localRepositoryProvider.get(), (EventTracker) this.storeProvider.get(), (EventEmitter3) this.filteredEventEmitterProvider.get());
    }

    public static TrackSorterFactory create(ev7 localRepositoryProvider, ev7 storeProvider, ev7 filteredEventEmitterProvider) {
        return new TrackSorterFactory(localRepositoryProvider, storeProvider, filteredEventEmitterProvider);
    }

    public static TrackSorter newInstance(CoreContext localRepository, EventTracker store, EventEmitter3 filteredEventEmitter) {
        return new TrackSorter(localRepository, store, filteredEventEmitter);
    }
}
