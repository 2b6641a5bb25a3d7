/*
 * Formats a millisecond duration as mm:ss, or as hh:mm:ss once it reaches an hour, with a leading
 * minus for negative values.
 */
package nl.elletec.videoplayer.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytanex.Buienradar.R;

import java.util.Arrays;

import unnamed.BaseTextView;

/**
 * Shows a string formatted timestamp from a duration in milliseconds.
 */

public final class DurationTextView extends BaseTextView
{
    public DurationTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.attr.rtlVideoPlayerDurationTextViewStyle);
    }

    public final void setDuration(long duration)
    {
        // Integer division truncates toward zero. For example, 3725000 ms gives 3725 s, which
        // splits into 1 h, 2 min and 5 s and is shown as 01:02:05.
        long seconds = duration / 1000;
        long abs = Math.abs(seconds);
        long secondsPerHour = 3600;
        String format;
        long hours = abs / secondsPerHour;
        long remainder = abs % secondsPerHour;
        long secondsPerMinute = 60;
        long minutes = remainder / secondsPerMinute;
        long secs = remainder % secondsPerMinute;
        if (hours > 0) {
            format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, secs}, 3));
        } else {
            format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, secs}, 2));
        }
        final String str = format;
        // The sign comes from the raw milliseconds, so -500 ms, which truncates to 0 s, shows as
        // -00:00.
        if (duration < 0) {
            format = "-".concat(format);
        } else {
            format = str;
        }
        setText(format);
    }
}
