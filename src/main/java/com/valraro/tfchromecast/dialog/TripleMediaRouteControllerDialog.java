/*
 * Replaces the default media route controller body with a panel showing artwork, title, subtitle
 * and play/pause, seek and stop buttons for the current Cast session. Creating the view registers
 * listeners on the shared session manager and remote media client, binds the views and renders
 * once. After that, each status, metadata or preload update from the client re-runs handleUpdate.
 * That method maps the player state to button states and, unless the player is idle, maps the
 * stream type to a layout. Listeners are removed when the session ends, the dialog stops or it
 * detaches, and the last two also cancel any pending artwork download.
 */
package com.valraro.tfchromecast.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.MediaRouteControllerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valraro.tfchromecast.R;
import com.valraro.tfchromecast.callbacks.RemoteMediaClientListenerAdapter;
import com.valraro.tfchromecast.callbacks.SessionManagerListenerAdapter;
import com.valraro.tfchromecast.utils.CastSessionUtils;
import com.valraro.tfchromecast.utils.FetchBitmapTask;
import com.valraro.tfchromecast.utils.MediaControlUtils;
import com.valraro.tfchromecast.utils.MediaStateUtils;

@SuppressWarnings({"WeakerAccess", "unused"})
public class TripleMediaRouteControllerDialog extends MediaRouteControllerDialog implements View.OnClickListener {

    // Looked up in setupListeners; every state query and control call is routed through this
    // context by the utility classes.
    protected CastContext mCastContext;
    protected SessionManager mSessionManager;
    // Captured once when the view is created. It can be null if no session exists then, in which
    // case no client listener is attached and the panel is not refreshed automatically.
    protected RemoteMediaClient mRemoteMediaClient;

    protected View mControllerContainer;
    protected ImageView mPausePlay;
    protected ImageView mSeekBackward;
    protected ImageView mSeekForward;
    protected View mMediaContainer;
    protected View mMediaInfoContainer;
    protected ImageView mIcon;
    protected View mTextContainer;
    protected TextView mTitle;
    protected TextView mSubTitle;
    protected View mProgressStopView;
    protected ProgressBar mLoadingStop;
    protected ProgressBar mLoading;
    protected ImageView mStopPlay;
    protected TextView mEmptyText;
    protected View mEmptyViewContainer;
    protected View mMediaInfoSpace;
    protected View mMediaContainerDivider;
    protected View mMediaInfoDivider;
    protected View mMediaDivider;
    protected View mEmptyViewDivider1;
    protected View mEmptyViewDivider2;
    protected View mVolumeDivider;

    // The artwork uri last requested, compared in setIcon so an unchanged uri does not start a
    // second download.
    protected Uri mIconUri;
    // The download in flight, if any. It is replaced whenever a new uri arrives and cleared when
    // it finishes or the dialog goes away.
    private FetchBitmapTask iconFetchTask;

    // 30000 milliseconds, so each seek button press jumps 30 seconds.
    protected static final long SEEK_LENGTH = 30000;

    public TripleMediaRouteControllerDialog(Context context) {
        super(context);
    }

    public TripleMediaRouteControllerDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public View onCreateMediaControlView(Bundle savedInstanceState) {
        // Order matters: getViews must run before setupClickListeners and handleUpdate, because
        // both dereference the view fields and would throw on null otherwise.
        View controls = inflateView();
        setupListeners();
        getViews(controls);
        setupClickListeners();
        handleUpdate();
        return controls;
    }

    protected View inflateView() {
        LayoutInflater inflater = getLayoutInflater();
        // The layout is inflated with a null parent because the returned view is handed back to
        // the base dialog, which places it itself.
        return inflater.inflate(R.layout.default_media_route_controller_controls_dialog, null);
    }

    protected void setupListeners() {
        mCastContext = CastContext.getSharedInstance(getContext());
        mSessionManager = CastSessionUtils.getSessionManager(mCastContext);
        // Either lookup can yield null, for example with no active session, and each listener is
        // added only for a non-null source.
        if (mSessionManager != null) {
            mSessionManager.addSessionManagerListener(mSessionManagerListener);
        }
        mRemoteMediaClient = MediaStateUtils.getRemoteMediaClient(mCastContext);
        if (mRemoteMediaClient != null) {
            mRemoteMediaClient.addListener(mRemoteMediaClientListener);
        }
    }

