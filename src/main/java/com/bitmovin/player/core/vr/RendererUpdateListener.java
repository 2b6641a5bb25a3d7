/*
 * Adapts VrRendererSync.updateVrRenderer to a two-argument function so it can be installed as
 * VrRendererHolder's change listener. invoke casts both renderers, passes them to the receiver
 * given as owner and returns Unit.INSTANCE. Null values pass through the casts unchanged.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrRenderer;

import unnamed.AdaptedFunctionReference;
import unnamed.Function2;
import unnamed.Unit;

final class RendererUpdateListener extends AdaptedFunctionReference implements Function2 {

   public RendererUpdateListener(Object owner) {
      super(2, 0, VrRendererSync.class, owner, "updateVrRenderer", "updateVrRenderer(Lcom/bitmovin/player/api/vr/VrRenderer;Lcom/bitmovin/player/api/vr/VrRenderer;)V");
   }

   public final void updateVrRenderer(VrRenderer oldRenderer, VrRenderer newRenderer) {
      VrRendererSync.updateVrRenderer((VrRendererSync)this.receiver, oldRenderer, newRenderer);
   }

   @Override
   public Object invoke(Object oldRenderer, Object newRenderer) {
      updateVrRenderer((VrRenderer) oldRenderer, (VrRenderer) newRenderer);
      return Unit.INSTANCE;
   }

}
