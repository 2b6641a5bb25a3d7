package nl.elletec.videoplayer.rtlxl

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import androidx.media3.common.util.UnstableApi
import com.snowplowanalytics.snowplow.controller.TrackerController
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CompletableFuture
import nl.elletec.videoplayer.RtlPlayerError
import nl.elletec.videoplayer.VideoPlayer
import nl.elletec.videoplayer.content.ContentRatingViewerAdvisor
import nl.elletec.videoplayer.content.ContentWithRating
import nl.elletec.videoplayer.content.ContentWithSubtitles
import nl.elletec.videoplayer.content.Subtitle
import nl.elletec.videoplayer.content.VideoContent
import nl.elletec.videoplayer.logger.RtlVideoPlayerLogger
import nl.elletec.videoplayer.rtlxl.config.Config
import nl.elletec.videoplayer.rtlxl.config.ContentResult
import nl.elletec.videoplayer.rtlxl.config.configure
import nl.elletec.videoplayer.rtlxl.internal.RtlXlVideoPlayerViewModel
import nl.elletec.videoplayer.rtlxl.model.internal.ContentRating
import nl.elletec.videoplayer.ui.Coordinates
import nl.elletec.videoplayer.ui.ExtraPlayerControls
import nl.elletec.videoplayer.ui.RtlVideoPlayerView
import nl.elletec.videoplayer.ui.isAndroidTV

/**
 * Base implementation of the RTL XL video player fragment.
 *
 * For this fragment to function correctly, the hosting Activity must call this Fragment's `onPictureInPictureModeChanged()` method.
 */
@UnstableApi
@AndroidEntryPoint
abstract class BaseRtlXlVideoPlayerFragment : Hilt_BaseRtlXlVideoPlayerFragment(), ExtraPlayerControls {

