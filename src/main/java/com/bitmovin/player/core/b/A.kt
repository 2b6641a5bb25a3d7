/*
 * Schedules ads against playback by watching the player's state flows and re-deciding which ads to
 * stage and which to hand off for playback. Collectors launched in init feed the playhead range,
 * playback time and state, per-source time offset, source changes and ad-list changes into
 * updateAdSchedule. adTimeOffset, adActive, viewGroup and playbackJob are shared by those
 * collectors and the public methods. After release(), the scope is cancelled, the listeners are
 * removed and every ad store is cleared.
 */
package com.bitmovin.player.core.b

import android.view.ViewGroup
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.createMainScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class A(
    private val player: com.bitmovin.player.core.t.n,
    private val eventEmitter: com.bitmovin.player.core.I.l,
    scope: com.bitmovin.player.core.o.f,
    private val config: PlayerConfig,
    private val adRules: g,
    private val adListener: i,
    viewGroup: ViewGroup?,
    private val adItems: j,
    private val adBreakHandler: O,
    private val adsQueue: N,
) : l, o {

    /**
     * Set by b() to a coroutine that finishes once the playback state first satisfies
     * com.bitmovin.player.core.v.b.a. While it is pending, ad-list changes force staging and the
     * due-ad check.
     */
    private var playbackJob: Job? = null

    private val mainScope = scope.createMainScope()

    /**
     * Stays null until the current source supplies a value, and every due or staging check reads
     * it.
     */
    private val adTimeOffset = MutableStateFlow<Double?>(null)
    private var viewGroup = viewGroup
    /**
     * Returned by a(), recomputed on each non-discarding pass and reset to false by c().
     */
    private var adActive = false

    init {
        mainScope.launch {
            // Modes b and c give a start and end for adsQueue. Mode a returns early, so the queue
            // keeps its previous range.
            player.playbackState.i().a().collect { playheadMode ->
                val (start, end) = when (playheadMode) {
                    is com.bitmovin.player.core.v.d.b -> playheadMode.a().a() to playheadMode.c().a()
                    is com.bitmovin.player.core.v.d.c -> playheadMode.a() to playheadMode.d()
                    com.bitmovin.player.core.v.d.a -> return@collect
                }
                adsQueue.a(adTimeOffset.value, start, end)
            }
        }

        mainScope.launch {
            // Re-runs when either time or state emits. In state Initial with no discard, both
            // flags are false and only adActive is recomputed.
            combine(player.playbackState.g().a(), player.playbackState.d().a()) { playbackTime, playback ->
                val discardStaleAds = com.bitmovin.player.core.v.b.a(playback) ||
                    playback == com.bitmovin.player.core.v.a.Finished
                updateAdSchedule(
                    position = playbackTime,
                    discardStaleAds = discardStaleAds,
                    forceMediaPlaying = discardStaleAds || playback != com.bitmovin.player.core.v.a.Initial,
                )
            }.collect()
        }

        mainScope.launch {
            // Equal converted offsets are dropped by distinctUntilChanged, so they do not
            // re-trigger the offset collectors.
            com.bitmovin.player.core.t.p.b(player.playbackState) { sourceId ->
                player.b(com.bitmovin.player.core.t.v::class, sourceId).x().a()
                    .map { value -> value?.let { com.bitmovin.player.core.J0.I.c(it.b()) } }
                    .distinctUntilChanged()
                    .collect(adTimeOffset::emit)
            }
        }

        mainScope.launch {
            adTimeOffset.collect {
                // A null offset is passed as -1.0.
                adItems.a(it ?: -1.0)
            }
        }

        // Clear out old ads when the source is changed
        mainScope.launch {
            player.playbackState.c().a().collect {
                c()
            }
        }

        mainScope.launch {
            adItems.a().collect {
                // Ads added after b() but before playback becomes active are still checked at
                // once, because the pending job forces the full pass.
                val forceActive = com.bitmovin.player.core.v.b.a(player.playbackState.d().value) ||
                    playbackJob?.isCompleted == false
                updateAdSchedule(
                    position = player.playbackState.g().value,
                    discardStaleAds = forceActive,
                    forceMediaPlaying = forceActive,
                )
            }
        }

        eventEmitter.on(PlayerEvent.RenderFirstFrame::class, ::onRenderFirstFrame)
        eventEmitter.on(PlayerEvent.Seeked::class, ::onSeeked)
        eventEmitter.on(PlayerEvent.TimeShifted::class, ::onTimeShifted)
    }

    private fun updateAdSchedule(
        position: Double,
        discardStaleAds: Boolean,
        forceMediaPlaying: Boolean = true,
    ) {
        // When this check holds, no staging or playing happens. Items are handed to
        // adItems.a(position, offset) only if the discardAdsWhileCasting tweak is set.
        if (com.bitmovin.player.core.w.b.b(player.a().e().value)) {
            if (config.tweaksConfig.discardAdsWhileCasting) {
                adItems.a(position, adTimeOffset.value)
            }
            return
        }

        // Staging runs before the due check, so the same pass can then test the staged ads.
        if (forceMediaPlaying) {
            stageAdsAtCorrectTime(position)
        }
        if (discardStaleAds) {
            adActive = false
            playDueAds(position)
        } else {
            // This path uses the player's current time rather than position.
            adActive = adItems.a().value.any { ad ->
                k.a(ad, player.playbackState.g().value, adTimeOffset.value)
            }
        }
    }

    private fun playDueAds(position: Double) {
        // Each ad that passes is given to adItems, adListener and adBreakHandler, in that order.
        adItems.a().value.forEach { ad ->
            if (shouldPlayAd(ad, position)) {
                adItems.b(ad)
                adListener.b(ad)
                adBreakHandler.a(ad)
            }
        }
    }

    private fun stageAdsAtCorrectTime(position: Double) {
        adItems.a().value.forEach { ad ->
            if (ad.g() == c.NOT_LOADED && C.a(ad, position, adTimeOffset.value)) {
                adRules.b(ad)
            }
        }
    }

    private fun shouldPlayAd(ad: Z, position: Double): Boolean {
        val isDueOrWillBeActive = k.a(ad, position, adTimeOffset.value)
        val isProgressive = ad.e() == b.Progressive
        val isReady = (ad.f().g()[ad.k()] as? com.bitmovin.player.core.f.j.b)?.c() == true
        val isBitmovinRatio = ad.e() == b.Bitmovin
        val isInterstitial = ad.e() == b.Interstitial

        // Progressive, Bitmovin and Interstitial ads need only to be due. Other types also need
        // the ready flag or a true ad.a(viewGroup), and ad.a is called only when every earlier
        // term is false.
        return isDueOrWillBeActive && (isProgressive || isBitmovinRatio || isInterstitial || isReady ||
                ad.a(viewGroup))
    }

    override fun a(): Boolean {
        return adActive
    }

    override fun b() {
        // At most one waiting job exists, since a new one starts only when there is none or the
        // last one has finished.
        if (playbackJob == null || playbackJob?.isCompleted == true) {
            // Wait until playback becomes active
            playbackJob = mainScope.launch {
                player.playbackState.d().a().first { com.bitmovin.player.core.v.b.a(it) }
            }
        }
        // Discarding and staging are both on, because forceMediaPlaying defaults to true.
        updateAdSchedule(player.playbackState.g().value, true)
    }

    fun c() {
        adItems.clear()
        adBreakHandler.clear()
        adRules.a()
        adActive = false
    }

    override fun release() {
        eventEmitter.off(::onRenderFirstFrame)
        eventEmitter.off(::onSeeked)
        eventEmitter.off(::onTimeShifted)
        // Cancelling the scope stops every collector and any pending playbackJob before the stores
        // are cleared.
        mainScope.cancel()

        c()
    }

    override fun b(ad: Z) {
        adItems.a(ad)
    }

    override fun a(viewGroup: ViewGroup?) {
        // Takes effect the next time shouldPlayAd runs.
        this.viewGroup = viewGroup
    }

    private fun onRenderFirstFrame(event: PlayerEvent.RenderFirstFrame) {
        updateAdSchedule(
            player.playbackState.g().value,
            com.bitmovin.player.core.v.b.a(player.playbackState.d().value),
        )
    }

    private fun onSeeked(event: PlayerEvent.Seeked) {
        // Seeked and TimeShifted both pass the current offset and playback time to adBreakHandler.
        adBreakHandler.a(adTimeOffset.value, player.playbackState.g().value)
    }

    private fun onTimeShifted(event: PlayerEvent.TimeShifted) {
        adBreakHandler.a(adTimeOffset.value, player.playbackState.g().value)
    }
}
