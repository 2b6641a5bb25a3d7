/*
 * Builds StereoObservableVrApi instances from three providers: an event emitter, a VrController
 * and a VrRendererHolder. Each get call asks every provider for a value and passes the results to
 * create, which constructs a new instance. Since the constructor is private, of is the way to wrap
 * providers into a factory.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.vrcontrol.VrController;

import unnamed.Factory;
import unnamed.Provider;

public final class StereoObservableVrApiFactory implements Factory {
   private final Provider eventBusProvider;
   private final Provider vrControllerProvider;
   private final Provider holderProvider;

   private StereoObservableVrApiFactory(Provider eventBusProvider, Provider vrControllerProvider, Provider holderProvider) {
      this.eventBusProvider = eventBusProvider;
      this.vrControllerProvider = vrControllerProvider;
      this.holderProvider = holderProvider;
   }

   @Override
   public StereoObservableVrApi get() {
      // Provider results are cast unchecked, so a value of the wrong type throws
      // ClassCastException here.
      return create((EventEmitter2)this.eventBusProvider.get(), (VrController)this.vrControllerProvider.get(), (VrRendererHolder)this.holderProvider.get());
   }

   public static StereoObservableVrApiFactory of(Provider eventBusProvider, Provider vrControllerProvider, Provider holderProvider) {
      return new StereoObservableVrApiFactory(eventBusProvider, vrControllerProvider, holderProvider);
   }

   public static StereoObservableVrApi create(EventEmitter2 eventEmitter, VrController vrController, VrRendererHolder rendererChangeController) {
      return new StereoObservableVrApi(eventEmitter, vrController, rendererChangeController);
   }
}
