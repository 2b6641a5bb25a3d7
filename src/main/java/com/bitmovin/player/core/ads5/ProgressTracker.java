/*
 * Turns raw player and source events into AdEvent2 values for a single listener while an ad is
 * playing. The constructor registers eight handlers on the player, and dispose removes them. Every
 * handler asks adSupplier for the current ad and does nothing when it returns null. Shared state
 * (whether the ad has started, the last reported time and which quartiles were reached) is updated
 * by time, finish and start events and is cleared by reset.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.base.internal.Disposable;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.HttpResponseError;
import unnamed.MapFactory;
import unnamed.ClassReferences;
import unnamed.QueryParam;
import unnamed.VastErrorCode;
import unnamed.Action;
import unnamed.Function1;
import unnamed.ObjectsUtil;
import unnamed.tlb;
import unnamed.ErrorReporter2;
import unnamed.Unit;

/**
 * Instances start listening as soon as they are constructed, so dispose must be called to stop
 * events from reaching the listener.
 */
public final class ProgressTracker implements Disposable {
    private final Function1 errorHandler;
    private final Function1 eventListener;
    /**
     * The position from the previous progress update. It is null until the first update and again
     * after reset.
     */
    private Double lastPlaybackTime;
    private final Function1 loadedHandler;
    /**
     * Maps each Quartile to whether it has already been reported. All four start as false.
     */
    private final Map quartileStates;
    private final Function1 readyHandler;
    private final Player player;
    private final Function1 playingHandler;
    private final Function1 playbackFinishedHandler;
    private final Function1 pausedHandler;
    /**
     * Asked again for the current ad on every event, never cached, so the tracker follows ad
     * changes without being notified.
     */
    private final Action adSupplier;
    /**
     * Asked only once per ad start, for the viewable flag of the Started event.
     */
    private final Action viewableSupplier;
    private final Function1 sourceErrorHandler;
    /**
     * Set by the first Playing event and cleared by reset. It decides whether a Playing event
     * means Started or Resumed.
     */
    private boolean started;
    private final Function1 timeChangedHandler;

