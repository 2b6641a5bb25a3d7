/*
 * Lists the vibration choices offered for notifications, each with a numeric id, a string resource
 * for its display name, and a timing array. The id is the value that gets persisted, and fromId
 * maps it back to a constant.
 */
package nl.elletec.buienradar.gcm;

import android.content.Context;
import android.support.annotation.StringRes;

import java.util.Arrays;
import java.util.List;

import nl.elletec.buienradar.R;

public enum VibratePattern {
    /**
     * Each array alternates delay and vibrate durations in milliseconds, following Android's
     * vibration pattern format. For example, FAST waits 0, vibrates 50, pauses 100, then vibrates
     * 50. Ids do not follow declaration order: DEFAULT is 0 even though it is declared second.
     */
    OFF(1, R.string.pattern_off, new long[]{0, 0}),
    DEFAULT(0, R.string.pattern_default, null),
    FAST(2, R.string.pattern_fast_pulse, new long[]{0, 50, 100, 50}),
    SLOW(3, R.string.pattern_slow_pulse, new long[]{0, 300, 200, 300});

    @StringRes
    private final int nameResId;
    private final int patternId;
    private final long[] vibrationPattern;

    VibratePattern(int id, @StringRes int nameResId, long[] vibrationPattern) {
        this.patternId = id;
        this.nameResId = nameResId;
        this.vibrationPattern = vibrationPattern;
    }

    public long[] getVibrationPattern() {
        return vibrationPattern;
    }

    public String getName(Context context) {
        return context.getString(nameResId);
    }

    public int getId() {
        return patternId;
    }

    public static VibratePattern fromId(int patternId) {
        for (VibratePattern pattern : VibratePattern.values()) {
            if (pattern.patternId == patternId) {
                return pattern;
            }
        }

        // Any id with no matching constant falls back to DEFAULT. Its id 0 is also the default
        // PreferencesHelper uses when nothing is stored.
        return DEFAULT;
    }

    public static List<VibratePattern> getAvailablePatterns() {
        return Arrays.asList(VibratePattern.values());
    }
}
