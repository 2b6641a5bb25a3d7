/*
 * A provider reached through one shared instance that builds a new, empty PeriodIdTracker on every
 * get call, so trackers from separate calls share no state.
 */
package com.bitmovin.player.core.periodtracking;

import unnamed.Provider;

public final class PeriodIdTrackerProvider implements Provider {
    public static PeriodIdTrackerProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public PeriodIdTracker get() {
        return createTracker();
    }

    public static PeriodIdTracker createTracker() {
        return new PeriodIdTracker();
    }

    /**
     * The holder class delays building the shared provider until getInstance first reads it.
     */
    public abstract static class InstanceHolder {
        static final PeriodIdTrackerProvider INSTANCE = new PeriodIdTrackerProvider();
    }
}
