/*
 * Tracks the ad lifecycle as one of three states (None, AdBreak, Ad) and emits player ad events
 * through the shared emitter only for the transitions it accepts. All state reads and writes run
 * under the instance lock, either through synchronized methods or synchronized blocks.
 * pendingAdCount links two start paths: tryStartAd counts an ad it has already announced,
 * emitAdStartedIfIdle consumes one such count instead of announcing it again, and tryEmitQuartile
 * and tryFinishAd forward only while the count is nonzero.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdBreak2;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.state.AdDurationSource;

import unnamed.EnumEntries;
import unnamed.ValueBase;

public class AdStateTracker {
    /**
     * Starts as None; moves to AdBreak when a break starts, an ad finishes, is skipped or fails,
     * to Ad when an ad starts, and back to None when the break finishes.
     */
    private AdState adState;
    private final AdDurationSource contentProgress;
    private final EventEmitter2 eventEmitter;
    /**
     * Incremented only by tryStartAd and decremented only by emitAdStartedIfIdle; tryFinishAd and
     * tryEmitQuartile read it without changing it.
     */
    private int pendingAdCount;

    public AdStateTracker(EventEmitter2 eventEmitter, AdDurationSource contentProgress) {
        this.eventEmitter = eventEmitter;
        this.contentProgress = contentProgress;
        this.adState = AdState.None;
    }

    /**
     * Callers already hold the lock. Coming from None, an AdBreakStarted is emitted first, so
     * listeners always see the break before its first ad. The state becomes Ad even when adBreak2
     * is null, but then no AdStarted event is sent.
     */
    private final void emitAdStarted(double d2, double d3, AdBreak2 adBreak2) {
        String position;
        if (this.adState == AdState.None) {
            onAdBreakStarted(adBreak2 != null ? adBreak2.getAdBreak() : null);
        }
        this.adState = AdState.Ad;
        if (adBreak2 == null) {
            return;
        }
        double duration = this.contentProgress.getDuration();
        Double valueOf = Double.valueOf(duration);
        // A duration of -1 counts as unknown and becomes 0 for the offset computation; for
        // example, -1.0 gives computeTimeOffset(0.0), while 120.0 gives computeTimeOffset(120.0).
        if (duration == -1.0d) {
            valueOf = null;
        }
        double a = adBreak2.computeTimeOffset(valueOf == null ? 0.0d : valueOf.doubleValue());
        position = adBreak2.getPlacement().getPosition();
        EventEmitter2 eventEmitter2 = this.eventEmitter;
        AdSourceType adSourceType = AdSourceType.Ima;
        // d2 and d3 are passed through to the event unchanged, together with the computed offset,
        // the placement position and the session's current ad.
        eventEmitter2.emit(new PlayerEvent.AdStarted(adSourceType, null, 0, d2, a, position, d3, adBreak2.getAd()));
    }

    /**
     * Does nothing while in None, so a repeated finish emits AdBreakFinished only once.
     */
    public final synchronized void onAdBreakFinished(AdBreak adBreak) {
        if (this.adState == AdState.None) {
            return;
        }
        this.adState = AdState.None;
        this.eventEmitter.emit(new PlayerEvent.AdBreakFinished(adBreak));
    }

    /**
     * A positive count means tryStartAd has already emitted AdStarted for this ad, so one count is
     * used up and nothing is sent. For example, after one tryStartAd the count is 1: the next call
     * here lowers it to 0 silently, and the call after that emits.
     */
    public final void emitAdStartedIfIdle(double d2, double d3, AdBreak2 adBreak2) {
        synchronized (this) {
            int i = this.pendingAdCount;
            if (i > 0) {
                this.pendingAdCount = i - 1;
            } else {
                emitAdStarted(d2, d3, adBreak2);
            }
        }
    }

    public final void onAdClicked(String clickThroughUrl) {
        this.eventEmitter.emit(new PlayerEvent.AdClicked(clickThroughUrl));
    }

    /**
     * Switches to AdBreak from any state, None included, before forwarding the given error event.
     */
    public final synchronized void onAdError(PlayerEvent.AdError adError) {
        this.adState = AdState.AdBreak;
        this.eventEmitter.emit(adError);
    }

    /**
     * Ignored unless an ad is running, so a second finish for the same ad emits nothing.
     */
    public final synchronized void onAdFinished(AdBreak2 adBreak2) {
        if (this.adState != AdState.Ad) {
            return;
        }
        this.adState = AdState.AdBreak;
        this.eventEmitter.emit(new PlayerEvent.AdFinished(adBreak2 != null ? adBreak2.getAd() : null));
    }

    /**
     * Quartiles are dropped unless an ad is running.
     */
    public final synchronized void onAdQuartile(AdQuartile adQuartile) {
        if (this.adState != AdState.Ad) {
            return;
        }
        this.eventEmitter.emit(new PlayerEvent.AdQuartile(adQuartile));
    }

    /**
     * Unlike onAdFinished, emits whatever the current state is.
     */
    public final synchronized void onAdSkipped(AdBreak2 adBreak2) {
        this.adState = AdState.AdBreak;
        this.eventEmitter.emit(new PlayerEvent.AdSkipped(adBreak2 != null ? adBreak2.getAd() : null));
    }

    public final synchronized void onAdBreakStarted(AdBreak adBreak) {
        this.adState = AdState.AdBreak;
        this.eventEmitter.emit(new PlayerEvent.AdBreakStarted(adBreak));
    }

    /**
     * Returns true whenever the count is nonzero, even if onAdQuartile then drops the event
     * because no ad is running. The nested synchronized call works because Java monitors are
     * reentrant.
     */
    public final boolean tryEmitQuartile(AdQuartile adQuartile) {
        boolean emitted;
        synchronized (this) {
            emitted = true;
            if (this.pendingAdCount != 0) {
                onAdQuartile(adQuartile);
            } else {
                emitted = false;
            }
        }
        return emitted;
    }

    /**
     * Like tryEmitQuartile: true means the count was nonzero, not that AdFinished was actually
     * emitted.
     */
    public final boolean tryFinishAd(AdBreak2 adBreak2) {
        boolean finished;
        synchronized (this) {
            finished = true;
            if (this.pendingAdCount != 0) {
                onAdFinished(adBreak2);
            } else {
                finished = false;
            }
        }
        return finished;
    }

    /**
     * Succeeds only from None: it counts the ad, then emits AdBreakStarted and AdStarted. From
     * AdBreak or Ad it changes nothing and returns false.
     */
    public final boolean tryStartAd(double d2, double d3, AdBreak2 adBreak2) {
        boolean z;
        synchronized (this) {
            z = true;
            if (this.adState == AdState.None) {
                this.pendingAdCount++;
                emitAdStarted(d2, d3, adBreak2);
            } else {
                z = false;
            }
        }
        return z;
    }

    public enum AdState {
        None,
        AdBreak,
        Ad;

        private static final EnumEntries allStates = ValueBase.enumEntries(values());
    }
}