    protected void getViews(View controls) {
        mMediaContainer = controls.findViewById(R.id.media_container);
        mMediaInfoContainer = controls.findViewById(R.id.media_info_container);
        mIcon = controls.findViewById(R.id.iconView);
        mTextContainer = controls.findViewById(R.id.textContainer);
        mTitle = controls.findViewById(R.id.titleView);
        mSubTitle = controls.findViewById(R.id.subTitleView);
        mMediaInfoSpace = controls.findViewById(R.id.media_info_space);
        mMediaInfoDivider = controls.findViewById(R.id.media_info_divider);
        mProgressStopView = controls.findViewById(R.id.progressStopView);
        mStopPlay = controls.findViewById(R.id.playStopView);
        mLoadingStop = controls.findViewById(R.id.loadingStopView);
        mLoading = controls.findViewById(R.id.loadingView);
        mControllerContainer = controls.findViewById(R.id.controller_container);
        mPausePlay = controls.findViewById(R.id.playPauseView);
        mSeekBackward = controls.findViewById(R.id.controller_seek_backward);
        mSeekForward = controls.findViewById(R.id.controller_seek_forward);
        mEmptyViewContainer = controls.findViewById(R.id.empty_view_container);
        mEmptyText = controls.findViewById(R.id.emptyView);
        mMediaContainerDivider = controls.findViewById(R.id.media_container_divider);
        mMediaDivider = controls.findViewById(R.id.media_divider);
        mEmptyViewDivider1 = controls.findViewById(R.id.empty_view_divider1);
        mEmptyViewDivider2 = controls.findViewById(R.id.empty_view_divider2);
    }

    // Only the four media buttons take clicks; onClick tells them apart by comparing identity with
    // these fields.
    protected void setupClickListeners() {
        mStopPlay.setOnClickListener(this);
        mPausePlay.setOnClickListener(this);
        mSeekBackward.setOnClickListener(this);
        mSeekForward.setOnClickListener(this);
    }

    protected void setMediaButtonColors(int color) {
        applyThemeToDrawable(mStopPlay.getDrawable(), color);
        applyThemeToDrawable(mPausePlay.getDrawable(), color);
        applyThemeToDrawable(mSeekBackward.getDrawable(), color);
        applyThemeToDrawable(mSeekForward.getDrawable(), color);
    }

    // SRC_ATOP paints the color only over the drawable's opaque pixels, so the icon shape and
    // transparency are kept. A button without a drawable is skipped.
    protected void applyThemeToDrawable(Drawable image, int color) {
        if (image != null) {
            image.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        }
    }

    protected void setTextColors(int color) {
        mTitle.setTextColor(color);
        mSubTitle.setTextColor(color);
        mEmptyText.setTextColor(color);
    }

    protected void setDividerColors(int color) {
        mMediaInfoDivider.setBackgroundColor(color);
        mMediaContainerDivider.setBackgroundColor(color);
        mMediaDivider.setBackgroundColor(color);
        mEmptyViewDivider1.setBackgroundColor(color);
        mEmptyViewDivider2.setBackgroundColor(color);
    }

    // The two modes are mutually exclusive: with dividers shown the media info spacer is removed,
    // and with dividers hidden the spacer takes their place.
    protected void setDividersVisible(boolean visible) {
        if (visible) {
            mMediaInfoDivider.setVisibility(View.VISIBLE);
            mMediaContainerDivider.setVisibility(View.VISIBLE);
            mMediaDivider.setVisibility(View.VISIBLE);
            mEmptyViewDivider1.setVisibility(View.VISIBLE);
            mEmptyViewDivider2.setVisibility(View.VISIBLE);
            mMediaInfoSpace.setVisibility(View.GONE);
        } else {
            mMediaInfoDivider.setVisibility(View.GONE);
            mMediaContainerDivider.setVisibility(View.GONE);
            mMediaDivider.setVisibility(View.GONE);
            mEmptyViewDivider1.setVisibility(View.GONE);
            mEmptyViewDivider2.setVisibility(View.GONE);
            mMediaInfoSpace.setVisibility(View.VISIBLE);
        }
    }

