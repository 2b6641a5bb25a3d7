/*
 * Wraps a VrRendererSync receiver as a one-argument function that passes each playlist transition
 * event on to VrRendererSync.onPlaylistTransition. The VrRendererSync constructor registers an
 * instance with the event bus. invoke casts the event and returns Unit.INSTANCE.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.AdaptedFunctionReference;
import unnamed.Function1;
import unnamed.Unit;

final class PlaylistTransitionSubscriber extends AdaptedFunctionReference implements Function1 {

   public PlaylistTransitionSubscriber(Object owner) {
      super(1, 0, VrRendererSync.class, owner, "onPlaylistTransition", "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent$PlaylistTransition;)V");
   }

   public final void onPlaylistTransition(PlayerEvent.PlaylistTransition event) {
      VrRendererSync.onPlaylistTransition((VrRendererSync)this.receiver, event);
   }

   @Override
   public Object invoke(Object event) {
      onPlaylistTransition((PlayerEvent.PlaylistTransition) event);
      return Unit.INSTANCE;
   }

}
