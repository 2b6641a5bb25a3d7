/*
 * Playback progress strip with an RtlSeekBar, left and right DurationTextViews, a BifView, and
 * fullscreen and picture-in-picture buttons, all looked up lazily from an inflated layout.
 * setPlayer registers listeners on the controller's players. The static methods take the view as
 * their first argument and apply progress ticks, ad state, UI state and duration changes to it.
 * While handleKeyEvent holds scrubbing, onPlaybackProgress stops moving the bar, so keys step the
 * bar locally, and the final position goes to finishSeeking when the key is released. During ads
 * the bar is disabled and the time texts are hidden.
 */
package nl.elletec.videoplayer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytanex.Buienradar.R;
import com.valraro.tfkplayer.bitmovin.TFKBitmovinPlayer;
import com.valraro.tfkplayer.common.TFKBaseController;
import com.valraro.tfkplayer.exo.TFKExoController;
import com.valraro.tfkplayer.exo.TFKExoPlayer;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.AdInfo;
import unnamed.ConstraintParams;
import unnamed.ContentTypeListener;
import unnamed.ControlPosition;
import unnamed.ControlsCallback;
import unnamed.DurationUpdater;
import unnamed.EmptyListHolder;
import unnamed.LazyValue;
import unnamed.ListUtils;
import unnamed.LiveDurationUpdater;
import unnamed.MediaType;
import unnamed.PlaybackProgress;
import unnamed.Player;
import unnamed.PlayerAware;
import unnamed.PlayerCallback;
import unnamed.PositionedControl;
import unnamed.ProgressUiState;
import unnamed.VideoPlayer;
import unnamed.VodDurationUpdater;

