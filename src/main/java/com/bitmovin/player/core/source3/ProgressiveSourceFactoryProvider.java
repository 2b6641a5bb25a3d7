/*
 * Provider whose own singleton lives in a holder class that Java initializes on the first
 * getInstance call. get, by contrast, hands out a fresh ProgressiveSourceFactory each time.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.core.source3.Provider2;

public final class ProgressiveSourceFactoryProvider implements Provider2 {
   public static ProgressiveSourceFactoryProvider getInstance() {
      return Holder.INSTANCE;
   }

   public static ProgressiveSourceFactory newInstance() {
      return new ProgressiveSourceFactory();
   }

   @Override
   public ProgressiveSourceFactory get() {
      // Nothing is cached: every call builds a new factory.
      return newInstance();
   }

   public abstract static class Holder {
      static final ProgressiveSourceFactoryProvider INSTANCE = new ProgressiveSourceFactoryProvider();
   }
}
