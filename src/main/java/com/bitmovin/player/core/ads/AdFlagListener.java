/*
 * Callback told when a boolean flag on an ad break changes.
 */
package com.bitmovin.player.core.ads;

public interface AdFlagListener {
   void onFlagChanged(AdBreak2 adBreak, boolean flag);
}
