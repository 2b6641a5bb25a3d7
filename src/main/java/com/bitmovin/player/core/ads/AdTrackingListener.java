/*
 * Extends the ad player listener without adding methods. Its defaults class forwards six callbacks
 * to the ad player defaults, which do nothing beyond null checks.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdQuartile;

public interface AdTrackingListener extends AdPlayerListener {
   public abstract static class AdTrackingListenerDefaults {
      public static void onAdBreakStarted(AdTrackingListener listener) {
         AdPlayerListener.AdPlayerListenerDefaults.onAdBreakStarted(listener);
      }

      public static void onAdCompleted(AdTrackingListener listener) {
         AdPlayerListener.AdPlayerListenerDefaults.onAdCompleted(listener);
      }

      public static void onAdEnded(AdTrackingListener listener) {
         AdPlayerListener.AdPlayerListenerDefaults.onAdEnded(listener);
      }

      public static void onAdStarted(AdTrackingListener listener) {
         AdPlayerListener.AdPlayerListenerDefaults.onAdStarted(listener);
      }

      public static void onSeek(AdTrackingListener listener, double time) {
         AdPlayerListener.AdPlayerListenerDefaults.onSeek(listener, time);
      }

      public static void onQuartile(AdTrackingListener listener, AdQuartile quartile) {
         // Checks for null here as well as in the delegate, so a null quartile throws
         // NullPointerException before delegating.
         quartile.getClass();
         AdPlayerListener.AdPlayerListenerDefaults.onQuartile(listener, quartile);
      }
   }
}
