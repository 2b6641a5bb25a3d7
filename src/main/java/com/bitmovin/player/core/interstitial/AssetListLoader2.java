/*
 * Loads an interstitial asset list from a URL and returns an untyped result.
 */
package com.bitmovin.player.core.interstitial;

import unnamed.n12;

public interface AssetListLoader2 {
    Object loadAssetList(String url, n12 continuation);
}
