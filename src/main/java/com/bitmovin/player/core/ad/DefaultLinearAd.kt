/*
 * Holds the data for one linear ad: its size, duration, skip offset, URLs, UI config and tracking
 * pixels. It can also carry an optional callback that runs when the click-through URL is opened.
 */
package com.bitmovin.player.core.ad

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.LinearAdUiConfig
import kotlin.jvm.Transient

internal data class DefaultLinearAd(
    override val width: Int = 0,
    override val height: Int = 0,
    override val duration: Double,
    override val isLinear: Boolean = true,
    override val id: String,
    override val skippableAfter: Double? = null,
    override val mediaFileUrl: String? = null,
    override val clickThroughUrl: String? = null,
    override val data: AdData? = null,
    override val uiConfig: LinearAdUiConfig? = null,
    override val trackingPixel: List<String> = emptyList(),
    @Transient private val clickThroughUrlOpened: ((DefaultLinearAd) -> Unit)? = null,
) : InternalLinearAd {
    override fun clickThroughUrlOpened() {
        // The callback receives this ad instance; if none was given, opening the click-through
        // does nothing. Because it is marked transient, the callback is left out when the ad is
        // serialized.
        clickThroughUrlOpened?.invoke(this)
    }
}
