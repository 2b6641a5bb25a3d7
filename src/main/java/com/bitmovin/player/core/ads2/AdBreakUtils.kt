/*
 * Waits for an ad break to finish loading and returns its break info unless loading ended in a
 * finished state. It also tears a break down by dropping its info and marking it destroyed.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.core.ads.AdBreak2
import com.bitmovin.player.core.ads.AdLoadState
import com.bitmovin.player.core.ads.awaitLoaded
import com.bitmovin.player.core.ads.isFinished

object AdBreakUtils {

    internal suspend fun getActiveAdBreak(
        adBreak: AdBreak2,
    ): AdBreak? {
        return fetchActiveAdBreak(adBreak)
    }

    internal fun destroyAdBreak(
        adBreak: AdBreak2,
    ) {
        clearAndDestroy(adBreak)
    }

    // The break is only handed out if its loading did not end in a finished state
    private suspend fun fetchActiveAdBreak(
        adBreak: AdBreak2,
    ): AdBreak? =
        adBreak
            .awaitLoaded()
            .let { state ->
                adBreak.adBreakInfo.takeUnless {
                    state.isFinished()
                }
            }

    private fun clearAndDestroy(adBreak: AdBreak2) {
        // Once the info is null, a later getActiveAdBreak on this break yields null after
        // awaitLoaded returns, whatever the state is.
        adBreak.adBreakInfo = null
        adBreak.state = AdLoadState.DESTROYED
    }
}
