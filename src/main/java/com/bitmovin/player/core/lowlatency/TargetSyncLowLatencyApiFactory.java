/*
 * Injection factory that builds a new TargetSyncLowLatencyApi on each get call, taking the latency
 * controller from the provider at that moment.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.core.live.LatencyController;

import org.jetbrains.annotations.NotNull;

import unnamed.Factory;
import unnamed.Provider;

public final class TargetSyncLowLatencyApiFactory implements Factory {
   private final Provider provider;

   private TargetSyncLowLatencyApiFactory(Provider provider) {
      this.provider = provider;
   }

   @Override
   @NotNull
   public TargetSyncLowLatencyApi get() {
      // The provider's value is cast to LatencyController, so a provider of any other type makes
      // the cast fail when get is called.
      return newInstance((LatencyController)this.provider.get());
   }

   @NotNull
   public static final TargetSyncLowLatencyApiFactory create(@NotNull Provider provider) {
      return new TargetSyncLowLatencyApiFactory(provider);
   }

   @NotNull
   public static final TargetSyncLowLatencyApi newInstance(@NotNull LatencyController targetApi) {
      return new TargetSyncLowLatencyApi(targetApi);
   }
}
