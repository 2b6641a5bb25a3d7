/*
 * Mirrors the player's volume state onto an ad break sink. On construction, a scope made from the
 * ad scope starts collecting volume changes from the state store. For each change it passes the
 * level to the sink, then mutes or unmutes the sink. dispose cancels that scope, which stops the
 * forwarding.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.control.PlayerStateStore
import com.bitmovin.player.core.scope.AdScope
import com.bitmovin.player.core.state.Volume
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Forwards the volume state of the player to the ad output.
 */
internal class VolumeController(
    adScope: AdScope,
    private val stateStore: PlayerStateStore,
    private val output: AdBreakSink
) : Disposable {
    private val scope = adScope.createMainScope()

    init {
        stateStore.current.volume.flow()
            .onEach(::processVolumeChange)
            .launchIn(scope)
    }

    private fun processVolumeChange(volume: Volume) {
        // Both branches set the level before changing the mute state.
        if (volume.isMuted) {
            output.setVolume(volume.level)
            output.mute()
        } else {
            output.setVolume(volume.level)
            output.unmute()
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
