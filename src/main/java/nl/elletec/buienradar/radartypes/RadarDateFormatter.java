/*
 * Formats the time labels of radar frames at three granularities, each in a long and a short form.
 * HOURS shows the clock time in both forms. TODAY adds the weekday to the long form. DAYS replaces
 * today and tomorrow with localized words and otherwise shows the day and month.
 */
package nl.elletec.buienradar.radartypes;

import android.content.Context;

import java.util.Date;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.utilities.TimeUtils;

public enum RadarDateFormatter {
    HOURS {
        // HOURS returns the same HH:mm text for the long and short form.
        public String formatLong(Context context, Date date) {
            return TimeUtils.getStringDate(date, "HH:mm");
        }
        public String formatShort(Context context, Date date) {
           return TimeUtils.getStringDate(date, "HH:mm");
        }
    },
    TODAY {
        @Override
        public String formatLong(Context context, Date date) {
            return TimeUtils.getStringDate(date, "EE HH:mm");
        }

        @Override
        public String formatShort(Context context, Date date) {
            return TimeUtils.getStringDate(date, "HH:mm");
        }
    },
    DAYS {
        @Override
        public String formatLong(Context context, Date date) {
            // Today is checked before tomorrow; any other date falls through to the EE dd-MM
            // pattern, which adds the weekday to the day and month.
            return TimeUtils.isToday(date) ? context.getString(R.string.radar_timelabel_today) : (TimeUtils.isTomorrow(date) ? context.getString(R.string.radar_timelabel_tomorrow) : TimeUtils.getStringDate(date, "EE dd-MM"));
        }

        @Override
        public String formatShort(Context context, Date date) {
            // Same choice as formatLong, but the fallback pattern drops the weekday and shows only
            // dd-MM.
            return TimeUtils.isToday(date) ? context.getString(R.string.radar_timelabel_today) : (TimeUtils.isTomorrow(date) ? context.getString(R.string.radar_timelabel_tomorrow) : TimeUtils.getStringDate(date, "dd-MM"));
        }
    };

    public abstract String formatLong(Context c, Date time);
    public abstract String formatShort(Context c, Date time);
}
