/*
 * Creates a VrRendererHolder whose initial renderer comes from the wrapped provider. The provider
 * is asked on every get call, and each call yields a new holder.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrRenderer;

import unnamed.Factory;
import unnamed.Provider;

public final class VrRendererHolderFactory implements Factory {
   private final Provider rendererProvider;

   private VrRendererHolderFactory(Provider rendererProvider) {
      this.rendererProvider = rendererProvider;
   }

   @Override
   public VrRendererHolder get() {
      // A null provider value gives a holder that starts with no renderer.
      return create((VrRenderer) rendererProvider.get());
   }

   public static VrRendererHolderFactory of(Provider rendererProvider) {
      return new VrRendererHolderFactory(rendererProvider);
   }

   public static VrRendererHolder create(VrRenderer initialRenderer) {
      return new VrRendererHolder(initialRenderer);
   }
}
