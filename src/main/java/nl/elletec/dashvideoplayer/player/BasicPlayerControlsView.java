/*
 * Overlays playback controls on a video: play and pause buttons, a seek bar with time and duration
 * labels, white markers for mid-roll ads, a cast button and a loading spinner. Player events such
 * as start, play, pause, end, showLoading, adStarted and updateProgress set flags (blocked,
 * locked, playing, inAd, live) that decide which views show. User actions go back out through
 * PlayerControlsListener. The controls hide themselves five seconds after a Handler task is
 * posted, and touches on the click area toggle them. The view starts blocked with the spinner up,
 * and setup must supply the listener before any button, seek or show/hide animation fires.
 */
package nl.elletec.dashvideoplayer.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.MediaRouteButton;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elletec.networklayer.utils.StringUtils;
import com.elletec.rtlanalytics.adobe.RTLVideoAnalytics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import nl.elletec.dashvideoplayer.R;
import nl.elletec.dashvideoplayer.chromecast.RTLChromeCastManager;

import timber.log.Timber;

/**
 * A layout containing common video player controls.
 */
public class BasicPlayerControlsView extends FrameLayout {

    /**
     * True while controls are shown or fading in; the touch area uses it to choose between hiding
     * and showing.
     */
    protected boolean mControlsActive;
    protected ImageView mPlayButton;
    protected ImageView mPauseButton;

    private View controlsTop;
    private View controlsMiddle;
    private MediaRouteButton chromecastButton;
    private LinearLayout seekBarContainer;
    private FrameLayout seekBarInnerContainer;
    private SeekBar seekBar;
    private FrameLayout adContainer;
    private TextView timeView;
    private TextView durationView;
    private PlayerControlsListener listener;
    private ProgressBar progressIndicator;
    private View progressContainer;
    private View clickBait;

    /**
     * While true, showControls and switchToPlayerControls do nothing and setPlaying leaves the
     * buttons alone; lockControls(true) and switchToAdControls clear it.
     */
    private boolean controlsBlocked;
    /**
     * Ad marker views keyed by ad position, so reloadAds can move each one again when the width or
     * duration changes.
     */
    private final Map<Float, View> adViews = new HashMap<>();
    private float adHeight;
    private float adWidth;
    private int adColor;
    /**
     * Carries only AutoHideTask, so clearing all of its callbacks and messages cancels auto-hide.
     */
    private Handler handler = new Handler();
    /**
     * Total length in milliseconds, also used as the seek bar maximum.
     */
    private long duration;
    private boolean playing;
    private String noValueText;
    private boolean seeking;
    /**
     * While true, touches on the click area do not toggle the controls, and scheduleAutoHide does
     * nothing outside an ad.
     */
    private boolean controlsLocked;
    protected boolean mCastSessionStarting;
    private boolean inAd;
    private boolean chromecastSupported;
    protected boolean mIsCasting;
    private boolean isLive;
    /**
     * Set when reloadAds ran while the seek bar was gone; the next showControls runs it again.
     */
    private boolean pendingAdReload;
    /**
     * True during a show or hide fade; the play and pause buttons ignore clicks until it clears.
     */
    protected boolean mAnimating;

    public BasicPlayerControlsView(Context context) {
        this(context, null);
    }

