/*
 * Hands out a new NullVrApi on each get call, while getInstance returns one shared factory.
 */
package com.bitmovin.player.core.vr;

import unnamed.Factory;

public final class NullVrApiFactory implements Factory {
   public static NullVrApiFactory getInstance() {
      return NullVrApiFactory.Holder.INSTANCE;
   }

   public static NullVrApi createNullVrApi() {
      return new NullVrApi();
   }

   @Override
   public NullVrApi get() {
      return createNullVrApi();
   }

   /**
    * The nested holder is initialized on first use, so the shared factory is created when
    * getInstance first runs.
    */
   public abstract static class Holder {
      static final NullVrApiFactory INSTANCE = new NullVrApiFactory();
   }
}