    var fullScreenEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                // The view may not exist yet when set from the layout attributes; onViewCreated applies it then.
                if (::playerView.isInitialized) {
                    playerView.setupFullscreenCheckedListener(value)
                }
            }
        }

    var pipEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                // Same deferral as fullScreenEnabled: onViewCreated applies the stored value.
                if (::playerView.isInitialized) {
                    playerView.setupPipCheckedListener(value)
                }
            }
        }
    protected lateinit var playerView: RtlVideoPlayerView

    private var themeResId = 0

    private val viewModel: RtlXlVideoPlayerViewModel by viewModels()

    /**
     * Completed only once, in onViewCreated, and never reset. Actions queued with thenRun before
     * that run in order at completion; once it is complete, thenRun runs the action at once on the
     * calling thread.
     */
    private val playerReady = CompletableFuture<Unit>()


    /**
     * Order of precedence: an explicit theme attribute, then the container's context, then the
     * given inflater. A themeResId of 0 means onInflate found no theme attribute.
     */
    open fun getThemedInflater(inflater: LayoutInflater, container: ViewGroup?): LayoutInflater {
        return when {
            themeResId != 0 -> inflater.cloneInContext(ContextThemeWrapper(inflater.context, themeResId))
            container != null -> inflater.cloneInContext(container.context)
            else -> inflater
        }
    }

    var subFeatureEnabled: Boolean = false
        private set

    /**
     * Starts disabled, so back navigation is untouched until full screen is entered. It disables
     * itself before onExitFullScreen, so the next back press goes to the host again.
     */
    private val fullscreenBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            isEnabled = false
            onExitFullScreen()
        }
    }
    var subsEnabledByDefault: Boolean = true
        private set

    /**
     * Default language when enableSubs is never called.
     */
    var preferredLanguageCode: String = "nl"
        private set


    fun enableSettings() {
        playerReady.thenRun {
            playerView.showSettings()
        }
    }

    /**
     * Only stores the values. They take effect the next time a subtitle list is reported.
     */
    fun enableSubs(featureEnabled: Boolean, subsEnabledByDefault: Boolean, preferredLanguageCode: String) {
        subFeatureEnabled = featureEnabled
        this.subsEnabledByDefault = subsEnabledByDefault
        this.preferredLanguageCode = preferredLanguageCode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val themedInflater = getThemedInflater(inflater, container)
        val rootView = themedInflater.inflate(R.layout.fragment_rtlxl_video_player, container, false)

        playerView = rootView.findViewById<RtlVideoPlayerView>(R.id.player_view)!!
        playerView.setLifecycleOwner(viewLifecycleOwner)

        playerView.setPlayerViewListener(
            object : RtlVideoPlayerView.PlayerViewListener {
                override fun onEnterFullscreen() {
                    this@BaseRtlXlVideoPlayerFragment.onEnterFullScreen()
                }

                override fun onEnterPIP() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        this@BaseRtlXlVideoPlayerFragment.onEnterPip()
                    }
                }

                override fun onExitFullscreen() {
                    this@BaseRtlXlVideoPlayerFragment.onExitFullScreen()
                }

                override fun onSettingsClicked() {
                    this@BaseRtlXlVideoPlayerFragment.onSettingsClicked()
                }

                override fun onSubtitlesAvailable(subtitleList: List<Subtitle>) {
                    this@BaseRtlXlVideoPlayerFragment.onSubtitlesAvailable(subtitleList)
                    // The subclass hook runs first. The subtitle feature is then applied, and is
                    // offered only for a non-empty list.
                    playerView.enableSubsFeature(
                        subFeatureEnabled,
                        subsEnabledByDefault,
                        subtitleList.isNotEmpty(),
                        preferredLanguageCode
                    )
                }

                override fun onSubtitlesToggled(enabled: Boolean) {
                    // Keeps the user's choice, so the next subtitle list uses it as the default.
                    subsEnabledByDefault = enabled
                    this@BaseRtlXlVideoPlayerFragment.onSubtitlesToggled(enabled)
                }
            },
        )

        playerView.setNavigationOnClickListener {
            // Going through the dispatcher lets fullscreenBackPressedCallback leave full screen
            // first, instead of leaving the screen.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ContentResult.Loading -> {
                    // loading...
                }

                is ContentResult.Success -> {
                    // A Success result must carry content implementing ContentWithRating, or this
                    // cast throws ClassCastException.
                    playerView.player.configure(
                        result.config,
                        result.content as ContentWithRating,
                        viewModel.userId,
                        viewModel.token,
                        viewModel.advertisingId,
                        viewModel.vsId,
                        viewModel.prId,
                        viewModel.tyId,
                        viewModel.pubId,
                        viewModel.stId,
                        viewModel.snowPlowTracker,
                    )

                    (result.content as? ContentWithSubtitles)?.subtitleList?.let { subtitles -> playerView.setSubtitleList(subtitles) }

                    // Called after configure and before start, so subclasses can adjust the
                    // configured player before playback begins.
                    this.onPlayerConfigured(
                        playerView.player,
                        result.content,
                        result.config,
                    )

                    playerView.start(
                        result.content,
                        result.position,
                    )
                }

                is ContentResult.Unavailable -> {
                    RtlVideoPlayerLogger.error("Content is unavailable", null)

                    // Each failure stops the player before reporting, so stale content does not
                    // keep playing behind the error.
                    playerView.player.stop()
                    playerView.showContentError(nl.elletec.videoplayer.ui.R.string.rtl_video_player_error_unavailable)
                }

                is ContentResult.IpRestricted -> {
                    RtlVideoPlayerLogger.error("Content is unavailable due to ip restriction", null)

                    playerView.player.stop()
                    playerView.showContentError(R.string.rtl_video_player_error_ip_restricted)
                }

                is ContentResult.FailedToLoad -> {
                    RtlVideoPlayerLogger.error("Content Failed to load", null)

                    playerView.player.stop()
                    playerView.showContentError(getString(R.string.rtl_video_player_error_load_fail, result.error))
                }

                is ContentResult.Error -> {
                    RtlVideoPlayerLogger.error("Content failed to load", result.ex)

                    playerView.player.stop()
                    onContentLoadError(result.ex)
                }
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, fullscreenBackPressedCallback)

        playerView.setPlayerListener(
            object : VideoPlayer.PlayerListener {
                override fun onError(error: RtlPlayerError) {
                    // Access-denied errors are retried while the view model allows it. Other
                    // errors, and access-denied errors with no retries left, go to onPlayerError.
                    if (error.isAccessDeniedError && viewModel.canRetry()) {
                        // Retry from the player's current position.
                        val progress = playerView.player.progress?.position ?: 0L
                        viewModel.retry(progress)
                    } else {
                        RtlVideoPlayerLogger.error("Error playing video: ${error.code}: ${error.message}", error.cause)

                        this@BaseRtlXlVideoPlayerFragment.onPlayerError(error)
                    }
                }

                override fun onPlayoutEnded(videoContent: VideoContent?) {
                    this@BaseRtlXlVideoPlayerFragment.onPlayerAssetEnded(videoContent)
                }

                override fun onShowContentRating(rating: ContentRatingViewerAdvisor) {
                    // Posting to the main looper keeps the view update on the UI thread, whichever
                    // thread delivers the callback.
                    Handler(Looper.getMainLooper()).post {
                        showRating(rating as ContentRating)
                    }
                }
            },
        )

        return rootView
    }

    /**
     * Always called when the full screen mode of the player is activated by the user.
     * Can be used to customize the behavior when the user requests to activate the full screen mode of the player.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    protected open fun onEnterFullScreen() {
        fullscreenBackPressedCallback.isEnabled = true
        // Sensor landscape allows either landscape rotation. Exit forces portrait, not the
        // previous orientation.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    /**
     * Puts the activity in picture in picture mode on Android O and higher.
     */
    protected open fun onEnterPip() {
        // Picture-in-picture mode with params needs API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity?.enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
    }

    /**
     * Is always called when the full screen mode of the player is deactivated by the user.
     * Can be used to customize the behavior when the user requests to deactivate the full screen mode of the player.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    protected open fun onExitFullScreen() {
        fullscreenBackPressedCallback.isEnabled = false
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Is always called when the settings button is tapped.
     * Can be used to customize the behavior when this button is tapped.
     */
    protected open fun onSettingsClicked() {
    }

    /**
     * Is always called when the subtitles are toggled on/off by the user.
     * Can be used to customize the behavior when subtitles are toggled on/off.
     */
    protected open fun onSubtitlesToggled(enabled: Boolean) {
    }

    /**
     * Is always called when the subtitle list is available.
     * Can be used to customize the subtitle logic.
     */
    protected open fun onSubtitlesAvailable(subtitleList: List<Subtitle>) {
    }


    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        context.obtainStyledAttributes(attrs, R.styleable.BaseRtlXlVideoPlayerFragment).also {
            // 0 is the fallback when the attribute is absent, and getThemedInflater then ignores
            // it.
            themeResId = it.getResourceId(R.styleable.BaseRtlXlVideoPlayerFragment_android_theme, 0)
            fullScreenEnabled = it.getBoolean(R.styleable.BaseRtlXlVideoPlayerFragment_fullScreenEnabled, false)
            pipEnabled = it.getBoolean(R.styleable.BaseRtlXlVideoPlayerFragment_pipEnabled, false)
            subFeatureEnabled = it.getBoolean(R.styleable.BaseRtlXlVideoPlayerFragment_subsEnabled, false)

            // TypedArray must be recycled once all attributes are read.
            it.recycle()
        }
    }

    /**
     * Paired with the registration in onResume, so the receiver is registered only while the
     * fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        context?.unregisterReceiver(audioNoisyReceiver)
    }

    /**
     * Is always called when the picture in picture (PiP) mode is activated or deactivated.
     * Can be used to customize the behavior when the PiP mode is activated or deactivated.
     *
     * Overriding implementations must call `super.onPictureInPictureModeChanged(isInPictureInPictureMode)`.
     * @param isInPictureInPictureMode `true` if and only if the PiP mode is activated.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // PiP windows are too small for controls. They return when PiP ends.
        if (isInPictureInPictureMode) {
            playerView.playerControlsContainer.hideControls()
        } else {
            playerView.playerControlsContainer.showControls()
        }
    }

    /**
     * Is always called when the player has finished playing the content.
     *
     * Does nothing by default.
     */
    protected open fun onPlayerAssetEnded(content: VideoContent?) {
    }

    /**
     * Is always called when the player has been configured.
     */
    protected open fun onPlayerConfigured(rtlVideoPlayer: VideoPlayer, content: VideoContent, config: Config) {
    }

    /**
     * Must be implemented to handle the player reporting an error.
     * @param error The error received from the player.
     */
    protected abstract fun onPlayerError(error: RtlPlayerError)

    override fun onResume() {
        super.onResume()
        val audioNoisyFilter =
            IntentFilter().apply {
                addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            }
        // The export flag exists from API 33. A not-exported receiver still gets this system
        // broadcast.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(audioNoisyReceiver, audioNoisyFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context?.registerReceiver(audioNoisyReceiver, audioNoisyFilter)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The progress is written only once the view is ready. The uuid and config are always
        // written.
        playerReady.thenRun {
            outState.progress = playerView.player.position
        }
        outState.uuid = viewModel.uuid
        outState.config = viewModel.config
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        playerView.setupFullscreenCheckedListener(fullScreenEnabled)
        playerView.setupPipCheckedListener(pipEnabled)
        playerView.setupSeekChangeListener()

        if (view.context.isAndroidTV()) {
            playerView.playerControlsContainer.setupTvNavigation(this)
        }

        // Completed after the view listeners are set up and before a saved session is restarted,
        // so queued settings, subtitle and rating calls reach a ready view before playback
        // resumes.
        playerReady.complete(Unit)

        if (savedInstanceState != null) {
            val savedUuid = savedInstanceState.uuid
            val savedConfig = savedInstanceState.config
            val savedProgress = savedInstanceState.progress
            // A saved session restarts only if both uuid and config were saved. A missing progress
            // restarts at 0 ms.
            if (savedUuid != null && savedConfig != null) {
                start(savedUuid, savedConfig, savedProgress ?: 0L)
            }
        }
    }

    fun setSelectedSubtitle(languageCode: String) {
        playerReady.thenRun {
            playerView.setSelectedSubtitle(languageCode)
        }
    }

    /**
     * Sets the [TrackerController] to the base viewmodel.
     */
    protected fun setSnowPlowTracker(tracker: TrackerController) {
        viewModel.setSnowPlowTracker(tracker)
    }

    fun setSubtitleFontSize(sizeInSp: Float) {
        playerReady.thenRun {
            playerView.setSubtitleFontSize(sizeInSp)
        }
    }

    /**
     * Sets the user id and token the player uses. Should be called before calling `start(String, Config)`.
     * @param rtlUserId The user id associated with the user.
     * @param token The token of the user.
     */
    protected fun setUserCredentials(rtlUserId: String, token: String?) {
        viewModel.setUserCredentials(rtlUserId, token)
    }

    protected open fun showRating(contentRating: ContentRating) {
        playerReady.thenRun {
            playerView.showRating(contentRating)
        }
    }

    /**
     * Starts the player using the specified asset's UUID, config and optional start position.
     *
     * Although not required, it is preferred to call the `setUserCredentials` prior to the first call to this function.
     * @param contentUuid The UUID of the content that should be played.
     * @param config The configuration for the player.
     * @param position Optional start position for the player to seek to when playing has started, defaults to `0ms`.
     */
    @CallSuper
    @JvmOverloads
    open fun start(
        contentUuid: String,
        config: Config,
        position: Long = 0L,
    ) {
        // Controls stay hidden while new content loads.
        playerView.playerControlsContainer.hideControls()
        // The config is extended with the player type and version before loading.
        viewModel.load(
            contentUuid,
            viewModel.updateConfigWithPlayerInfo(playerView.player.type, playerView.player.version, config),
            position,
        )
    }

    private val audioNoisyReceiver =
        object : BroadcastReceiver() {
            /**
             * Listens for the [AudioManager.ACTION_AUDIO_BECOMING_NOISY] events and
             * pauses the player
             */
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // Pauses on audio becoming noisy, such as headphones being unplugged. Before the
                // view is ready, the pause is deferred until it is.
                playerReady.thenRun {
                    playerView.player.pause()
                }
            }
        }

    /**
     * No focus tracking by default. Subclasses can override these ExtraPlayerControls members.
     */
    override fun getCoordinatesOfCurrentFocus(): Coordinates? {
        return null
    }

    override fun moveFocusToCoordinates(newPoint: Coordinates): Boolean {
        return false
    }

    /**
     * Must be implemented to handle a load error for the content.
     * @param ex The exception that caused the load to fail.
     */
    protected abstract fun onContentLoadError(ex: Exception)
}

private const val ARG_CONFIG = "config"

private const val ARG_UUID = "uuid"

private const val ARG_PROGRESS = "progress"

/**
 * Reads back null when the bundle holds no config entry.
 */
private var Bundle.config: Config?
  get() = getParcelable(ARG_CONFIG)
  set(`value`) {
    putParcelable(ARG_CONFIG, value)
  }

/**
 * A missing progress entry reads as 0, so a fresh start and a saved position of 0 look the same.
 */
private var Bundle.progress: Long
  get() = getLong(ARG_PROGRESS, 0L)
  set(`value`) {
    putLong(ARG_PROGRESS, value)
  }

private var Bundle.uuid: String?
  get() = getString(ARG_UUID, null)
  set(`value`) {
    putString(ARG_UUID, value)
  }
