/*
 * Wraps a two-thumb range bar and two time labels into one horizontal control for choosing an hour
 * range between 0 and 24. When a thumb moves, the bar's change listener first keeps the range at
 * least one hour wide. It then reports the old and new bounds to an optional TimeUpdateListener,
 * and only after that stores the new values through setMinTime and setMaxTime. Those setters clamp
 * the values, push them back into the bar and write the padded labels. The getters read the bar
 * itself rather than the stored fields.
 */
package nl.elletec.buienradar.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.utilities.FormatUtils;

import org.florescu.android.rangeseekbar.RangeSeekBar;

/**
 * A seekbar to adjust hour ranges!
 */
public class HourRangeSeekBar extends LinearLayout{
    @BindView(R.id.hourrangeseekbar_rangeseekbar)
    RangeSeekBar<Integer> mRangeSeekBar;
    @BindView(R.id.hourrangeseekbar_min_time)
    TextView mMinTime;
    @BindView(R.id.hourrangeseekbar_max_time)
    TextView mMaxTime;

    /**
     * Last bounds that passed through setMinTime/setMaxTime; the change listener compares them
     * with the bar's new values to tell which thumb moved, and reports them as the old values.
     */
    private int minTime = 0;
    private int maxTime = 0;

    private TimeUpdateListener listener;

    public HourRangeSeekBar(Context context) {
        super(context);
        init();
    }

    public HourRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HourRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setTimeUpdateListener(@Nullable TimeUpdateListener timeUpdateListener) {
        listener = timeUpdateListener;
    }

    private void init() {
        // Create layout
        inflate(getContext(), R.layout.hour_range_seek_bar, this);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.HORIZONTAL);

        // Notifying while dragging means the one-hour rule and the labels are applied on every
        // step of a drag, not just on release.
        mRangeSeekBar.setNotifyWhileDragging(true);
        mRangeSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            // Keep at least one hour selected
            if(minValue.equals(maxValue)) {
                // Only the moved thumb is pushed back, e.g. stored 5–8 and the max thumb dragged
                // to 5 gives 5/5, minTime still equals 5, so maxValue becomes 6.
                if(minTime != minValue && maxTime == maxValue){
                    // Min changed
                    minValue = minValue-1;
                } else if(minTime == minValue && maxTime != maxValue) {
                    // Max changed
                    maxValue = maxValue+1;
                } else {
                    // Unknown change?
                    // Which one was at the edge?
                    if(minValue == 0) {
                        // When neither or both thumbs differ from the stored values, the range
                        // widens away from the edge: 0/0 becomes 0/1, while 24/24 becomes 23/24.
                        maxValue = maxValue+1;
                    } else {
                        minValue = minValue-1;
                    }
                }
            }

            // Called before the setters run, so minTime and maxTime here still hold the previous
            // bounds; nothing is reported when the adjusted range equals the stored one.
            if((minTime != minValue || maxTime != maxValue) && listener != null) {
                listener.onTimeUpdate(minTime, minValue, maxTime, maxValue);
            }
            setMinTime(minValue);
            setMaxTime(maxValue);
        });
    }

    public void setMinTime(int minTime) {
        // The parameter is clamped before being stored, so the field, the bar and the label all
        // get the same value.
        minTime = clampHour(minTime);
        this.minTime = minTime;

        mRangeSeekBar.setSelectedMinValue(minTime);
        mMinTime.setText(FormatUtils.toPaddedHourString(minTime));
    }

    public void setMaxTime(int maxTime) {
        maxTime = clampHour(maxTime);
        this.maxTime = maxTime;

        mRangeSeekBar.setSelectedMaxValue(maxTime);
        mMaxTime.setText(FormatUtils.toPaddedHourString(maxTime));
    }

    /**
     * Limits an hour to the inclusive range 0..24, e.g. -3 becomes 0 and 30 becomes 24.
     */
    private int clampHour(int hour) {
        if(hour < 0) {
            hour = 0;
        } else if (hour > 24) {
            hour = 24;
        }
        return hour;
    }

    /**
     * Reads the bar rather than minTime, so it shows whatever the bar currently holds.
     */
    public int getMinTime() {
        return mRangeSeekBar.getSelectedMinValue();
    }

    public int getMaxTime() {
        return mRangeSeekBar.getSelectedMaxValue();
    }

    public interface TimeUpdateListener {
        /**
         * Arguments come in pairs of old and new, minimum first, then maximum.
         */
        void onTimeUpdate(int oldMin, int newMin, int oldMax, int newMax);
    }
}
