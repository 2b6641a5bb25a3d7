/*
 * Embeds a local ExoPlayer view and its controller in a FrameLayout, and maps the VideoPlayer
 * interface onto that controller, whose active player is either the local view or a cast player.
 * start turns VideoContent and the config into player settings, with a DRM manager built on
 * demand. It stops any non-idle playback, tells configured-listeners, then lets the controller
 * pick the active player. Listeners set up in init send progress, errors, states and analytics to
 * the session consumer and PlayerListener; the consumer is created once local playback becomes
 * active and released on end, destroy, content change, casting or stop. Lifecycle callbacks,
 * attached through setLifecycleOwner, pause and resume playback, and onDestroy cancels the
 * coroutine scope that collects rating prompts.
 */
package nl.elletec.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Format
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import com.valraro.tfkplayer.cast.TFKCastPlayer
import com.valraro.tfkplayer.common.TFKBaseController
import com.valraro.tfkplayer.common.TFKError
import com.valraro.tfkplayer.common.TFKPlayer
import com.valraro.tfkplayer.common.TFKProgress
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.TFKUtil
import com.valraro.tfkplayer.common.ad.TFKAdInfo
import com.valraro.tfkplayer.exo.TFKExoPlayer
import com.valraro.tfkplayer.exo.TFKExoSettings
import com.valraro.tfkplayer.exo.TFKExoTrack
import com.valraro.tfkplayer.exo.TFKExoUtil
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import nl.elletec.videoplayer.config.RtlVideoPlayerConfig
import nl.elletec.videoplayer.content.ContentWithSubtitles
import nl.elletec.videoplayer.content.OfflineContent
import nl.elletec.videoplayer.content.VideoContent
import nl.elletec.videoplayer.logger.RtlVideoPlayerLogger
import nl.elletec.videoplayer.session.PlayerRatingPrompt
import nl.elletec.videoplayer.session.SessionConsumer
import nl.elletec.videoplayer.session.SessionConsumerCollection
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Default implementation of [VideoPlayer]
 *
 * Use the RtlVideoPlayer with its methods to add a video player to your project.
 * A VideoPlayer listens to various lifecycle events in order to manage the underlying
 * Player.
 *
 * @see VideoPlayer
 */
@OpenForTesting
@UnstableApi
open class RtlVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), VideoPlayer, DefaultLifecycleObserver, CoroutineScope {
    /**
     * Codes reported through RtlPlayerError; handlePlayerError picks one of these unless it passes
     * a PlaybackException's own errorCode through.
     */
    companion object {
        const val EXOPLAYER_PLAYBACK_ERROR = 1007
        const val WIDEVINE_LICENSE_ERROR = 1005
        const val WIDEVINE_ACCESS_DENIED_ERROR = 1006
        const val EXOPLAYER_PLAYBACK_SOURCE = 1008
    }

    /**
     * Last content given to start. It is compared by id for session release, restarted on a cast
     * player, and sent with playout end; stop does not clear it.
     */
    private var currentContent: VideoContent? = null

    /**
     * Consumer for the current local session; null until a state change creates it, and set back
     * to null by releaseSessionConsumer after its onDestroy.
     */
    private var sessionConsumer: SessionConsumer? = null

