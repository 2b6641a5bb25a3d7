/*
 * Hosts a Bitmovin-based video player inside an inflated layout and adapts it to the VideoPlayer
 * interface: start builds TFKBitmovinSettings from the content and config and hands them to the
 * player view, while the other methods forward playback, layout and fullscreen calls. Player,
 * controller and lifecycle callbacks feed a single optional SessionConsumer, which is created on
 * the first suitable player state while playing locally and torn down on stop, destroy, content
 * change or casting. Subtitle choice and bitrate are kept as fields so they can be reapplied.
 * Errors are turned into RtlPlayerError values, and the companion maps numeric Bitmovin error
 * codes to names.
 */
package nl.elletec.videoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.util.UnstableApi
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.valraro.tfkplayer.bitmovin.TFKBitmovinPlayer
import com.valraro.tfkplayer.bitmovin.TFKBitmovinSettings
import com.valraro.tfkplayer.common.TFKBaseController
import com.valraro.tfkplayer.common.TFKError
import com.valraro.tfkplayer.common.TFKPlayer
import com.valraro.tfkplayer.common.TFKProgress
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.TFKUtil
import com.valraro.tfkplayer.common.ad.TFKAdInfo
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import nl.elletec.videoplayer.config.RtlVideoPlayerConfig
import nl.elletec.videoplayer.content.ContentWithBif
import nl.elletec.videoplayer.content.ContentWithSubtitles
import nl.elletec.videoplayer.content.ContentWithTitle
import nl.elletec.videoplayer.content.LiveContent
import nl.elletec.videoplayer.content.OfflineContent
import nl.elletec.videoplayer.content.VideoContent
import nl.elletec.videoplayer.content.toTFKSubtitles
import nl.elletec.videoplayer.logger.RtlVideoPlayerLogger
import nl.elletec.videoplayer.session.PlayerRatingPrompt
import nl.elletec.videoplayer.session.SessionConsumer
import nl.elletec.videoplayer.session.SessionConsumerCollection

/**
 * A FrameLayout that inflates its player layout in init and also observes a LifecycleOwner once
 * setLifecycleOwner is called, so playback pauses and resumes with the host screen.
 */
@UnstableApi
@SuppressLint("CustomViewStyleable", "UnsafeOptInUsageError")
class BitmovinVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), VideoPlayer, DefaultLifecycleObserver {

