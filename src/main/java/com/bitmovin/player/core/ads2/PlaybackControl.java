/*
 * Contract for pausing, resuming and limiting playback to a start–end range given as doubles.
 */
package com.bitmovin.player.core.ads2;

public interface PlaybackControl {
   void pause();

   void resume();

   void setRange(double start, double end);
}