    /**
     * Lazy so the lookup runs after init has inflated the layout; the constraint sets are cloned
     * from it right after.
     */
    private val playerContainer: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.rtl_video_player_container)!! }

    /**
     * Snapshot of the inflated layout's constraints; exitZoomedMode reapplies it.
     */
    private val defaultConstraints = ConstraintSet()
    /**
     * Same snapshot, except that the controller is widened to match parent; enterZoomedMode
     * applies it.
     */
    private val zoomedConstraints = ConstraintSet()

    public override fun enterFullScreen() {}
    public override fun exitFullScreen() {}
    public override fun enterPIPMode() {}
    public override fun exitPIPMode() {}


    /**
     * @hide
     */
    public override var playerListener: VideoPlayer.PlayerListener? = null

    /**
     * @hide
     */
    public override val type = VideoPlayer.Type.EXO

    /**
     * @hide
     */
    override val version: String = "2.0.0"

    /**
     * Configuration applied when playback is started
     */
    public override var config = RtlVideoPlayerConfig(
        userLocale = Locale("nl"),
        imaSdkType = TFKExoSettings.ImaSdkType.LEGACY
    )

    /**
     * Null when the inflated layout has no view with this id; every player?. call in this class is
     * then skipped.
     */
    val player: TFKExoPlayer? by lazy { findViewById<TFKExoPlayer>(R.id.rtl_video_player_exo) }

    /**
     * The controller holds the active player in controller.player, so most getters read it rather
     * than the local player field.
     */
    public override val controller: TFKBaseController by lazy { findViewById<TFKBaseController>(R.id.rtl_video_player_controller)!! }

    /**
     * Set in onStop from whether the local player was playing; onStart resumes only when it is
     * true. Only a later onStop changes it.
     */
    private var resumeOnStart = false

    /**
     * Gets every analytics event from the controller; while null, events are dropped.
     */
    public var tfkAnalyticsListener: TfkAnalyticsListener? = null

    /**
     * True only while the active player is the local ExoPlayer view; session and seek reporting
     * depend on it.
     */
    private val playingLocally: Boolean
        get() = controller.player is TFKExoPlayer

    // Maximum bitrate selected through setBitRate, null when selection is automatic
    private var bitrateLimit: Int? = null

    /**
     * Last choice from enableSubtitles, reapplied each time the state becomes PLAY; starts as off
     * with language "nl".
     */
    private var subtitlesEnabled = false
    private var subtitleLanguage = "nl"

    /**
     * Copy-on-write set, so listeners can be added or removed while start iterates over it; adding
     * the same listener twice keeps one.
     */
    private val playbackConfiguredListeners = CopyOnWriteArraySet<PlaybackConfiguredListener>()

    /**
     * Provides the main dispatcher that coroutineContext joins with the job.
     */
    private val dispatcherProvider = DefaultDispatcherProvider()
    /**
     * Parent of every coroutine launched here; as a SupervisorJob, one failing child does not
     * cancel the others. onDestroy cancels it.
     */
    private val job = SupervisorJob()

    init {
        // Grab the styledAttributes
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.RtlVideoPlayer,
            R.attr.rtlVideoPlayerStyle,
            R.style.Widget_RtlVideoPlayer
        )

        // Inflate the basic player layout
        View.inflate(
            context,
            styledAttributes.getResourceId(R.styleable.RtlVideoPlayer_playerLayout, R.layout.rtl_exoplayer_view),
            this
        )

        // The TypedArray must not be used after recycling, so only the layout id is read from it
        // above.
        styledAttributes.recycle()

        // Reapply the subtitle selection once playback starts
        registerStateListener()

        // Both sets are cloned from the same inflated state, so zoomed and default differ only in
        // the controller width set below.
        defaultConstraints.clone(playerContainer)
        zoomedConstraints.clone(playerContainer)

        zoomedConstraints.constrainWidth(R.id.rtl_video_player_controller, ViewGroup.LayoutParams.MATCH_PARENT)

        // Needs the inflated views, because controller and player are looked up lazily from them.
        setupListeners()
    }

    override fun addPlaybackConfiguredListener(listener: PlaybackConfiguredListener) {
        playbackConfiguredListeners.add(listener)
    }

    /**
     * Stored even when there is no active player, so the state listener can apply it on the next
     * PLAY.
     */
    override fun enableSubtitles(enable: Boolean, languageCode: String) {
        subtitlesEnabled = enable
        subtitleLanguage = languageCode
        controller.player?.toggleSubtitles(enable, languageCode)
    }

    override fun enterZoomedMode() = zoomedConstraints.applyTo(playerContainer)

    override fun exitZoomedMode() = defaultConstraints.applyTo(playerContainer)

    /**
     * Null while casting, when there is no local player, or when it has no ad info.
     */
    override val adInfo: TFKAdInfo?
        get() = (controller.player as? TFKExoPlayer)?.adInfo

    override val coroutineContext: CoroutineContext
        get() = job + dispatcherProvider.main()

    /**
     * -1 means no limit; after setBitRate(800000) this returns 800000, after setBitRate(-1) it
     * returns -1 again.
     */
    override val currentBitrate: Int
        get() = bitrateLimit ?: -1

    /**
     * 0 when there is no active player or it has no progress yet; position behaves the same.
     */
    override val duration: Long
        get() = controller.player?.progress?.duration ?: 0L

    override val genericPlayer: TFKPlayer<*>?
        get() = player

    override val position: Long
        get() = controller.player?.progress?.position ?: 0L

    /**
     * Unlike position and duration, this gives null while casting instead of reading the cast
     * player.
     */
    override val progress: TFKProgress?
        get() = (controller.player as? TFKExoPlayer)?.progress

    /**
     * A live jump is just seekEnd, so a local session consumer also gets onSeekEnd.
     */
    override fun goToLive(position: Long) = seekEnd(position)

    override val isBitrateLimited: Boolean
        get() = currentBitrate != -1

    override val isCasting: Boolean
        get() = controller.player is TFKCastPlayer

    /**
     * True only when the local player's ad info holds a current ad.
     */
    override val isPlayingAds: Boolean
        get() = (controller.player as? TFKExoPlayer)?.adInfo?.ad != null

    /**
     * The controller is destroyed before the job is cancelled; cancelling stops any rating prompt
     * collection.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        controller.destroy()
        // Now that the player has been correctly destroyed, stop the main scope
        job.cancel()
    }

    override fun onPause(owner: LifecycleOwner) {
        sessionConsumer?.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        sessionConsumer?.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        if (resumeOnStart) {
            controller.play()
        }
    }

    /**
     * Pausing first lets resumeOnStart record whether playback was running; the consumer is then
     * released, and a later state change may create a new one.
     */
    override fun onStop(owner: LifecycleOwner) {
        pauseLocalPlayback()
        releaseSessionConsumer()
    }

    /**
     * The Elvis gives Unit when there is no active player, so the override still returns Unit.
     */
    override fun pause() = controller.player?.pause() ?: Unit

    /**
     * After play, and only for local playback, each videoFormatListener is called with the local
     * player's current video format if it has one.
     */
    override fun play() {
        controller.play()
        if (playingLocally) {
            player?.apply {
                videoFormat?.let {
                    videoFormatListeners.forEach { listener -> listener.invoke(it) }
                }
            }
        }
    }

    override fun removePlaybackConfiguredListener(listener: PlaybackConfiguredListener) {
        playbackConfiguredListeners.remove(listener)
    }

    /**
     * The seek itself happens here; seekStart only notifies. Consumers get both events only during
     * local playback.
     */
    override fun seekEnd(position: Long) {
        controller.player?.seek(position)
        if (playingLocally) {
            sessionConsumer?.onSeekEnd(position)
        }
    }

    override fun seekStart(position: Long) {
        if (playingLocally) {
            sessionConsumer?.onSeekStart(position)
        }
    }

    /**
     * A null local player makes this do nothing, and bitrateLimit stays as it was. -1 switches
     * video track selection back to automatic.
     */
    override fun setBitRate(bitrate: Int) {
        player?.let {
            if (bitrate == -1) {
                it.setTrackAuto(TFKExoTrack.VIDEO)
                bitrateLimit = null
            } else {
                repeat(it.videoFormats.size) { i ->
                    var matchedFormat: Format? = null
                    // Keeps the last format, in list order, whose bitrate is at most the limit.
                    // With formats listed as 400k, 800k, 1600k and a limit of 1000000, that is
                    // 800k.
                    for (format in it.videoFormats) {
                        if (format.bitrate <= bitrate) {
                            matchedFormat = format
                        }
                    }
                    // Switches only when some format fits and it differs from the current one. If
                    // the limit is below every format, nothing is switched.
                    if (null != matchedFormat && it.videoFormat != matchedFormat) {
                        it.setTrackFormat(matchedFormat)
                    }
                }
                // Stored even when no format fitted; start later passes it to the player as
                // startBitrate.
                bitrateLimit = bitrate
            }
        }
    }

    /**
     * Registration makes the lifecycle callbacks of this class fire; nothing here removes the
     * observer.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    override fun setSubtitleSize(size: Float) {
        player?.setSubtitleFontSize(size)
    }

    override fun start(content: VideoContent, positionMs: Long) {
        // Must run before currentContent is replaced, because it compares against the previous
        // content.
        releaseSessionIfContentChanged(content)

        currentContent = content
        val cacheUri = (content as? OfflineContent)?.cacheUri
        val source = content.url
        val subtitleUrls = (content as? ContentWithSubtitles)?.subtitleList?.map { it.uri.toString() }
        // The chosen limit becomes the start bitrate; null leaves the choice to the player.
        val startBitrate = bitrateLimit?.toLong()
        val vmapUrl = content.vmapUrl
        val hideDefaultAdUIElements = config.hideDefaultAdUIElements
        val userLocale = config.userLocale
        val imaSdkType = config.imaSdkType
        val imaDebugMode = config.imaDebugMode
        val imaFriendlyObstructions = config.imaFriendlyObstructions
        val addHttpSourceLogging = config.addHttpSourceLogging

        // drm is a lambda, so the DRM manager is built only when the player calls it; content
        // without a license URL gets DRM_UNSUPPORTED.
        val tfkExoSettings = TFKExoSettings(
            url = source,
            cacheUri = cacheUri,
            position = positionMs,
            drm = { buildDrmManager(content) ?: DrmSessionManager.DRM_UNSUPPORTED },
            adUrl = vmapUrl,
            subtitleUrls = subtitleUrls,
            imaDebugMode = imaDebugMode,
            hideDefaultAdUIElements = hideDefaultAdUIElements,
            startBitrate = startBitrate,
            userLocale = userLocale,
            imaSdkType = imaSdkType,
            friendlyObstructions = imaFriendlyObstructions,
            addHttpSourceLogging = addHttpSourceLogging
        )

        // Any state other than IDLE counts as in use, so earlier playback is stopped before the
        // new settings are assigned.
        val playerReset = player?.state != TFKState.IDLE
        if (playerReset) {
            controller.stop()
        }

        player?.settings = tfkExoSettings

        // Listeners run after the settings are assigned but before the controller selects the
        // active player.
        playbackConfiguredListeners.forEach {
            it.onPlaybackConfigured(content, positionMs)
        }

        controller.selectActivePlayer()

        // If a non-local player was selected, local session tracking ends.
        if (!playingLocally) {
            releaseSessionConsumer()
        }
    }

    override fun stop() {
        controller.stop()
    }

    /**
     * Registered from init; each PLAY state reapplies the stored subtitle choice to the active
     * player.
     */
    private fun registerStateListener() {
        controller.addStateListener { _, state ->
            if (state == TFKState.PLAY) {
                enableSubtitles(subtitlesEnabled, subtitleLanguage)
            }
        }
    }

    /**
     * A consumer is created only when playback is local, none exists, a factory is configured, and
     * the state is not CLOSE, IDLE or DESTROY. So the first active state after a local start
     * creates it, and later states skip it.
     */
    private fun maybeCreateSessionConsumer(mediaItem: VideoContent, state: TFKState) {
        when {
            !playingLocally -> Unit
            sessionConsumer != null -> Unit
            (config.sessionConsumerFactory == null) -> Unit
            else -> when (state) {
                TFKState.CLOSE, TFKState.IDLE, TFKState.DESTROY -> Unit
                else -> createSessionConsumer(mediaItem)
            }
        }
    }

    /**
     * Code 100 becomes the license error when the cause's own cause is a DrmSessionException, else
     * the playback error. Code 102 becomes access denied when isAccessDenied holds, else a
     * PlaybackException's errorCode, else the source error. Any other code becomes the playback
     * error.
     */
    private fun handlePlayerError(error: TFKError) {
        val errorCodeToSend = when (error.code) {
            100 -> if (error.cause?.cause is DrmSession.DrmSessionException) {
                WIDEVINE_LICENSE_ERROR
            } else EXOPLAYER_PLAYBACK_ERROR
            102 -> when {
                isAccessDenied(error.cause) -> WIDEVINE_ACCESS_DENIED_ERROR
                error.cause is PlaybackException -> (error.cause as PlaybackException).errorCode
                else -> EXOPLAYER_PLAYBACK_SOURCE
            }
            else -> EXOPLAYER_PLAYBACK_ERROR
        }

        RtlVideoPlayerLogger.error("VideoPlayer#handlePlayerError(EXO): $errorCodeToSend. Cause: ${error.cause}")
        playerListener?.onError(
            RtlPlayerError.exoplayer(
                errorCodeToSend,
                error.message.orEmpty(),
                error.cause
            )
        )
    }

    /**
     * Nothing is released on the first start, when currentContent is null, or when the same id is
     * started again; a different id destroys the consumer.
     */
    private fun releaseSessionIfContentChanged(mediaItem: VideoContent) {
        // Destroy the SessionConsumer if the previous content id does not match with
        // the incoming one
        if (currentContent != null && (currentContent?.id != mediaItem.id)) {
            releaseSessionConsumer()
        }
    }

    /**
     * Only a SessionConsumerCollection can hold a PlayerRatingPrompt, so any other consumer,
     * including null, returns early.
     */
    private fun setupRatingPrompt(sessionConsumer: SessionConsumer?) {
        if (sessionConsumer !is SessionConsumerCollection) {
            // If we're not using a SessionConsumerCollection, we have no PlayerRatingPrompt
            // and we can safely exit the method
            return
        }

        val prompt = sessionConsumer.find(PlayerRatingPrompt::class.java)
        // Collection runs on the main dispatcher in this view's scope until onDestroy cancels the
        // job. Null advisors are skipped, and a null prompt makes the coroutine end at once.
        launch {
            prompt?.promptRating?.collect { advisor ->
                advisor?.let { playerListener?.onShowContentRating(it) }
            }
        }
    }

    private fun buildDrmManager(content: VideoContent): DrmSessionManager? {
        val drmSessionManager: DefaultDrmSessionManager
        // Content without a license URL gets null, which start turns into DRM_UNSUPPORTED.
        val licenseUrl = content.licenseUrl ?: return null

        if (content is OfflineContent) {
            // Build a DRM manager for Offline playback
            val dataSourceFactory = DefaultHttpDataSource.Factory()
            dataSourceFactory.setUserAgent("TFKPlayer 3.9.10 -1")
            val drmCallback = HttpMediaDrmCallback(licenseUrl, dataSourceFactory)
            drmSessionManager = DefaultDrmSessionManager.Builder().build(drmCallback)
            // With MODE_PLAYBACK, drmToken is passed as the offline license key set id, so the
            // session uses the stored license.
            drmSessionManager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, content.drmToken)
        } else {
            // Build a DRM manager for Online playback
            val okHttpClientBuilder = OkHttpClient.Builder()
            // Logs whole request and response bodies when enabled, with the Authorization header
            // redacted in the output.
            if (config.addHttpSourceLogging) {
                val interceptor = HttpLoggingInterceptor()
                interceptor.level = HttpLoggingInterceptor.Level.BODY
                interceptor.redactHeader("Authorization")
                okHttpClientBuilder.interceptors().add(interceptor)
            }
            val dataSourceFactory = OkHttpDataSource.Factory(okHttpClientBuilder.build())
                .setUserAgent("TFKPlayer 3.9.10 -1")
            // The true flag makes license requests always go to licenseUrl, even when the content
            // names its own license server.
            val drmCallback = HttpMediaDrmCallback(licenseUrl, true, dataSourceFactory)
            // Add Bearer token to DRM callback if it is not null
            content.licenseToken?.let {
                // The header is added only when the content has a licenseToken.
                drmCallback.setKeyRequestProperty("Authorization", "Bearer $it")
            }
            drmSessionManager = DefaultDrmSessionManager.Builder().build(drmCallback)
        }
        return drmSessionManager
    }

    private fun createSessionConsumer(mediaItem: VideoContent) {
        // Setup the SessionConsumer if it is set in the RtlVideoPlayerConfig
        if (config.sessionConsumerFactory != null) {
            // The factory receives the application context, not the view's context.
            sessionConsumer = config.sessionConsumerFactory?.create(context.applicationContext, mediaItem)
            setupRatingPrompt(sessionConsumer)
        }
    }

    private fun pauseLocalPlayback() {
        if (playingLocally) {
            // If the player is playing, mark that we want to start
            // playback when we resume the Activity.
            resumeOnStart = player?.state?.isPlaying ?: false
            pause()
        }
    }

    /**
     * Does nothing when there is no consumer; otherwise the consumer gets onDestroy before the
     * field is cleared.
     */
    private fun releaseSessionConsumer() {
        sessionConsumer?.let { consumer ->
            consumer.onDestroy()
            sessionConsumer = null
        }
    }

    private fun setupListeners() {
        // Extra controller and player logging is attached only at level ALL or above.
        if (RtlVideoPlayerLogger.level >= RtlVideoPlayerLogger.Level.ALL) {
            TFKUtil.logController(controller)
            player?.also { TFKExoUtil.logPlayer(it) }
        }

        // When another player than the local one becomes active, restart the current content on it
        controller.addActiveListener { activePlayer, isCasting ->
            if (isCasting && activePlayer !is TFKExoPlayer) {
                // Local session tracking ends and the local player stops; then the current content
                // is restarted at the cast player's position, or -1 when it reports none, and
                // start selects the active player again.
                releaseSessionConsumer()
                player?.stop()
                currentContent?.let {
                    start(it, (activePlayer.progress?.position ?: -1L))
                }
            }
        }

        // These listeners sit on the local player only, so cast playback never reaches the session
        // consumer through them.
        player?.let { player ->
            player.progressListeners.add { progress ->
                if (progress.duration >= 0L) {
                    sessionConsumer?.onProgress(
                        progress.copy(
                            position = progress.position.coerceAtLeast(0L)
                        )
                    )
                }
            }

            player.errorListeners.add { error ->
                sessionConsumer?.onError(error)
            }

            player.stateListeners.add { state ->
                val content = currentContent
                if (content != null) {
                    // Runs before the dispatch below, so a consumer created on this state also
                    // gets this same state.
                    maybeCreateSessionConsumer(content, state)
                } else {
                    RtlVideoPlayerLogger.error("Content is null!", null)
                }

                when (state) {
                    TFKState.DESTROY -> {
                        // The consumer is told about DESTROY before it is released.
                        sessionConsumer?.onStateChanged(state)
                        releaseSessionConsumer()
                    }
                    TFKState.END -> {
                        // The consumer gets playout end and is released, and then playerListener
                        // gets the content that ended.
                        sessionConsumer?.onPlayoutEnded()
                        releaseSessionConsumer()
                        playerListener?.onPlayoutEnded(currentContent)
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
                        // Ad states go to the consumer with the current ad info, and then as a
                        // plain state change.
                        sessionConsumer?.onAdStateChanged(state, player?.adInfo!!)
                        sessionConsumer?.onStateChanged(state)
                    }
                    else -> sessionConsumer?.onStateChanged(state)
                }
            }
        }

        // Errors from any active player, local or cast, go through handlePlayerError to
        // playerListener.
        controller.addErrorListener { _, error ->
            handlePlayerError(error)
        }

        controller.addAnalyticsEventListener { _, event ->
            tfkAnalyticsListener?.onAnalyticsEvent(event)
        }
    }

}