    /**
     * Resolved on first use; the non-null assertion throws if the inflated layout has no view with
     * this id.
     */
    private val playerContainer: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.rtl_video_player_container)!!
    }

    /**
     * Like the container, this lookup needs the layout to be inflated first, which is why init
     * inflates before observeController touches the controller.
     */
    override val controller: TFKBaseController by lazy {
        findViewById<TFKBaseController>(R.id.rtl_video_player_controller)!!
    }

    val player: TFKBitmovinPlayer by lazy {
        findViewById<TFKBitmovinPlayer>(R.id.rtl_video_player_bit)!!
    }

    /**
     * Null until setBitRate is called; the stored value is passed as startBitrate on every later
     * start.
     */
    private var bitrate: Int? = null
    /**
     * SupervisorJob keeps one failed collector from cancelling the others. This scope is separate
     * from job, so onDestroy cancels its children itself.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
    private val job: CompletableJob = SupervisorJob()

    private var sessionConsumer: SessionConsumer? = null
    /**
     * Set by pauseIfPlayingLocally when the host stops, and read in onStart to decide whether
     * playback resumes.
     */
    private var resumeOnStart: Boolean = false
    private var content: VideoContent? = null
    /**
     * Kept so the state listener from observeController can reapply the subtitle choice each time
     * the controller reaches PLAY.
     */
    private var subtitlesEnabled: Boolean = false
    private var subtitleLanguage: String = "nl"
    /**
     * Both sets are cloned from the container in init; the zoomed set differs only in the
     * controller's width.
     */
    private val normalConstraints: ConstraintSet = ConstraintSet()
    private val zoomedConstraints: ConstraintSet = ConstraintSet()

    override var config: RtlVideoPlayerConfig =
        RtlVideoPlayerConfig(userLocale = Locale("nl"), imaDebugMode = true)

    override var playerListener: VideoPlayer.PlayerListener? = null

    var tfkAnalyticsListener: TfkAnalyticsListener? = null

    /**
     * Returns true if we are playing the video on this device, false if casting
     */
    private val playingLocally: Boolean
        get() {
            // A missing bitmovinPlayer gives null, which compares unequal to false, so that case
            // also counts as not playing locally.
            return player.bitmovinPlayer?.isCasting == false
        }

    /**
     * Iteration works on a snapshot, so a listener may add or remove listeners inside
     * onPlaybackConfigured without a ConcurrentModificationException; adding the same listener
     * twice keeps one entry.
     */
    private val playbackConfiguredListeners: CopyOnWriteArraySet<PlaybackConfiguredListener> =
        CopyOnWriteArraySet()

    override val type: VideoPlayer.Type
        get() = VideoPlayer.Type.BITMOVIN

    override val isCasting: Boolean
        get() = player.isCasting
    override val isPlayingAds: Boolean
        get() = player.playingAd

    /**
     * -1 means no limit was set; for example after setBitRate(800000) this returns 800000 and
     * isBitrateLimited becomes true.
     */
    override val currentBitrate: Int
        get() = bitrate ?: -1
    override val isBitrateLimited: Boolean
        get() = currentBitrate != -1

    /**
     * Falls back to 0 when the controller has no active player or no progress yet; position below
     * does the same.
     */
    override val duration: Long
        get() = controller.player?.progress?.duration ?: 0L

    override val adInfo: TFKAdInfo?
        get() = player.adInfo

    override val genericPlayer: TFKPlayer<*>
        get() = player

    override val progress: TFKProgress?
        get() = player.progress

    override val position: Long
        get() = controller.player?.progress?.position ?: 0L

    override fun addPlaybackConfiguredListener(listener: PlaybackConfiguredListener) {
        playbackConfiguredListeners.add(listener)
    }

    override fun removePlaybackConfiguredListener(listener: PlaybackConfiguredListener) {
        playbackConfiguredListeners.remove(listener)
    }

    /**
     * Both values are stored before forwarding, so a later PLAY state reapplies exactly this
     * choice.
     */
    override fun enableSubtitles(enable: Boolean, languageCode: String) {
        subtitlesEnabled = enable
        subtitleLanguage = languageCode
        player.toggleSubtitles(enable, languageCode)
    }

    /**
     * Order matters: the layout must be inflated before observeController and attachListeners use
     * the lazy view lookups, and before the constraint sets are cloned from the container.
     */
    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.RtlVideoPlayer,
            R.attr.rtlVideoPlayerStyle,
            R.style.Widget_RtlVideoPlayer
        )
        View.inflate(
            context,
            attributes.getResourceId(R.styleable.RtlVideoPlayer_playerLayout, R.layout.rtl_bitplayer_view),
            this
        )
        // TypedArray must be recycled once the layout resource id has been read.
        attributes.recycle()
        observeController()

        val playerContainer = findViewById<ConstraintLayout>(R.id.rtl_video_player_container)

        attachListeners()

        normalConstraints.clone(playerContainer)
        zoomedConstraints.clone(playerContainer)
        // Only the controller's width changes in zoomed mode; every other constraint stays as
        // cloned.
        zoomedConstraints.constrainWidth(R.id.rtl_video_player_controller, ConstraintLayout.LayoutParams.MATCH_PARENT)
    }

    override fun setBitRate(bitrate: Int) {
        this.bitrate = bitrate
        player.setBitRate(bitrate)
    }

    override fun setSubtitleSize(size: Float) {
        player.setSubtitleFontSize(size)
    }

    override fun start(
        content: VideoContent,
        positionMs: Long
    ) {
        // Must run before this.content is replaced, since it compares the old content id with the
        // new one.
        releaseSessionIfChanged(content)
        this.content = content
        // Content without a title falls back to its id as the displayed title.
        val title = if (content is ContentWithTitle) content.title else content.id
        // Overwrites any language set earlier through enableSubtitles, so the next PLAY reapplies
        // the user's preferred language.
        subtitleLanguage = config.userPreferences.preferredSubtitleLanguage

        val videoSettings = TFKBitmovinSettings(
            id = content.id,
            url = content.url,
            licenseToken = content.licenseToken ?: "",
            licenseUrl = content.licenseUrl ?: "",
            adUrl = content.vmapUrl,
            subtitleUrls = (content as? ContentWithSubtitles)?.subtitleList?.toTFKSubtitles(),
            bifUrl = (content as? ContentWithBif)?.bifUri?.toString(),
            positionMs = positionMs,
            userLocale = config.userLocale,
            startBitrate = bitrate,
            imaDebugMode = config.imaDebugMode,
            customCastData = config.customCastData,
            cacheUri = (content as? OfflineContent)?.cacheUri,
            drmToken = (content as? OfflineContent)?.drmToken,
            title = title,
            publicationPoint = config.publicationPoint,
            appVersion = config.appVersion,
            isLive = content is LiveContent,
            optInBitmovinAnalytics = config.optInBitmovinAnalytics,
            subtitlePreferredLanguage = config.userPreferences.preferredSubtitleLanguage,
            subtitleFontSize = config.userPreferences.subtitleTextSizeInSp,
            subtitlesAreOnByDefault = config.userPreferences.isSubtitlesOnByDefault
        )

        // The current playback is stopped before the new settings are assigned to the player.
        controller.stop()
        player.settings = videoSettings
        // Listeners learn of the new content and start position only after the settings are in
        // place.
        playbackConfiguredListeners.forEach { listener: PlaybackConfiguredListener ->
            listener.onPlaybackConfigured(content, positionMs)
        }
        controller.selectActivePlayer()

        // While casting, any local session consumer is dropped; it is only recreated through
        // maybeStartSession once playback is local again.
        if (!playingLocally) {
            destroySessionConsumer()
        }
    }

    /**
     * Does nothing when the config has no factory; otherwise the new consumer replaces the field
     * without calling onDestroy on any previous one, so callers check that the field is empty
     * first.
     */
    private fun startSessionConsumer(content: VideoContent) {
        if (config.sessionConsumerFactory != null) {
            val consumer = config.sessionConsumerFactory?.create(context.applicationContext, content)
            sessionConsumer = consumer
            // ATOMIC start means the coroutine begins running even if the scope is cancelled right
            // after launch; collection runs on the IO dispatcher.
            scope.launch(start = CoroutineStart.ATOMIC) {
                collectPromptRating(sessionConsumer)
            }
        }
    }

    override fun play() {
        controller.play()
        sessionConsumer?.onResume()
    }

    override fun pause() {
        controller.player?.pause()
        sessionConsumer?.onPause()
    }

    /**
     * Seek start is only reported to the session when playing locally; nothing is sent to the
     * player here.
     */
    override fun seekStart(position: Long) {
        if (!playingLocally) return

        sessionConsumer?.onSeekStart(position)
    }

    /**
     * The seek itself is issued even while casting; only the session notification is skipped.
     */
    override fun seekEnd(position: Long) {
        controller.player?.seek(position)
        if (!playingLocally) return

        sessionConsumer?.onSeekEnd(position)
    }

    override fun goToLive(position: Long) {
        // The given position is ignored and -1 is passed on as the seek position.
        seekEnd(position = -1L)
    }

    override fun stop() {
        controller.stop()
    }

    override fun enterFullScreen() {
        sessionConsumer?.enterFullScreen()
    }

    override fun exitFullScreen() {
        sessionConsumer?.exitFullScreen()
    }

    override fun enterZoomedMode() {
        zoomedConstraints.applyTo(playerContainer)
    }

    override fun exitZoomedMode() {
        normalConstraints.applyTo(playerContainer)
    }

    override fun enterPIPMode() {
        sessionConsumer?.enterPIPMode()
    }

    override fun exitPIPMode() {
        sessionConsumer?.exitPIPMode()
    }

    /**
     * The player view receives the owner too, and this view registers for its lifecycle callbacks.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner) {
        player.setLifecycleOwner(owner)
        owner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (resumeOnStart) {
            controller.play()
        }
    }

    /**
     * Pausing first records whether playback was running, so onStart can resume it.
     */
    override fun onStop(owner: LifecycleOwner) {
        pauseIfPlayingLocally()
        destroySessionConsumer()
    }

    /**
     * Cancels the coroutines launched on scope, including any rating collection still running.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        controller.destroy()
        job.cancel()
        scope.coroutineContext.cancelChildren()
    }

    override fun onResume(owner: LifecycleOwner) {
        sessionConsumer?.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        sessionConsumer?.onPause()
    }

    /**
     * Only local playback is paused; a cast session keeps playing while the host is stopped.
     */
    private fun pauseIfPlayingLocally() {
        if (playingLocally) {
            val playerState = player.state
            resumeOnStart = playerState.isPlaying
            pause()
        }
    }

    private fun destroySessionConsumer() {
        sessionConsumer?.onDestroy()
        sessionConsumer = null
    }

    private fun observeController() {
        // Reapplies the stored subtitle settings whenever the controller reports PLAY.
        controller.addStateListener { _, playerState ->
            if (playerState == TFKState.PLAY) {
                enableSubtitles(subtitlesEnabled, subtitleLanguage)
            }
        }
    }

    private fun maybeStartSession(content: VideoContent, playerState: TFKState) {
        // A session starts only for local playback, when none exists and a factory is configured,
        // and never on DESTROY, IDLE or CLOSE.
        if (playingLocally && sessionConsumer == null && config.sessionConsumerFactory != null) {
            when (playerState) {
                TFKState.DESTROY,
                TFKState.IDLE,
                TFKState.CLOSE -> return
                else -> startSessionConsumer(content)
            }
        }
    }

    private fun releaseSessionIfChanged(content: VideoContent) {
        // On the first start there is no old content, and restarting the same id keeps the
        // existing consumer.
        if (this.content != null && this.content?.id != content.id) {
            destroySessionConsumer()
        }
    }

    private fun attachListeners() {
        // Controller logging is attached only at the most verbose logger level.
        if (RtlVideoPlayerLogger.level >= RtlVideoPlayerLogger.Level.ALL) {
            TFKUtil.logController(controller)
        }

        // When a non-Bitmovin player becomes active, the other player is stopped and the last
        // content is started again at that player's position, or at -1 when it has no progress.
        controller.addActiveListener { tfkPlayer, isActive ->
            if (isActive && tfkPlayer !is TFKBitmovinPlayer) {
                // Another player took over: drop the local session and restart the content on it
                destroySessionConsumer()
                tfkPlayer.stop()
                content?.let { config ->
                    start(
                        content = config,
                        positionMs = tfkPlayer.progress?.position ?: -1
                    )
                }
            }
        }

        player.apply {
            // Updates with a negative duration are dropped, and negative positions are clamped to
            // 0 before reaching the session.
            progressListeners += { progress ->
                if (progress.duration >= 0) {
                    sessionConsumer?.onProgress(progress.copy(position = progress.position.coerceAtLeast(0L)))
                }
            }
            errorListeners += { error ->
                sessionConsumer?.onError(error)
            }
            // maybeStartSession runs before dispatch, so the state that creates a consumer is also
            // delivered to it below.
            stateListeners += { playerState ->
                if (content != null) {
                    maybeStartSession(content!!, playerState)
                } else {
                    RtlVideoPlayerLogger.error(
                        "Content is null!",
                        RuntimeException().fillInStackTrace()
                    )
                }
                when (playerState) {
                    // The consumer hears DESTROY before it is destroyed and cleared.
                    TFKState.DESTROY -> {
                        sessionConsumer?.onStateChanged(playerState)
                        destroySessionConsumer()
                    }
                    TFKState.AD_START,
                    TFKState.AD_PLAY,
                    TFKState.AD_PAUSE,
                    TFKState.AD_FIRST_QUARTILE,
                    TFKState.AD_MIDPOINT_QUARTILE,
                    TFKState.AD_THIRD_QUARTILE,
                    TFKState.AD_CLICKED,
                    TFKState.AD_SKIPPED,
                    TFKState.AD_BREAK_STARTED,
                    TFKState.AD_BREAK_ENDED,
                    TFKState.AD_END -> {
                        // When the player has no ad info, an empty one with no cue points and no
                        // ad is sent instead.
                        sessionConsumer?.onAdStateChanged(
                            playerState,
                            player.adInfo ?: TFKAdInfo(
                                cuePoints = listOf(),
                                ad = null
                            )
                        )
                        sessionConsumer?.onStateChanged(playerState)
                    }
                    // END goes to onPlayoutEnded on both the session and the player listener
                    // rather than to onStateChanged.
                    TFKState.END -> {
                        sessionConsumer?.onPlayoutEnded()
                        playerListener?.onPlayoutEnded(content)
                    }
                    else -> sessionConsumer?.onStateChanged(playerState)
                }
            }
        }

        controller.addErrorListener { _, error ->
            handlePlayerError(error)
        }

        controller.addAnalyticsEventListener { _, analyticsEvent ->
            tfkAnalyticsListener?.onAnalyticsEvent(analyticsEvent)
        }
    }

    /**
     * Only a SessionConsumerCollection can provide a rating prompt; any other consumer, or null,
     * returns at once.
     */
    private suspend fun collectPromptRating(sessionConsumer: SessionConsumer?) {
        when (sessionConsumer) {
            !is SessionConsumerCollection -> return
            else -> {
                // The collect call suspends for as long as the prompt flow emits; null advisories
                // are skipped.
                val promptRatingConsumer = sessionConsumer.find(PlayerRatingPrompt::class.java)
                promptRatingConsumer
                    ?.promptRating
                    ?.collect { contentAdvisory ->
                        contentAdvisory?.let {
                            playerListener?.onShowContentRating(it)
                        }
                    }
            }
        }
    }

    private fun handlePlayerError(error: TFKError) {
        // When isAccessDenied matches the cause, the DRM-key-expired source code is reported in
        // place of the player's own code; the log line still shows the original code.
        val errorCode =
            if (isAccessDenied(error.cause)) {
                SourceErrorCode.DrmKeyExpired.value
            } else {
                error.code
            }
        RtlVideoPlayerLogger.error(
            "VideoPlayer#handlePlayerError(BIT): ${error.code}. Cause: ${error.cause}"
        )
        playerListener?.onError(
            RtlPlayerError.bitmovin(
                code = errorCode,
                message = error.message.orEmpty(),
                metadata = error.cause
            )
        )
    }

    companion object {
        /**
         * The thousands range selects the enum family; for example 2001 yields the matching
         * SourceErrorCode name or "BitSourceError", and 4000 yields "BitError".
         */
        fun getBitmovinErrorName(errorCode: Int): String {
            return when (errorCode) {
                in 1000..1999 -> PlayerErrorCode.fromValue(errorCode)?.name ?: "BitPlayerError"
                in 2000..2999 -> SourceErrorCode.fromValue(errorCode)?.name ?: "BitSourceError"
                in 3000..3999 -> OfflineErrorCode.fromValue(errorCode)?.name ?: "BitOfflineError"
                else -> "BitError"
            }
        }
    }

    /**
     * Fixed string returned as this player's version.
     */
    override val version: String = "3.0.0"
}
