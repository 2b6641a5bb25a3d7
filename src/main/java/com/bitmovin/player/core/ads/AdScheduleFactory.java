/*
 * Factory that creates a new AdScheduleManager on each get, pulling the event emitter from its
 * provider each time; the static create(EventEmitter2) builds one directly.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.Factory;
import unnamed.Provider;

public final class AdScheduleFactory implements Factory {
   private final Provider eventSinkProvider;

   private AdScheduleFactory(Provider eventSinkProvider) {
      this.eventSinkProvider = eventSinkProvider;
   }

   public static AdScheduleFactory create(Provider eventSinkProvider) {
      return new AdScheduleFactory(eventSinkProvider);
   }

   public static AdScheduleManager create(EventEmitter2 eventSink) {
      return new AdScheduleManager(eventSink);
   }

   @Override
   public AdScheduleManager get() {
      // Each call returns a separate schedule that starts with its own empty list.
      return create((EventEmitter2) this.eventSinkProvider.get());
   }
}
