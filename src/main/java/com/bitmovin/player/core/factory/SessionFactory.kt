/*
 * Builds the IMA ads controller by passing its five arguments unchanged to SessionComponentImpl,
 * in the order context, event emitter, ads settings, IMA component factory and player config. Each
 * call returns a new instance, typed as ImaAdsController.
 */
package com.bitmovin.player.core.factory

import android.content.Context
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.ads.AdsSettings
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.ima.ImaAdsController
import com.bitmovin.player.core.ads4.ImaComponentFactory
import com.bitmovin.player.core.ads4.SessionComponentImpl

abstract class SessionFactory {
    companion object {
        fun createSessionComponent(
            context: Context,
            eventEmitter: EventEmitter,
            adsSettings: AdsSettings,
            imaFactory: ImaComponentFactory,
            playerConfig: PlayerConfig
        ): ImaAdsController {
            return SessionComponentImpl(context, eventEmitter, adsSettings, imaFactory, playerConfig)
        }
    }

}
