/*
 * Factory whose get pulls an emitter from its provider and hands it to a new AdEventTracker, so
 * each get returns a fresh tracker.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.Factory;
import unnamed.Provider;

public final class AdEventTrackerFactory implements Factory {
   private final Provider eventSinkProvider;

   private AdEventTrackerFactory(Provider eventSinkProvider) {
      this.eventSinkProvider = eventSinkProvider;
   }

   public static AdEventTrackerFactory create(Provider eventSinkProvider) {
      return new AdEventTrackerFactory(eventSinkProvider);
   }

   /**
    * Static path that builds a tracker directly from an emitter, without a factory instance; the
    * emitter must not be null.
    */
   public static AdEventTracker create(EventEmitter2 eventSink) {
      return new AdEventTracker(eventSink);
   }

   @Override
   public AdEventTracker get() {
      return create((EventEmitter2) this.eventSinkProvider.get());
   }
}
