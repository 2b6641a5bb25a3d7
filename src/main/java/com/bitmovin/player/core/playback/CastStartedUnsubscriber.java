/*
 * Builds the same CastStarted callback as CastStartedHandler, bound to a PlaybackController;
 * dispose passes a new instance of it to the event emitter's off call, and if invoked it forwards
 * the event to the controller just as the handler does.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.event.PlayerEvent;

import java.util.Objects;

import unnamed.Function1;
import unnamed.LambdaBase;
import unnamed.Unit;

final class CastStartedUnsubscriber extends LambdaBase implements Function1 {
    
    public CastStartedUnsubscriber(Object boundReceiver) {
        super(1,0,PlaybackController.class,boundReceiver,"castStarted","castStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V");
    }

    @Override
    public Object invoke(Object event) {
        this.handleCastStarted((PlayerEvent.CastStarted)event);
        return Unit.INSTANCE;
    }

    public final void handleCastStarted(PlayerEvent.CastStarted event) {
        Objects.requireNonNull(event, "p0");
        PlaybackController.handleCastStarted((PlaybackController)this.receiver, event);
    }



}
