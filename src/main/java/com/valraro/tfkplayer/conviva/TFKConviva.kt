/*
 * Connects a TFKPlayer to Conviva analytics. It turns player state, ad state, errors, seeks and
 * quality changes into metrics and lifecycle calls on one video analytics object and one ad
 * analytics object. Those two objects and the ad metadata live in the companion, so every instance
 * shares them. The init block records a CLIENT_CREATE error if the shared video analytics is still
 * null, and every report is skipped while the objects stay null. reportAppDestroyed releases the
 * SDK and nulls both objects, so initializeAndReportPlaybackRequest must run again before new
 * reports take effect.
 */
package com.valraro.tfkplayer.conviva

import android.annotation.SuppressLint
import android.content.Context
import com.conviva.sdk.ConvivaAdAnalytics
import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaSdkConstants
import com.conviva.sdk.ConvivaVideoAnalytics
import com.valraro.tfkplayer.common.TFKError
import com.valraro.tfkplayer.common.TFKPlayer
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.TFKWarning
import com.valraro.tfkplayer.common.ad.TFKAdInfo
import com.valraro.tfkplayer.common.ad.TFKAdType
import com.valraro.tfkplayer.common.quality.TFKQuality
import java.util.concurrent.TimeUnit

class TFKConviva(
    private val player: TFKPlayer<*>,
) : IConviva {
    /**
     * Holds the current error. It changes only through setError, which notifies errorListeners.
     */
    var error: TFKError? = null
        private set

    var warning: TFKWarning? = null
        private set

    override var settings: TFKConvivaSettings? = null
    /**
     * A listener is called only when a non-null error differs from the current one. resetSession
     * empties both listener sets.
     */
    val errorListeners = mutableSetOf<(TFKError) -> Unit>()
    val warningListeners = mutableSetOf<(TFKWarning) -> Unit>()

    init {
        // This checks the shared companion field, so it depends on initialization having run
        // before the instance was built.
        if (videoAnalytics == null) {
            setError(
                TFKError(
                    code = TFKConvivaError.CLIENT_CREATE,
                ),
            )
        }
        // Each player warning reaches two separate listeners. One reports it as a playback
        // warning, and handleAdWarning also turns code 6000 into an ad failure.
        player.warningListeners.add { reportPlaybackWarning(it) }
        player.qualityListener.add { reportQuality(it) }
        player.warningListeners.add { handleAdWarning(it) }
    }

    /**
     * Set at AD_START and cleared at the next content PLAY, so that PLAY closes the open ad break
     * a single time.
     */
    private var adPlaying: Boolean = false

    /**
     * The ad position comes from the player's current ad type, not from info. Missing ad fields
     * fall back to an empty title, zero duration or "NA". The shared adMetadata is merged last, so
     * its keys override these defaults.
     */
    private fun buildAdMetadata(info: TFKAdInfo): Map<String, Any?> {
        val adPosition = when (player.adType) {
            TFKAdType.PRE_ROLL -> ConvivaSdkConstants.AdPosition.PREROLL.name
            TFKAdType.MID_ROLL -> ConvivaSdkConstants.AdPosition.MIDROLL.name
            TFKAdType.POST_ROLL -> ConvivaSdkConstants.AdPosition.POSTROLL.name
            else -> "N/A"
        }
        val metadata = mutableMapOf<String, Any?>(
            "Conviva.assetName" to (info.ad?.title ?: ""),
            "Conviva.isLive" to ConvivaSdkConstants.StreamType.VOD,
            "Conviva.duration" to (info.ad?.duration ?: 0L),
            "c3.ad.id" to (info.ad?.adId ?: "NA"),
            "c3.ad.system" to (info.ad?.advertiserName ?: "NA"),
            "c3.ad.position" to adPosition,
            "c3.ad.creativeId" to (info.ad?.creativeAdId ?: "NA"),
            "c3.ad.creativeName" to (info.ad?.creativeId ?: "NA"),
        )

        adMetadata?.let { metadata.putAll(it) }
        return metadata
    }

    /**
     * Only warnings with code 6000 reach the ad analytics. The cause's stack trace, cut to 100
     * characters, is sent as a fatal ad error, and then the ad is reported failed with the warning
     * message.
     */
    private fun handleAdWarning(warning: TFKWarning) {
        if (warning.code == 6000) adAnalytics?.apply {
            reportAdError(
                warning.cause?.stackTraceToString().truncate(),
                ConvivaSdkConstants.ErrorSeverity.FATAL,
            )
            reportAdFailed(warning.message)
        }
    }

    /**
     * Does the same teardown as stopSession and also empties both listener sets; it runs on
     * DESTROY. setError(null) and setWarning(null) never notify anyone, because null values are
     * not passed to listeners.
     */
    private fun resetSession() {
        videoAnalytics?.reportPlaybackMetric(
            "Conviva.playback_state",
            ConvivaSdkConstants.PlayerState.STOPPED,
        )
        videoAnalytics?.reportPlaybackEnded()
        adAnalytics?.reportAdEnded()
        setError(null)
        setWarning(null)
        errorListeners.clear()
        warningListeners.clear()
    }

    private fun handleIdle() {
        stopSession()
    }

    /**
     * Runs for each quality change from the player's qualityListener. Bitrate in kbps and frame
     * rate go out as two separate metrics.
     */
    private fun reportQuality(quality: TFKQuality) {
        videoAnalytics?.reportPlaybackMetric(
            "Conviva.playback_bitrate",
            quality.bitrateKbps,
        )
        videoAnalytics?.reportPlaybackMetric(
            "Conviva.encodedFrameRate",
            quality.frameRate,
        )
    }

    /**
     * Marks playback as playing. When the player has progress, it also reports the head position
     * unchanged and the content duration.
     */
    private fun reportStart() {
        videoAnalytics?.reportPlaybackMetric(
            "Conviva.playback_state",
            ConvivaSdkConstants.PlayerState.PLAYING,
        )
        player.progress?.let { progress ->
            val position = progress.component1()
            // The conversion truncates to whole seconds, so 90500 ms becomes 90.
            val duration = TimeUnit.MILLISECONDS.toSeconds(
                progress.component2(),
            ).toInt()
            videoAnalytics?.reportPlaybackMetric(
                "Conviva.playback_head_time",
                position,
            )
            videoAnalytics?.setContentInfo(
                mapOf(
                    "Conviva.duration" to duration,
                ),
            )
        }
    }

    private fun reportPlaybackWarning(warning: TFKWarning) {
        videoAnalytics?.reportPlaybackError(
            warning.message,
            ConvivaSdkConstants.ErrorSeverity.WARNING,
        )
    }

    /**
     * Setting the same value again is ignored, so listeners fire once for each distinct error.
     * Null clears the error silently.
     */
    private fun setError(error: TFKError?) {
        if (this.error != error) {
            this.error = error
            error?.let {
                errorListeners.forEach { listener ->
                    listener(it)
                }
            }
        }
    }

    /**
     * Follows the same rules as setError, applied to warnings and warningListeners.
     */
    private fun setWarning(warning: TFKWarning?) {
        if (this.warning != warning) {
            this.warning = warning
            warning?.let {
                warningListeners.forEach { listener ->
                    listener(it)
                }
            }
        }
    }

    /**
     * Null becomes an empty string. A 250-character string keeps only its first 100 characters,
     * and shorter strings pass through unchanged.
     */
    private fun String?.truncate(): String {
        return this?.let {
            if (length > 100) this.substring(0, 100) else this
        } ?: ""
    }

    override fun onAdStateChanged(
        state: TFKState,
        adInfo: TFKAdInfo,
    ) {
        // AD_START opens an ad break on the video session, and AD_PLAY starts a single ad on the
        // ad analytics. AD_PAUSE and AD_END touch only the ad analytics, and other states are
        // ignored.
        when (state) {
            TFKState.AD_PLAY -> {
                adAnalytics?.apply {
                    reportAdStarted(buildAdMetadata(adInfo))
                    reportAdMetric(
                        "Conviva.playback_state",
                        ConvivaSdkConstants.PlayerState.PLAYING,
                    )
                }
            }

            TFKState.AD_PAUSE -> adAnalytics?.reportAdMetric(
                "Conviva.playback_state",
                ConvivaSdkConstants.PlayerState.PAUSED,
            )

            TFKState.AD_END -> adAnalytics?.reportAdEnded()

            // adPlaying lets onStateChanged(PLAY) know that a break must be closed.
            TFKState.AD_START -> {
                adPlaying = true
                videoAnalytics?.reportAdBreakStarted(
                    ConvivaSdkConstants.AdPlayer.SEPARATE,
                    ConvivaSdkConstants.AdType.CLIENT_SIDE,
                    buildAdMetadata(adInfo),
                )
            }

            else -> Unit
        }
    }

    /**
     * The description uses the cause's full stack trace if there is one, then the message, then an
     * empty string. It is sent untruncated as fatal, and then the session is marked failed with
     * the message.
     */
    override fun onError(playerError: TFKError) {
        videoAnalytics?.reportPlaybackError(
            playerError.cause?.stackTraceToString() ?: playerError.message ?: "",
            ConvivaSdkConstants.ErrorSeverity.FATAL,
        )
        videoAnalytics?.reportPlaybackFailed(playerError.message)
    }

    override fun onStateChanged(state: TFKState) {
        when (state) {
            TFKState.LOAD -> {
                videoAnalytics?.reportPlaybackMetric(
                    "Conviva.playback_state",
                    ConvivaSdkConstants.PlayerState.BUFFERING,
                )
            }

            TFKState.START -> reportStart()

            TFKState.PLAY -> {
                // When content resumes after an ad break, the break is ended before the playing
                // state is reported.
                if (adPlaying) {
                    videoAnalytics?.reportAdBreakEnded()
                    adPlaying = false
                }
                videoAnalytics?.reportPlaybackMetric(
                    "Conviva.playback_state",
                    ConvivaSdkConstants.PlayerState.PLAYING,
                )
            }

            TFKState.PAUSE -> videoAnalytics?.reportPlaybackMetric(
                "Conviva.playback_state",
                ConvivaSdkConstants.PlayerState.PAUSED,
            )

            // IDLE only stops the session, while DESTROY also drops every listener.
            TFKState.IDLE -> handleIdle()

            TFKState.END -> videoAnalytics?.reportPlaybackEnded()

            TFKState.DESTROY -> resetSession()

            else -> Unit
        }
    }

    /**
     * The button events send seek start and end without a position.
     */
    override fun sendSeekButtonDown() {
        videoAnalytics?.reportPlaybackMetric("Conviva.playback_seek_started")
    }

    override fun sendSeekButtonUp() {
        videoAnalytics?.reportPlaybackMetric("Conviva.playback_seek_ended")
    }

    override fun sendSeekEnd() {
        videoAnalytics?.reportPlaybackMetric("Conviva.playback_seek_ended")
    }

    /**
     * The position is narrowed to Int, so values beyond the Int range wrap.
     */
    override fun sendSeekStart(position: Long) {
        videoAnalytics?.reportPlaybackMetric(
            "Conviva.playback_seek_started",
            position.toInt(),
        )
    }

    /**
     * Ends the video and ad sessions and clears the error and warning without notifying. Listeners
     * are kept, so the instance can report again.
     */
    override fun stopSession() {
        videoAnalytics?.reportPlaybackMetric(
            "Conviva.playback_state",
            ConvivaSdkConstants.PlayerState.STOPPED,
        )
        videoAnalytics?.reportPlaybackEnded()
        adAnalytics?.reportAdEnded()
        setError(null)
        setWarning(null)
    }

    companion object {
        /**
         * Shared by all instances and built from the application context.
         */
        @SuppressLint("StaticFieldLeak")
        internal var videoAnalytics: ConvivaVideoAnalytics? = null

        @SuppressLint("StaticFieldLeak")
        private var adAnalytics: ConvivaAdAnalytics? = null

        /**
         * Replaced only inside initializeAnalytics, which runs only while videoAnalytics is null.
         * Later settings therefore don't change it until the next initialization.
         */
        private var adMetadata: Map<String, Any?>? = null

        /**
         * Debug logging is turned on only together with a custom gateway URL. Without a gateway,
         * the options map stays empty.
         */
        private fun buildInitOptions(
            globalSettings: TFKConvivaGlobalSettings,
        ) = mutableMapOf<String, Any?>().apply {
            if (globalSettings.gatewayUrl != null) {
                put(
                    "gatewayUrl",
                    globalSettings.gatewayUrl,
                )
                put(
                    "logLevel",
                    ConvivaSdkConstants.LogLevel.DEBUG,
                )
            }
        }

        /**
         * The SDK is initialized with the customer key before the video analytics is built. The ad
         * analytics is then bound to that video analytics object.
         */
        private fun initializeAnalytics(
            globalSettings: TFKConvivaGlobalSettings,
            context: Context,
            convivaSettings: TFKConvivaSettings,
        ) {
            val options = buildInitOptions(globalSettings)
            ConvivaAnalytics.init(
                context.applicationContext,
                globalSettings.customerKey,
                options,
            )
            videoAnalytics = ConvivaAnalytics.buildVideoAnalytics(
                context.applicationContext,
            )
            adAnalytics = ConvivaAnalytics.buildAdAnalytics(
                context.applicationContext,
                videoAnalytics,
            )
            adMetadata = convivaSettings.adMetadata
        }

        /**
         * Initialization happens only while videoAnalytics is null. Player info and the playback
         * request are sent on every call.
         */
        fun initializeAndReportPlaybackRequest(
            context: Context,
            globalSettings: TFKConvivaGlobalSettings,
            settings: TFKConvivaSettings,
        ) {
            if (videoAnalytics == null) {
                initializeAnalytics(
                    globalSettings,
                    context,
                    settings,
                )
            }
            // The vendor is the text after the last hyphen of the player name, so "web-exo" gives
            // "exo". A name without a hyphen is used whole.
            videoAnalytics?.setPlayerInfo(
                mapOf(
                    "Conviva.framework" to (
                        globalSettings.frameworkName
                            ?: "N/A - Android"
                        ),
                    "Conviva.frameworkVersion" to (
                        globalSettings.frameworkVersion
                            ?: "N/A"
                        ),
                    "Conviva.playerName" to globalSettings.playerName,
                    "playerVendor" to globalSettings.playerName.substringAfterLast(
                        delimiter = "-",
                    ),
                    "streamingPlatform" to "azure",
                ),
            )
            videoAnalytics?.reportPlaybackRequested(settings.contentMetadata)
        }

        /**
         * Backgrounding is reported only when a session id above zero exists. A missing analytics
         * object maps to -1 and is skipped.
         */
        fun reportAppBackground() {
            (videoAnalytics?.sessionId ?: -1).let {
                if (it > 0) {
                    ConvivaAnalytics.reportAppBackgrounded()
                }
            }
        }

        /**
         * Releases both analytics objects before the SDK, then nulls them so the next request
         * rebuilds everything.
         */
        fun reportAppDestroyed() {
            videoAnalytics?.release()
            adAnalytics?.release()
            ConvivaAnalytics.release()
            videoAnalytics = null
            adAnalytics = null
        }

        /**
         * Uses the same session check as reportAppBackground.
         */
        fun reportAppForeground() {
            (videoAnalytics?.sessionId ?: -1).let {
                if (it > 0) {
                    ConvivaAnalytics.reportAppForegrounded()
                }
            }
        }

        /**
         * Runs the full request path first, then also sets the content metadata as content info on
         * the session.
         */
        fun updateWithContentInfo(
            context: Context,
            globalSettings: TFKConvivaGlobalSettings,
            settings: TFKConvivaSettings,
        ) {
            initializeAndReportPlaybackRequest(
                context,
                globalSettings,
                settings,
            )
            videoAnalytics?.setContentInfo(settings.contentMetadata)
        }
    }
}
