/*
 * Writes a millisecond count into a caller's StringBuilder as a compact duration such as
 * 1d1h1m1s1ms, and keeps a shared date format and a scratch builder for callers.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
    public static final StringBuilder scratchBuilder;

    static {
        new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
        scratchBuilder = new StringBuilder(33);
    }

    /**
     * Units with a zero count are skipped, and zero itself prints 0s. For example, 90061001 prints
     * 1d1h1m1s1ms and -1500 prints -1s500ms.
     */
    public static final void appendDuration(long duration, StringBuilder sb) {
        long d;
        boolean isMinValue;
        if (duration == 0) {
            sb.append("0s");
            return;
        }
        sb.ensureCapacity(sb.length() + 27);
        if (duration < 0) {
            sb.append("-");
            if (duration != Long.MIN_VALUE) {
                d = -duration;
                isMinValue = false;
            } else {
                // Long.MIN_VALUE cannot be negated; the missing millisecond is added back after the days.
                d = Long.MAX_VALUE;
                isMinValue = true;
            }
        } else {
            d = duration;
            isMinValue = false;
        }
        if (d >= 86400000) {
            sb.append(d / 86400000);
            sb.append("d");
            d %= 86400000;
        }
        // 2^63 is not a multiple of a day in milliseconds, so Long.MAX_VALUE's remainder is below
        // a day's last millisecond, and adding one never reaches a full day.
        if (isMinValue) {
            d++;
        }
        if (d >= 3600000) {
            sb.append(d / 3600000);
            sb.append("h");
            d %= 3600000;
        }
        if (d >= 60000) {
            sb.append(d / 60000);
            sb.append("m");
            d %= 60000;
        }
        if (d >= 1000) {
            sb.append(d / 1000);
            sb.append("s");
            d %= 1000;
        }
        if (d > 0) {
            sb.append(d);
            sb.append("ms");
        }
    }
}
