/*
 * Maps the warning colours sent by the backend to display data. Each constant carries a background
 * colour, a text colour, a name string resource, the exact backend string and a numeric rank.
 * fromBackendValue turns a raw string into a constant. The getters resolve the resources against a
 * Context only when asked, and isHigherThan and isAlarm compare levels by rank and by identity.
 */
package nl.elletec.buienradar.pojo.api;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import nl.elletec.buienradar.R;

public enum WarningLevel {
    GREEN(R.color.buienradar_primary_green, R.color.white, R.string.warning_green, "GREEN", 0),
    YELLOW(R.color.yellow_warning_color, R.color.black, R.string.warning_yellow, "YELLOW", 1),
    ORANGE(R.color.orange_warning_color, R.color.white, R.string.warning_orange, "ORANGE", 2),
    RED(R.color.red_warning_color, R.color.white, R.string.warning_red, "RED", 3),
    /**
     * A rank of -1 puts ANNOUNCEMENT below GREEN's 0, so ANNOUNCEMENT.isHigherThan is false for
     * every other constant; it also shares YELLOW's name resource.
     */
    ANNOUNCEMENT(R.color.announcement_warning_color, R.color.grey_74, R.string.warning_yellow, "ANNOUNCEMENT", -1);

    private int mNameResource;
    private int mColorResource;
    private int mTextColorResource;
    private String mBackendValue;
    private int mLevel;

    WarningLevel(@ColorRes int color, @ColorRes int textColor, @StringRes int name, String backendValue, int level) {
        mBackendValue = backendValue;
        mColorResource = color;
        mNameResource = name;
        mTextColorResource = textColor;
        mLevel = level;
    }

    @ColorInt
    public int getColor(Context context) {
        return ContextCompat.getColor(context, mColorResource);
    }

    @ColorInt
    public int getTextColor(Context context) {
        return ContextCompat.getColor(context, mTextColorResource);
    }

    public String getName(Context c) {
        return c.getString(mNameResource);
    }

    public boolean isAlarm() {
        return this == RED || this == ORANGE;
    }

    public boolean isHigherThan(WarningLevel otherLevel) {
        // Compares the ranks given as the last constructor argument, e.g. ORANGE (2) against
        // YELLOW (1) gives true; equal ranks give false, and a null argument throws
        // NullPointerException.
        return mLevel > otherLevel.mLevel;
    }

    public static WarningLevel fromBackendValue(String val) {
        // Null, empty and unmatched strings all fall back to GREEN; matching is exact and
        // case-sensitive, so "RED" gives RED but "red" gives GREEN.
        if (!TextUtils.isEmpty(val)) {
            for (WarningLevel e : WarningLevel.values()) {
                if (e.mBackendValue.equals(val)) {
                    return e;
                }
            }
            return GREEN;
        }
        return GREEN;
    }
}
