/*
 * Operations to start ad break handling, remove a break, set an error callback and release it.
 */
package com.bitmovin.player.core.ads;

public interface AdBreakController {
   void release();

   void removeAd(AdBreak2 adBreak);

   void setListener(AdErrorCallback callback);

   void start();
}