    public BasicPlayerControlsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicPlayerControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        // Inflates into this view, so bind can look the children up on this.
        LayoutInflater.from(getContext()).inflate(R.layout.player_controls, this);
        bind(BasicPlayerControlsView.this);
    }

    /**
     * Sets the listener and whether or not the video should support casting
     *
     * @param playerControlsListener A callback for handling view events
     * @param supportChromeCast      Whether or not to enable cast functionality
     */
    public void setup(PlayerControlsListener playerControlsListener, boolean supportChromeCast) {
        listener = playerControlsListener;
        chromecastSupported = supportChromeCast;

        if (this.chromecastSupported) {
            RTLChromeCastManager.get().initWithButton(getContext(), chromecastButton);
            chromecastButton.setRemoteIndicatorDrawable(ContextCompat.getDrawable(getContext(), R.drawable.mr_ic_media_route_holo_dark));
        }
    }

    /**
     * Bind a view source
     *
     * @param viewSource The view in which player controls reside
     */
    public void bind(View viewSource) {


        bindViews(viewSource);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    Timber.d("Progress changed from user: %s", progress);
                    // While dragging, only the time label follows the thumb; the player hears of
                    // the seek on release.
                    timeView.setText(StringUtils.formatDuration((int) TimeUnit.MILLISECONDS.toSeconds(progress)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Makes updateProgressUI ignore playback progress so the thumb and label stay
                // under the user's finger.
                seeking = true;

                cancelAutoHide();
                RTLVideoAnalytics.get().trackSeekStart();
            }

            @Override
            public void onStopTrackingTouch(SeekBar mSeekBar) {
                long position = mSeekBar.getProgress();
                seeking = false;

                scheduleAutoHide();

                RTLVideoAnalytics.get().trackSeekComplete();

                // Seek bar progress is in milliseconds, matching setDuration and updateProgressUI.
                listener.onSeek(position);
            }
        });
        seekBar.setProgress(0);
    }

    /**
     * Binds all interface views
     *
     * @param view The source view
     */
    private void bindViews(View view) {
        controlsTop = ButterKnife.findById(view, R.id.controls_top);
        try {
            // Looked up on this view rather than on viewSource; if the resource id field is absent
            // at runtime, casting is turned off.
            chromecastButton = (MediaRouteButton) findViewById(R.id.chromecast_button);
        } catch (NoSuchFieldError e) {
            chromecastSupported = false;
        }
        controlsMiddle = ButterKnife.findById(view, R.id.controls_middle);
        mPlayButton = ButterKnife.findById(view, R.id.play_button);
        mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!mAnimating) {
                    // During an ad, resuming restores the ad controls instead of the seek bar.
                    if (inAd) {
                        adStarted();
                    } else {
                        play();
                    }

                    listener.playPressed();
                }
            }
        });
        mPauseButton = ButterKnife.findById(view, R.id.pause_button);
        mPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mAnimating) {
                    // Drops any pending auto-hide so the controls stay up while paused.
                    handler.removeCallbacksAndMessages(null);
                    pause();
                    listener.pausePressed();
                }
            }
        });
        seekBarContainer = ButterKnife.findById(view, R.id.seek_bar_outer_container);
        timeView = ButterKnife.findById(view, R.id.time);
        seekBarInnerContainer = ButterKnife.findById(view, R.id.seek_bar_inner_container);
        seekBar = ButterKnife.findById(view, R.id.seek_bar);
        durationView = ButterKnife.findById(view, R.id.duration);
        adContainer = ButterKnife.findById(view, R.id.ad_container);
        progressIndicator = ButterKnife.findById(view, R.id.progress_indicator);
        progressContainer = ButterKnife.findById(view, R.id.progress_container);
        progressIndicator.getIndeterminateDrawable().setColorFilter(android.graphics.Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        clickBait = ButterKnife.findById(view, R.id.click_bait);
        clickBait.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the press toggles the controls; every other action returns false.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (controlsLocked) {
                        // Consumes the press except during an ad, when returning false lets it
                        // reach views below.
                        return !inAd;
                    }
                    if (mControlsActive) {
                        hideControls();
                        cancelAutoHide();
                    } else {
                        showControls();
                        scheduleAutoHide();
                    }

                    return !inAd;
                }
                return false;
            }
        });
        noValueText = view.getContext().getString(R.string.rtlVideoPlayer_timer_no_value);
        adColor = ContextCompat.getColor(view.getContext(), R.color.white);
        adWidth = view.getResources().getDimension(R.dimen.seekbar_ad_width);
        adHeight = view.getResources().getDimension(R.dimen.seekbar_ad_height);

        // Starts hidden behind the spinner until a playback event unblocks the controls.
        blockControls();
        showSpinner();
    }

    public void setLive(boolean isLive) {
        this.isLive = isLive;
        // A live stream turns the cast button off for good.
        if (this.isLive && chromecastSupported) {
            chromecastSupported = false;
            chromecastButton.setVisibility(GONE);
        }
    }

    public void start() {
        beginPlayback();
    }

    private void beginPlayback() {
        if (isLive) {
            switchToLiveControls();
        } else {
            // The no-argument form passes firstPlay true, which resets the time label to the
            // placeholder text.
            switchToPlayerControls();
        }
        // Locking clears the blocked flag and shows the controls without auto-hide; play then
        // unlocks them.
        lockControls(true);
        play();
        Timber.d("onFirstPlay");
    }

    /**
     * Start playing
     */
    public void play() {
        if (isLive) {
            switchToLiveControls();
        } else {
            // Passes false so the current time label is kept when resuming.
            switchToPlayerControls(false);
        }

        lockControls(false);
        // Runs after lockControls(false) so its scheduleAutoHide sees the unlocked state and arms
        // the five-second timer.
        setPlaying(true);
        hideSpinner();
    }

    /**
     * Indicate the player has been paused
     */
    public void pause() {
        lockControls(false);
        setPlaying(false);

        // While a cast session is starting, the spinner stays up.
        if (!mCastSessionStarting) {
            hideSpinner();
        }
    }

    /**
     * Indicate the player has ended
     */
    public void end() {
        // Shows the play button with the seek area collapsed and locks the controls on screen with
        // no auto-hide.
        setPlaying(false);
        switchToIdleControls();
        showControls();
        lockControls(true);
    }

    /**
     * Update the view to reflect the current playback progress
     *
     * @param position Current playback position
     * @param duration Current playback duration
     */
    public void updateProgress(long position, long duration) {
        updateProgressUI(position, duration);
    }

    /**
     * Show a loading spinner
     */
    public void showLoading() {
        Timber.d("Show loading");

        lockControls(true);

        showSpinner();
    }

    /**
     * Reload the viewpoint to position ads correctly
     *
     * @param point The size of the viewpoint
     */
    public void onSize(Point point) {
        // The size itself is not used; only the ad markers are repositioned.
        reloadAds();
    }

    /**
     * Indicates ads loading
     */
    public void adsLoading() {
        hideSpinner();

        seekBarContainer.setVisibility(GONE);
    }

    /**
     * Indicates ad started playing
     */
    public void adStarted() {
        switchToAdControls();
        setPlaying(true);
    }

    /**
     * Update view to new ad positions
     *
     * @param midRolls An array of ad positions
     */
    public void onAdsLoaded(List<Float> midRolls) {
        setAdPositions(midRolls);
    }

    /**
     * Define the video orientation which should occur when playing a video
     * @return {@link RTLPlayer.Orientation#LANDSCAPE} if the configuration's orientation is landscape
     */
    public RTLPlayer.Orientation onVideoSizeChanged() {
        // Decided by the device configuration's orientation, not by the video's dimensions.
        return mPlayButton.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? RTLPlayer.Orientation.LANDSCAPE : RTLPlayer.Orientation.PORTRAIT;
    }

    private void hideSpinner() {
        Timber.d("Hide spinner");

        setLoaderVisibility(false);
    }

    private void showSpinner() {
        Timber.d("Show spinner");
        setLoaderVisibility(true);
    }

    private void setLoaderVisibility(boolean isVisible) {

        // Showing the loader also hides the buttons, seek bar and top bar; hiding it removes only
        // the spinner, so callers must restore the other views.
        if (isVisible) {
            mPlayButton.setVisibility(GONE);
            mPauseButton.setVisibility(GONE);
            seekBarContainer.setVisibility(GONE);
            controlsTop.setVisibility(GONE);
            if (listener != null) {
                listener.onShowLoadingIndicator();
            }
        }

        progressContainer.setVisibility(isVisible ? VISIBLE : GONE);
    }

    private void blockControls() {
        Timber.d("Block controls");


        controlsTop.setVisibility(GONE);
        controlsMiddle.setVisibility(GONE);
        seekBarContainer.setVisibility(GONE);

        controlsBlocked = true;

        if (chromecastSupported)
            chromecastButton.setVisibility(GONE);
    }


    /**
     * Locking clears the blocked flag and keeps the controls shown; unlocking arms auto-hide.
     * scheduleAutoHide reads controlsLocked before it is updated below, so it sees the previous
     * lock state.
     */
    private void lockControls(boolean lock) {
        Timber.d("Lock controls: %s", lock);
        if (lock) {
            controlsBlocked = false;
            showControls();
            cancelAutoHide();
        } else {
            scheduleAutoHide();
        }

        controlsLocked = lock;
    }

    private void setPlaying(boolean isPlaying) {
        Timber.d("setPlaying: %s", isPlaying);
        this.playing = isPlaying;

        // The button swap is skipped while blocked, while a cast session starts, and for live
        // streams.
        if (!controlsBlocked && !mCastSessionStarting) {
            if (!isLive) {
                progressContainer.setVisibility(GONE);
                if (isPlaying) {
                    mPlayButton.setVisibility(GONE);
                    mPauseButton.setVisibility(VISIBLE);
                    scheduleAutoHide();
                } else {
                    mPlayButton.setVisibility(VISIBLE);
                    mPauseButton.setVisibility(GONE);
                    cancelAutoHide();
                }
            }
        }
    }

    private void setAdPositions(List<Float> adPositions) {
        Timber.d("Set ad positions");
        adContainer.removeAllViews();
        adViews.clear();

        for (final Float adPosition : adPositions) {
            // A position of 0 gets no marker.
            if (adPosition != 0) {
                Timber.d("Adding ad on position: %s", adPosition);
                final View adView = new View(controlsMiddle.getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) adWidth, (int) adHeight);
                params.gravity = Gravity.CENTER_VERTICAL;

                adView.setLayoutParams(params);
                adView.setBackgroundColor(adColor);

                adContainer.addView(adView);
                // Posted so that adContainer has been laid out and has a real width. Example:
                // position 300 with a duration of 1,200,000 ms (1200 s) is a quarter of the way,
                // so 200 px in an 800 px container.
                adView.post(new Runnable() {
                    @Override
                    public void run() {
                        Timber.d("Animate ad to position: %s. Duration: %s", adPosition / TimeUnit.MILLISECONDS.toSeconds(duration), TimeUnit.MILLISECONDS.toSeconds(duration));
                    adView.animate().translationX((int) (adPosition / TimeUnit.MILLISECONDS.toSeconds(duration) * adContainer.getWidth())).setDuration(0).start();
                    }
                });

                adViews.put(adPosition, adView);

            }
        }

    }

    private void updateProgressUI(float position, long duration) {
        // Incoming progress is ignored while the user drags the seek bar.
        if (!seeking) {
            if (inAd) {
                // In an ad the label shows the remaining whole seconds in parentheses: duration
                // 30000 ms at position 12000 ms leaves 18 s. The seek bar is not moved.
                String text = String.format(" (%s)", StringUtils.formatDuration((int) (TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MILLISECONDS.toSeconds((long) position))));
                timeView.setText(text);
            } else {
                String text = StringUtils.formatDuration((int) TimeUnit.MILLISECONDS.toSeconds((long) position));
                seekBar.setProgress(Math.round(position));

                timeView.setText(text);

                // A changed duration resets the seek bar maximum and duration label and
                // repositions the ad markers.
                if (this.duration != duration) {
                    this.setDuration((int) duration);
                }
            }
        }
    }

    public void setDuration(int duration) {
        Timber.d("Max duration: %s", duration );

        this.duration = duration;
        seekBar.setMax(duration);

        durationView.setText(StringUtils.formatDuration((int) TimeUnit.MILLISECONDS.toSeconds(duration)));

        reloadAds();
    }

    private void scheduleAutoHide() {
        // Runs during an ad whatever the lock, otherwise only while playing and unlocked; the old
        // task is removed first so at most one is pending.
        if (inAd || (playing && !controlsLocked)) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new AutoHideTask(), 5000);
        }
    }

    private void cancelAutoHide() {
        handler.removeCallbacksAndMessages(null);
    }

    public void showControls() {
        Timber.d("showControls");
        if (!controlsBlocked) {
            // Repeats a marker reload that was deferred while the seek bar was hidden.
            if (pendingAdReload) {
                reloadAds();
            }
            mControlsActive = true;

            // During an ad only the middle controls come back.
            if (!inAd) {
                controlsTop.setVisibility(VISIBLE);
                seekBarContainer.setVisibility(VISIBLE);
            }
            controlsMiddle.setVisibility(VISIBLE);
            mAnimating = true;
            // mAnimating clears when the middle controls' fade-in ends.
            doShowControlsAnimation(() -> mAnimating = false);
        }
    }

    protected void doShowControlsAnimation(Runnable endAction) {
        if (chromecastSupported) {
            chromecastButton.setVisibility(VISIBLE);
            chromecastButton.animate().alpha(1);
            // The cast button is initialized again on every show.
            RTLChromeCastManager.get().initWithButton(getContext(), chromecastButton);
        }
        controlsTop.animate().alpha(1);
        controlsMiddle.animate().alpha(1).withEndAction(endAction);
        seekBarContainer.animate().alpha(1);

        // The listener is told at the start of the fade-in, not at its end, and must already be
        // set.
        listener.visibilityChanged(true);
    }

    public void hideControls() {
        Timber.d("hideControls");
        this.mAnimating = true;
        this.mControlsActive = false;
        // The views go GONE and the listener hears false only after the seek bar fade has
        // finished.
        doHideControlsAnimation(() -> {
            controlsTop.setVisibility(GONE);
            controlsMiddle.setVisibility(GONE);
            seekBarContainer.setVisibility(GONE);
            BasicPlayerControlsView.this.listener.visibilityChanged(false);
            mAnimating = false;

        });
    }

    protected void doHideControlsAnimation(Runnable endAction) {
        controlsTop.animate().alpha(0);
        controlsMiddle.animate().alpha(0);
        if (chromecastSupported) {
            chromecastButton.animate().alpha(0);
        }
        seekBarContainer.animate().alpha(0).withEndAction(endAction);
    }


    private class AutoHideTask implements Runnable {


        @Override
        public void run() {

            hideControls();

        }
    }

    protected void  switchToPlayerControls() {
        switchToPlayerControls(true);
    }

    protected void switchToPlayerControls(boolean firstPlay) {
        Timber.d("Switch to player controls");

        // Does nothing while blocked; otherwise leaves ad mode and shows the full seek area.
        if (!controlsBlocked) {
            inAd = false;
            seekBar.setVisibility(VISIBLE);
            seekBarInnerContainer.setVisibility(VISIBLE);
            seekBarContainer.setVisibility(VISIBLE);
            durationView.setVisibility(VISIBLE);
            timeView.setVisibility(VISIBLE);
            if (firstPlay) {
                timeView.setText(noValueText);
            }
            controlsTop.setVisibility(VISIBLE);


            controlsMiddle.setVisibility(VISIBLE);
            if (chromecastSupported)
                chromecastButton.setVisibility(VISIBLE);
        }
    }

    protected void switchToAdControls() {
        // Clears blocked and sets inAd before lockControls(false), so scheduleAutoHide arms the
        // timer even when the controls were locked.
        controlsBlocked = false;
        inAd = true;
        lockControls(false);
        scheduleAutoHide();
        progressContainer.setVisibility(GONE);
        controlsTop.setVisibility(GONE);
        seekBarContainer.setVisibility(GONE);
    }

    protected void switchToLiveControls() {
        mPlayButton.setVisibility(GONE);
        mPauseButton.setVisibility(GONE);

        seekBarInnerContainer.setVisibility(GONE);
        // Hides the seek track and both labels and pushes the remaining contents of the outer
        // container to the end.
        seekBarContainer.setGravity(Gravity.END);
        timeView.setVisibility(GONE);
        durationView.setVisibility(GONE);
    }

    protected void switchToIdleControls() {
        mPlayButton.setVisibility(VISIBLE);
        mPauseButton.setVisibility(GONE);


        seekBarInnerContainer.setVisibility(GONE);
        // Same collapse as the live layout, but with the play button visible so playback can
        // restart.
        seekBarContainer.setGravity(Gravity.END);
        timeView.setVisibility(GONE);
        durationView.setVisibility(GONE);
    }

    protected void reloadAds() {
        Timber.d("Reload ads");

        // A gone container has no usable width, so the reposition waits for the next showControls.
        if (this.seekBarContainer.getVisibility() == View.GONE) {
            this.pendingAdReload = true;
        } else {
            for (Map.Entry<Float, View> entry : this.adViews.entrySet()) {
                final View adView = entry.getValue();

                final double adPosition = entry.getKey();

                // Waits for the next layout pass so adContainer's width is current; the listener
                // removes itself so it runs once per reload.
                adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int width = adContainer.getWidth();
                        adView.animate().translationX((int) (adPosition / TimeUnit.MILLISECONDS.toSeconds(duration) * width)).setDuration(0).start();
                        adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
            this.pendingAdReload = false;
        }
    }

    public void setCastSessionStarting(boolean starting) {
        mCastSessionStarting = starting;
    }

    public void setIsCasting(boolean isCasting) {
        mIsCasting = isCasting;
    }

    protected void hideControlsDirectly() {
        // Hides at once, with no fade and no listener call, and collapses only the inner seek
        // container.
        controlsMiddle.setVisibility(GONE);
        seekBarInnerContainer.setVisibility(GONE);
        controlsTop.setVisibility(GONE);
        if (chromecastSupported)
            chromecastButton.setVisibility(GONE);
        mControlsActive = false;
    }

    public boolean isInitialized() {
        // True once setup has stored a non-null listener.
        return listener != null;
    }
}
