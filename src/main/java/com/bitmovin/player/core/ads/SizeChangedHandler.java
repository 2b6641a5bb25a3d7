/*
 * Bound to an AdPlayerView, it forwards each VideoSizeChanged event to that view, which applies
 * the event's aspect ratio to the frame; the constructor subscribes one of these.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.Unit;

final class SizeChangedHandler extends FunctionReference implements Function1 {
   public SizeChangedHandler(Object target) {
      super(1, 0, AdPlayerView.class, target, "onAdPlayerVideoSizeChanged",
              "onAdPlayerVideoSizeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$VideoSizeChanged;)V");
   }

   public final void handle(PlayerEvent.VideoSizeChanged changed) {
      changed.getClass();
      AdPlayerView.onVideoSizeChanged((AdPlayerView) this.receiver, changed);
   }

   @Override
   public Object invoke(Object event) {
      // Input of any other type fails the cast, and a null event fails the null check in handle.
      this.handle((PlayerEvent.VideoSizeChanged) event);
      return Unit.INSTANCE;
   }
}
