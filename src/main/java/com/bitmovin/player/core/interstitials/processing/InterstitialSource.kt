/*
 * Tells a single interstitial asset apart from an asset list, each subtype passing its own URL up
 * as url.
 */
package com.bitmovin.player.core.interstitials.processing

internal sealed class InterstitialSource(val url: String) {
    data class Asset internal constructor(val assetUrl: String) : InterstitialSource(assetUrl)
    data class AssetList internal constructor(val assetListUrl: String) : InterstitialSource(assetListUrl)
}
