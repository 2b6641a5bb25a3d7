/*
 * Queue of ad breaks that can be begun, checked for activity and released.
 */
package com.bitmovin.player.core.ads;

public interface AdQueue {
   void begin();

   void enqueue(AdBreak2 adBreak);

   boolean isActive();

   void release();
}
