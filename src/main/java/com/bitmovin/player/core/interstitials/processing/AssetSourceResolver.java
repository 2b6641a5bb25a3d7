/*
 * Picks the interstitial's single source. A direct asset URI (b) wins over an asset-list URI (c),
 * and each is stringified. If neither is set, it calls n41.l with a message and returns null.
 */
package com.bitmovin.player.core.interstitials.processing;

import android.net.Uri;

import unnamed.ik4;
import unnamed.n41;

public abstract class AssetSourceResolver {
    public static final InterstitialSource resolveAssetSource(ik4 interstitial) {
        Uri uri = interstitial.b;
        if (uri != null) {
            return new InterstitialSource.Asset(String.valueOf(uri));
        }
        Uri uri2 = interstitial.c;
        if (uri2 != null) {
            return new InterstitialSource.AssetList(String.valueOf(uri2));
        }
        n41.l("Either assetUri or assetListUri must be set");
        return null;
    }
}
