/*
 * Schedule of ad breaks exposed as a state stream, with add, remove, clear, time updates and
 * removal of breaks that are due.
 */
package com.bitmovin.player.core.ads;

import unnamed.StateStream;

public interface AdSchedule {
   void addAd(AdBreak2 adBreak);

   void clear();

   StateStream getSchedule();

   void removeAd(AdBreak2 adBreak);

   void removeDueAds(double time, Double duration);

   void updateTime(double time);
}
