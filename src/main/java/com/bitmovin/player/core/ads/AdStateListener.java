/*
 * Callback told when an ad break's load state changes, with the new state.
 */
package com.bitmovin.player.core.ads;

public interface AdStateListener {
   void onStateChanged(AdBreak2 adBreak, AdLoadState state);
}
