/*
 * Callback interface for ad playback events: ad break and ad start, play, pause, seek, stalls,
 * time updates and source changes. The nested defaults class gives every callback an empty body,
 * and implementers forward the callbacks they do not handle to it. Only onQuartile and
 * onSourceChanged do anything there: they throw NullPointerException on a null argument.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;

public interface AdPlayerListener {
   void onAdBreakStarted();

   void onAdCompleted();

   void onAdEnded();

   void onAdStarted();

   void onPaused(double time);

   void onPlay(double time);

   void onPlaying(double time);

   void onQuartile(AdQuartile quartile);

   void onSeek(double time);

   void onSourceChanged(SourceConfig config);

   void onStallEnded();

   void onStallStarted();

   void onTimeChanged(double time, double duration);

   /**
    * Static helpers stand in for default method bodies; each one receives the listener it is
    * called for and ignores it.
    */
   public abstract static class AdPlayerListenerDefaults {
      public static void onAdBreakStarted(AdPlayerListener listener) {
      }

      public static void onAdCompleted(AdPlayerListener listener) {
      }

      public static void onAdEnded(AdPlayerListener listener) {
      }

      public static void onAdStarted(AdPlayerListener listener) {
      }

      public static void onPaused(AdPlayerListener listener, double time) {
      }

      public static void onPlay(AdPlayerListener listener, double time) {
      }

      public static void onPlaying(AdPlayerListener listener, double time) {
      }

      public static void onQuartile(AdPlayerListener listener, AdQuartile quartile) {
         quartile.getClass();
      }

      public static void onSeek(AdPlayerListener listener, double time) {
      }

      public static void onSourceChanged(AdPlayerListener listener, SourceConfig config) {
         config.getClass();
      }

      public static void onStallEnded(AdPlayerListener listener) {
      }

      public static void onStallStarted(AdPlayerListener listener) {
      }

      public static void onTimeChanged(AdPlayerListener listener, double time, double duration) {
      }
   }
}
