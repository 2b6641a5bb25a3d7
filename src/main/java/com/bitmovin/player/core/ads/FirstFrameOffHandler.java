/*
 * Routes RenderFirstFrame events to onFirstFrame on a bound AdPlayerView, as the subscribing
 * handler does; dispose passes a new instance of it to the player's off.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.Unit;

final class FirstFrameOffHandler extends FunctionReference implements Function1 {
   public FirstFrameOffHandler(Object target) {
      super(1, 0, AdPlayerView.class, target, "onAdPlayerRenderFirstFrame",
              "onAdPlayerRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V");
   }

   public final void handle(PlayerEvent.RenderFirstFrame frame) {
      frame.getClass();
      AdPlayerView.onFirstFrame((AdPlayerView) this.receiver, frame);
   }

   @Override
   public Object invoke(Object event) {
      // A null event fails the null check in handle before reaching the view.
      this.handle((PlayerEvent.RenderFirstFrame) event);
      return Unit.INSTANCE;
   }
}
