package com.sytanex.Buienradar.interfaces;

import android.os.SystemClock;
import android.view.View;

/*
    Custom abstract class for preventing multiple clicks of same object in a short period of time.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    // The minimum amount of time between clicks to process on Click method.
    private final int debounceInterval;

    /**
     * Static, so one timestamp is shared by every instance: a click on any view blocks clicks on
     * all others for the interval.
     */
    private static long lastClickTime = 0;

    /**
     * Instantiates a new on single click listener with time specified by the class.
     * @see OnSingleClickListener#debounceInterval
     */
    public OnSingleClickListener() {
        this.debounceInterval = 1000;
    }

    @Override
    public void onClick(View v) {
        // Check lastClickTime elapse vs. the defined basic interval.
        if (SystemClock.elapsedRealtime() - lastClickTime >= debounceInterval) {
            // Stamped only on accepted clicks. Example: clicks at 0, 600 and 1000 ms run at 0 and
            // 1000.
            lastClickTime = SystemClock.elapsedRealtime();
            onSingleClick(v);
        }
    }

    /**
     * Method needed to implement in the callback to know if its correct click event.
     * @param view The clicked View.
     */
    public abstract void onSingleClick(View view);
}
