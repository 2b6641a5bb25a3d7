/*
 * Hosts a VideoPlayerView and a controls group, fades the controls in and out, and hides them 4
 * seconds after the last interaction through a main-thread Handler. The first VideoPlayerView
 * added as a child triggers setPlayer, which hands the player to PlayerAware children up to two
 * levels deep and registers a state observer. Touch and key events cancel any pending hide and
 * reschedule it on release. For TV, setupTvNavigation adds a focusable helper view, and
 * handleKeyEvent maps keys to showing controls, toggling play/pause, moving focus and seeking.
 * Whether the controls are hidden is read from the controls view each time, not stored.
 */
package nl.elletec.videoplayer.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytanex.Buienradar.R;

import java.util.List;
import java.util.Objects;

import unnamed.ControlsGestureListener;
import unnamed.ControlsKeyListener;
import unnamed.ControlsScaleListener;
import unnamed.DebugLog;
import unnamed.DpadClickListener;
import unnamed.DpadNavigationView;
import unnamed.Errors;
import unnamed.FlagRunnable;
import unnamed.GridPosition;
import unnamed.IndexedRunnable;
import unnamed.ListUtils;
import unnamed.LogTree;
import unnamed.NavigationItem;
import unnamed.PairedRunnable;
import unnamed.PlaybackSource;
import unnamed.PlaybackState;
import unnamed.PlayerAware;
import unnamed.StateObserver;
import unnamed.TvNavigationConfig;
import unnamed.VideoPlayerView;

public final class PlayerControlsConstraintLayout extends ConstraintLayout implements PlayerAware
{
    /**
     * Set once by setPlayer; a second call is rejected.
     */
    public VideoPlayerView player;
    public final ControlsKeyListener layoutListener = new ControlsKeyListener(this);

    /**
     * Makes onViewAdded hand over only the first VideoPlayerView child.
     */
    public boolean playerAttached;
    public boolean autoHideControls;

    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    /**
     * Every auto-hide task is posted here, so cancelHide can clear them all at once.
     */
    public final Handler handler;

    @Nullable public DpadNavigationView tvNavigationView;

    public PlayerControlsConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        // The theme must be resolved before super runs, which is why resolveThemedContext is
        // static. The gesture detectors below still get the unwrapped context.
        super(resolveThemedContext(context), attrs, 0);

        scaleDetector = new ScaleGestureDetector(context, new ControlsScaleListener(this));
        gestureDetector = new GestureDetector(context, new ControlsGestureListener(this));

