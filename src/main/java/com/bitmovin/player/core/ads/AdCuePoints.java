/*
 * Decides whether an ad break's scheduled time has been reached by the given playback time.
 */
package com.bitmovin.player.core.ads;

public abstract class AdCuePoints {
   public static final boolean isDue(AdBreak2 adBreak, double time, Double duration) {
      adBreak.getClass();
      Double scheduledTime = adBreak.getScheduledTime(duration);
      boolean due;
      // Due only when a scheduled time exists and playback has reached it; e.g. scheduled 30.0 is
      // due at time 30.0 but not at 29.9, and a null scheduled time is never due.
      if (scheduledTime != null && time >= scheduledTime) {
         due = true;
      } else {
         due = false;
      }

      return due;
   }
}
