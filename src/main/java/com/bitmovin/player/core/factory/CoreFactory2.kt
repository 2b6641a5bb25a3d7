/*
 * Static helpers that build the bandwidth meter and the coroutine scopes.
 */
package com.bitmovin.player.core.factory

import android.content.Context
import com.bitmovin.player.api.BandwidthMeterType
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.base.internal.util.BitmovinCoroutineScope
import com.bitmovin.player.core.network.BandwidthMeterWrapper
import com.bitmovin.player.core.network.BandwidthMeters
import com.bitmovin.player.core.scope.AppContext
import com.bitmovin.player.core.scope.LicenseCoroutineScope

internal abstract class CoreFactory2 {
    companion object {
        fun createBandwidthMeter(context: Context, config: PlayerConfig): BandwidthMeterWrapper {
            val bandwidthMeterType = config.tweaksConfig.bandwidthMeterType

            // Both branches pass the initial estimate override. Default passes only its weight
            // limit, while Experimental passes the whole type object.
            return when (bandwidthMeterType) {
                is BandwidthMeterType.Default -> BandwidthMeters.createBandwidthMeter(
                    context,
                    config.adaptationConfig.initialBandwidthEstimateOverride,
                    bandwidthMeterType.bandwidthEstimateWeightLimit,
                )
                is BandwidthMeterType.Experimental -> BandwidthMeters.createBandwidthMeter(
                    context,
                    config.adaptationConfig.initialBandwidthEstimateOverride,
                    bandwidthMeterType,
                )
            }
        }

        /**
         * Wraps the given scope in a LicenseCoroutineScope and returns it typed as AppContext.
         */
        fun createScopedHandler(scope: BitmovinCoroutineScope): AppContext {
            return LicenseCoroutineScope(scope)
        }

        /**
         * Each call creates a separate scope.
         */
        fun createCoroutineScope(): BitmovinCoroutineScope {
            return BitmovinCoroutineScope.create()
        }
    }
}