        autoHideControls = true;
        handler = new Handler(Looper.getMainLooper());
    }

    private static Context resolveThemedContext(Context context)
    {
        // Reads one boolean theme attribute and recycles the array even if reading fails.
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{R.attr.rtlVideoPlayerControlsThemeApplied});
        boolean isThemed = false;
        try {
            isThemed = array.getBoolean(0 /* Index from the position of the attribute in the previous attrs array */, false);
        } finally {
            array.recycle();
        }
        // Unless the theme already marks the controls theme as applied, the overlay style is
        // wrapped around the context so children inflate with it.
        if (!isThemed) {
            return new ContextThemeWrapper(context, R.style.ThemeOverlay_RtlVideoPlayer_PlayerControls);
        } else {
            return context;
        }
    }

    public final boolean getAutoHideControls()
    {
        return autoHideControls;
    }

    public final void setAutoHideControls(boolean autoHide)
    {
        // Does nothing when the value is unchanged. Disabling cancels a pending hide, while
        // enabling schedules nothing until the next interaction.
        if (autoHideControls == autoHide) {
            return;
        }

        autoHideControls = autoHide;

        if (!autoHideControls) {
            cancelHide();
        }
    }

    public final void cancelHide()
    {
        // A null token removes every callback and message on this handler, including any queued
        // hide task.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * When the controls are hidden, they fade to full opacity and the flag is handed to the end
     * action. When they are already shown, a true flag only schedules the auto-hide.
     */
    public final void showControls(boolean hide)
    {
        final View controls = getControls();
        if (controls != null) {
            // A view that is GONE, or mid-fade with alpha below 1, counts as hidden, so a fade-out
            // in progress is reversed here.
            if (getControlsHidden()) {
                cancelHide();

                controls.animate().alpha(1.f)
                        .withStartAction(new PairedRunnable(5, controls, this))
                        .withEndAction(new FlagRunnable(hide, this, 2))
                        .getClass();
            } else if (hide) {
                scheduleAutoHide();
            }
        }
    }

    public final void hideControls()
    {
        final View controls = getControls();
        if (controls != null && !getControlsHidden()) {
            cancelHide();
            // Passing null clears any start action the animator still holds from showControls
            // before fading to alpha 0.
            controls.animate().alpha(0f).withStartAction(null).withEndAction(new IndexedRunnable(controls, 21));
        }
    }

    public final void scheduleAutoHide()
    {
        // Does nothing when auto-hide is off or the controls are already hidden.
        if (!autoHideControls || getControlsHidden()) {
            return; // Do nothing
        }

        // Cancelling first keeps a single hide task, so the 4000 ms delay always counts from the
        // latest call.
        cancelHide();
        IndexedRunnable hideTask = new IndexedRunnable(this, 20);
        handler.postDelayed(hideTask, 4000);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        LogTree logger = DebugLog.Forest2;
        DebugLog.debug("PlayerControlsConstraintLayout#dispatchKeyEvent #EVENT: " + (event != null ? event.hashCode() : 0)
                + " Event: " + event);
        // Every key cancels the pending hide; only non-Back key-ups reschedule it.
        cancelHide();
        if (event != null) {
            // Back on key up with visible controls only hides them and is consumed. Otherwise Back
            // goes to super, so it works normally while the controls are hidden.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (!getControlsHidden() && event.getAction() == KeyEvent.ACTION_UP) {
                    hideControls();
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }
            // Other keys are forwarded to the TV navigation view when one exists and are always
            // reported as handled, so super never sees them.
            View navigationView = tvNavigationView;
            if (navigationView != null) {
                navigationView.dispatchKeyEvent(event);
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                scheduleAutoHide();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        ev.getClass(); // Throws NPE if null
        cancelHide();
        // Both detectors see every intercepted event; returning false still lets children receive
        // the touch.
        gestureDetector.onTouchEvent(ev);
        scaleDetector.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP) {
            scheduleAutoHide();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        ev.getClass(); // Throws NPE if null
        gestureDetector.onTouchEvent(ev);
        scaleDetector.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP) {
            scheduleAutoHide();
        }
        // Returning true keeps this view receiving the rest of a gesture that no child took.
        return true;
    }

    @Override
    public void onViewAdded(View view)
    {
        super.onViewAdded(view);

        // Only the first VideoPlayerView child is handed to setPlayer; later ones are ignored.
        if (!playerAttached && view instanceof VideoPlayerView) {
            playerAttached = true;
            setPlayer((VideoPlayerView)view);
        }
    }

    @Override
    public void setPlayer(@NonNull VideoPlayerView p)
    {
        // Keeps the first player; a second call reports an illegal state and returns.
        if (player != null) {
            Errors.illegalState("Can only set the player once");
            return;
        }

        player = p;

        // Reaches PlayerAware direct children and the PlayerAware children of view groups that are
        // not PlayerAware themselves. Deeper descendants, and the children of a PlayerAware group,
        // are not visited.
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            child.getClass();

            if (child instanceof PlayerAware) {
                ((PlayerAware)child).setPlayer(player);
            }
            else if (child instanceof ViewGroup) {
                int childCount = ((ViewGroup)child).getChildCount();
                for (int iCh = 0; iCh < childCount; iCh++) {
                    View childOfChild = ((ViewGroup)child).getChildAt(iCh);
                    PlayerAware playerAware = null;
                    if (childOfChild instanceof PlayerAware) {
                        playerAware = (PlayerAware)childOfChild;
                    }
                    if (playerAware != null) {
                        playerAware.setPlayer(player);
                    }
                }
            }
        }

        // Registered only after every reachable child already has the player.
        player.getController().addListener(new StateObserver(this, 29));
    }

    public final void setupTvNavigation(@NonNull TvNavigationConfig config)
    {
        // A 1x1 focusable view that requests focus so d-pad keys reach layoutListener. It is kept
        // in tvNavigationView so dispatchKeyEvent forwards keys to it.
        DpadNavigationView navigationView = new DpadNavigationView(Objects.requireNonNull(getContext()), null, 0);
        navigationView.setId(R.id.rtl_player_tv_dpad_navigation);
        navigationView.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        navigationView.setOnClickListener(new DpadClickListener());
        navigationView.setFocusable(View.FOCUSABLE);
        navigationView.setFocusableInTouchMode(true);
        navigationView.requestFocus();
        navigationView.setOnKeyListener(layoutListener);
        addView(navigationView);
        tvNavigationView = navigationView;
    }

    /**
     * Cases match PlaybackState ordinals, so reordering that enum changes the behaviour here.
     * Ordinal 5 brings hidden controls back without scheduling a hide, and 2, 3, 6 and 7 schedule
     * a hide for visible controls; both apply only while auto-hide is on. Ordinals 0, 1, 4 and any
     * other value do nothing.
     */
    public static void handlePlaybackState(PlayerControlsConstraintLayout layout, @NonNull PlaybackSource p,
            @NonNull PlaybackState ps)
    {
        p.getClass();
        ps.getClass();

        switch (ps.ordinal()) {
            case 5:
                if (layout.autoHideControls && layout.getControlsHidden()) {
                    layout.showControls(false);
                }
                return; // Early return!

            case 2: /* fall through */
            case 3: /* fall through */
            case 6: /* fall through */
            case 7: /* fall through */
                if (layout.autoHideControls && !layout.getControlsHidden()) {
                    layout.scheduleAutoHide();
                }
                return; // Early return!

            case 0: /* fall through */
            case 1: /* fall through */
            case 4: /* fall through */
                return; // Early return!

            default:
        }
    }

    /**
     * Returns whether the key was handled. Each step may set consumed, and the seek check at the
     * end decides the final value.
     */
    public static boolean handleKeyEvent(PlayerControlsConstraintLayout layout, int keyCode, KeyEvent event)
    {
        LogTree logger = DebugLog.Forest2;
        DebugLog.debug("PlayerControlsConstraintLayout#listener #EVENT: " + event.hashCode() + " Event: " + event);
        boolean handled = true;
        boolean toggled = false;
        boolean consumed;
        // A key down other than Back reveals hidden controls, asks for auto-hide only if it is
        // enabled, and is consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN && layout.getControlsHidden()
                && event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            layout.cancelHide();
            layout.showControls(layout.autoHideControls);
            DebugLog.debug("PlayerControlsConstraintLayout#listener must show hidden controls. Are controls hidden : "
                    + layout.getControlsHidden());
            consumed = true;
        } else {
            consumed = false;
        }

        if (event.getAction() == KeyEvent.ACTION_UP) {
            // Media play/pause keys toggle the checkbox even while the controls are hidden. The
            // keyCode argument is checked here, not the event's own code.
            if (PlayPauseCheckbox.PLAY_PAUSE_KEY_CODES.contains(keyCode)) {
                DebugLog.debug("PlayerControlsConstraintLayout#listener Handle media PLAY/PAUSE event");
                ((PlayPauseCheckbox) layout.findViewById(R.id.rtl_player_playpause)).toggle();
                consumed = true;
            }

            if (DPAD_KEY_CODES.contains(keyCode) && !layout.getControlsHidden()) {
                DebugLog.debug("PlayerControlsConstraintLayout#listener Handle DPAD event");
                NavigationItem currentlyActive = layout.getCurrentlyActive();
                GridPosition position;
                // With neither control focused, navigation starts from GridPosition.DEFAULT.
                if (currentlyActive == null || (position = currentlyActive.getPosition()) == null) {
                    position = GridPosition.DEFAULT;
                }
                DebugLog.debug("PlayerControlsConstraintLayout#getNextNavigationPoint\n\t\t3a - Current position " + position);

                GridPosition direction;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                        direction = new GridPosition(-1, 0);
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        direction = new GridPosition(1, 0);
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        direction = new GridPosition(0, -1);
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        direction = new GridPosition(0, 1);
                        break;
                    default:
                        direction = new GridPosition(0, 0);
                        break;
                }
                DebugLog.debug("PlayerControlsConstraintLayout#getNextNavigationPoint\n\t\t3b - DPAD event vector " + direction);

                // Keep the next position inside the navigation grid.
                int row = position.row + direction.row;
                int column = position.column + direction.column;
                if (row < -1) {
                    row = -1;
                } else if (row > 2) {
                    row = 2;
                }
                if (column < -1) {
                    column = -1;
                } else if (column > 1) {
                    column = 1;
                }
                GridPosition next = new GridPosition(row, column);

                PlayPauseCheckbox playPause = layout.findViewById(R.id.rtl_player_playpause);
                VideoProgressControlsView progressControls = layout.findViewById(R.id.rtl_player_progress_view);
                boolean playFocused = playPause.hasFocus();
                boolean seekFocused = progressControls.hasFocus();
                DebugLog.debug("PlayerControlsConstraintLayout#handleNavigatingToNextItem\n\t3c - Next position is " + next
                        + ". Play focused? " + playFocused + ". SEEK focused? " + seekFocused);

                // Row 0 holds play/pause, row 2 holds the seek bar.
                if (row == 0) {
                    if (!playPause.hasFocus()) {
                        playPause.requestFocus();
                    }
                    DebugLog.debug("PlayerControlsConstraintLayout#handleNavigatingToNextItem\n\t\t3d - PLAY focused "
                            + playPause.hasFocus());
                } else if (row == 2) {
                    if (!progressControls.hasFocus()) {
                        progressControls.requestFocus();
                    }
                    DebugLog.debug("PlayerControlsConstraintLayout#handleNavigatingToNextItem\n\t\t3d - SEEK focused "
                            + progressControls.hasFocus());
                } else {
                    // Rows -1 and 1 move no focus, and the column never affects focus; the key is
                    // still consumed.
                    DebugLog.debug("PlayerControlsConstraintLayout#handleNavigatingToNextItem\n\t\t3d - Going outside to try & find next active");
                }
                consumed = true;
            }

            // A select key counts as consumed only when it toggles a focused checkbox.
            if (SELECT_KEY_CODES.contains(keyCode) && !layout.getControlsHidden()) {
                PlayPauseCheckbox checkbox = layout.findViewById(R.id.rtl_player_playpause);
                if (checkbox.hasFocus()) {
                    checkbox.toggle();
                    toggled = true;
                }
                consumed = toggled;
            }
        }

        VideoProgressControlsView progressView = layout.findViewById(R.id.rtl_player_progress_view);
        // Runs for both key down and key up. When the progress view accepts the key, the result is
        // true whatever the earlier steps decided.
        if (progressView.canHandleSeekKey(keyCode, !layout.getControlsHidden())) {
            DebugLog.debug("PlayerControlsConstraintLayout#listener Handle media SEEK event");
            progressView.handleSeekKeyEvent(event);
        } else {
            handled = consumed;
        }
        DebugLog.debug("PlayerControlsConstraintLayout#listener returns " + handled);
        return handled;
    }


    /**
     * Android key codes DPAD_LEFT, DPAD_DOWN, DPAD_RIGHT and DPAD_UP.
     */
    public static final List DPAD_KEY_CODES = ListUtils.listOf(new Integer[] {21, 20, 22, 19});

    /**
     * Android key codes ENTER, NUMPAD_ENTER and DPAD_CENTER.
     */
    public static final List SELECT_KEY_CODES = ListUtils.listOf(new Integer[] {66, 160, 23});


    // The controls are the first child that is neither the player nor a toolbar.
    private ViewGroup getControls()
    {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (!(child instanceof VideoPlayerView) && !(child instanceof Toolbar)) {
                // The first matching child is cast to ViewGroup, so a plain View in that position
                // would throw a ClassCastException.
                return (ViewGroup) child;
            }
        }
        return null;
    }

    private boolean getControlsHidden()
    {
        // Missing controls count as hidden; an INVISIBLE view at full alpha counts as shown.
        final View controls = getControls();
        if (controls == null) {
            return true;
        }
        return controls.getVisibility() == View.GONE || controls.getAlpha() < 1.f;
    }

    private boolean getPlayingAds()
    {
        VideoPlayerView playerView = player;
        // False while no player is set.
        return (playerView != null) ? playerView.isPlayingAd() : false;
    }

    @Nullable private NavigationItem getCurrentlyActive()
    {
        PlayPauseCheckbox playPause = findViewById(R.id.rtl_player_playpause);
        VideoProgressControlsView progressControls = findViewById(R.id.rtl_player_progress_view);

        LogTree logger = DebugLog.Forest2;
        StringBuilder sb = new StringBuilder();
        sb.append("PlayerControlsConstraintLayout#getCurrentlyActive\n\t\t3a - check for focused. playPause? ");
        sb.append(playPause.hasFocus());
        sb.append(" progress? ");
        sb.append(progressControls.hasFocus());
        DebugLog.debug(sb.toString());
        
        // Play/pause wins when both report focus; the result is null when neither has it.
        if (playPause.hasFocus()) {
            return playPause;
        }
        else if (progressControls.hasFocus()) {
            return progressControls;
        }
        else {
            return null;
        }
    }

    /**
     * Static accessors that expose the private getters to code outside this class.
     */
    public static final ViewGroup getControlsOf(PlayerControlsConstraintLayout _this)
    {
        return _this.getControls();
    }

    public static final boolean isControlsHiddenOf(PlayerControlsConstraintLayout _this)
    {
        return _this.getControlsHidden();
    }

    public static final boolean isPlayingAdsOf(PlayerControlsConstraintLayout _this)
    {
        return _this.getPlayingAds();
    }
}
