/*
 * Treats ERROR and DESTROYED as the finished load states; every other state counts as not
 * finished.
 */
package com.bitmovin.player.core.ads;

public abstract class PlayerStateChecks {
   public static final boolean isFinished(AdLoadState state) {
      state.getClass();
      return state == AdLoadState.ERROR || state == AdLoadState.DESTROYED;
   }
}
