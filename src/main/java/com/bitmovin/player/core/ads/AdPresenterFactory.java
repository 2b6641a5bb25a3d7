/*
 * Factory whose get builds a new VolumeController from three providers, each read on every call.
 * optionsProvider supplies the AdScope, trackerProvider the PlayerStateStore and stateProvider the
 * AdBreakSink.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.core.scope.AdScope;

import unnamed.Factory;
import unnamed.Provider;

public final class AdPresenterFactory implements Factory {
   private final Provider stateProvider;
   private final Provider trackerProvider;
   private final Provider optionsProvider;

   private AdPresenterFactory(Provider optionsProvider, Provider trackerProvider, Provider stateProvider) {
      this.optionsProvider = optionsProvider;
      this.trackerProvider = trackerProvider;
      this.stateProvider = stateProvider;
   }

   public static AdPresenterFactory create(Provider optionsProvider, Provider trackerProvider, Provider stateProvider) {
      return new AdPresenterFactory(optionsProvider, trackerProvider, stateProvider);
   }

   public static VolumeController create(AdScope scope, PlayerStateStore store, AdBreakSink sink) {
      return new VolumeController(scope, store, sink);
   }

   @Override
   public VolumeController get() {
      // Each provider result is cast to the type of its constructor slot, so wiring the providers
      // in a different order fails with ClassCastException.
      return create((AdScope) this.optionsProvider.get(), (PlayerStateStore) this.trackerProvider.get(), (AdBreakSink) this.stateProvider.get());
   }
}
