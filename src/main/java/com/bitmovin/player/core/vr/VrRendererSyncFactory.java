/*
 * Builds VrRendererSync instances from five providers: event bus, playlist source provider, VR
 * controller, VR API and renderer holder. Each get call asks every provider for a value and passes
 * the results to create. The VrRendererSync constructor subscribes to events and attaches
 * callbacks, so each get yields another wired instance with its own dispose.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.vrcontrol.VrController;

import unnamed.Factory;
import unnamed.Provider;

public final class VrRendererSyncFactory implements Factory {
   private final Provider eventBusProvider;
   private final Provider playlistProvider;
   private final Provider vrControllerProvider;
   private final Provider vrApiProvider;
   private final Provider holderProvider;

   private VrRendererSyncFactory(Provider eventBusProvider, Provider playlistProvider, Provider vrControllerProvider, Provider vrApiProvider, Provider holderProvider) {
      this.eventBusProvider = eventBusProvider;
      this.playlistProvider = playlistProvider;
      this.vrControllerProvider = vrControllerProvider;
      this.vrApiProvider = vrApiProvider;
      this.holderProvider = holderProvider;
   }

   @Override
   public VrRendererSync get() {
      // Providers are asked in constructor-argument order. A value of the wrong type throws
      // ClassCastException at its cast.
      return create((EventEmitter2)this.eventBusProvider.get(), (SourceProvider)this.playlistProvider.get(), (VrController)this.vrControllerProvider.get(), (VrApi)this.vrApiProvider.get(), (VrRendererHolder)this.holderProvider.get());
   }

   /**
    * The constructor is private, so of is the way to obtain a factory.
    */
   public static VrRendererSyncFactory of(Provider eventBusProvider, Provider playlistProvider, Provider vrControllerProvider, Provider vrApiProvider, Provider holderProvider) {
      return new VrRendererSyncFactory(eventBusProvider, playlistProvider, vrControllerProvider, vrApiProvider, holderProvider);
   }

   public static VrRendererSync create(EventEmitter2 eventBus, SourceProvider playlist, VrController vrController, VrApi vrApi, VrRendererHolder vrRendererHolder) {
      return new VrRendererSync(eventBus, playlist, vrController, vrApi, vrRendererHolder);
   }
}
