/*
 * Wraps a PlaybackController as a one-argument callback for CastStarted events: invoke casts its
 * argument, rejects null, and forwards it through PlaybackController.handleCastStarted to the
 * bound controller, returning Unit.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.event.PlayerEvent;

import java.util.Objects;

import unnamed.Function1;
import unnamed.LambdaBase;
import unnamed.Unit;

final class CastStartedHandler extends LambdaBase implements Function1 {
    public CastStartedHandler(Object boundReceiver) {
        super(1,0,PlaybackController.class,boundReceiver,"castStarted","castStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V");
    }

    public final void handleCastStarted(PlayerEvent.CastStarted event) {
        Objects.requireNonNull(event, "p0");
        // The receiver passed to the constructor must be a PlaybackController, or this cast fails.
        PlaybackController.handleCastStarted((PlaybackController)this.receiver, event);
    }

    @Override
        public Object invoke(Object event) {
            this.handleCastStarted((PlayerEvent.CastStarted)event);
            return Unit.INSTANCE;
        }
}
