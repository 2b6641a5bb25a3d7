/*
 * Wraps the ASSETS key of a serialized asset list into a list of InterstitialAsset entries.
 */
package com.bitmovin.player.core.interstitials

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.advertising.interstitials.model.InterstitialAssetList")
internal data class InterstitialAssetList(
    @SerialName("ASSETS") val assets: List<InterstitialAsset>,
)
