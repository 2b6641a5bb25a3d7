/*
 * Controls for pausing, playing, skipping and releasing an ad player, and for removing a break.
 */
package com.bitmovin.player.core.ads;

public interface AdPlayer {
   boolean isAd();

   void pause();

   void play();

   void release();

   void removeAd(AdBreak2 adBreak);

   void skip();
}