    protected void handleUpdate() {
        // Only the idle state skips the metadata step; an unknown state also shows the empty view
        // but still runs handleMetadata, which can show media again. For example, playing plus a
        // buffered stream shows the pause icon, the seek controls and refreshed title and art.
        if (handleStatus() != MediaStatus.PLAYER_STATE_IDLE) {
            handleMetadata();
        }
    }

    protected int handleStatus() {
        int mediaStatus = MediaStateUtils.getMediaStatus(mCastContext);
        switch (mediaStatus) {
            case MediaStatus.PLAYER_STATE_UNKNOWN:
                setUnknown();
                break;
            case MediaStatus.PLAYER_STATE_IDLE:
                setIdle();
                break;
            case MediaStatus.PLAYER_STATE_BUFFERING:
                setBuffering();
                break;
            case MediaStatus.PLAYER_STATE_PLAYING:
                setPlaying();
                break;
            case MediaStatus.PLAYER_STATE_PAUSED:
                setPaused();
                break;
            // Any state not listed leaves the views as they are, and its value is still returned
            // to the caller.
            default:
                break;
        }
        return mediaStatus;
    }

    protected void setIdle() {
        setUiNoMediaLoaded();
    }

    protected void setBuffering() {
        mLoading.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space, so the spinner replaces it without
        // shifting the layout.
        mPausePlay.setVisibility(View.INVISIBLE);
    }

    protected void setPlaying() {
        mLoading.setVisibility(View.GONE);
        mPausePlay.setImageResource(R.drawable.tc_ic_pause);
        mPausePlay.setVisibility(View.VISIBLE);
    }

    protected void setPaused() {
        mLoading.setVisibility(View.GONE);
        mPausePlay.setImageResource(R.drawable.tc_ic_play_arrow_white_36dp);
        mPausePlay.setVisibility(View.VISIBLE);
    }

    protected void setUnknown() {
        setUiNoMediaLoaded();
    }

    // Stream type decides which controls fit. Buffered content can be seeked, so it shows the
    // controller and refreshes the text and art.
    protected void handleMetadata() {
        int streamType = MediaStateUtils.getStreamType(mCastContext);
        switch (streamType) {
            case MediaInfo.STREAM_TYPE_NONE:
                setUiNoMediaLoaded();
                break;
            case MediaInfo.STREAM_TYPE_BUFFERED:
                setUiBufferedStream();
                updateMediaInfo();
                break;
            case MediaInfo.STREAM_TYPE_LIVE:
                // Live streams show only the stop button with its progress view; updateMediaInfo
                // is not called here, so the title, subtitle and icon keep whatever they last
                // showed.
                setUiLiveStream();
                break;
            default:
                break;
        }
    }

    protected void setUiNoMediaLoaded() {
        mMediaContainer.setVisibility(View.GONE);
        mEmptyViewContainer.setVisibility(View.VISIBLE);
    }

    protected void setUiBufferedStream() {
        mMediaContainer.setVisibility(View.VISIBLE);
        mProgressStopView.setVisibility(View.GONE);
        mControllerContainer.setVisibility(View.VISIBLE);
        mEmptyViewContainer.setVisibility(View.GONE);
    }

    protected void setUiLiveStream() {
        mMediaContainer.setVisibility(View.VISIBLE);
        mProgressStopView.setVisibility(View.VISIBLE);
        mControllerContainer.setVisibility(View.GONE);
        mEmptyViewContainer.setVisibility(View.GONE);
    }

    // Each value is fetched from the current session on every call; setIcon itself skips the
    // download when the uri is unchanged.
    protected void updateMediaInfo() {
        Uri mediaArtUri = MediaStateUtils.getImage(mCastContext);
        setIcon(mediaArtUri);
        String title = MediaStateUtils.getMetadataString(mCastContext, MediaMetadata.KEY_TITLE);
        mTitle.setText(title);
        String subTitle = MediaStateUtils.getMetadataString(mCastContext, MediaMetadata.KEY_SUBTITLE);
        mSubTitle.setText(subTitle);
    }

