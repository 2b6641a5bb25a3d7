/*
 * A linear ad backed by a single media URL, built for each interstitial asset. Apart from id, URL
 * and duration, every field has a default: no tracking pixels, zero size, no click-through URL and
 * a UI config built with true.
 */
package com.bitmovin.player.core.interstitial

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.LinearAdUiConfig
import com.bitmovin.player.core.ad.AdSource2

internal data class InterstitialLinearAd(
  override val id: String,
  override val mediaFileUrl: String?,
  override val duration: Double,
  override val isLinear: Boolean = true,
  private val trackingPixel: List<String> = emptyList(),
  override val width: Int = 0,
  override val height: Int = 0,
  override val clickThroughUrl: String? = null,
  override val data: AdData? = null,
  override val uiConfig: LinearAdUiConfig = LinearAdUiConfig(true),
  override val skippableAfter: Double? = null,
) : AdSource2 {
  /**
   * Returns the list given at construction, which is empty by default.
   */
  override fun trackingPixels(): List<String> {
    return trackingPixel
  }

  override fun clickThroughUrlOpened() {
    // Do nothing
  }

  companion object
}