    public ProgressTracker(Player player, Action adSupplier, Action viewableSupplier, Function1 eventListener) {
        player.getClass();
        adSupplier.getClass();
        viewableSupplier.getClass();
        eventListener.getClass();
        this.player = player;
        this.adSupplier = adSupplier;
        this.viewableSupplier = viewableSupplier;
        this.eventListener = eventListener;
        QueryParam[] initialStates = new QueryParam[4];
        Boolean notReached = Boolean.FALSE;
        initialStates[0] = new QueryParam(Quartile.First, notReached);
        initialStates[1] = new QueryParam(Quartile.Second, notReached);
        initialStates[2] = new QueryParam(Quartile.Third, notReached);
        initialStates[3] = new QueryParam(Quartile.Completed, notReached);
        // Mutable because updateQuartiles and reset overwrite the flags in place.
        this.quartileStates = MapFactory.mutableMapOf(initialStates);
        this.playingHandler = new Function1() {
            // The first Playing event starts the ad, later ones resume it.
            public final void handle(Object event) {
                com.bitmovin.player.core.ad.Ad2 ad = ProgressTracker.this.getAd();
                if (ad != null) {
                    Function1 listener = ProgressTracker.this.eventListener;
                    Object adEvent = ProgressTracker.this.started ? new AdEvent2.Resumed(ad)
                            : new AdEvent2.Started(ad, ((Boolean) ProgressTracker.this.viewableSupplier.invoke()).booleanValue());
                    // The Started or Resumed choice is made before the flag is set, so only the
                    // first Playing event after a reset yields Started.
                    ProgressTracker.this.started = true;
                    listener.invoke(adEvent);
                }
            }

            @Override
            public Object invoke(Object event) {
                handle(event);
                return Unit.INSTANCE;
            }
        };
        // Registered below for PlaybackFinished events.
        this.playbackFinishedHandler = new tlb(this, 0);
        this.readyHandler = new Function1() {
            // A player Ready event becomes a Loaded ad event for the current ad.
            public final void handle(Object event) {
                com.bitmovin.player.core.ad.Ad2 ad = ProgressTracker.this.getAd();
                if (ad != null) {
                    ProgressTracker.this.eventListener.invoke(new AdEvent2.Loaded(ad));
                }
            }

            @Override
            public Object invoke(Object event) {
                handle(event);
                return Unit.INSTANCE;
            }
        };
        this.timeChangedHandler = new tlb(this, 1);
        this.loadedHandler = new tlb(this, 2);
        this.pausedHandler = new Function1() {
            public final void handle(Object event) {
                com.bitmovin.player.core.ad.Ad2 ad = ProgressTracker.this.getAd();
                if (ad != null) {
                    ProgressTracker.this.eventListener.invoke(new AdEvent2.Paused(ad));
                }
            }

            @Override
            public Object invoke(Object event) {
                handle(event);
                return Unit.INSTANCE;
            }
        };
        this.errorHandler = new Function1() {
            public final void handle(Object event) {
                com.bitmovin.player.core.ad.Ad2 ad = ProgressTracker.this.getAd();
                if (ad != null) {
                    Function1 listener = ProgressTracker.this.eventListener;
                    // The cast holds because this handler is registered only for
                    // PlayerEvent.Error.
                    PlayerErrorCode code = ((PlayerEvent.Error) event).getCode();
                    VastErrorCode vastError;
                    switch (code) {
                        case General:
                        case LicenseKeyNotFound:
                        case LicenseAuthenticationFailed:
                        case DecoderGeneral:
                        case DecoderInitialization:
                        case DecodingFailed:
                        case Timeout:
                            vastError = VastErrorCode.GeneralLinearError;
                            break;
                        case DecodingUnsupported:
                        case DecodingExceedsCapabilities:
                            vastError = VastErrorCode.UnsupportedMediaFileLinearError;
                            break;
                        case InconsistentStateInIntegration:
                            vastError = VastErrorCode.UndefinedError;
                            break;
                        // A player error code not listed above is reported through ErrorReporter2
                        // and produces no ad event.
                        default:
                            ErrorReporter2.noWhenBranchMatched();
                            return;
                    }
                    listener.invoke(new AdEvent2.Error(ad, vastError));
                }
            }

            @Override
            public Object invoke(Object event) {
                handle(event);
                return Unit.INSTANCE;
            }
        };
        this.sourceErrorHandler = new Function1() {
            public final void handle(Object event) {
                com.bitmovin.player.core.ad.Ad2 ad = ProgressTracker.this.getAd();
                if (ad != null) {
                    Function1 listener = ProgressTracker.this.eventListener;
                    SourceEvent.Error error = (SourceEvent.Error) event;
                    SourceErrorCode code = error.getCode();
                    // Most source error codes keep this default.
                    VastErrorCode vastError = VastErrorCode.GeneralLinearError;
                    // Only the codes at ordinal 4 and 5 (with an HTTP 404 response) get a specific VAST error.
                    switch (code.ordinal()) {
                        case 0:
                        case 7:
                        case 8:
                        case 9:
                        case 11:
                        case 10:
                        case 12:
                        case 2:
                        case 6:
                        case 3:
                        case 1:
                            break;
                        case 4:
                            vastError = VastErrorCode.TimeoutLinearError;
                            break;
                        case 5:
                            // For example, an error at ordinal 5 whose data is an
                            // HttpResponseError with code 404 becomes FileNotFoundLinearError. The
                            // same error with code 500, or with other data, stays
                            // GeneralLinearError.
                            if (error.getData() instanceof HttpResponseError && ((HttpResponseError) error.getData()).responseCode == 404) {
                                vastError = VastErrorCode.FileNotFoundLinearError;
                            }
                            break;
                        // An unexpected ordinal is reported and produces no ad event.
                        default:
                            ErrorReporter2.noWhenBranchMatched();
                            return;
                    }
                    listener.invoke(new AdEvent2.Error(ad, vastError));
                }
            }

            @Override
            public Object invoke(Object event) {
                handle(event);
                return Unit.INSTANCE;
            }
        };
        // The same handler instances are kept in fields so that dispose can pass them to off.
        player.on(ClassReferences.of(PlayerEvent.Paused.class), this.pausedHandler);
        player.on(ClassReferences.of(PlayerEvent.Ready.class), this.readyHandler);
        player.on(ClassReferences.of(PlayerEvent.Playing.class), this.playingHandler);
        player.on(ClassReferences.of(SourceEvent.Loaded.class), this.loadedHandler);
        player.on(ClassReferences.of(PlayerEvent.PlaybackFinished.class), this.playbackFinishedHandler);
        player.on(ClassReferences.of(PlayerEvent.Error.class), this.errorHandler);
        player.on(ClassReferences.of(SourceEvent.Error.class), this.sourceErrorHandler);
        player.on(ClassReferences.of(PlayerEvent.TimeChanged.class), this.timeChangedHandler);
    }

