/*
 * Contract that turns one AdBundle into the AdSource2 that presents it.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.ad.AdSource2;

import unnamed.AdBundle;

public interface ViewFactory {
   AdSource2 createView(AdBundle adBundle);
}