    // When the session is ending, detaching here stops the dialog from handling updates from a
    // client that is going away.
    protected final SessionManagerListenerAdapter mSessionManagerListener
            = new SessionManagerListenerAdapter() {

        @Override
        public void onSessionEnding(Session session) {
            removeListeners();
        }
    };

    // Status, metadata and preload updates all re-run the full handleUpdate, since any of them can
    // change both the button state and the layout.
    protected final RemoteMediaClientListenerAdapter mRemoteMediaClientListener
            = new RemoteMediaClientListenerAdapter() {

        @Override
        public void onQueueStatusUpdated() {
            // Queue changes do not affect this dialog
        }

        @Override
        public void onPreloadStatusUpdated() {
            handleUpdate();
        }

        @Override
        public void onStatusUpdated() {
            handleUpdate();
        }

        @Override
        public void onMetadataUpdated() {
            handleUpdate();
        }
    };

    // Each source is checked separately, so it is valid to call this after only one listener was
    // registered.
    protected void removeListeners() {
        if (mSessionManager != null) {
            mSessionManager.removeSessionManagerListener(mSessionManagerListener);
        }
        if (mRemoteMediaClient != null) {
            mRemoteMediaClient.removeListener(mRemoteMediaClientListener);
        }
    }

    @Override
    public void onClick(View view) {
        if (mSeekBackward == view) {
            // Targets are relative to the approximate current position. For example, at 90000 ms
            // backward seeks to 60000 and forward to 120000. The value is passed to seek without
            // clamping here.
            long seek = MediaStateUtils.getApproximateStreamPosition(mCastContext) - SEEK_LENGTH;
            MediaControlUtils.seek(mCastContext, seek);
        } else if (mSeekForward == view) {
            long seek = MediaStateUtils.getApproximateStreamPosition(mCastContext) + SEEK_LENGTH;
            MediaControlUtils.seek(mCastContext, seek);
        } else if (mPausePlay == view) {
            // The button's action is read from the live remote state at click time, not from the
            // icon shown, so a stale icon still sends the matching command.
            if (MediaStateUtils.isRemotePlaying(mCastContext)) {
                MediaControlUtils.pause(mCastContext);
            } else {
                MediaControlUtils.play(mCastContext);
            }
        } else if (mStopPlay == view) {
            MediaControlUtils.stop(mCastContext);
        }
    }

    @Override
    protected void onStop() {
        // Here listeners are removed only when both sources exist, while onDetachedFromWindow
        // removes them regardless.
        if (mRemoteMediaClient != null && mSessionManager != null) {
            removeListeners();
        }
        // Cancelling and clearing the task keeps a late result from being applied, and lets
        // setIcon start fresh next time.
        if (iconFetchTask != null) {
            iconFetchTask.cancel(true);
            iconFetchTask = null;
        }
        super.onStop();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeListeners();
        if (iconFetchTask != null) {
            iconFetchTask.cancel(true);
            iconFetchTask = null;
        }
    }

    // Acts only when the uri differs from the last one. A null uri shows the bundled placeholder
    // synchronously. Any other uri cancels the previous download and starts a new one.
    public void setIcon(Uri uri) {
        // A null mIconUri always passes, so repeated null uris decode the placeholder again each
        // time.
        if (mIconUri == null || !mIconUri.equals(uri)) {
            mIconUri = uri;
            if (uri == null) {
                Resources res = getContext().getResources();
                Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.album_art_placeholder);
                mIcon.setImageBitmap(bitmap);
            } else {
                if (iconFetchTask != null) {
                    iconFetchTask.cancel(true);
                }
                iconFetchTask = new FetchBitmapTask() {
                    @Override
                    protected void onPostExecute(Bitmap newBitmap) {
                        setIconBitmap(newBitmap);
                    }

                    protected void setIconBitmap(Bitmap bitmap) {
                        mIcon.setImageBitmap(bitmap);
                        // The field is cleared only if this task is still the current one. This
                        // way a superseded task that still delivers a result cannot clear the
                        // newer task's reference.
                        if (this == iconFetchTask) {
                            iconFetchTask = null;
                        }
                    }
                };
                // The field mIconUri is passed rather than the parameter; they are equal at this
                // point, since mIconUri was just assigned.
                iconFetchTask.execute(mIconUri);
            }
        }
    }
}
