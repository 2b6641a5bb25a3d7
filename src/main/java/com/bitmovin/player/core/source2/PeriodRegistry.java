/*
 * Keeps one DeferredMediaPeriod per period uid for a source, so a period built ahead of time is
 * reused when the player creates it. A period is made on the first lookup of its uid, from
 * preparePeriod, getPeriod or the first timeline with periods. Its prepared, release and track
 * events reach the listener tagged with that uid. With keepAlive set, that first timeline starts
 * preparing period 0 at position 0 before the player asks. releasePeriod gives the inner period
 * back to the source and forgets the uid.
 */
package com.bitmovin.player.core.source2;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Allocator;
import unnamed.ExoTrackSelection;
import unnamed.MediaPeriod;
import unnamed.MediaPeriodId;
import unnamed.MediaSource;
import unnamed.Timeline;
import unnamed.Unit;
import unnamed.n41;

public final class PeriodRegistry {
    private final MediaSource source;
    private final MediaSourceCallbacks listener;
    private final boolean keepAlive;
    /**
     * Insertion-ordered map from uid to DeferredMediaPeriod; only releasePeriod removes entries.
     */
    private final Map periodsByUid;
    /**
     * Latest timeline from ManagedMediaSource, needed to turn a period index into a uid.
     */
    private Timeline currentTimeline;

    public PeriodRegistry(MediaSource source, MediaSourceCallbacks listener, boolean keepAlive) {
        this.source = source;
        this.listener = listener;
        this.keepAlive = keepAlive;
        this.periodsByUid = new LinkedHashMap();
    }

    /**
     * Synchronized so that two lookups of the same uid cannot both create a period.
     */
    private final synchronized DeferredMediaPeriod getOrCreatePeriod(Object uid) {
        Map periods = this.periodsByUid;
        Object period = periods.get(uid);
        if (period == null) {
            // The period's events are reported to the listener under its uid
            period = PeriodFactory.create(this.source, uid,
                    preparedPeriod -> onPeriodPrepared(this, uid, (MediaPeriod) preparedPeriod),
                    () -> onContinueLoadingRequested(this),
                    selections -> onTracksSelected(this, uid, (ExoTrackSelection[]) selections));
            periods.put(uid, period);
        }

        return (DeferredMediaPeriod) period;
    }

    /**
     * The period may already exist and be preparing; initialize only records the player's values,
     * which onPrepared or prepare then applies.
     */
    public final synchronized void preparePeriod(MediaPeriodId mediaPeriodId, Allocator io, long startPositionUs) {
        Object uid = mediaPeriodId.periodUid;
        DeferredMediaPeriod period = this.getOrCreatePeriod(uid);
        period.initialize(mediaPeriodId, io, startPositionUs);
    }

    /**
     * Relies on the synchronized lookup for thread safety.
     */
    public final DeferredMediaPeriod getPeriod(MediaPeriodId mediaPeriodId) {
        Object uid = mediaPeriodId.periodUid;
        return this.getOrCreatePeriod(uid);
    }

    public final synchronized void releasePeriod(MediaPeriod period) {
        // The source gets back the period it created, not the wrapper.
        MediaPeriod unwrapped = PeriodFactory.unwrap(period);
        this.source.releasePeriod(unwrapped);
        // A period that is not a wrapper is still released to the source, but the map is left
        // unchanged.
        if (period instanceof DeferredMediaPeriod) {
            Object uid = ((DeferredMediaPeriod)period).getPeriodId().periodUid;
            this.periodsByUid.remove(uid);
        }
    }

    private final DeferredMediaPeriod getPeriodByIndex(int index) {
        Timeline timeline = this.currentTimeline;
        if (timeline != null) {
            // The uid comes from the stored timeline, so index 0 maps to the uid of its first
            // period.
            Object uid = timeline.getUidOfPeriod(index);
            return this.getOrCreatePeriod(uid);
        }

        // With no timeline known, n41.l is called with a message and null is returned.
        n41.l("Can not create a period for index, if no timeline is known");
        return null;
    }

    public final void setTimeline(Timeline timeline) {
        Timeline prevTimeline = this.currentTimeline;
        // Stored before the check so that getPeriodByIndex resolves against the new timeline.
        this.currentTimeline = timeline;
        // Runs only when the previous timeline was missing or had no periods and the new one is
        // not empty, so later refreshes do not start preparation again.
        if ((prevTimeline == null || prevTimeline.getPeriodCount() == 0)
                && (timeline == null || timeline.getPeriodCount() > 0)) {
            // For example, null followed by a timeline with 2 periods starts preparation, and a
            // later refresh with 2 periods does not.
            this.seekToFirstPeriod();
        }
    }

    private static final Unit onPeriodPrepared(PeriodRegistry registry, Object uid, MediaPeriod period) {
        registry.listener.onPeriodCreated(uid, period);
        return Unit.INSTANCE;
    }

    /**
     * Serves as each period's release callback and reports onEmpty to the listener.
     */
    private static final Unit onContinueLoadingRequested(PeriodRegistry registry) {
        registry.listener.onEmpty();
        return Unit.INSTANCE;
    }

    private static final Unit onTracksSelected(PeriodRegistry registry, Object uid, ExoTrackSelection[] selections) {
        registry.listener.onTracksSelected(uid, selections);
        return Unit.INSTANCE;
    }

    /**
     * Without keepAlive nothing is prepared ahead of time; the player's own prepare call starts
     * the period instead.
     */
    private final synchronized void seekToFirstPeriod() {
        if (this.keepAlive) {
            DeferredMediaPeriod.startPreparing$default(this.getPeriodByIndex(0), 0L, 1, (Object)null);
        }
    }
}
