/*
 * Drives main-content playback on behalf of ad handling. pause and resume go through
 * PlaybackActionsKt to the shared player state store and event emitter. setRange asks
 * AdBreakHelper to replace the content duration, using the ad break registry and the ad state
 * provider. The controller keeps no state of its own beyond these four collaborators.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.AdBreakRegistry;
import com.bitmovin.player.core.playback.AdBreakHelper;
import com.bitmovin.player.core.state.PlaybackState;
import com.bitmovin.player.core.control.PlaybackActionsKt;
import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.core.timeline.AdStateProvider;

import unnamed.DispatchingLambda;
import unnamed.DurationUnit;
import unnamed.Durations;
import unnamed.Unit;

public final class AdContentController implements PlaybackControl {
    private final PlayerStateStore playerState;
    private final EventEmitter2 eventEmitter;
    private final AdStateProvider adBreakScheduler;
    private final AdBreakRegistry adContentHolder;

    public AdContentController(PlayerStateStore playerState, EventEmitter2 eventEmitter, AdStateProvider adBreakScheduler, AdBreakRegistry adContentHolder) {
        this.playerState = playerState;
        this.eventEmitter = eventEmitter;
        this.adBreakScheduler = adBreakScheduler;
        this.adContentHolder = adContentHolder;
    }

    /**
     * Emits an Info event about the duration replacement through the passed controller's emitter
     * and returns the Unit singleton; it reads no other field of the controller.
     */
    public static final Unit applyDurationReplacementTask$applyDurationReplacement(AdContentController controller) {
        controller.eventEmitter.emit(new PlayerEvent.Info("Applied ad content duration replacement."));
        return Unit.INSTANCE;
    }

    @Override // com.bitmovin.player.core.ads2.PlaybackControl
    public void setRange(double startTime, double endTime) {
        // Only the end time becomes a duration, read as seconds, so 30.0 becomes a 30-second
        // duration; the start time is passed on as a plain double.
        AdBreakHelper.replaceContentDuration(this.adContentHolder, this.playerState, this.adBreakScheduler, startTime, Durations.toDuration(endTime, DurationUnit.SECONDS), new DispatchingLambda(this, 8));
    }

    @Override // com.bitmovin.player.core.ads2.PlaybackControl
    public void pause() {
        PlaybackActionsKt.pause(this.playerState, this.eventEmitter, false);
    }

    @Override // com.bitmovin.player.core.ads2.PlaybackControl
    public void resume() {
        // A finished playback is left alone, so resume never restarts content that has already
        // ended.
        if (this.playerState.getPlaybackState().getStatus().getValue() == PlaybackState.Finished) {
            return;
        }
        PlaybackActionsKt.play(this.playerState, this.eventEmitter);
    }
}
