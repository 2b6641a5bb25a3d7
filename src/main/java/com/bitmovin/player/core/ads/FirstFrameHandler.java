/*
 * Function object bound to an AdPlayerView; invoked with a RenderFirstFrame event, it routes the
 * event to that view's first-frame handling, which posts the frame as visible.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.Unit;

final class FirstFrameHandler extends FunctionReference implements Function1 {
   public FirstFrameHandler(Object target) {
      super(1, 0, AdPlayerView.class, target, "onAdPlayerRenderFirstFrame",
              "onAdPlayerRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V");
   }

   public final void handle(PlayerEvent.RenderFirstFrame frame) {
      frame.getClass();
      AdPlayerView.onFirstFrame((AdPlayerView) this.receiver, frame);
   }

   @Override
   public Object invoke(Object event) {
      // Any other event type fails the cast with ClassCastException; the return value is always
      // Unit.
      this.handle((PlayerEvent.RenderFirstFrame) event);
      return Unit.INSTANCE;
   }
}
