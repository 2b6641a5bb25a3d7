package nl.elletec.videoplayer

import androidx.lifecycle.LifecycleOwner
import androidx.media3.datasource.HttpDataSource
import com.valraro.tfkplayer.common.TFKBaseController
import com.valraro.tfkplayer.common.TFKPlayer
import com.valraro.tfkplayer.common.TFKProgress
import com.valraro.tfkplayer.common.ad.TFKAdInfo
import nl.elletec.videoplayer.config.RtlVideoPlayerConfig
import nl.elletec.videoplayer.content.ContentRatingViewerAdvisor
import nl.elletec.videoplayer.content.VideoContent

/**
 * Video player abstraction.
 */
@Suppress("TooManyFunctions")
interface VideoPlayer {

    /**
     * Listener for events from the player
     */
    interface PlayerListener {

        /**
         * Called whenever an error is reported when trying to play content
         * @param error RtlPlayerError wrapping the original error thrown by the player or loading of content
         */
        fun onError(error: RtlPlayerError)

        /**
         * Called when the Player has finished it's playout
         * @param videoContent the related video content, may be null
         */
        fun onPlayoutEnded(videoContent: VideoContent?)

        /**
         * Called when the content has a rating that the advisor will show to the user
         */
        fun onShowContentRating(rating: ContentRatingViewerAdvisor)
    }

    /**
     * Player type enum
     * @param playerType type of underlying player, either [EXO] for ExoPlayer type or [BITMOVIN] for Bitmovin player type.
     */
    enum class Type(val playerType: Int) {
        EXO(1),
        BITMOVIN(2);
    }

    companion object {
        const val BITRATE_UNLIMITED = -1
    }

    /** get the version of the player */
    val version: String

    /** Used to override the default video player config for this player instance. */
    var config: RtlVideoPlayerConfig

    /** The type of player that is currently used */
    val type: Type

    /**
     * Returns the currently configured player
     * Note: This can be a null at the start up phase.
     */
    val genericPlayer: TFKPlayer<*>?

    /** Listener to be notified when something happens with an attempt to play content. */
    var playerListener: PlayerListener?

    /** Use with caution. */
    val controller: TFKBaseController

    /**
     * Return the current playback progress.
     */
    val progress: TFKProgress?

    val position: Long

    /**
     * Return duration of the currently loaded video in ms
     */
    val duration: Long

    /**
     *  Stops the playback of the current content and sets the player to ready state to start a new
     *  playback.
     */
    fun stop()

    fun setLifecycleOwner(owner: LifecycleOwner)

    /**
     * Start playback of a video [content] at [positionMs].
     *
     * **Note: make sure to stop and/or destroy a video player instance before starting to
     * play new video content on them!**
     *
     * @param content The content you want to play
     * @param positionMs Position in milliseconds to start playback from
     */
    fun start(content: VideoContent, positionMs: Long = -1)

    /** Go to the live position. */
    fun goToLive(position: Long)

    /** Pause playback */
    fun pause()

    /**
     * Resume playback.
     */
    fun play()

    fun seekStart(position: Long)

    fun seekEnd(position: Long)

    fun enterPIPMode()

    fun exitPIPMode()

    fun enterFullScreen()

    fun exitFullScreen()

    fun enterZoomedMode()

    fun exitZoomedMode()

    fun setBitRate(bitrate: Int)

    fun setSubtitleSize(size: Float)

    /**
     * Enables or disables subtitles for the given language.
     */
    fun enableSubtitles(enable: Boolean, languageCode: String)

    val currentBitrate: Int

    val isBitrateLimited: Boolean

    // returns true when the video is playing ads
    val isPlayingAds: Boolean

    val isCasting: Boolean

    val adInfo: TFKAdInfo?

    /**
     * @return true when the error or one of its causes is an HTTP 401 or 403 response
     * @param cause - The error. Its cause will be checked too.
     * @param parent - The cause's parent. Used only for recursive execution.
     */
    fun isAccessDenied(cause: Throwable? = null, parent: Throwable? = null): Boolean = when {
        // Comparing with parent stops the walk when a Throwable is its own cause, which would
        // otherwise recurse forever. For example, a 403 InvalidResponseCodeException wrapped in an
        // IOException returns true one level down.
        cause != null && cause != parent ->
            (cause as? HttpDataSource.InvalidResponseCodeException)?.responseCode.let {
                it == 401 || it == 403
            } || isAccessDenied(cause = cause.cause, parent = cause)

        else -> false
    }

    /**
     * Listeners stay registered until removed with removePlaybackConfiguredListener.
     */
    fun addPlaybackConfiguredListener(listener: PlaybackConfiguredListener)

    fun removePlaybackConfiguredListener(listener: PlaybackConfiguredListener)
}
