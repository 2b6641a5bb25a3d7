/*
 * The outcome of loading an asset list is either the decoded list or the InterstitialError
 * explaining the failure.
 */
package com.bitmovin.player.core.interstitial

import com.bitmovin.player.core.interstitials.InterstitialAssetList

internal sealed class AssetListResult {
  data class Success(
    val assetList: InterstitialAssetList,
  ) : AssetListResult()

  data class Error(
    val error: InterstitialError,
  ) : AssetListResult()
}
