/*
 * Adds a window-index lookup to a reading period store and passes every store call through to the
 * wrapped delegate, which keeps all renderer-to-period state.
 */
package com.bitmovin.player.core.periodtracking;

import com.bitmovin.player.core.exoplayer.TimelineUtils;

import unnamed.BaseTracker;
import unnamed.PeriodId;
import unnamed.PeriodInfo;
import unnamed.ReadingPeriodStore;
import unnamed.TimelineBase;
import unnamed.TrackerDefaults;

public final class PeriodIdTrackerWrapper extends BaseTracker implements ReadingPeriodStore {
    private final ReadingPeriodStore delegate;

    public PeriodIdTrackerWrapper(ReadingPeriodStore delegate) {
        super(TrackerDefaults.DEFAULT);

        this.delegate = delegate;
    }

    /**
     * Finds the timeline recorded for periodId in the inherited mediaPeriodQueueTracker, looks the
     * period up by its uid and returns that period's window index. It returns null when no
     * timeline is recorded for the id or when the uid is not found in it.
     */
    public final Integer getWindowIndexForPeriod(PeriodId periodId) {
        TimelineBase timeline = (TimelineBase) mediaPeriodQueueTracker.periodIdToTimeline.get(periodId);
        Object obj = null;
        if (timeline != null) {
            Object uid = periodId.uid;
            PeriodInfo periodByUid = TimelineUtils.getPeriodByUid(timeline, uid, false, 2, null);
            if (periodByUid != null) {
                obj = periodByUid.windowIndex;
            }
        }

        return (Integer) obj;
    }

    @Override
    public PeriodId getReadingPeriodIdForRenderer(int renderer) {
        return delegate.getReadingPeriodIdForRenderer(renderer);
    }

    @Override
    public void updateReadingPeriodIdForRenderer(int renderer, PeriodId periodId) {
        delegate.updateReadingPeriodIdForRenderer(renderer, periodId);
    }
}
