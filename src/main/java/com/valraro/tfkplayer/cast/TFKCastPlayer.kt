/*
 * Controls playback on a Cast receiver through the shared CastContext: it turns the receiver's
 * media status into TFKState changes and passes track and metadata changes to an optional
 * TFKCastDataListener. A session listener is added at construction and on lifecycle resume and
 * removed on pause, and session start and end switch the player active or inactive. play chooses
 * between a fresh start, a resume and a reload by the current state. startPlayback registers the
 * remote media callback, and stop and destroy unregister it. The startSent flag makes the first
 * PLAYING status report START and later ones PLAY until stop resets it.
 */
package com.valraro.tfkplayer.cast

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.valraro.tfkplayer.cast.components.TripleMessageChannel
import com.valraro.tfkplayer.cast.extensions.getApproximateStreamPosition
import com.valraro.tfkplayer.cast.extensions.getCurrentMediaId
import com.valraro.tfkplayer.cast.extensions.getIdleReason
import com.valraro.tfkplayer.cast.extensions.getMediaStatus
import com.valraro.tfkplayer.cast.extensions.getPlayerState
import com.valraro.tfkplayer.cast.extensions.getRemoteMediaClient
import com.valraro.tfkplayer.cast.extensions.getStreamDuration
import com.valraro.tfkplayer.cast.extensions.isRemoteConnected
import com.valraro.tfkplayer.cast.extensions.isRemotePlaying
import com.valraro.tfkplayer.cast.extensions.pause
import com.valraro.tfkplayer.cast.extensions.play
import com.valraro.tfkplayer.cast.extensions.seek
import com.valraro.tfkplayer.cast.extensions.startChromecastPlayer
import com.valraro.tfkplayer.cast.pojo.ChromecastMetaData
import com.valraro.tfkplayer.common.TFKAnalyticsEvent
import com.valraro.tfkplayer.common.TFKError
import com.valraro.tfkplayer.common.TFKPlayer
import com.valraro.tfkplayer.common.TFKProgress
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.TFKType
import com.valraro.tfkplayer.common.TFKWarning

class TFKCastPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttrs: Int=0
):TFKPlayer<TFKCastSettings>(context, attrs, defStyleAttrs), LifecycleObserver{

    private var castDataListener : TFKCastDataListener? = null

    private val castContext : CastContext = CastContext.getSharedInstance(context)
    private var activeTrackIds : LongArray? = null
    /**
     * Becomes true once START has been reported for the current playback, and is cleared by stop.
     */
    private var startSent = false
    /**
     * When false, startPlayback and loadMedia send no load request to the receiver.
     */
    private var startCastEnabled : Boolean = true
    var startCast
        get() = startCastEnabled
        set (startCast) { startCastEnabled = startCast}

    private val remoteMediaCallback =
        object : RemoteMediaClient.Callback() {
            override fun onStatusUpdated() {
                // Read before the state switch so that a PLAYING status with no active tracks can
                // be treated as the end of casting.
                val isEmptyTrack = castContext.getMediaStatus()?.activeTrackIds == null
                castContext.getMediaStatus()?.activeTrackIds?.let {
                    // The listener is notified only when the status holds an array other than the
                    // one stored here, and the stored value is then replaced.
                    if (it.equals(activeTrackIds).not()) {
                        activeTrackIds = castContext.getMediaStatus()?.activeTrackIds
                        activeTrackIds?.let { tracks ->
                            castDataListener?.onTrackIdUpdated(tracks)
                        }
                    }
                }
                // IDLE with any idle reason other than canceled, error or finished, and any player
                // state not listed here, leave the state unchanged.
                when (castContext.getPlayerState()) {
                    MediaStatus.PLAYER_STATE_IDLE -> {
                        when (castContext.getIdleReason()) {
                            // A cancel on the receiver is reported to the listener first, and then
                            // local playback is stopped, which also unregisters this callback.
                            MediaStatus.IDLE_REASON_CANCELED -> {
                                castDataListener?.onCastStopped()
                                stop()
                            }
                            MediaStatus.IDLE_REASON_ERROR -> {
                                analyticsEvent = TFKAnalyticsEvent.UnexpectedError(RuntimeException("Cast playback error"))
                                error = TFKError(TFKCastError.INTERNAL)
                            }
                            MediaStatus.IDLE_REASON_FINISHED -> state = TFKState.END
                        }
                    }
                    MediaStatus.PLAYER_STATE_PAUSED -> state = TFKState.PAUSE
                    MediaStatus.PLAYER_STATE_PLAYING -> {
                        if(isEmptyTrack) {
                            castDataListener?.onCastStopped()
                            stop()
                        } else {
                            // The first PLAYING status after a stop reports START and later ones
                            // report PLAY; for example, status updates PLAYING, PAUSED, PLAYING
                            // give START, PAUSE, PLAY.
                            if (startSent) this@TFKCastPlayer.state = TFKState.PLAY
                            else {
                                startSent = true
                                state = TFKState.START
                            }
                        }
                    }
                    MediaStatus.PLAYER_STATE_BUFFERING ->{
                        state = TFKState.LOAD
                    }
                }
            }

            override fun onMetadataUpdated() {
                castContext.getRemoteMediaClient()?.mediaInfo?.let {
                    castDataListener?.onMetaDataUpdated(it)
                }
            }
        }

    private val sessionListener : SessionManagerListener<Session>  =
        object : SessionManagerListener<Session  >{
            override fun onSessionStarting(session: Session) {}

            override fun onSessionStarted(session: Session, sessionId: String) {
                // Cleared here because addSessionListener sets it when no receiver is connected.
                remoteDisconnected = false
                setActive(true)
            }

            override fun onSessionStartFailed(session: Session, error: Int) {}

            override fun onSessionEnding(session: Session) {}

            // The session ending deactivates the player and stops it, so later remote status
            // changes no longer reach this player.
            override fun onSessionEnded(session: Session, error: Int) {
                setActive(false)
                stop()
            }

            override fun onSessionResuming(session: Session, sessionId: String) {}

            override fun onSessionResumed(session: Session, wasSuspended: Boolean) {}

            override fun onSessionResumeFailed(session: Session, error: Int) {}

            override fun onSessionSuspended(session: Session, reason: Int) {}
        }

    init {
        addSessionListener()
    }

    fun setCastDataListener(listener: TFKCastDataListener?) {
        castDataListener = listener
    }

    /**
     * These hooks run only after addLifecycle has registered this player as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        addSessionListener()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        removeSessionListener()
    }

    override val type = TFKType.REMOTE

    /**
     * Only IDLE, PAUSE and END accept play: IDLE starts or attaches to receiver media, PAUSE
     * resumes with an optional seek, END reloads the media. Every other state only raises a STATE
     * warning.
     */
    override fun play(position: Long?) {
        when(state) {
            TFKState.IDLE -> startPlayback(position)
            TFKState.PAUSE -> resumePlayback(position)
            TFKState.END -> loadMedia(position)
            else -> warning = TFKWarning(TFKCastWarning.STATE)
        }
    }

    override fun toggleSubtitles(enableSubtitles: Boolean, languageCode: String) {
        if(enableSubtitles) {
            // Enabling always activates the track with id 1, and disabling sends an empty id
            // array, which leaves no track active.
            castContext.getRemoteMediaClient()?.setActiveMediaTracks(longArrayOf(1))
        } else {
            castContext.getRemoteMediaClient()?.setActiveMediaTracks(LongArray(0))
        }
    }
    override fun setSubtitleFontSize(sizeInSp: Float) = Unit

    override fun mute() = Unit

    override fun unMute() = Unit

    fun addLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    /**
     * Seeking is sent to the receiver only in PAUSE, END, START or PLAY; any other state gives a
     * STATE warning.
     */
    override fun seek(position: Long) {
        when(state) {
            TFKState.PAUSE, TFKState.END, TFKState.START, TFKState.PLAY -> {
                castContext.seek(position)
            }
            else -> {
                warning = TFKWarning(TFKCastWarning.STATE)
            }
        }
    }

    override fun pause() {
        when(state) {
            TFKState.START, TFKState.PLAY -> {
                castContext.pause()
            }
            else -> {
                warning = TFKWarning(TFKCastWarning.STATE)
            }
        }
    }

    /**
     * Resetting startSent makes the next PLAYING status report START again, and unregistering the
     * callback stops receiver status from changing this player's state.
     */
    override fun stop() {
        super.stop()
        startSent = false
        castContext.getRemoteMediaClient()?.unregisterCallback(remoteMediaCallback)
    }

    /**
     * Unlike stop, this also removes the session listener, so session start and end no longer
     * reach this player.
     */
    override fun destroy() {
        super.destroy()
        castContext.getRemoteMediaClient()?.unregisterCallback(remoteMediaCallback)
        castContext.sessionManager.removeSessionManagerListener(sessionListener)
    }

    /**
     * Active only when settings exist, no error is set and a receiver is connected.
     */
    override val activeProperty: Boolean
        get() = settings != null && error == null && castContext.isRemoteConnected()

    override val currentProgress: TFKProgress
        get() = TFKProgress(castContext.getApproximateStreamPosition(), castContext.getStreamDuration())

    /**
     * Runs at construction and on every resume, and syncs the active flag with the current
     * connection. Without a connection it marks the remote as disconnected and stops playback.
     */
    private fun addSessionListener() {
        castContext.sessionManager.addSessionManagerListener(sessionListener)
        if(castContext.isRemoteConnected()) {
            setActive(true)
        } else {
            remoteDisconnected = true
            setActive(false)
            stop()
        }
    }

    private fun removeSessionListener() {
        castContext.sessionManager.removeSessionManagerListener(sessionListener)
    }

    /**
     * True only when the receiver's current media id equals the given contentId and that media did
     * not finish. For example, a matching id with idle reason FINISHED gives false, so
     * startPlayback loads the media again.
     */
    private fun isCurrentMedia(metaData : ChromecastMetaData?) : Boolean {
        return if(metaData != null) {
            val isIdle = castContext.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED
            castContext.getCurrentMediaId() == metaData.contentId && isIdle.not()
        } else false
    }

    /**
     * If the receiver already plays this media, the player adopts it as START, or as PAUSE when it
     * is not playing, without loading. Otherwise it loads the media at settings.position when
     * above zero, else at the given position, else at -1. For example, settings.position 0 with
     * position 5000 loads at 5000. A missing remote client sets an error, and missing settings
     * give a warning.
     */
    private fun startPlayback(position: Long?) {
        settings?.run castSettings@{
            data.run configData@{
                castContext.getRemoteMediaClient()?.run {
                    setActive(true, false)
                    registerCallback(remoteMediaCallback)
                    if(isCurrentMedia(chromecastMetaData)) {
                        startSent = true
                        state = TFKState.START
                        if (!castContext.isRemotePlaying()) this@TFKCastPlayer.state =
                            TFKState.PAUSE
                    } else {
                        if (startCastEnabled)
                            castContext.startChromecastPlayer(
                                this@configData,
                                TripleMessageChannel.instance,
                                if (this@castSettings.position > 0) this@castSettings.position else (position
                                    ?: -1),
                                true
                            )
                        // When casting is disabled no load is sent, and the player moves straight
                        // to PLAY.
                        if (!startCastEnabled) this@TFKCastPlayer.state = TFKState.PLAY
                    }
                } ?: run {
                    error = TFKError(TFKCastError.REMOTE_MEDIA_CLIENT_NULL)
                }
            }
        } ?: run { warning = TFKWarning(TFKCastWarning.SETTINGS_NULL) }
    }

    /**
     * Reached from END; it reloads at the given position or 0, ignoring settings.position, and
     * does nothing when casting is disabled.
     */
    private fun loadMedia(position: Long?) {
        settings?.run {
            val data = data
            if (startCastEnabled)
                castContext.startChromecastPlayer(
                                data,
                    TripleMessageChannel.instance,
                    position ?: 0,
                    true
                )
        } ?: run { warning = TFKWarning(TFKCastWarning.SETTINGS_NULL) }
    }

    /**
     * Seeks first, when a position is given, and then resumes; the new state arrives later through
     * the status callback.
     */
    private fun resumePlayback(position: Long?) {
        position?.let { castContext.seek(it) }
        castContext.play()
    }
}
