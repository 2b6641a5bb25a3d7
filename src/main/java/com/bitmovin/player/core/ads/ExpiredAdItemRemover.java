/*
 * Removes unplayed ad breaks whose resolved position falls inside a half-open time range. All
 * matches are collected first, then each is destroyed, removed from the store and cleaned up, so
 * the schedule is not changed while it is being iterated.
 */
package com.bitmovin.player.core.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ExpiredAdItemRemover implements AdScheduleUpdater {

   /**
    * Supplies the current schedule and removes breaks from it.
    */
   private final AdSchedule adItemStore;

    private final AdItemCleanup adItemCleanup;

    public ExpiredAdItemRemover(AdSchedule adItemStore, AdItemCleanup adItemCleanup) {
        adItemStore.getClass();
        adItemCleanup.getClass();
        this.adItemStore = adItemStore;
        this.adItemCleanup = adItemCleanup;
    }

    /**
     * Played breaks and breaks whose position resolves to null are kept.
     */
    @Override
    public void removeItemsInRange(Double adProgress, double rangeStartInclusive, double rangeEndExclusive) {
        // An empty or inverted range removes nothing. For example, start 10.0 with end 10.0
        // returns at once.
        if (!(rangeStartInclusive >= rangeEndExclusive)) {

            Iterable scheduledBreaks = (Iterable) this.adItemStore.getSchedule().getValue();

            ArrayList expiredBreaks = new ArrayList<>();

            Iterator breakIterator = scheduledBreaks.iterator();

            while (breakIterator.hasNext()) {
                Object element = breakIterator.next();
                AdBreak2 adBreak = (AdBreak2) element;

                if (!adBreak.getConfig().isPlayed()) {
                    Number position = AdPositionResolver.resolve(adBreak.getConfig(), adProgress);
                    if (position != null) {
                        double positionValue = position.doubleValue();
                        // Start is inclusive and end is exclusive. For a range from 10.0 to 20.0,
                        // a break at 10.0 is removed and one at 20.0 is kept.
                        if (positionValue >= rangeStartInclusive && positionValue < rangeEndExclusive) {
                            expiredBreaks.add(element);
                        }
                    }
                }
            }

            breakIterator = expiredBreaks.iterator();

            while (breakIterator.hasNext()) {
                AdBreak2 adBreak = (AdBreak2) breakIterator.next();

                Objects.toString(adBreak.getConfig());

                // For each break the order is fixed: mark it destroyed, remove it from the store,
                // then clean it up.
                adBreak.setLoadState(AdLoadState.DESTROYED);

                adItemStore.removeAd(adBreak);

                adItemCleanup.cleanUp(adBreak);
            }

        }
    }
}
