/*
 * Builds ad-related objects from a PlayerConfig through stateless companion functions: an
 * AdViewHolder given null, a PlayerCore returned as a PlayerContext, and an AdsSettings assembled
 * from the advertising and tweaks sections of the config. Nothing is stored between calls, so each
 * call returns a new instance.
 */
package com.bitmovin.player.core.factory

import android.content.Context
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.ads.AdTrackingListener
import com.bitmovin.player.core.ads.AdViewHolder
import com.bitmovin.player.core.ads.AdsSettings
import com.bitmovin.player.core.ads.PlayerContext
import com.bitmovin.player.core.ads.PlayerCore
import com.bitmovin.player.core.control.PlayerStore
import com.bitmovin.player.core.ads4.ImaConfigResolver

abstract class AdsFactory {
    companion object {
        fun createAdsEmpty(): AdViewHolder = AdViewHolder(null)

        fun createAdsManager(
            context: Context,
            playerConfig: PlayerConfig,
            store: PlayerStore,
            trackingListener: AdTrackingListener
        ): PlayerContext {
            return PlayerCore(context, playerConfig, store, trackingListener)
        }

        /**
         * Reads advertisingConfig once and passes, in constructor order, its companion ad
         * containers, the discard-while-casting tweak and the IMA settings resolved from that same
         * config.
         */
        fun createAdsConfig(playerConfig: PlayerConfig): AdsSettings {
            val adsConfig = playerConfig.advertisingConfig
            return AdsSettings(
                adsConfig.companionAdContainers,
                playerConfig.tweaksConfig.discardAdsWhileCasting,
                ImaConfigResolver.resolveImaConfig(adsConfig)
            )
        }
    }

}
