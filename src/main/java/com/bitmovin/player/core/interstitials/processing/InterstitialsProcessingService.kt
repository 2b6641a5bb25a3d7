/*
 * Finds the interstitial items in the manifest for one asset and hands each one once to an
 * AdEventListener. When the tweak enableHlsInterstitials is on, a scope from createMainScope
 * watches source actions. Each action clears the set of handled ids. Only an action whose value
 * equals assetId starts collecting playback clock updates. On each update, the manifest for
 * assetId is read from the current timeline, and every item whose id is not yet in the set is
 * forwarded with an offset relative to the clock.
 */
package com.bitmovin.player.core.interstitials.processing

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.context.CoreContext
import com.bitmovin.player.core.control.EventTracker
import com.bitmovin.player.core.control.runSourceActions
import com.bitmovin.player.core.exoplayer.Player2
import com.bitmovin.player.core.exoplayer.getManifest
import com.bitmovin.player.core.playback.PlaybackClock
import com.bitmovin.player.core.source.TimeConverter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.w90
import unnamed.zj4

internal class InterstitialsProcessingService(
    private val assetId: String,
    coreContext: CoreContext,
    private val playbackStateHolder: EventTracker,
    private val player: Player2,
    config: PlayerConfig,
    private val interstitialHandler: AdEventListener,
) : AdBreakSession {
    private val scope = coreContext.createMainScope("InterstitialsProcessingService")

    /**
     * The ids of items already forwarded, so that repeated clock updates do not report the same
     * item twice.
     */
    private val processedIds = mutableSetOf<String>()

    init {
        // With the tweak off, no coroutine is launched, and dispose only cancels an idle scope.
        if (config.tweaksConfig.enableHlsInterstitials) {
            scope.launch {
                playbackStateHolder.playbackState.runSourceActions { assetUrl ->
                    // Every source change resets the handled interstitials; observing only runs for this asset
                    processedIds.clear()
                    if (assetId == assetUrl) {
                        observeSources()
                    }
                }
            }
        }
    }

    // Forwards each interstitial not handled yet, with its offset relative to the playback clock
    private fun processTimeline(
        manifest: zj4,
        clock: PlaybackClock,
    ) {
        val latestActiveItems = manifest.b.x
        val unprocessedItemsInAnchor = latestActiveItems.filter { it.a !in processedIds }

        unprocessedItemsInAnchor.forEach { itemInfo ->
            val offset = AdTimeOffsets.getRelativeOffset(clock, TimeConverter.microsToMillis(itemInfo.d))

            interstitialHandler.onAdEvent(itemInfo, offset)
            // The id is recorded only after the item is forwarded, so each item gives one event
            // per source.
            processedIds.add(itemInfo.a)
        }
    }

    private suspend fun observeSources() {
        w90(playbackStateHolder.stateStore().sourceState().playbackClock(), 3)
            .collect { clock ->
                val manifest = player.currentTimeline.getManifest(assetId) ?: return@collect
                processTimeline(manifest, clock)
            }
    }

    override fun dispose() {
        // This cancellation also ends the clock collection, because it runs inside this scope.
        scope.cancel()
    }
}
