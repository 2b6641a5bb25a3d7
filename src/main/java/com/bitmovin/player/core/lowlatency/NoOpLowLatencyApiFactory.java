/*
 * Injection factory that builds a new NoOpLowLatencyApi on each get call, taking the event emitter
 * from the provider at that moment rather than at construction.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.core.events.EventEmitter;

import org.jetbrains.annotations.NotNull;

import unnamed.Factory;
import unnamed.Provider;

public final class NoOpLowLatencyApiFactory implements Factory {
   private final Provider provider;

   private NoOpLowLatencyApiFactory(Provider provider) {
      this.provider = provider;
   }

   @Override
   @NotNull
   public NoOpLowLatencyApi get() {
      // The provider's value is cast to EventEmitter, so the provider must supply one or the cast
      // fails when get is called.
      return newInstance((EventEmitter)this.provider.get());
   }

   @NotNull
   public static final NoOpLowLatencyApiFactory create(@NotNull Provider provider) {
      return new NoOpLowLatencyApiFactory(provider);
   }

   @NotNull
   public static final NoOpLowLatencyApi newInstance(@NotNull EventEmitter context) {
      return new NoOpLowLatencyApi(context);
   }
}
