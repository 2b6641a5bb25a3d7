/*
 * Runs IMA ad breaks for the player one at a time from a FIFO queue, and pauses the content around
 * them. Breaks enter the queue through removeAd or a ready flag from an AdFlagListener.
 * startNextAdBreak then takes one into currentAdBreak, which is loaded if needed and started
 * through its AdsManager. Once a break is registered, coroutine collectors feed its IMA events
 * into handleAdEvent. A content-resume request clears currentAdBreak and pulls the next break.
 * Shared flags such as contentPauseRequested, adsEnabled, contentFinished and adPlaying carry
 * state between those callbacks. A cast session or a view-group change discards the running break.
 */
package com.bitmovin.player.core.ads4

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.advertising.ima.ImaUiType
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.ad.AdBreakInfo
import com.bitmovin.player.core.ad.InternalAdItem
import com.bitmovin.player.core.adscheduler.AdRequest
import com.bitmovin.player.core.ads.AdBreak2
import com.bitmovin.player.core.ads.AdFlagListener
import com.bitmovin.player.core.ads.AdLoadState
import com.bitmovin.player.core.ads.AdPlaybackController
import com.bitmovin.player.core.ads.AdPlayer
import com.bitmovin.player.core.ads.AdPlayerListener
import com.bitmovin.player.core.ads.AdsSettings
import com.bitmovin.player.core.advertising.awaitLoaded
import com.bitmovin.player.core.advertising.isFinished
import com.bitmovin.player.core.advertising.toDeprecatedAdItem
import com.bitmovin.player.core.casting.CastConnectionState
import com.bitmovin.player.core.casting.isCasting
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.scope.AdScope
import com.bitmovin.player.core.source.AdDurationSource
import com.bitmovin.player.core.source.AdStateProvider
import com.bitmovin.player.core.state.PlaybackAction
import com.bitmovin.player.core.control.PlayerStateStore
import com.bitmovin.player.core.state.syncPlaybackState
import com.bitmovin.player.core.playback.AdBreakHelper
import com.bitmovin.player.core.playback.AdBreakRegistry
import com.google.ads.interactivemedia.v3.api.Ad as ImaAd
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Plays queued IMA ad breaks one after another, pausing and resuming the content around them.
 */
