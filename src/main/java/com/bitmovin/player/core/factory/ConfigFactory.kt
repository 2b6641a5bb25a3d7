/*
 * Exposes one companion function that hands a PlayerConfig to BufferController.create and returns
 * the result unchanged.
 */
package com.bitmovin.player.core.factory

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.control.BufferController

abstract class ConfigFactory {
    companion object {
        fun createSourceSettings(playerConfig: PlayerConfig): BufferController = BufferController.create(playerConfig)
    }

}
