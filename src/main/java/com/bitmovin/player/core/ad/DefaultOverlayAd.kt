/*
 * Holds the data for one overlay ad. It is non-linear by default, and its size defaults to zero by
 * zero.
 */
package com.bitmovin.player.core.ad

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.OverlayAd

internal data class DefaultOverlayAd(
    override val width: Int = 0,
    override val height: Int = 0,
    override val isLinear: Boolean = false,
    override val id: String? = null,
    override val mediaFileUrl: String? = null,
    override val clickThroughUrl: String? = null,
    override val data: AdData? = null,
) : OverlayAd {
    /**
     * Overlay ads have no click-through callback, so this is intentionally a no-op.
     */
    override fun clickThroughUrlOpened() {}
}
