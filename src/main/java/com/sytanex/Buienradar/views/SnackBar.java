/*
 * Shows a message with an optional action by expanding and collapsing itself through Utilities.
 * Callers first set content with showMessage, which clears earlier state. They then call
 * showForDuration, which expands the bar if hidden and schedules a Timer task to hide it after the
 * given ms; calling it again while shown cancels the pending task, so the time restarts. Hiding
 * hops to the UI thread through the activity, clears shown at once and collapses the bar.
 * displayDuration ms later it clears the text unless the bar was shown again.
 */
package com.sytanex.Buienradar.views;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.utils.Utilities;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A view that displays a short message with an optional action
 */
public class SnackBar extends LinearLayout {
    private TextView messageView;
    private TextView actionView;
    public static final String TAG = SnackBar.class.getSimpleName();
    public Context context;
    /**
     * True from display until dismiss; read by showForDuration and by the delayed reset.
     */
    boolean shown = false;
    Timer timer = new Timer();
    /**
     * Pending auto-hide, replaced on each showForDuration call.
     */
    TimerTask hideTask;
    /**
     * Delay in ms before the text is cleared after collapsing; the visible time is
     * showForDuration's argument.
     */
    int displayDuration;
    SnackBar$SnackBarClickListener clickListener;

    public SnackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        displayDuration = context.getResources().getInteger(R.integer.snack_display_duration);
        initViews();
    }

    /**
     * Initialize views
     */
    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a root, so the layout's own root params are dropped and
        // createLayoutParams supplies them.
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.snack_bar, null);

        messageView = (TextView) layout.findViewById(R.id.text_msg);
        actionView = (TextView) layout.findViewById(R.id.text_action);
        actionView.setOnClickListener(null);

        addView(layout, createLayoutParams());
    }

    /**
     * Create the layout params
     *
     */
    private LinearLayout.LayoutParams createLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        return layoutParams;
    }

    /**
     * Show the SnackBar
     *
     * @param message   To display
     * @param action    To display
     * @return This instance
     */
    public SnackBar showMessage(final Activity activity, String message, String action, SnackBar$SnackBarClickListener listener) {
        reset();

        messageView.setText(message);
        // Without non-empty action text and a listener, the action view stays blank and
        // unclickable after reset.
        if (action != null && !action.isEmpty() && listener != null) {
            actionView.setText(action);
            this.clickListener = listener;
            actionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs at once here, since runOnUiThread executes immediately on the UI
                    // thread; the reset it schedules is delayed, so clickListener is still set for
                    // the next line.
                    dismiss(activity, true);
                    clickListener.onActionClicked();
                }
            });
        }
        return this;
    }

    /**
     * Shows the snackbar for a given duration
     *
     */
    public void showForDuration(final Activity activity, final int duration) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (timer == null) {
                    timer = new Timer();
                }
                if (!shown) {
                    display();
                } else if (hideTask != null) {
                    hideTask.cancel();
                }
                hideTask = new TimerTask() {
                    @Override
                    public void run() {
                        dismiss(activity, false);
                    }
                };
                // Timer runs the task on its own thread, which is why dismiss posts back through
                // the activity.
                timer.schedule(hideTask, duration);
            }
        });
    }

    /**
     * Hides the snack bar
     */
    private void dismiss(Activity activity, final boolean cancelTimer) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (cancelTimer && hideTask != null) {
                    hideTask.cancel();
                }
                shown = false;
                Utilities.collapse(context, SnackBar.this);
                // Created inside the UI-thread runnable, so it posts to the main looper. shown
                // is cleared at once, so showForDuration in that window calls display(), and the
                // delayed reset then leaves the new message in place.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!shown) {
                            reset();
                        }
                    }
                }, displayDuration);
            }
        });
    }

    /**
     * Shows the snack bar
     */
    final void display() {
        shown = true;
        int height = context.getResources().getDimensionPixelSize(R.dimen.snack_bar_height);
        Utilities.expand(context, this, height);
    }

    /**
     * Resets the widget
     */
    public void reset() {
        messageView.setText("");
        actionView.setText("");
        clickListener = null;
        actionView.setOnClickListener(null);
    }
}
