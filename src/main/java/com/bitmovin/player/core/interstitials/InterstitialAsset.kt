/*
 * Holds one interstitial asset for kotlinx serialization, mapping the keys URI and DURATION to uri
 * and duration.
 */
package com.bitmovin.player.core.interstitials

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.advertising.interstitials.model.InterstitialAsset")
internal data class InterstitialAsset(
    @SerialName("URI") val uri: String,
    @SerialName("DURATION") val duration: Double,
)
