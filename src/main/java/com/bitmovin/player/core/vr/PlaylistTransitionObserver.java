/*
 * Adapts VrRendererSync.onPlaylistTransition to a one-argument function bound to the
 * VrRendererSync passed as owner. invoke casts the untyped event, forwards it and returns
 * Unit.INSTANCE. VrRendererSync builds one of these in dispose for its call to off.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.AdaptedFunctionReference;
import unnamed.Function1;
import unnamed.Unit;

final class PlaylistTransitionObserver extends AdaptedFunctionReference implements Function1 {

   public PlaylistTransitionObserver(Object owner) {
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
