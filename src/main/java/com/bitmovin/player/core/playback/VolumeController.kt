/*
 * Applies volume state from the store to the player and emits Muted or Unmuted on mute
 * transitions. Each emission of the store's volume flow, collected on a scope made from context,
 * sets the player volume, compares the muted flag with the previous Volume, then records it.
 * dispose cancels the collection.
 */
package com.bitmovin.player.core.playback

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.control.PlayerStore
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.exoplayer.Player
import com.bitmovin.player.core.playerstate.Volume
import com.bitmovin.player.core.scope.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class VolumeController(
    context: AppContext,
    private val stateStore: PlayerStore,
    private val eventEmitter: EventEmitter,
    private val player: Player,
) : Disposable {

    private val scope: CoroutineScope = context.createMainScope()
    /**
     * This is null until the first update, so the first emission never fires Muted or Unmuted.
     */
    private var lastVolume: Volume? = null

    init {
        stateStore.playerState.volume.asFlow()
            .onEach(::processVolumeChange)
            .launchIn(scope)
    }

    private fun processVolumeChange(volume: Volume) {
        if (volume.isMuted) {
            // Muting sets the player to 0 without touching the stored level, so a later unmute
            // restores volume.level.
            player.volume = 0f
            lastVolume?.let {
                if (!it.isMuted) {
                    eventEmitter.emit(PlayerEvent.Muted())
                }
            }
        } else {
            // Scales the level down by 100; for example, a level of 40 gives 0.4f.
            player.volume = volume.level / 100f
            lastVolume?.let {
                if (it.isMuted) {
                    eventEmitter.emit(PlayerEvent.Unmuted())
                }
            }
        }

        lastVolume = volume
    }

    override fun dispose() {
        scope.cancel()
    }
}