internal class ImaAdsController(
    private val adRequest: AdRequest,
    private val store: PlayerStateStore,
    private val scopeProvider: AdScope,
    private val eventEmitter: EventEmitter2,
    private val playerConfig: PlayerConfig,
    private val adsSettings: AdsSettings,
    private val durationSource: AdDurationSource,
    private val adStateProvider: AdStateProvider,
    private val adBreakRegistry: AdBreakRegistry,
    private val adStateTracker: AdStateTracker,
    private val adTagLoader: AdTagLoader,
    private val adsManagerController: ImaAdsManagerController,
) : AdPlayer, AdPlaybackController {

    /**
     * Scope of the collectors of IMA ad events and ad errors; cancelled on [release].
     */
    private val scope: CoroutineScope = scopeProvider.createMainScope("ImaPlayer")
    /**
     * Used only to post AdsManager.start() to the main thread in onAdBreakChanged.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * FIFO of breaks waiting to play; the head is taken only while currentAdBreak is null.
     */
    private val adBreakQueue = LinkedBlockingQueue<AdBreak2>()
    /**
     * The single break being loaded or played; non-null blocks startNextAdBreak from taking
     * another.
     */
    private var currentAdBreak: AdBreak2? = null
    private var adSourceCallback: AdSourceCallback? = null
    private var adPlayerListener: AdPlayerListener? = null
    /**
     * Cleared when a cast session discards a break, so the next content-resume request re-enables
     * ads instead of starting the following break.
     */
    private var adsEnabled = true
    /**
     * Bound reference to the configured callback; completeAdBreakAndStart skips a break when it
     * returns false.
     */
    private val shouldPlayAdBreak = playerConfig.advertisingConfig.shouldPlayAdBreak::shouldPlayAdBreak
    /**
     * Set by release so that late events reaching the collectors are dropped.
     */
    private var released = false
    private var adBreakFetchError = false
    /**
     * Set on PlaybackFinished and cleared on Play; while set, resumeContent leaves the content
     * paused.
     */
    private var contentFinished = false
    /**
     * Set on CONTENT_PAUSE_REQUESTED; decides whether onAdBreakFinished is reported and whether
     * completeAdBreak discards the break.
     */
    private var contentPauseRequested = false
    /**
     * Tracks whether the ad is playing, so a tap or icon close can toggle between pause and
     * resume.
     */
    private var adPlaying = false

    init {
        registerPlayerListeners()
        scope.launch {
            // Watches the cast connection state for the controller's lifetime, until release
            // cancels the scope.
            store.getState().connectionState.asFlow().collect { castState ->
                when (castState) {
                    // Both the connecting and the connected state discard the running ad, because
                    // ads are not played while casting.
                    CastConnectionState.Connecting,
                    CastConnectionState.Connected,
                    -> {
                        onCastSessionStarted()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Queues an ad break once it reports that it is ready to start.
     */
    private fun onAdBreakReady(adBreak: AdBreak2, tryStartAd: Boolean) {
        // A ready flag without the start request is ignored, and the break is not queued.
        if (!tryStartAd) return
        // Clears the fetch-error flag so that isAd no longer reports an ad from an earlier failed
        // fetch.
        adBreakFetchError = false

        enqueueAdBreak(adBreak)
        startNextAdBreak()
    }

    /**
     * Discards the current ad break.
     */
    private fun completeAdBreak() {
        // With no current break or no AdsManager for it, nothing is discarded and no info event is
        // emitted.
        val adBreak = currentAdBreak ?: return
        val adsManager = getAdsManager(adBreak) ?: return

        // When isPlaybackSupported() returns true the whole manager is destroyed; otherwise the
        // break itself is finished, and a requested content pause is also undone through
        // discardAdBreak.
        if (adsManager.isPlaybackSupported()) {
            adsManager.destroy()
        } else {
            if (contentPauseRequested) {
                adsManager.discardAdBreak()
            }
            adBreak.finish()
        }
        // Only a linear ad is cleared, so a non-linear ad stays attached to the break.
        adBreak.getAd()?.let { ad ->
            if (ad.isLinear) {
                adBreak.setAd(null)
            }
        }

        eventEmitter.emit(PlayerEvent.Info("The IMA ad break ${adBreak.getItem()} was discarded."))
    }

    private fun checkCuePoints(adBreak: AdBreak2) {
        // A finished break is finished again and handed to onAdBreakChanged, which starts its ads
        // manager; the cue points are not checked.
        if (adBreak.isFinished()) {
            adBreak.finish()
            onAdBreakChanged(adBreak)
            return
        }

        val currentTime = store.getPlaybackState().position.value.toDouble()
        // A duration of exactly 1.0 falls back to 0.0 for the post-roll position.
        val lastCuePoint = durationSource.getDuration().takeIf { it != 1.0 } ?: 0.0
        val adsManager = getAdsManager(adBreak)
        // The first cue point at or before the position starts the break. For example, at position
        // 12 with cue points [-1, 10] and duration 60, -1 maps to 60 and is skipped, while 10 <=
        // 12 starts the break.
        adsManager?.adCuePoints?.let { adCuePoints ->
            for (cuePointTime in adCuePoints) {
                // Negative cue points (post-roll) are placed at the end of the content
                val time = if (cuePointTime < 0) lastCuePoint.toFloat() else cuePointTime
                if (time <= currentTime) {
                    // Records a fetch error when the break starts before it has loaded, which
                    // keeps isAd true.
                    adBreakFetchError = !adBreak.isLoaded()
                    adBreak.start()
                    // The started break leaves currentAdBreak, but startNextAdBreak is not called
                    // here.
                    currentAdBreak = null
                    return
                }
            }
        }

        // No cue point reached yet, start next ad break
        currentAdBreak = null
        startNextAdBreak()
    }

    /**
     * Stops listening to the given ad break and cancels its event collectors.
     */
    private fun unregisterAdBreak(adBreak: AdBreak2) {
        adBreak.removeListener(adEventListener)
        // The jobs stay in adJobs after cancellation, so the containsKey check in registerAdBreak
        // still finds this break.
        adJobs[adBreak]?.jobs?.forEach { it.cancel() }
    }

    /**
     * Registers the play and playback finished listeners on the player.
     */
    private fun registerPlayerListeners() {
        // Play and PlaybackFinished each update contentFinished and try to start the next queued
        // break.
        eventEmitter.on(PlayerEvent.Play::class, ::onPlay)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
    }

    private fun getAdsManager(adBreak: AdBreak2?): AdsManager? {
        // Resolves the manager through adsManagerController; a null break gives null.
        return adBreak?.let { adsManagerController.getAdsManager(it) }
    }

    /**
     * Removes the play and playback finished listeners from the player.
     */
    private fun unregisterPlayerListeners() {
        // Removes the same function references that registerPlayerListeners added.
        eventEmitter.off(::onPlay)
        eventEmitter.off(::onPlaybackFinished)
    }

    private fun handleAdEvent(adBreak: AdBreak2, event: AdEvent) {
        when (event.type) {
            // The tracker is told the break started before the flag is set.
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                onContentPauseRequested()
                contentPauseRequested = true
            }
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> onContentResumeRequested()
            AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
                // Resuming the content here also clears currentAdBreak and moves on to the next
                // queued break.
                adBreakFetchError = false
                onContentResumeRequested()
            }
            AdEvent.AdEventType.STARTED -> {
                // Marks the ad as playing so that the next tap pauses it.
                adPlaying = true
                val ad: ImaAd = event.ad
                // Attaches the IMA ad to the current break before the UI check and the tracker
                // run.
                processAdEvent(event)
                applyUiConfig(ad)
                adStateTracker.onAdStarted(ad.duration, ad.skipTimeOffset, currentAdBreak)
            }
            AdEvent.AdEventType.COMPLETED -> {
                adStateTracker.onAdFinished(currentAdBreak)
                // Clearing the ad after completion or skip keeps later clicks and skip calls from
                // acting on it.
                currentAdBreak?.setAd(null)
            }
            AdEvent.AdEventType.SKIPPED -> {
                adStateTracker.onAdSkipped(currentAdBreak)
                currentAdBreak?.setAd(null)
            }
            AdEvent.AdEventType.CLICKED -> {
                adStateTracker.onAdClicked(currentAdBreak?.getAd()?.clickThroughUrl)
            }
            // Tapping the ad and closing the icon fallback image both toggle pause and resume.
            AdEvent.AdEventType.TAPPED -> togglePlayback(adBreak)
            AdEvent.AdEventType.RESUMED -> adPlaying = true
            AdEvent.AdEventType.PAUSED -> adPlaying = false
            AdEvent.AdEventType.ICON_FALLBACK_IMAGE_CLOSED -> togglePlayback(adBreak)
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                // The break is marked destroyed and its collectors are cancelled once IMA reports
                // that all its ads completed.
                adBreak.setState(AdLoadState.DESTROYED)
                unregisterAdBreak(adBreak)
            }
            AdEvent.AdEventType.MIDPOINT -> adStateTracker.onAdQuartile(AdQuartile.MidPoint)
            AdEvent.AdEventType.FIRST_QUARTILE -> adStateTracker.onAdQuartile(AdQuartile.FirstQuartile)
            AdEvent.AdEventType.THIRD_QUARTILE -> adStateTracker.onAdQuartile(AdQuartile.ThirdQuartile)
            AdEvent.AdEventType.LOG -> {
                // Only LOG events whose adData type is adPlayError become player ad errors; a
                // missing errorCode falls back to the UNKNOWN_ERROR number.
                if (event.adData["type"] == "adPlayError") {
                    val adError = PlayerEvent.AdError(
                        adBreak.getItem().toDeprecatedAdItem(),
                        event.adData["errorCode"]?.toInt() ?: AdError.AdErrorCode.UNKNOWN_ERROR.errorNumber,
                        event.adData["errorMessage"],
                        adBreak.getConfig(),
                    )
                    adStateTracker.onAdError(adError)
                }
            }
            else -> Unit
        }
    }

    /**
     * Either starts the ads manager of the current ad break or waits for its cue points.
     */
    private fun updateAdBreak() {
        val adBreak = currentAdBreak ?: return
        val adsManager = getAdsManager(adBreak)
        // A manager that isPlaybackSupported() approves is started at once; without a manager, or
        // when it does not approve, the cue points decide.
        if (adsManager?.isPlaybackSupported() == true) {
            onAdEventClicked(adBreak)
        } else {
            checkCuePoints(adBreak)
        }
    }

    /**
     * Schedules the given ad break for playback.
     */
    override fun removeAd(adBreak: AdBreak2) {
        // Breaks already in a finished state are not queued again.
        if (adBreak.getState().isFinished) return
        // Loaded breaks get their collectors now; others are registered once they are taken from
        // the queue or finish loading.
        if (adBreak.getState() == AdLoadState.LOADED) {
            registerAdBreak(adBreak)
        }

        enqueueAdBreak(adBreak)
        startNextAdBreak()
    }

    /**
     * Discards the current ad if it was loaded for another view group.
     */
    override fun setAdViewGroup(viewGroup: ViewGroup?) {
        val adBreak = currentAdBreak
        // Only a break loaded for a different view group is discarded; with no current break
        // nothing happens.
        if (adBreak != null && !adBreak.matchesViewGroup(viewGroup)) {
            completeAdBreak()
            eventEmitter.emit(
                PlayerEvent.Warning(
                    PlayerWarningCode.AdDiscarded,
                    "Discarding current ad because the ad view group changed since the ad was loaded.",
                ),
            )
        }
    }

    override fun isAd(): Boolean {
        // True while a fetch error is flagged, a break is current or breaks are queued; after an
        // ad, the content is resumed only when this is false.
        return adBreakFetchError || currentAdBreak != null || adBreakQueue.isNotEmpty()
    }

    override fun pause() {
        val adBreak = currentAdBreak
        val adsManager = getAdsManager(adBreak)
        // No current break or no manager makes pause and play no-ops.
        adsManager?.pause()
    }

    override fun play() {
        val adBreak = currentAdBreak

        val adsManager = getAdsManager(adBreak)
        adsManager?.resume()
    }

    override fun release() {
        // Set first so that collectors still running drop any events that arrive during teardown.
        released = true

        unregisterPlayerListeners()
        scope.cancel()

        val adBreak = currentAdBreak
        // Only the state of the current break is changed; its manager is not destroyed here.
        adBreak?.setState(AdLoadState.DESTROYED)

        // Every queued break is marked destroyed as it is removed.
        clearQueue()

        // The listener registered by setAdSource is handed back to the ad request.
        adPlayerListener?.let {
            adRequest.unregister(it)
        }
    }

    override fun skip() {
        val adBreak = currentAdBreak ?: return
        val adsManager = getAdsManager(adBreak) ?: return

        // After the skip only a linear ad is detached, matching completeAdBreak.
        adsManager.skip()

        adBreak.getAd()?.let { ad ->
            if (ad.isLinear) {
                adBreak.setAd(null)
            }
        }
    }

    private fun onAdEventClicked(adBreak: AdBreak2) {
        // Only forwards to onAdBreakChanged, which starts the break's manager.
        onAdBreakChanged(adBreak)
    }

    /**
     * Ends the current ad break and resumes the content.
     */
    fun requestContentResume() {
        onContentResumeRequested()
    }

    fun markContentPauseRequested() {
        contentPauseRequested = true
    }

    private fun onPlay(play: PlayerEvent.Play) {
        // While casting, Play and PlaybackFinished are ignored, so the ad queue does not advance.
        if (store.getState().connectionState.value.isCasting()) return

        contentFinished = false
        // Play can start a break that was queued while nothing was running.
        startNextAdBreak()
    }

    private fun onPlaybackFinished(finished: PlayerEvent.PlaybackFinished) {
        if (store.getState().connectionState.value.isCasting()) return

        contentFinished = true
        // Marks the content as ended before trying a queued break, so resumeContent will not
        // restart the content afterwards.
        startNextAdBreak()
    }

    private fun onCastSessionStarted() {
        // Without an AdsManager for the current break nothing is discarded and adsEnabled stays
        // true.
        if (getAdsManager(currentAdBreak) == null) return

        // Makes the next content-resume request skip starting the following break and re-enable
        // ads instead.
        adsEnabled = false
        completeAdBreak()

        eventEmitter.emit(
            PlayerEvent.Warning(
                PlayerWarningCode.AdDiscarded,
                "Discarding current ad because a cast session is started." +
                        " Ad playback is not supported during casting.",
            ),
        )
    }

    private fun onContentPauseRequested() {
        // Passes the current break's config, or null if there is none, to the tracker.
        adStateTracker.onAdBreakStarted(currentAdBreak?.getConfig())
    }

    private fun onContentResumeRequested() {
        currentAdBreak?.let { adBreak ->
            val scheduleTime = adBreak.resolveScheduleTime(durationSource.getDuration())
            val replaceContentDuration =
                adBreak.getItem().replaceContentDuration?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO
            AdBreakHelper.replaceContentDuration(
                adBreakRegistry,
                store,
                adStateProvider,
                scheduleTime,
                replaceContentDuration,
            ) {
                eventEmitter.emit(PlayerEvent.Info("Applied ad content duration replacement."))
            }
        }
        // The config is read before it is cleared so that the finished event can still carry it.
        val adBreakInfo = currentAdBreak?.getConfig()
        currentAdBreak?.setConfig(null)
        currentAdBreak = null
        // onAdBreakFinished is reported only for breaks that requested a content pause, pairing it
        // with onAdBreakStarted.
        if (contentPauseRequested) {
            contentPauseRequested = false
            adStateTracker.onAdBreakFinished(adBreakInfo)
        }
        adRequest.notifyAdBreakCompleted()
        // In the normal case the next break starts, and the content resumes only if no ad remains;
        // after a cast discard, ads are switched back on and no break starts.
        if (adsEnabled) {
            startNextAdBreak()
            if (!isAd()) {
                resumeContent()
            }
            return
        }
        adsEnabled = true
    }

    /**
     * Pauses the ad when it is playing and resumes it otherwise.
     */
    private fun togglePlayback(adBreak: AdBreak2) {
        val adsManager = getAdsManager(adBreak)
        // Tapping while the ad is playing pauses it, otherwise it resumes; the flag flips even
        // without a manager.
        if (adPlaying) {
            adsManager?.pause()
        } else {
            adsManager?.resume()
        }
        adPlaying = !adPlaying
    }

    private fun enqueueAdBreak(adBreak: AdBreak2): Boolean {
        // The queue is unbounded, so add succeeds and duplicates are kept.
        return adBreakQueue.add(adBreak)
    }

    private fun clearQueue() {
        // Drains the queue and marks each removed break destroyed.
        while (adBreakQueue.peek() != null) {
            adBreakQueue.poll()?.setState(AdLoadState.DESTROYED)
        }
    }

    private fun startNextAdBreak() {
        // Only one break runs at a time; further breaks wait until currentAdBreak is cleared.
        if (currentAdBreak != null || adBreakQueue.peek() == null) {
            return
        }

        val adBreak = adBreakQueue.poll() ?: return
        currentAdBreak = adBreak
        // Collectors are attached before the state is checked, so events during loading are seen.
        registerAdBreak(adBreak)

        if (isCasting()) {
            // While casting with discardAdsWhileCasting enabled, each break is discarded and the
            // next one tried, recursing once per discarded break; with the option off, the break
            // proceeds.
            if (playerConfig.tweaksConfig.discardAdsWhileCasting) {
                completeAdBreak()
                currentAdBreak = null
                startNextAdBreak()
                return
            }
        }

        when (adBreak.getState()) {
            AdLoadState.LOADED -> {
                // forceUpdate is true here because the content has not yet been paused for this
                // break.
                completeAdBreakAndStart(adBreak.getConfig(), true)
            }
            AdLoadState.NOT_LOADED,
            AdLoadState.LOADING,
            -> {
                // Continue once the ad break has finished loading
                scope.launch { loadAdBreak(adBreak) }
                // The content is paused while the break loads; loadAdBreak later continues without
                // pausing again.
                pauseContent()
            }
            AdLoadState.ERROR,
            AdLoadState.DESTROYED,
            -> {
                // Failed or destroyed breaks are dropped and the next one is tried at once.
                currentAdBreak = null
                startNextAdBreak()
            }
        }
    }

    private fun isCasting(): Boolean {
        return store.getState().connectionState.value.isCasting()
    }

    /**
     * Skips the ad break if it should not be played, otherwise pauses the content if needed and starts it.
     */
    private fun completeAdBreakAndStart(adBreakInfo: AdBreakInfo?, forceUpdate: Boolean) {
        // A null config counts as approved and the break plays.
        if (adBreakInfo != null && !shouldPlayAdBreak(adBreakInfo)) {
            completeAdBreak()
            currentAdBreak = null
            startNextAdBreak()
        } else {
            if (forceUpdate) {
                // When isPlaybackSupported() does not return true, the content is paused only if
                // the break is already finished; when it does, the content is always paused.
                if (getAdsManager(currentAdBreak)?.isPlaybackSupported() != true) {
                    currentAdBreak?.let {
                        if (it.isFinished()) {
                            pauseContent()
                        }
                    }
                } else {
                    pauseContent()
                }
            }

            updateAdBreak()
        }

        // Runs after both branches, so a skipped last break resumes the content.
        if (!isAd()) {
            resumeContent()
        }
    }

    private fun pauseContent() {
        // Marks the ad active in the store before the playback state is synced and emitted.
        store.dispatch(PlaybackAction.SetAdActive(true))
        syncPlaybackState(store, eventEmitter, false)
    }

    private fun resumeContent() {
        // Content that has reported PlaybackFinished is not made active again, which keeps it at
        // its end after a post-roll.
        if (contentFinished) return
        store.dispatch(PlaybackAction.SetAdActive(false))
        syncPlaybackState(store, eventEmitter)
    }

    private fun processAdEvent(event: AdEvent) {
        val adBreak = currentAdBreak ?: return
        // Problems found while attaching the ad are emitted as player warnings with the given code
        // and message.
        AdEventHandler.addAdToBreak(adBreak, event) { code, message ->
            eventEmitter.emit(PlayerEvent.Warning(code, message))
        }
    }

    /**
     * Warns when the configured IMA UI preferences could not be applied to the ad.
     */
    private fun applyUiConfig(ad: ImaAd) {
        // A Disabled preference succeeds only if the ad really reports its UI disabled, while the
        // Ima type always succeeds.
        val uiTypeSuccess = when (adsSettings.uiConfig.type) {
            ImaUiType.Disabled -> ad.isUiDisabled
            ImaUiType.Ima -> true
        }
        // The mapped preferred elements must equal the ad's elements exactly; for example,
        // preferring {A} while the ad shows {A, B} fails, and no element preference counts as
        // success.
        val uiElementsSuccess = adsSettings.uiConfig.elements?.map { ImaUiElementMapper.toUiElement(it) }?.toSet()?.let {
            it == ad.uiElements.toSet()
        } ?: true
        if (!uiTypeSuccess) {
            eventEmitter.emit(
                PlayerEvent.Warning(
                    PlayerWarningCode.DisablingImaUiFailed,
                    "It is not possible to disable the IMA UI for the current Ad, " +
                            "but the player was configured to disabling it if possible.",
                ),
            )
        }
        if (!uiElementsSuccess) {
            eventEmitter.emit(
                PlayerEvent.Warning(
                    PlayerWarningCode.ApplyingImaUiElementPreferenceFailed,
                    "It is not possible to apply the preferred IMA UI elements.",
                ),
            )
        }
    }

    /**
     * Replaces the registered ad player listener and sets the ad source callback.
     */
    fun setAdSource(listener: AdsManagerHolder, callback: AdSourceCallback) {
        val oldListener = adPlayerListener
        adPlayerListener = listener
        adSourceCallback = callback

        // The old listener is unregistered before the new one is registered, so only one listener
        // stays registered.
        oldListener?.let {
            adRequest.unregister(it)
        }

        adRequest.register(listener)
    }

    private fun createAdError(
        adItem: InternalAdItem,
        e: AdError,
        config: AdConfig,
    ): PlayerEvent.AdError {
        // Copies the IMA error number and message into a player AdError for the break's item and
        // config.
        return PlayerEvent.AdError(
            adItem.toDeprecatedAdItem(),
            e.errorCodeNumber,
            e.message,
            config,
        )
    }

    private fun handleAdError(adBreak: AdBreak2, event: AdErrorEvent) {
        val adItem = adBreak.getItem()
        val error = event.error
        // Every IMA error of a registered break goes to the tracker; the queue is not advanced
        // here.
        adStateTracker.onAdError(
            createAdError(
                adItem,
                error,
                adBreak.getConfig(),
            ),
        )
    }

    /**
     * Collector jobs of each registered ad break.
     */
    private val adJobs = mutableMapOf<AdBreak2, AdJobs>()

    /**
     * Starts collecting the ad events and ad errors of the given ad break.
     */
    private fun registerAdBreak(adBreak: AdBreak2) {
        // The map check makes registration a no-op for a break already registered, so each break
        // has at most one pair of collectors.
        if (adJobs.containsKey(adBreak)) return
        // Ad events and ad errors come from the source that adTagLoader holds for the break's
        // item.
        val adSource = adTagLoader.getAdSource(adBreak.getItem())
        adJobs[adBreak] =
            AdJobs(
                listOf(
                    scope.launch { adEventCollector(adSource.adEvents, adBreak) },
                    scope.launch { adErrorCollector(adSource.adErrors, adBreak) },
                ),
            )
        adBreak.addListener(adEventListener)
    }

    /**
     * Shared by all breaks, so the same instance can be removed in unregisterAdBreak.
     */
    private val adEventListener: AdFlagListener =
        AdFlagListener { adBreak, tryStartingAd ->
            onAdBreakReady(adBreak, tryStartingAd)
        }

    /**
     * Notifies the ad source callback and starts the ads manager of the given ad break on the main thread.
     */
    private fun onAdBreakChanged(adBreak: AdBreak2) {
        // Without a manager, the ad source callback is not notified either.
        val adsManager = getAdsManager(adBreak) ?: return

        adSourceCallback?.setAdSource(adBreak)
        // Calls into AdsManager go through the main handler, because this can run from coroutines
        // or listener callbacks.
        ThreadingUtil.runOnMainThread(mainHandler) {
            adsManager.start()
        }
    }

    /**
     * Waits for the ad break to load and then either starts it or moves on to the next one.
     */
    private suspend fun loadAdBreak(adBreak: AdBreak2) {
        // Suspends until the break leaves the loading states, then acts on the state it reached.
        val adState = adBreak.awaitLoaded()
        if (adState == AdLoadState.LOADED) {
            registerAdBreak(adBreak)
            // forceUpdate is false because startNextAdBreak already paused the content before
            // loading.
            completeAdBreakAndStart(adBreak.getConfig(), forceUpdate = false)
        } else if (adState.isFinished) {
            currentAdBreak = null
            startNextAdBreak()

            if (!isAd()) {
                resumeContent()
            }
        }
    }

    private suspend fun adEventCollector(source: Flow<AdEvent>, adBreak: AdBreak2) {
        // Events arriving after release are dropped; the flag is checked for each event, not once.
        source.collect { event ->
            if (!released) {
                handleAdEvent(adBreak, event)
            }
        }
    }

    private suspend fun adErrorCollector(source: Flow<AdErrorEvent>, adBreak: AdBreak2) {
        // Errors are filtered by the released flag in the same way as ad events.
        source.collect { event ->
            if (!released) {
                handleAdError(adBreak, event)
            }
        }
    }
}
