/*
 * attachTo registers the playback controller with the ad duration source, then returns the same
 * controller typed as AdBreakRegistry.
 */
package com.bitmovin.player.core.factory

import com.bitmovin.player.core.playback.AdBreakRegistry
import com.bitmovin.player.core.playback.PlaybackController
import com.bitmovin.player.core.state.AdDurationSource

internal abstract class SessionFactory2 {
    companion object {
        fun attachTo(playbackController: PlaybackController, adDurationSource: AdDurationSource): AdBreakRegistry {
            adDurationSource.register(playbackController)
            return playbackController
        }
    }
}