    /**
     * Returns the tracker to its pre-ad state. The next Playing event then yields Started, the
     * next Progress carries a null last time, and every quartile can fire again.
     */
    private final void reset() {
        this.started = false;
        this.lastPlaybackTime = null;
        Iterator it = this.quartileStates.keySet().iterator();
        while (it.hasNext()) {
            this.quartileStates.put((Quartile) it.next(), Boolean.FALSE);
        }
    }

    // Emits each quartile once when reached; quartiles fall back to unreached when playback goes back before them.
    private final void updateQuartiles(com.bitmovin.player.core.ad.Ad2 ad, double relativeProgress) {
        for (Quartile quartile : (Set<Quartile>) this.quartileStates.keySet()) {
            double fraction = QuartileKt.getFraction(quartile);
            Map states = this.quartileStates;
            // Example: with a duration of 20 and a time of 10 the progress is 0.5, so First and
            // Second are marked and reported unless already marked, while Third and Completed are
            // set to false. Seeking back to 3 (0.15) clears all four, so passing them again
            // reports them again.
            if (relativeProgress < fraction) {
                states.put((Object) quartile, false);
            } else if (!ObjectsUtil.areEqual(states.get(quartile), true)) {
                this.quartileStates.put((Object) quartile, true);
                this.eventListener.invoke(new AdEvent2.Quartile(ad, quartile));
            }
        }
    }

    public static Unit onPlaybackFinished(ProgressTracker progressTracker, PlayerEvent.PlaybackFinished playbackFinished) {
        return finishPlayback(progressTracker, playbackFinished);
    }

    public static Unit onSourceLoaded(ProgressTracker progressTracker, SourceEvent.Loaded loaded) {
        return resetOnLoad(progressTracker, loaded);
    }

    public static Unit onTimeChanged(ProgressTracker progressTracker, PlayerEvent.TimeChanged timeChanged) {
        return updateTime(progressTracker, timeChanged);
    }

    /**
     * May return null, and each caller checks for that before building an event.
     */
    private final com.bitmovin.player.core.ad.Ad2 getAd() {
        return (com.bitmovin.player.core.ad.Ad2) this.adSupplier.invoke();
    }

    @Override
    public void dispose() {
        EventEmitter eventEmitter = this.player;
        eventEmitter.off(this.pausedHandler);
        eventEmitter.off(this.readyHandler);
        eventEmitter.off(this.playingHandler);
        eventEmitter.off(this.loadedHandler);
        eventEmitter.off(this.playbackFinishedHandler);
        eventEmitter.off(this.errorHandler);
        eventEmitter.off(this.sourceErrorHandler);
        eventEmitter.off(this.timeChangedHandler);
    }

    private static final Unit finishPlayback(ProgressTracker progressTracker, PlayerEvent.PlaybackFinished playbackFinished) {
        playbackFinished.getClass();
        // Reporting progress at the full duration gives a relative progress of 1.0, so Completed
        // and any earlier unreported quartiles fire even if the last time update stopped short of
        // the end.
        if (progressTracker.player.getDuration() > 0.0d) {
            progressTracker.updateProgress(progressTracker.player.getDuration());
        }
        return Unit.INSTANCE;
    }

    private static final Unit resetOnLoad(ProgressTracker progressTracker, SourceEvent.Loaded loaded) {
        loaded.getClass();
        // Clears start, time and quartile state through reset.
        progressTracker.reset();
        return Unit.INSTANCE;
    }

    private static final Unit updateTime(ProgressTracker progressTracker, PlayerEvent.TimeChanged timeChanged) {
        timeChanged.getClass();
        progressTracker.updateProgress(timeChanged.getTime());
        return Unit.INSTANCE;
    }

    /**
     * Emits a Progress event and then updates the quartiles. lastPlaybackTime is overwritten last,
     * so the event carries the time from the previous update.
     */
    private final void updateProgress(double currentTime) {
        com.bitmovin.player.core.ad.Ad2 ad = getAd();
        if (ad != null) {
            Double value = this.player.getDuration();
            // Durations that are zero, negative or NaN fail the > 0 test and skip the update,
            // which avoids dividing by zero below.
            if (!(value.doubleValue() > 0.0d)) {
                value = null;
            }
            if (value != null) {
                this.eventListener.invoke(new AdEvent2.Progress(ad, this.lastPlaybackTime, currentTime, value.doubleValue()));
                // Example: a time of 15 with a duration of 20 gives 0.75, which reaches Third.
                updateQuartiles(ad, currentTime / value.doubleValue());
                this.lastPlaybackTime = currentTime;
            }
        }
    }
}
