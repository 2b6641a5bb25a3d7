/*
 * Runs one IMA client-side ad session for one piece of content. Construction builds the ad display
 * container and registers friendly obstructions. It then creates an ads loader and requests ads
 * for settings.adUrl right away, with this object as the content progress source. When the manager
 * loads, it is stored, given rendering settings, and passed to the optional adsLoadedListener. Ad
 * events and errors switch playingAd and ask ContentCallback to pause or resume content, and every
 * event then goes on to the optional adEventListener. pause, play and destroy act only once a
 * manager is stored.
 */
package com.valraro.tfkplayer.exo.ima

import android.util.Log
import android.view.ViewGroup
import androidx.media3.common.C
import androidx.media3.common.Player
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings
import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.UiElement
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.valraro.tfkplayer.exo.TFKExoSettings

class ImaLegacy(
    private val viewGroup: ViewGroup,
    private val settings: TFKExoSettings,
    private val contentStartPosition: Long,
    private val contentCallback: ContentCallback
) : AdErrorEvent.AdErrorListener, AdEvent.AdEventListener,
    ContentProgressProvider {
    /**
     * getVideoAdPlayer is called once, while the container is built; getPlayer is called on every
     * progress poll.
     */
    interface ContentCallback {
        fun onContentPauseRequested()
        fun onContentResumeRequested()
        fun getPlayer(): Player?
        fun getVideoAdPlayer(): VideoAdPlayer
    }

    /**
     * Stays null until the loaded event arrives, and again after destroy.
     */
    var adsManager: AdsManager? = null
    val adsLoader: AdsLoader?
    private val adDisplayContainer: AdDisplayContainer

    /**
     * The caller sets these two hooks; they are read only when events arrive, not at construction.
     */
    var adsLoadedListener: AdsLoader.AdsLoadedListener? = null
    var adEventListener: AdEvent.AdEventListener? = null
    /**
     * Set by a pause request or STARTED, and cleared by a resume request or by an error while an
     * ad plays.
     */
    var playingAd = false
        private set

    /**
     * Order matters here: the loader needs the container, and requestAds needs the loader, so the
     * request comes last.
     */
    init {
        // The served SDK plays ads through a VideoAdPlayer that the content callback hands in.
        adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(viewGroup, contentCallback.getVideoAdPlayer())
        // Every obstruction is tagged VIDEO_CONTROLS with no reason text.
        for (obstruction in settings.friendlyObstructions) {
            adDisplayContainer.registerFriendlyObstruction(
                ImaSdkFactory.getInstance().createFriendlyObstruction(obstruction.view, FriendlyObstructionPurpose.VIDEO_CONTROLS, null)
            )
        }
        val imaSdkSettings = buildSdkSettings()
        adsLoader = if (imaSdkSettings != null) {
            ImaSdkFactory.getInstance().createAdsLoader(
                viewGroup.context,
                imaSdkSettings,
                adDisplayContainer
            ).also { loader ->
                loader.addAdsLoadedListener(AdsLoader.AdsLoadedListener { event: AdsManagerLoadedEvent -> handleAdsManagerLoaded(this, event) })
                loader.addAdErrorListener(this)
            }
        } else {
            null
        }
        requestAds()
    }

    private fun handleAdsManagerLoaded(
        legacy: ImaLegacy,
        adsManagerLoadedEvent: AdsManagerLoadedEvent
    ) {
        // This object is added as error and event listener before init, so the new manager's
        // events from then on reach onAdError and onAdEvent.
        adsManagerLoadedEvent.adsManager?.addAdErrorListener(legacy)
        adsManagerLoadedEvent.adsManager?.addAdEventListener(legacy)
        legacy.adsManager = adsManagerLoadedEvent.adsManager
        val buildRenderingSettings = legacy.buildRenderingSettings()
        if (buildRenderingSettings != null) {
            legacy.adsManager?.init(buildRenderingSettings)
        }
        // The outside listener hears of the load last, once adsManager is stored and initialised.
        legacy.adsLoadedListener?.onAdsManagerLoaded(adsManagerLoadedEvent)
    }

    private fun buildRenderingSettings(): AdsRenderingSettings? {
        val instance = ImaSdkFactory.getInstance()
        val renderingSettings = instance.createAdsRenderingSettings()
        if (settings.hideDefaultAdUIElements) {
            // An empty set of UI elements hides the SDK's own ad controls.
            renderingSettings.setUiElements(emptySet<UiElement>())
        }
        if (contentStartPosition > 0) {
            // The position is divided by 1000, with whole-number division, before converting:
            // 90500 becomes 90.0, so any remainder under one second is dropped.
            renderingSettings.setPlayAdsAfterTime((contentStartPosition / 1000).toDouble())
        }
        return renderingSettings
    }

    private fun buildSdkSettings(): ImaSdkSettings? {
        val instance = ImaSdkFactory.getInstance()
        val createImaSdkSettings = instance.createImaSdkSettings()
        // The SDK language comes from the user's locale; debug mode follows the settings flag.
        createImaSdkSettings.setLanguage(settings.userLocale.language)
        createImaSdkSettings.setDebugMode(settings.imaDebugMode)
        return createImaSdkSettings
    }

    private fun requestAds() {
        val instance = ImaSdkFactory.getInstance()
        val createAdsRequest = instance.createAdsRequest()
        createAdsRequest.setAdTagUrl(settings.adUrl.toString())
        // Passing this as the progress provider makes the SDK poll getContentProgress for content
        // position.
        createAdsRequest.setContentProgressProvider(this)
        adsLoader?.requestAds(createAdsRequest)
    }

    /**
     * Tells the loader that content playback has ended; without a loader this does nothing.
     */
    fun contentComplete() {
        if (adsLoader != null) {
            adsLoader.contentComplete()
        }
    }

    /**
     * Only the manager is released; setting it to null makes pause and play do nothing afterwards.
     */
    fun destroy() {
        adsManager?.destroy()
        adsManager = null
    }

    /**
     * Reports not ready when there is no player or its duration is C.TIME_UNSET; otherwise it
     * reports the player's position and duration in milliseconds.
     */
    override fun getContentProgress(): VideoProgressUpdate {
        val player =
            contentCallback.getPlayer() ?: return VideoProgressUpdate.VIDEO_TIME_NOT_READY
        return if (player.duration == C.TIME_UNSET) {
            VideoProgressUpdate.VIDEO_TIME_NOT_READY
        } else VideoProgressUpdate(
            player.currentPosition,
            player.duration
        )
    }

    /**
     * An error during an ad clears playingAd and requests that content resume.
     */
    override fun onAdError(adErrorEvent: AdErrorEvent) {
        // Errors that arrive while no ad is playing leave the content as it is.
        if (playingAd) {
            playingAd = false
            contentCallback.onContentResumeRequested()
        }
    }

    override fun onAdEvent(adEvent: AdEvent) {
        val type = adEvent.type
        Log.d("TFKExoIma", "onAdEvent() ImaLegacy called on $this with event $type")
        when (adEvent.type) {
            // Both a pause request and STARTED pause content, so one ad can ask for a pause twice.
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                playingAd = true
                contentCallback.onContentPauseRequested()
            }
            AdEvent.AdEventType.STARTED -> {
                playingAd = true
                contentCallback.onContentPauseRequested()
            }
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                playingAd = false
                contentCallback.onContentResumeRequested()
            }
            // Ends the manager's session once every ad is done; the adsManager field itself is
            // left set.
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> adsManager?.destroy()
            else -> {}
        }
        // The outside listener gets every event, including unhandled types, after the internal
        // handling above.
        if (adEventListener != null) {
            adEventListener?.onAdEvent(adEvent)
        }
    }

    /**
     * Both calls do nothing until a manager is stored.
     */
    fun pause() {
        adsManager?.pause()
    }

    fun play() {
        adsManager?.resume()
    }
}
