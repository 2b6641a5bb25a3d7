/*
 * A FrameLayout shown over the player that shows the cast state: connecting, buffering, casting a
 * title, playback ended, other media casting, or casting not allowed. It attaches to the shared
 * CastContext through two listeners. Session events hide the overlay, show the connecting state,
 * or move the media callback to the session's new RemoteMediaClient. Media status and metadata
 * updates go through handleStatusUpdate, which picks one of the display-state methods. Each
 * display-state method makes the overlay visible, records whether the media title is shown, and
 * shows or hides the background image. Call remove when finished so that both listeners are
 * detached.
 */
package com.valraro.tfkplayer.cast.views

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.tasks.Task
import com.valraro.tfkplayer.cast.R
import com.valraro.tfkplayer.cast.extensions.getDeviceName
import com.valraro.tfkplayer.cast.extensions.getIdleReason
import com.valraro.tfkplayer.cast.extensions.getImage
import com.valraro.tfkplayer.cast.extensions.getMetadataString
import com.valraro.tfkplayer.cast.extensions.getPlayerState
import com.valraro.tfkplayer.cast.extensions.getRemoteMediaClient
import com.valraro.tfkplayer.cast.extensions.isGooglePlayServicesUpToDate
import kotlin.jvm.JvmOverloads

/**
 * Starts hidden (GONE) and becomes visible only when a display-state method runs.
 */