public final class VideoProgressControlsView extends ConstraintLayout implements
        PositionedControl,
        PlayerAware {

    /**
     * Each holder runs findViewById on its first getValue, so it must not be read before inflate
     * in the constructor; the getter casts the result to the expected view type.
     */
    public final LazyValue seekBarHolder;

    private RtlSeekBar getSeekBar() {
        return (RtlSeekBar) seekBarHolder.getValue();
    }

    public final LazyValue fullscreenHolder;

    private CheckBox getFullscreen() {
        return (CheckBox) fullscreenHolder.getValue();
    }

    public final LazyValue leftTextHolder;

    private DurationTextView getLeftText() {
        return (DurationTextView) leftTextHolder.getValue();
    }

    public final LazyValue rightTextHolder;

    private DurationTextView getRightText() {
        return (DurationTextView) rightTextHolder.getValue();
    }

    public final LazyValue bifHolder;

    private BifView getBif() {
        return (BifView) bifHolder.getValue();
    }

    public final LazyValue pipHolder;

    private Button getPip() {
        return (Button) pipHolder.getValue();
    }

    /**
     * Null until setPlayer runs; the key and click handlers check for null before using it.
     */
    public VideoPlayer player;

    public ProgressUiState uiState = new ProgressUiState(3);
    /**
     * True from a key press until its release in handleKeyEvent. While it is set,
     * onPlaybackProgress leaves the bar, left text and reporter alone, so player ticks do not
     * overwrite the stepped position.
     */
    public boolean scrubbing;
    /**
     * Last ad state applied, so setPlayingAds acts only when the state changes.
     */
    public boolean playingAds;

    /**
     * Null until applyUiState first runs; callers skip it while it is null.
     */
    public DurationUpdater progressReporter;

    public final ControlPosition position = new ControlPosition(2, 1);

    @Override
    public ControlPosition getPosition() {
        return position;
    }

    public VideoProgressControlsView(Context context,
            AttributeSet attrs) {
        super(context, attrs, 0);

        // Only lookups are stored here; the views do not exist until inflate below adds the layout
        // as children.
        seekBarHolder = new LazyValue(() -> findViewById(R.id.rtl_video_player_seek_bar));
        fullscreenHolder = new LazyValue(() -> findViewById(R.id.rtl_video_player_embedded_fullscreen));
        leftTextHolder = new LazyValue(() -> findViewById(R.id.rtl_video_player_text_left));
        rightTextHolder = new LazyValue(() -> findViewById(R.id.rtl_video_player_text_right));
        bifHolder = new LazyValue(() -> findViewById(R.id.rtl_video_player_bif));
        pipHolder = new LazyValue(() -> findViewById(R.id.rtl_video_player_embedded_pip));

        inflate(context, R.layout.rtl_video_player_progress, this);

        // Stays hidden until onPlaybackProgress first sees a positive duration.
        if (!isInEditMode()) {
            setVisibility(GONE);
        }
        getBif().setVisibility(INVISIBLE);
        setBifData(null);
    }

    /**
     * Codes 89 and 90 are always handled. Codes 21 and 22 are handled only when hasFocus is true
     * and the seek bar itself is focused; for example, code 22 with hasFocus false returns false.
     */
    public final boolean shouldHandleKey(int keyCode, boolean hasFocus) {
        return mediaSeekKeyCodes.contains(keyCode)
                || (hasFocus
                && getSeekBar().isFocused()
                && ListUtils.listOf(new Integer[]{22, 21}).contains(keyCode));
    }

    /**
     * A null listener hides the button and any other listener shows it.
     */
    public final void setOnFullscreenCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        getFullscreen().setOnCheckedChangeListener(listener);
        getFullscreen().setVisibility(listener == null ? GONE : VISIBLE);
    }

    public final void setFullScreenButtonChecked(boolean state) {
        getFullscreen().setChecked(state);
    }

    private final void setPlayingAds(boolean playingAds) {
        if (this.playingAds != playingAds) {
            this.playingAds = playingAds;
            // Example: playingAds false with seekVisible false hides both texts and the bar.
            // playingAds true hides the texts but leaves the bar visible and disabled, whatever
            // seekVisible is.
            int textVisibility = playingAds || !uiState.seekVisible ? GONE : VISIBLE;
            getLeftText().setVisibility(textVisibility);
            getRightText().setVisibility(textVisibility);

            // Disabling the RtlSeekBar hides its thumb and ad markers, and handleKeyEvent ignores
            // keys while the bar is disabled.
            getSeekBar().setEnabled(!playingAds);
            getSeekBar().setVisibility(playingAds || uiState.seekVisible ? VISIBLE : GONE);
        }
    }

    private final void setupClickListener(boolean enableDuration) {
        // Only live or timeshift content gets a listener, and it seeks the player to the bar's
        // max; on-demand content has the listener cleared.
        getRightText().setOnClickListener(enableDuration ? null : (OnClickListener) v -> {
            if (player != null) {
                VideoPlayer p = player;
                p.seekTo(getSeekBar().getMax());
            }
        });
    }

    private final void setupDurationUpdater(ProgressUiState uiState) {
        // With both isLive and isTimeshift false the content counts as on-demand, and that choice
        // picks both the updater type and the right text's click behaviour.
        boolean enableDuration = !uiState.isLive && !uiState.isTimeshift;
        setupClickListener(enableDuration);
        // requireNonNull throws if the layout has no view with the looked-up id.
        progressReporter = enableDuration
                ? new VodDurationUpdater(Objects.requireNonNull(getBif()), Objects.requireNonNull(getRightText()))
                : new LiveDurationUpdater(Objects.requireNonNull(getBif()), Objects.requireNonNull(getRightText()));
    }

    private final void setupSeekVisibility(ProgressUiState uiState) {
        int visibility = uiState.seekVisible ? VISIBLE : GONE;

        // The bif is in this list, so a visible seek state shows it too, until the next key
        // release hides it.
        for (Object view : ListUtils.listOf(new View[]{getSeekBar(), getLeftText(), getRightText(), getBif()})) {
            ((View) view).setVisibility(visibility);
        }
    }

    @Override
    public void setPlayer(VideoPlayer player) {
        this.player = player;

        // Only the players in the controller's list at this call get a progress listener, and they
        // share one ControlsCallback; each call adds listeners again, and none are removed here.
        TFKBaseController controller = player.getController();
        ControlsCallback progressCallback = new ControlsCallback(this, 0);
        Iterator playerIterator = controller.players.iterator();

        while (playerIterator.hasNext()) {
            Player it = (Player) playerIterator.next();
            it.getProgressListeners().add(new PlayerCallback(15, progressCallback, it));
        }

        player.getController().addStateListener(new ControlsCallback(this, 1));

        TFKBaseController currentController = player.getController();
        // Exo controllers get a media-type listener on each TFKExoPlayer among their players; any
        // other controller gets a single content-type listener on the VideoPlayer.
        if (currentController instanceof TFKExoController) {
            setupUiOnMediaType((TFKExoController) currentController);
        } else {
            setupUiOnContentType(player);
        }
    }

    private final void setupUiOnMediaType(TFKExoController contentController) {
        ControlsCallback mediaTypeCallback = new ControlsCallback(this, 2);
        Iterator playerIterator = contentController.getPlayers().iterator();

        while (playerIterator.hasNext()) {
            Player it = (Player) playerIterator.next();
            if (it instanceof TFKExoPlayer) {
                TFKExoPlayer p = (TFKExoPlayer) it;
                p.getMediaTypeListeners().add(new PlayerCallback(16, mediaTypeCallback, p));
            }
        }
    }

    private final void setupUiOnContentType(VideoPlayer player) {
        player.addContentTypeListener(new ContentTypeListener(this));
    }

    public final void handleKeyEvent(KeyEvent keyEvent) {
        // Keys are ignored while the bar is disabled, as during ads, and a null event is ignored.
        if (getSeekBar().isEnabled() && keyEvent != null) {
            keyDown:
            {
                // Scrubbing is set before any step, so progress ticks cannot move the bar
                // meanwhile, and the bif is shown at the thumb.
                if (keyEvent.getAction() == 0) {
                    RtlSeekBar seekBar = getSeekBar();
                    scrubbing = true;
                    getBif().setVisibility(VISIBLE);
                    updateBifPosition(seekBar);
                    VideoPlayer p = player;
                    if (p != null) {
                        seekBar.getProgress();
                        p.startSeeking();
                    }

                    VideoPlayer currentPlayer = player;
                    // Step is duration / 60 progress units (ms), e.g. 3,600,000 gives 60,000.
                    // Durations under 60 give 0, so the bar does not move.
                    int incrementAmount = (int) ((currentPlayer != null ? currentPlayer.getDuration() : 0L) / 60L);

                    seek:
                    {
                        // Codes 21 and 89 drop out of the switch into the backward step below.
                        // Codes 22 and 90 step forward and leave the seek block. Any other code
                        // leaves the press block without stepping.
                        switch (keyEvent.getKeyCode()) {
                            case 21:
                            case 89:
                                break;
                            case 22:
                            case 90:
                                // incrementProgressBy clamps to 0..max; for example, progress
                                // 3,580,000 plus 60,000 on a max of 3,600,000 stops at 3,600,000.
                                getSeekBar().incrementProgressBy(incrementAmount);
                                RtlSeekBar seekBar1 = getSeekBar();
                                int currentSeekPosition = getSeekBar().getProgress();
                                DurationUpdater reporter = progressReporter;
                                if (reporter != null) {
                                    // The reporter gets the bar's max and the stepped progress, so
                                    // the texts and bif it drives can follow the new position.
                                    reporter.onSeek(seekBar1.getMax(), currentSeekPosition);
                                }

                                updateBifPosition(seekBar1);
                                break seek;
                            default:
                                break keyDown;
                        }

                        // step backward
                        getSeekBar().incrementProgressBy(-incrementAmount);
                        RtlSeekBar seekBar1 = getSeekBar();
                        int currentSeekPosition = getSeekBar().getProgress();
                        DurationUpdater reporter = progressReporter;
                        if (reporter != null) {
                            reporter.onSeek(seekBar1.getMax(), currentSeekPosition);
                        }

                        updateBifPosition(seekBar1);
                    }
                }
            }

            // This check sits outside the press block, so a release runs for any key code,
            // including codes that never stepped.
            if (keyEvent.getAction() == 1) {
                ProgressBar seekBar = getSeekBar();
                scrubbing = false;
                getBif().clearTimestamp();
                getBif().setVisibility(INVISIBLE);
                VideoPlayer p = player;
                if (p != null) {
                    p.finishSeeking(seekBar.getProgress());
                }
            }

        }
    }

    public final void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        getSeekBar().setOnSeekBarChangeListener(listener);
    }

    public final void setBifData(byte[] bifData) {
        getBif().setBifData(bifData);
    }

    public final void updateBifPosition(RtlSeekBar seekBar) {
        // Centre minus half the width gives the thumb's left edge in the seek bar's drawing
        // coordinates; for example, bounds 100..140 give 120 - 20 = 100.
        int trackMidpoint = seekBar.getThumb().getBounds().centerX()
                - (seekBar.getThumb().getBounds().width() / 2);
        ViewGroup.LayoutParams bifParams = getBif().getLayoutParams();
        // The bif's layout params must be ConstraintParams; any other type throws
        // ClassCastException.
        MarginLayoutParams layoutParams = (ConstraintParams) bifParams;
        int seekBarLeft = seekBar.getLeft();
        // Example: seek bar left 16, padding 24, thumb edge 100 and bif width 160 give 16 + 24 +
        // 100 - 80 = 60, which puts the bif's centre over the thumb's edge.
        int leftMargin = seekBarLeft + seekBar.getPaddingLeft() + trackMidpoint - (getBif().getWidth()
                / 2);
        // The margin is clamped to 0 first and then to the view width minus the bif width. If the
        // bif is wider than the view, the second clamp wins and the margin goes negative.
        if (leftMargin < 0) {
            leftMargin = 0;
        }

        int rightMargin = getWidth()
                - getBif().getWidth();
        if (leftMargin > rightMargin) {
            leftMargin = rightMargin;
        }

        // Only the left margin changes; the other three keep their current values.
        int topMargin = layoutParams.topMargin;
        int rightMargin2 = layoutParams.rightMargin;
        int bottomMargin = layoutParams.bottomMargin;
        layoutParams.setMargins(leftMargin, topMargin, rightMargin2, bottomMargin);
        getBif().setLayoutParams((ViewGroup.LayoutParams) layoutParams);
        getBif().requestLayout();
    }

    public final void setOnPipCheckedListener(OnClickListener listener) {
        getPip().setOnClickListener(listener);
        getPip().setVisibility(listener == null ? GONE : VISIBLE);
    }

    /**
     * shouldHandleKey accepts these codes whatever the focus, and handleKeyEvent steps on them.
     */
    public static final List mediaSeekKeyCodes = ListUtils.listOf(new Integer[]{89, 90});

    public static void onPlayerStateChanged(VideoProgressControlsView view,
            Player player,
            MediaType state) {
        // Other player types leave the ad state unchanged.
        if (player instanceof TFKExoPlayer || player instanceof TFKBitmovinPlayer) {
            boolean playingAd;
            // Ordinals 6 through 9 count as ad playback; any other ordinal ends it.
            switch (state.ordinal()) {
                case 6:
                case 7:
                case 8:
                case 9:
                    playingAd = true;
                    break;
                default:
                    playingAd = false;
                    break;
            }
            view.setPlayingAds(playingAd);
        }
    }

    public static void onPlaybackProgress(VideoProgressControlsView view,
            Player player,
            PlaybackProgress progress) {
        long position = progress.position;
        long duration = progress.duration;
        AdInfo adInfo;
        // Bitmovin players clear the markers while an ad plays and show the ad positions
        // otherwise; Exo players show them whenever ad info exists. A null AdInfo leaves the
        // markers as they are.
        if (player instanceof TFKBitmovinPlayer) {
            TFKBitmovinPlayer p = (TFKBitmovinPlayer) player;
            if (p.getPlayingAd()) {
                view.getSeekBar().setAdMarkers(duration, EmptyListHolder.EMPTY);
            } else {
                adInfo = p.getAdInfo();
                if (adInfo != null) {
                    view.getSeekBar()
                            .setAdMarkers(duration,
                                    adInfo.adPositions);
                }
            }
        } else if (player instanceof TFKExoPlayer) {
            TFKExoPlayer p = (TFKExoPlayer) player;
            adInfo = p.getAdInfo();
            if (adInfo != null) {
                view.getSeekBar()
                        .setAdMarkers(duration,
                                adInfo.adPositions);
            }
        }

        // Ad markers above update even while scrubbing; only the bar, left text and reporter wait.
        if (!view.scrubbing) {
            // Negative positions show as 0, but the reporter receives min(duration, position) of
            // the raw value. With duration 90,000, position -500 sends -500 and position 95,000
            // sends 90,000.
            long clampedPosition = position < 0L ? 0L : position;
            // A zero or negative duration skips the whole update, so the view stays hidden until a
            // positive duration arrives.
            if (duration > 0L) {
                view.getSeekBar().setMax((int) duration);
                view.getSeekBar().setProgress((int) clampedPosition);
                view.getLeftText().setDuration(clampedPosition);
                DurationUpdater rep = view.progressReporter;
                if (rep != null) {
                    rep.onProgress(duration, Math.min(duration, position));
                }

                view.setVisibility(VISIBLE);
            }
        }
    }

    public static void applyUiState(VideoProgressControlsView view,
            Player it,
            ProgressUiState uiState) {
        // The state is stored first so later setPlayingAds calls read its seekVisible; each call
        // replaces the previous updater.
        view.uiState = uiState;
        view.setupDurationUpdater(uiState);
        view.setupSeekVisibility(uiState);
    }

    public static void notifyDurationChanged(VideoProgressControlsView view) {
        // Seeks the player to the bar's current max; before setPlayer this does nothing.
        VideoPlayer p = view.player;
        if (p != null) {
            int max = view.getSeekBar().getMax();
            p.seekTo(max);
        }
    }
}
