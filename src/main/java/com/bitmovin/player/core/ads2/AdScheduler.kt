/*
 * Plays queued ad breaks one after another on a main-thread coroutine scope, pausing content
 * before the first break that is played and resuming it after the last. removeAd queues a break
 * and starts one collecting job if none is running. A flow pops, loads and emits each break and
 * then destroys it. The collector plays every ad of each break and falls back to further ads when
 * playback asks for it. Errors and warnings go to the event sink, and the start and end of each ad
 * go to the tracker.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.adstate.AdRequest
import com.bitmovin.player.core.ad.AdBreakState
import com.bitmovin.player.core.ad.AdSource2
import com.bitmovin.player.core.ads.AdBreak2
import com.bitmovin.player.core.ads.AdPlayer
import com.bitmovin.player.core.ads5.AdEventBus
import com.bitmovin.player.core.scope.AdScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

internal class AdScheduler(
    private val adPlayer: AdPlayback,
    private val contentController: PlaybackControl,
    private val adEventSink: AdEventSink,
    private val adStateHandler: AdRequest,
    private val adTracker: AdEventBus,
    private val adProvider: (ScheduledAdBreak) -> Boolean,
    adScope: AdScope,
) : AdPlayer {

    private var playbackJob: Job? = null
    /**
     * Set by skip only when the ad player accepts the skip. playAdBreak clears it before and after
     * each break.
     */
    private var skipRequested = false
    private var adActive: Boolean = false
    /**
     * removeAd adds at the front and the flow takes from the back, so breaks play in the order
     * they were queued.
     */
    private val pendingAds = ArrayDeque<AdBreak2>()
    private val scope: CoroutineScope = adScope.createMainScope()

    override fun removeAd(adBreak: AdBreak2) {
        pendingAds.addFirst(adBreak)
        // A running job keeps draining the queue until it is empty, so it also picks up this break
        // and no second job is started.
        playbackJob?.run {
            if (isActive) {
                return
            }
        }
        playbackJob = scope.launch {
            collectAdBreaks()
        }
    }

    override fun isAd(): Boolean {
        return adActive
    }

    override fun pause() {
        adPlayer.pause()
    }

    override fun play() {
        adPlayer.resume()
    }

    override fun release() {
        adPlayer.dispose()
        pendingAds.clear()
        scope.cancel()
    }

    override fun skip() {
        if (adPlayer.skip()) {
            skipRequested = true
        }
    }

    fun setAd(value: Boolean) {
        adActive = value
    }

    private suspend fun collectAdBreaks() {
        val ads = mutableListOf<ScheduledAdBreak>()

        // Breaks that adProvider rejects are passed over without pausing content or counting as
        // played.
        createAdBreakFlow()
            .collect { (adBreak, adBreakInfo) ->
                if (!adProvider(adBreakInfo)) {
                    return@collect
                }

                // Content is paused once, before the first ad break that gets played
                if (ads.isEmpty()) {
                    contentController.pause()
                    setAd(true)
                }

                playAdBreak(adBreak, adBreakInfo)
                ads.add(adBreakInfo)
            }

        // Only if at least one break was played, the first one's schedule time and replacement
        // duration (0.0 when null) set the content range. setAd(false) and resume run even when
        // nothing was played.
        ads.firstOrNull()?.let {
            contentController.setRange(
                offset = it.scheduleTime,
                duration = it.replaceContentDuration ?: 0.0
            )
            adStateHandler.onAdBreaksCompleted()
        }
        setAd(false)

        contentController.resume()
    }

    private fun createAdBreakFlow(): Flow<Pair<AdBreak2, ScheduledAdBreak>> {
        return flow {
            do {
                // An empty queue ends the loop, which ends the flow and so the collection in
                // collectAdBreaks.
                val adBreak = pendingAds.removeLastOrNull()
                if (adBreak == null) {
                    break
                }

                loadAdBreak(adBreak)?.let {
                    emit(Pair(adBreak, it))
                }
                // emit returns only after the collector has played the break, so destruction
                // follows playback. It also runs when loading gave nothing.
                AdBreakUtils.destroyAdBreak(adBreak)
            } while (true)
        }
    }

    private suspend fun playAdBreak(
        adBreak: AdBreak2,
        adBreakInfo: ScheduledAdBreak,
    ) {
        // Clears a skip left over from an earlier break so it cannot cut this break short.
        skipRequested = false

        adEventSink.onAdBreakStarted(adBreakInfo, adBreak.getAdConfig())

        for (ad in adBreakInfo.ads) {
            // fallbackAds is called again for each ad in the break.
            val scheduler = adBreakInfo.fallbackAds()
            playAdWithFallback(adBreak, ad, scheduler)

            when {
                // The rest of the break is dropped only after an accepted skip while the break
                // config state is AdBreak. Otherwise the next ad plays.
                skipRequested && adBreak.getAdConfig().getState() == AdBreakState.AdBreak -> break
            }
        }
        skipRequested = false

        adEventSink.onAdBreakFinished()
    }

    private suspend fun playAdWithFallback(adBreak: AdBreak2, adSource: AdSource2, scheduler: NextStep) {
        var result = playAd(adBreak, adSource)

        // Each Fallback result plays the scheduler's next ad. The loop ends on Success, on Error,
        // or when no next ad exists, and the last two cases report an ad error.
        while (true) {
            when (result) {
                is AdPlayResult.Success -> return
                is AdPlayResult.Error -> {
                    adEventSink.onAdError(result.reason())
                    return
                }
                is AdPlayResult.Fallback -> {
                    val ad = scheduler.next()
                    if (ad == null) {
                        adEventSink.onAdError(result.reason())
                        return
                    }

                    adEventSink.onWarning(
                        message = "Unable to play back ad: Falling back to ad from ad buffet",
                        code = PlayerWarningCode.AdvertisingGeneral
                    )

                    ad.toString()
                    result = playAd(adBreak, ad)
                }
            }
        }
    }

    /**
     * The source is set and tracked as started before playback, then cleared and tracked as
     * finished, whatever the result.
     */
    private suspend fun playAd(adBreak: AdBreak2, adSource: AdSource2): AdPlayResult {
        adBreak.setAdSource(adSource)
        adTracker.onAdStarted(adSource)
        val result = AdPlayRequester.play(adPlayer, adSource)
        adBreak.setAd(null)
        adTracker.onAdFinished(adSource)
        return result
    }

    private suspend fun loadAdBreak(adBreak: AdBreak2): ScheduledAdBreak? {
        val ab = AdBreakUtils.getActiveAdBreak(adBreak)
        // Null means the break did not load or its loading ended finished. A source error is
        // reported and the break is skipped.
        if (ab == null) {
            val error = SourceEvent.Error(
                code = SourceErrorCode.General,
                message = "Cannot play ad: Ad break not loaded",
            )
            adEventSink.onError(error)
            return null
        }

        // A loaded break with no ads gives null without an error, so the flow destroys it
        // unplayed.
        return ab.takeIf {
            it.ads.isEmpty().not()
        } as ScheduledAdBreak?
    }
}