open class ChromecastOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    protected var mBackgroundImageView: ImageView? = null
    protected var mDrawableFrame: FrameLayout? = null
    protected var mIcon: ImageView? = null
    protected var mProgress: ProgressBar? = null
    protected var mTitle: TextView? = null
    protected var mName: TextView? = null
    protected var mCastContext: CastContext? = null
    protected var mSessionManager: SessionManager? = null
    /**
     * Replaced when a session starts or resumes, and the media callback is unregistered from the
     * old client first, so only one client at a time reports to this overlay.
     */
    protected var mRemoteMediaClient: RemoteMediaClient? = null

    protected var mConnectingDrawable: Drawable? = null
    protected var mConnectedDrawable: Drawable? = null
    protected var mPlayDrawable: Drawable? = null

    /**
     * Metadata and status changes both lead to handleStatusUpdate, and queue changes are ignored.
     */
    protected val mRemoteMediaClientListener: RemoteMediaClient.Callback = object : RemoteMediaClient.Callback() {
        override fun onMetadataUpdated() = handleStatusUpdate()

        override fun onQueueStatusUpdated() = Unit

        override fun onStatusUpdated() = handleStatusUpdate()
    }

    /**
     * Failed, ending, ended and suspended sessions hide the overlay, while starting or resuming
     * ones show the connecting state.
     */
    private val mSessionManagerListener: SessionManagerListener<Session> = object : SessionManagerListener<Session> {
        override fun onSessionEnded(session: Session, error: Int) = hide()

        override fun onSessionEnding(session: Session) = hide()

        override fun onSessionResumeFailed(session: Session, error: Int) = hide()

        // Unlike onSessionStarted, this refreshes the display at once so that a resumed session
        // shows its current playback state without waiting for a status callback.
        override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
            mRemoteMediaClient?.unregisterCallback(mRemoteMediaClientListener)
            mRemoteMediaClient = mCastContext?.getRemoteMediaClient()
            mRemoteMediaClient?.registerCallback(mRemoteMediaClientListener)
            handleStatusUpdate()
        }

        override fun onSessionResuming(session: Session, sessionId: String) = setConnecting()

        override fun onSessionStartFailed(session: Session, error: Int) = hide()

        override fun onSessionStarted(session: Session, sessionId: String) {
            // Unregistering before the swap keeps the listener from staying attached to the
            // previous session's client.
            mRemoteMediaClient?.apply {
                unregisterCallback(mRemoteMediaClientListener)
                mRemoteMediaClient = null
            }
            mRemoteMediaClient = mCastContext?.getRemoteMediaClient()
            mRemoteMediaClient?.registerCallback(mRemoteMediaClientListener)
        }

        override fun onSessionStarting(session: Session) = setConnecting()

        override fun onSessionSuspended(session: Session, error: Int) = hide()
    }

    /**
     * True only after setCasting(String), and it gates updateMediaTitle.
     */
    protected var mMediaTitleIsShowing: Boolean = false
    protected var mUseBackgroundImage: Boolean = true
    /**
     * Once setBackgroundImage sets this, nothing here resets it, so artwork from the cast session
     * is no longer loaded.
     */
    protected var mUseCustomBackgroundImage: Boolean = false

    /**
     * Views must be inflated before the cast setup or the drawables touch them, and the overlay
     * stays hidden until a state is set.
     */
    init {
        visibility = View.GONE
        inflateLayout()
        mMediaTitleIsShowing = false
        checkPlayServicesAndInit()
        setDefaultDrawables()
    }

    /**
     * For an Activity, setup runs at once when the Play Services check returns true. Otherwise it
     * waits for the task passed to the callback and runs only if that task succeeds. Other
     * contexts skip the check.
     */
    private fun checkPlayServicesAndInit() {
        if (context is Activity) {
            if ((context as Activity).isGooglePlayServicesUpToDate { onPlayServicesTaskComplete(it) })
                initCastContext()
        } else
            initCastContext()
    }

    private fun onPlayServicesTaskComplete(task: Task<*>) {
        if (task.isSuccessful)
            initCastContext()
    }

    private fun initCastContext() {
        mCastContext = CastContext.getSharedInstance(context)
        mSessionManager = mCastContext?.sessionManager
        mSessionManager?.addSessionManagerListener(mSessionManagerListener)
        // With no active session this can be null, and the callback is then registered later in
        // onSessionStarted or onSessionResumed.
        mRemoteMediaClient = mCastContext?.getRemoteMediaClient()
        mRemoteMediaClient?.registerCallback(mRemoteMediaClientListener)
    }

    private fun inflateLayout() {
        // Inflating with this as root adds the layout's children to the overlay, and every view
        // field stays nullable and is used null-safely.
        View.inflate(context, R.layout.chromecast_overlay, this)
        mBackgroundImageView = findViewById(R.id.background_image_view)
        mDrawableFrame = findViewById(R.id.drawable_frame)
        mIcon = findViewById(R.id.icon)
        mProgress = findViewById(R.id.progress)
        mTitle = findViewById(R.id.title)
        mName = findViewById(R.id.name)
    }

    /**
     * Replaces the icon with the progress spinner and names the receiver in the casting-to text.
     */
    fun setBuffering() {
        mTitle?.setText(R.string.tc_overlay_buffering)
        mName?.text = String.format(context.getString(R.string.tc_overlay_casting_to), mCastContext?.getDeviceName())
        mIcon?.visibility = View.GONE
        mProgress?.visibility = View.VISIBLE
        visibility = View.VISIBLE
        mMediaTitleIsShowing = false
        if (mUseBackgroundImage) {
            mBackgroundImageView?.visibility = View.VISIBLE
            updateBackgroundImage()
        } else
            mBackgroundImageView?.visibility = View.GONE
    }

    /**
     * Takes the title from the cast media metadata, and if there is none the overlay keeps its
     * current state.
     */
    fun setCasting() {
        mCastContext?.getMetadataString(MediaMetadata.KEY_TITLE)?.let {
            setCasting(it)
        }
    }

    /**
     * Takes effect only the next time a display-state method runs.
     */
    fun useBackgroundImage(useBackgroundImage: Boolean = true) {
        mUseBackgroundImage = useBackgroundImage
    }

    fun setConnecting() {
        mIcon?.setImageDrawable(mConnectingDrawable)
        mTitle?.setText(R.string.tc_overlay_connecting)
        mName?.text = mCastContext?.getDeviceName()
        mProgress?.visibility = View.GONE
        mIcon?.visibility = View.VISIBLE
        visibility = View.VISIBLE
        mMediaTitleIsShowing = false
        if (mUseBackgroundImage) {
            mBackgroundImageView?.visibility = View.VISIBLE
            updateBackgroundImage()
        } else
            mBackgroundImageView?.visibility = View.GONE
    }

    /**
     * Leaves mName untouched, so any device name shown by an earlier state stays visible.
     */
    fun setNotAllowedToPlayOnChromecast() {
        mIcon?.visibility = View.GONE
        mProgress?.visibility = View.GONE
        mTitle?.text = context.getString(R.string.tc_overlay_casting_not_allowed)
        visibility = View.VISIBLE
        mMediaTitleIsShowing = false
        if (mUseBackgroundImage) {
            mBackgroundImageView?.visibility = View.VISIBLE
            updateBackgroundImage()
        } else
            mBackgroundImageView?.visibility = View.GONE
    }

    fun setOtherMediaIsCasting() {
        mIcon?.setImageDrawable(mPlayDrawable)
        mTitle?.setText(R.string.tc_overlay_other_media_casting)
        // Cleared because the media being cast is not this player's.
        mName?.text = ""
        mProgress?.visibility = View.GONE
        mIcon?.visibility = View.VISIBLE
        visibility = View.VISIBLE
        mMediaTitleIsShowing = false
        if (mUseBackgroundImage) {
            mBackgroundImageView?.visibility = View.VISIBLE
            updateBackgroundImage()
        } else
            mBackgroundImageView?.visibility = View.GONE
    }

    fun setEnded() {
        mTitle?.text = ""
        mName?.text = String.format(context.getString(R.string.tc_overlay_connected_to), mCastContext?.getDeviceName())
        // Shows the icon without setting a drawable, so it keeps the one from the previous state.
        mIcon?.visibility = View.VISIBLE
        mProgress?.visibility = View.GONE
        visibility = View.VISIBLE
        mMediaTitleIsShowing = false
        if (mUseBackgroundImage) {
            mBackgroundImageView?.visibility = View.VISIBLE
            updateBackgroundImage()
        } else
            mBackgroundImageView?.visibility = View.GONE
    }

    /**
     * Marking the image as custom stops updateBackgroundImage from replacing it with cast artwork.
     */
    fun setBackgroundImage(bitmap: Bitmap) {
        mBackgroundImageView?.setImageBitmap(bitmap)
        mUseCustomBackgroundImage = true
    }

    fun setBackgroundImage(drawable: Drawable) {
        mBackgroundImageView?.setImageDrawable(drawable)
        mUseCustomBackgroundImage = true
    }

    fun setCasting(mediaTitle: String) {
        mIcon?.setImageResource(androidx.mediarouter.R.drawable.ic_mr_button_connected_22_dark)
        mTitle?.text = mediaTitle
        mName?.text = String.format(context.getString(R.string.tc_overlay_casting_to), mCastContext?.getDeviceName())
        mProgress?.visibility = View.GONE
        mIcon?.visibility = View.VISIBLE
        visibility = View.VISIBLE
        // Lets updateMediaTitle change the title text while this state is shown.
        mMediaTitleIsShowing = true
        if (mUseBackgroundImage) {
            mBackgroundImageView?.visibility = View.VISIBLE
            updateBackgroundImage()
        } else
            mBackgroundImageView?.visibility = View.GONE
    }

    /**
     * The connecting and play drawables are applied by setConnecting and setOtherMediaIsCasting
     * the next time those run, not immediately.
     */
    fun setConnectedDrawable(drawable: Drawable) {
        this.mConnectedDrawable = drawable
    }

    fun setConnectingDrawable(drawable: Drawable) {
        this.mConnectingDrawable = drawable
    }

    fun setPlayDrawable(drawable: Drawable) {
        this.mPlayDrawable = drawable
    }

    /**
     * Unlike the other drawable setters, this one applies straight to the progress bar.
     */
    fun setProgressDrawable(drawable: Drawable) {
        mProgress?.progressDrawable = drawable
    }

    /**
     * Runs in init after inflation, and calling it again would overwrite drawables set through the
     * public setters.
     */
    protected fun setDefaultDrawables() {
        mConnectingDrawable = ContextCompat.getDrawable(context, androidx.mediarouter.R.drawable.mr_button_connecting_dark)
        mConnectedDrawable = ContextCompat.getDrawable(context, androidx.mediarouter.R.drawable.ic_mr_button_connected_22_dark)
        mPlayDrawable = ContextCompat.getDrawable(context, R.drawable.tc_ic_play_arrow_white_36dp)
    }

    /**
     * Glide loads the session's image into the background view asynchronously, and only when no
     * custom image was set.
     */
    protected fun updateBackgroundImage() {
        if (!mUseCustomBackgroundImage)
            mBackgroundImageView?.let {
                Glide.with(context).load(mCastContext?.getImage()).into(it)
            }
    }

    /**
     * PLAYING or PAUSED leads to setCasting, which needs a title in the metadata. BUFFERING leads
     * to setBuffering. IDLE with reason FINISHED leads to setEnded, and any other idle reason also
     * shows buffering. Any other state, or a null cast context, leaves the overlay unchanged.
     */
    protected fun handleStatusUpdate() {
        when (mCastContext?.getPlayerState()) {
            MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.PLAYER_STATE_PAUSED -> setCasting()
            MediaStatus.PLAYER_STATE_BUFFERING -> setBuffering()
            MediaStatus.PLAYER_STATE_IDLE -> if (mCastContext?.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED)
                setEnded()
            else
                setBuffering()
        }
    }

    /**
     * Once the context is cleared, handleStatusUpdate and setCasting() no longer change the
     * display.
     */
    fun remove() {
        hide()
        mSessionManager?.removeSessionManagerListener(mSessionManagerListener)
        mRemoteMediaClient?.unregisterCallback(mRemoteMediaClientListener)
        mCastContext = null
    }

    fun update() {
        handleStatusUpdate()
    }

    /**
     * Ignored unless the casting state is showing, so other states aren't overwritten with a
     * title.
     */
    fun updateMediaTitle(mediaTitle: String) {
        if (mMediaTitleIsShowing)
            setCasting(mediaTitle)
    }

    /**
     * Clearing the flag stops updateMediaTitle from showing the overlay again while it is hidden.
     */
    fun hide() {
        this.visibility = View.GONE
        mMediaTitleIsShowing = false
    }
}
