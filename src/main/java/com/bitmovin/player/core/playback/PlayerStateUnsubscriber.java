/*
 * Builds the same player-state callback as PlayerStateHandler, bound to a PlaybackController;
 * dispose hands a new instance to the TrackCache's unsubscribe, and if invoked it forwards the
 * state to the controller as the handler does.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.event.PrivateCastEvent;

import java.util.Objects;

import unnamed.Function1;
import unnamed.LambdaBase;
import unnamed.Unit;

final class PlayerStateUnsubscriber extends LambdaBase implements Function1 {
    
    public PlayerStateUnsubscriber(Object boundReceiver) {
        super(1,0,PlaybackController.class,boundReceiver,"syncRemotePlayerState","syncRemotePlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V");
    }

    public final void handlePlayerState(PrivateCastEvent.PlayerState state) {
        Objects.requireNonNull(state, "p0");
        PlaybackController.onRemotePlayerState((PlaybackController)this.receiver, state);
    }

    @Override
    public Object invoke(Object state) {
        this.handlePlayerState((PrivateCastEvent.PlayerState)state);
        return Unit.INSTANCE;
    }

}
