package com.bitmovin.player.api.source

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Single instance read by the Builder, so its starting values always follow the constructor
 * defaults instead of repeating them.
 */
private val default = SourceAdaptationConfig()

/**
 * Adaptation configuration for a source.
 *
 * @property bandwidthFractionAvailableToUse The fraction of the available bandwidth to use during adaptation.
 */
@Parcelize
data class SourceAdaptationConfig(
    val bandwidthFractionAvailableToUse: Float? = null,
) : Parcelable {
    /**
     * Allows to build a [SourceAdaptationConfig].
     */
    class Builder {
        private var bandwidthFractionAvailableToUse: Float? = default.bandwidthFractionAvailableToUse

        /**
         * @see bandwidthFractionAvailableToUse
         */
        fun setBandwidthFractionAvailableToUse(bandwidthFractionAvailableToUse: Float?) = apply {
            // Null is accepted and stored as is, which restores the constructor default.
            this.bandwidthFractionAvailableToUse = bandwidthFractionAvailableToUse
        }

        /**
         * Builds the [SourceAdaptationConfig].
         */
        fun build(): SourceAdaptationConfig {
            return SourceAdaptationConfig(
                bandwidthFractionAvailableToUse = bandwidthFractionAvailableToUse,
            )
        }
    }
}
