/*
 * On each get, a provider pulls a store from the given provider and wraps it in a new
 * PeriodIdTrackerWrapper.
 */
package com.bitmovin.player.core.periodtracking;

import unnamed.Provider;
import unnamed.ReadingPeriodStore;
import unnamed.ReadingPeriodStoreProvider;

public final class PeriodIdTrackerWrapperFactory implements Provider {
    private final ReadingPeriodStoreProvider trackerProvider;

    /**
     * Private, so instances are obtained through create.
     */
    private PeriodIdTrackerWrapperFactory(ReadingPeriodStoreProvider readingPeriodStoreProvider) {
        this.trackerProvider = readingPeriodStoreProvider;
    }

    @Override
    public PeriodIdTrackerWrapper get() {
        return wrap((ReadingPeriodStore) this.trackerProvider.get());
    }

    public static PeriodIdTrackerWrapperFactory create(ReadingPeriodStoreProvider readingPeriodStoreProvider) {
        return new PeriodIdTrackerWrapperFactory(readingPeriodStoreProvider);
    }

    /**
     * Static, so a store already at hand can be wrapped without a factory.
     */
    public static PeriodIdTrackerWrapper wrap(ReadingPeriodStore tracker) {
        return new PeriodIdTrackerWrapper(tracker);
    }
}
