/*
 * Coordinates one material's playback across a video view, its controller overlay and a bookmark
 * store. The constructor looks up both views in the host player, registers this object for errors,
 * completion, seeks, ad clicks and preparation, registers a noisy-audio receiver and then asks the
 * view to prepare the video by UUID. Preparation calls back onPrepared, which restores a saved
 * state and suspends, offers a resume dialog, or starts playback. One Handler drives a 500 ms
 * progress poll and a 250 ms loading-to-playing check. The host must forward onPause, onResume and
 * onDestroy, and onDestroy makes later preparation results ignored.
 */
package nl.elletec.videoplayer.views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import nl.elletec.videoplayer.R;
import nl.elletec.videoplayer.VideoPlayer;
import nl.elletec.videoplayer.config.Constants;
import nl.elletec.videoplayer.interfaces.ControllerOverlay;
import nl.elletec.videoplayer.interfaces.PlayerStateEventListener;
import nl.elletec.videoplayer.interfaces.ProgressListener;
import nl.elletec.videoplayer.models.MASTEntity;
import nl.elletec.videoplayer.pojo.Material;
import nl.elletec.videoplayer.utils.StringUtils;
import nl.elletec.videoplayer.utils.UIUtils;

public class MoviePlayer implements
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        ControllerOverlay.Listener, VideoView.OnAdClickedListener, VideoView.OnPreparedListener,
        VideoView.OnSeekCompleteListener {

    private final VideoView mVideoView;
    private final Bookmarker mBookmarker;
    private final MovieControllerOverlay mController;
    private final Uri mUri;
    private final Handler mHandler = new Handler();
    Bundle mSavedInstance = null;
    private final AudioBecomingNoisyReceiver mAudioBecomingNoisyReceiver;
    private Context mApplicationContext;
    private VideoPlayer mVideoPlayer;
    /**
     * Long.MAX_VALUE until onPause sets it to now plus RESUMEABLE_TIMEOUT; it is written in
     * onSaveInstanceState and read back in onPrepared.
     */
    private long mResumeableTime = Long.MAX_VALUE;
    /**
     * Position captured in onPause; setProgress falls back to it while the view still reports 0
     * during loading.
     */
    private int mVideoPosition = 0;
    /**
     * Set by onPause or by a restored preparation; it makes playVideo call resume() instead of
     * start().
     */
    private boolean mHasPaused = false;
    /**
     * Number of visible progress polls that leave the time bar untouched after a seek. At 500 ms
     * per poll, the 8 set by onSeekComplete covers about 4 seconds.
     */
    private int mSkipNextProgessUpdates = 0;
    /**
     * Main-video duration from onPrepared; it is the time bar total during both ads and content.
     */
    private Integer mTotalVideoDuration = 0;
    private boolean mDestroyed = false;
    /**
     * Keeps initializeTimeBar to a single call while ads play.
     */
    private boolean mTimebarInitialized = false;

    // Polls until playback has actually started, then shows the playing state.
    private final Runnable mPlayingChecker = new Runnable() {
        @Override
        public void run() {
            if (mVideoView.isPlaying()) {
                mController.showPlaying();
            } else {
                // Re-posts itself every 250 ms until the view reports playing; startVideo removes
                // any pending copy first, so only one chain runs.
                mHandler.postDelayed(mPlayingChecker, 250);
            }
        }
    };

    private static final String SERVICECMD = "com.android.music.musicservicecommand";
    private static final String CMDNAME = "command";
    private static final String CMDPAUSE = "pause";

    private static final String KEY_VIDEO_POSITION = "video-position";
    private static final String KEY_RESUMEABLE_TIME = "resumeable-timeout";
    private static final long RESUMEABLE_TIMEOUT = 2 * 1000; // 2 seconds
    private final Runnable mProgressChecker = new Runnable() {
        @Override
        public void run() {
            setProgress();
            // Listeners only hear main-video positions, never ad positions.
            if (mProgressListener != null && !mVideoView.isAdPlaying()) {
                mProgressListener.onProgressChanged(mVideoView.getCurrentPosition());
            }
            // Loops until removed. onPause and onDestroy clear it with
            // removeCallbacksAndMessages(null), and onResume or videoIsPlaying post it again.
            mHandler.postDelayed(mProgressChecker, 500);
        }
    };
    /**
     * Mirrors overlay visibility through onShown and onHidden; setProgress skips time bar work
     * while it is false.
     */
    private boolean mShowing;
    /**
     * True between onSeekStart and onSeekEnd, so polls do not overwrite the thumb the user is
     * dragging.
     */
    private boolean mDragging;
    private Context mContext;
    private ProgressListener mProgressListener;

    private String mMaterialUUID;
    private Material mMaterial;

    @SuppressLint("NewApi")
    public MoviePlayer(VideoPlayer videoPlayer, Activity activity, Uri videoUri, Bundle savedInstance,
                       boolean canReplay, Material material) {
        this.mMaterial = material;
        this.mContext = activity;
        this.mMaterialUUID = material.uuid;
        mVideoPlayer = videoPlayer;
        mUri = videoUri;
        mApplicationContext = activity.getApplicationContext();

        // The host player's layout must contain these ids; the casts assume the custom view types.
        mVideoView = (VideoView) mVideoPlayer.findViewById(R.id.rtlplayer_player_video);
        mBookmarker = new Bookmarker(mApplicationContext);
        mController = (MovieControllerOverlay) mVideoPlayer.findViewById(R.id.rtlplayer_player_bottom);

        mController.init();

        mController.setListener(this);
        mController.setCanReplay(canReplay);

        mController.setTopView(mVideoPlayer.findViewById(R.id.rtlplayer_player_top));

        // handle the ad behavior.
        ViewGroup adUiContainer = (ViewGroup) mVideoPlayer.findViewById(R.id.rtlplayer_adUiContainer);
        if(Constants.mSettings != null) {
            if(!Constants.mSettings.isAdUIVisible()) {
                adUiContainer.setVisibility(View.GONE);
            }

        }

        mVideoView.init(activity,adUiContainer);

        // Constants.mSettings is dereferenced unconditionally from here on, so it must be set
        // before construction.
        mVideoView.setDFPNetworkID(Constants.mSettings.getDFPNetworkID());
        mController.setVideoView(mVideoView, Constants.mSettings.isStreamingAdsDisabled());

        mVideoView.setOnErrorListener(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setStreamSenseListener(mController);
        mVideoView.setOnAdClickedListener(this);
        mVideoView.setOnSeekCompleteListener(this);

        if (UIUtils.hasHoneycomb()) {
            // Shows the overlay when the system UI becomes visible and hides it otherwise, keeping
            // the overlay in step with showSystemUi.
            mVideoView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        mController.show(28);
                    } else {
                        mController.hide();
                    }
                }
            });
        }



        // The device string depends on API level and tablet size; for example, an API 9 phone gets
        // "a2m" and an API 15 XL tablet gets "a3t".
        if(Build.VERSION.SDK_INT <= 10)
        {
            if(UIUtils.isXLTablet(mApplicationContext)) {
                mVideoView.setDevice("a2t");
            }
            else {
                mVideoView.setDevice("a2m");
            }
        }
        else {
            if(UIUtils.isXLTablet(mApplicationContext)) {
                mVideoView.setDevice("a3t");
            }
            else {
                mVideoView.setDevice("a3m");
            }
        }

        mVideoView.setFormat("adaptive");

        // Registered on the application context here and unregistered only in onDestroy.
        mAudioBecomingNoisyReceiver = new AudioBecomingNoisyReceiver();
        mAudioBecomingNoisyReceiver.register();

        // ask the music service to pause
        Intent i = new Intent(SERVICECMD);
        i.putExtra(CMDNAME, CMDPAUSE);
        activity.sendBroadcast(i);

        // Kept until onPrepared decides whether to restore position and resume deadline from it.
        mSavedInstance = savedInstance;

        // Preparation comes last, so every listener and mSavedInstance are in place before
        // onPrepared can fire.
        retrieveAdIdAndPreparePlayer(mContext);
    }

    public void setControllerInterpolator(Interpolator interpolator) {
        mController.setInterpolator(interpolator);
    }

    private void retrieveAdIdAndPreparePlayer(Context context) {
        mVideoView.setAdId(Constants.mSettings.getAdId());
        // Streaming ads are requested as the inverse of the disabled setting, and this object
        // receives the prepared and failure callbacks.
        mVideoView.prepareVideoFromUUID(mMaterialUUID, !Constants.mSettings.isStreamingAdsDisabled(),this,"iphone",Constants.mSettings.getMastUrlString());
    }

    @TargetApi(14)
    private void showSystemUi(boolean visible) {
        if (UIUtils.hasICS()) {
            // Flag 0 brings the navigation bar back; the hide flag removes it while the overlay is
            // hidden.
            int flag = visible ? 0 : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            mVideoView.setSystemUiVisibility(flag);
        }
    }

    /**
     * Only these two values are saved; onPrepared reads them back only when the prepared content
     * includes ads.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_VIDEO_POSITION, mVideoPosition);
        outState.putLong(KEY_RESUMEABLE_TIME, mResumeableTime);
    }

    /**
     * The positive button seeks to the bookmark before starting, while the negative button starts
     * without a start position. Cancelling calls onCompletion(), whose body is empty here, so
     * nothing plays. A bookmark of 125000 ms is shown as formatDuration of 125 seconds.
     */
    private void showResumeDialog(Context context, final int resumePosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.rtlplayer_resume_playing_title);
        builder.setMessage(String.format(context.getString(R.string.rtlplayer_resume_playing_message),
                StringUtils.formatDuration(context, resumePosition / 1000)));
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onCompletion();
            }
        });
        builder.setPositiveButton(R.string.rtlplayer_resume_playing_resume,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mVideoView.setStartPosition(resumePosition);
                        startVideo();
                    }
                });
        builder.setNegativeButton(R.string.rtlplayer_resume_playing_restart,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startVideo();
                    }
                });
        builder.show();
    }

    public void setShowFullScreenVisibility(int visibility) {
        mController.setShowFullScreenVisibility(visibility);
    }

    public void setProgressListener(ProgressListener progressListener) {
        mProgressListener = progressListener;
    }

    public void setPlayerStateEventListener(PlayerStateEventListener listener) {
        mVideoView.setPlayerStateEventListener(listener);
    }

    public void pausePlayer() {
        mVideoView.pause();
    }



    public void onPause() {
        mHasPaused = true;
        // Pending polls are cancelled before suspend, so none runs against the suspended view.
        mHandler.removeCallbacksAndMessages(null);
        mVideoPosition = mVideoView.getCurrentPosition();
        // Stored under the false flag, which onPrepared reads to decide whether to offer the
        // resume dialog.
        mBookmarker.setBookmark(mUri, mVideoPosition, mVideoView.getDuration(), false);
        pauseVideo();
        try {
            mVideoView.suspend();
        } catch (NullPointerException ne) {
        }
        // With RESUMEABLE_TIMEOUT at 2000, a pause at time T gives a deadline of T + 2000 ms.
        mResumeableTime = System.currentTimeMillis() + RESUMEABLE_TIMEOUT;
    }

    public void onResume() {
        // Restarts the progress poll that onPause removed.
        mController.show(3);
        mHandler.post(mProgressChecker);
    }

    public void onDestroy() {
        // Set first so an onPrepared arriving after destruction does nothing.
        mDestroyed = true;
        mVideoView.stopPlayback();
        mAudioBecomingNoisyReceiver.unregister();
        mController.cleanUp();
        mHandler.removeCallbacksAndMessages(null);
    }

    // This updates the time bar display (if necessary). It is called by
    // mProgressChecker and also from places where the time bar needs
    // to be updated immediately.
    private int setProgress() {
        // During ads, actions are disabled and the overlay gets the active ad marker and the ad's
        // progress within its roll. For a post-roll, the bar is pinned full, e.g. 600000 of
        // 600000.
        if (mVideoView.isAdPlaying()) {
            // this is disabling buttons like mute, unmute etc while playing an ad.
            mVideoPlayer.disableActions();
            int totalAdDuration = mVideoView.getDuration();
            if(!mTimebarInitialized){
                mController.initializeTimeBar(mTotalVideoDuration);
                mTimebarInitialized = true;
            }
            int position = mVideoView.getActiveAdPosition();
            mController.setAdPosition(position);
            if(mVideoView.isPostRoll()){
                mController.setTimes(mTotalVideoDuration,mTotalVideoDuration);
            }
            int currentAdPosition = mVideoView.getCurrentPosition();
            mController.showAdAnimation(currentAdPosition, totalAdDuration, mVideoView.getNumberOfAddsInRoll(), mVideoView.getCurrentAddNumberInRoll());
        }

        // Returns 0 without touching the bar while the user drags or the overlay is hidden.
        if (mDragging || !mShowing) {
            return 0;
        }
        int position = mVideoView.getCurrentPosition();
        if (position == 0 && mVideoPosition > 0) { // seekTo while video loading
            position = mVideoPosition;
        }

        // Actions are re-enabled only once content reports a position above 0.
        if(!mVideoView.isAdPlaying()) {
            if(position > 0) {
                // this is enabling buttons like mute, unmute etc
                mVideoPlayer.enableActions();
            }
            // skip progress update while a seek is pending
            if (mSkipNextProgessUpdates <= 0) {
                mController.setTimes(position, mTotalVideoDuration);
            } else {
                // After onSeekEnd sets 30, the next 30 visible polls decrement instead of drawing
                // the old position.
                mSkipNextProgessUpdates--;
            }
        }

        return position;
    }

    private void startVideo() {

        String scheme = mUri.getScheme();
        // Only http and rtsp (any case) show loading and wait for the playing check; any other
        // scheme is marked playing at once.
        if ("http".equalsIgnoreCase(scheme) || "rtsp".equalsIgnoreCase(scheme)) {
            mController.showLoading();
            mHandler.removeCallbacks(mPlayingChecker);
            mHandler.postDelayed(mPlayingChecker, 250);
        } else {
            mController.showPlaying();
        }

        mVideoView.start();
        setProgress();



    }

    private void playVideo() {
        // After a pause, resume() continues from the suspended state and clears the flag;
        // otherwise playback starts fresh.
        if(mHasPaused){
            mVideoView.resume();
            mHasPaused = false;
        }
        else {
            mVideoView.start();
            setProgress();
        }
            mController.showPlaying();
    }

    private void pauseVideo() {
        mVideoView.pause();
        mController.showPaused();
    }

    @Override
    public boolean onError(MediaPlayer player, int arg1, int arg2) {
        // Stops both polls and shows an empty error message; both branches return false.
        mHandler.removeCallbacksAndMessages(null);
        mController.showErrorMessage("");
        mController.showPlaying();
        if (mVideoView.isAdPlaying()) {
            return false;
        }
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mController.showEnded();
        onCompletion();
    }

    /**
     * Empty hook, reached from onCompletion(MediaPlayer) and from cancelling the resume dialog.
     */
    public void onCompletion() {

    }


    @Override
    public void onPlayPause() {
        if (mVideoView.isPlaying()) {
            pauseVideo();
        } else {
            playVideo();
        }
    }

    @Override
    public void onSeekStart() {
        mDragging = true;
        mController.onSeekStart();
    }

    @Override
    public void onSeekMove(int time) {

    }

    @Override
    public void onSeekEnd(int time) {

        mDragging = false;
        mSkipNextProgessUpdates = 30;
        mController.updateProgressOnly(time);
        mController.onSeekEnd(time);
        mVideoView.seekToInVideo(time);
    }

    @Override
    public void onShown() {

        // The guard keeps repeated onShown calls from re-running the system UI and progress
        // update.
        if (!mShowing) {
            mShowing = true;

            showSystemUi(true);
            setProgress();
        }
    }

    @Override
    public void onHidden() {
        mShowing = false;
        showSystemUi(false);
    }

    @Override
    public void onReplay() {
        startVideo();
    }

    @Override
    public void nonAdVideoClick() {
        // Toggles the overlay on each tap outside an ad.
        if(mShowing){
            mController.hide();
        }else{
            mController.show(16);
        }
    }

    @Override
    public void onPrepared(MASTEntity vastEntity, Integer videoDuration, boolean isAds) {
        // Results after onDestroy are ignored.
        if(!mDestroyed) {
            mTotalVideoDuration = videoDuration;
            mController.setVideoDetails(vastEntity, videoDuration, mVideoPlayer.getMovieTitle(), mVideoPlayer.getMovieGenre(), mMaterialUUID,mMaterial, Constants.mSettings.getAdId());
            // With a saved state and ads, the ad-click bookmark (true flag) becomes the start
            // position and is overwritten with zeros. The view is then started and immediately
            // suspended with mHasPaused set, so the next play resumes.
            if (mSavedInstance != null && isAds) {
                mVideoPosition = mSavedInstance.getInt(KEY_VIDEO_POSITION, 0);
                mResumeableTime = mSavedInstance.getLong(KEY_RESUMEABLE_TIME, Long.MAX_VALUE);

                Integer bookmark = mBookmarker.getBookmark(mUri, true);
                if (bookmark != null) {
                    mVideoView.setStartPosition(bookmark);
                    mBookmarker.setBookmark(mUri, 0,0,true);
                }
                mVideoView.start();
                mVideoView.suspend();
                mHasPaused = true;
            } else {
                // Otherwise a normal bookmark triggers the resume dialog when resuming is allowed.
                // Without one, an ad-click bookmark is applied and zeroed before starting, and
                // when resuming is not allowed playback starts directly.
                Integer bookmark = mBookmarker.getBookmark(mUri, false);
                if(Constants.mSettings.isResumeVideoAllowed()) {
                    if (bookmark != null) {
                        showResumeDialog(mContext, bookmark);
                    }
                    else{
                        bookmark = mBookmarker.getBookmark(mUri, true);
                        if (bookmark != null) {
                            mVideoView.setStartPosition(bookmark);
                            mBookmarker.setBookmark(mUri, 0, 0, true);
                        }
                        startVideo();
                    }
                } else {
                    startVideo();
                }
            }
        }

    }

    @Override
    public void onFail(Exception e) {
        Log.e("video prepared failed", "video prepared failed " + e.toString());
    }

    @Override
    public void videoIsPlaying() {
        // Removing before posting keeps a single progress loop even if this fires repeatedly.
        mHandler.removeCallbacks(mProgressChecker);
        mHandler.post(mProgressChecker);
    }

    @Override
    public void mainVideoStartsPlaying() {
        mController.showPlaying();
    }

    // Pauses playback when audio output is about to become noisy (e.g. headphones unplugged).
    private class AudioBecomingNoisyReceiver extends BroadcastReceiver {
        public void register() {
            mApplicationContext.registerReceiver(this, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        }

        public void unregister() {
            mApplicationContext.unregisterReceiver(this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Pauses only the view; the overlay's play state is left unchanged.
            if (mVideoView.isPlaying()) mVideoView.pause();
        }
    }

    @Override
    public void onSeekComplete() {
        // Replaces the 30-poll skip from onSeekEnd with 8 once the seek actually finishes.
        mSkipNextProgessUpdates = 8;
    }

    public boolean isAdPlaying() {
        return mVideoView.isAdPlaying();
    }

    @Override
    public void onAdclicked() {
        // Saves an ad-click bookmark 5000 ms past the last known position, e.g. 60000 becomes
        // 65000; a position of 0 or less becomes 10. onPrepared later reads it with the true flag.
        int millis = mVideoView.getLastKnownPosition();
        if(millis > 0){
            millis = millis + 5000;
        }
        else{
            millis = 10;
        }
        mBookmarker.setBookmark(mUri, millis, 36000000, true);
    }
}
