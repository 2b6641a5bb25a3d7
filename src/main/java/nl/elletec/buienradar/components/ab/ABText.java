package nl.elletec.buienradar.components.ab;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import nl.elletec.buienradar.R;

/**
 * Pairs each Tag Manager key with the local string used when no AB value applies.
 */
public enum ABText {
    WEATHER_REPORT_BUTTON("weatherReportButton", R.string.widget_weerbericht_button);

    private final String key;
    @StringRes
    private final int stringResource;

    ABText(String key, @StringRes int stringResource) {
        this.key = key;
        this.stringResource = stringResource;
    }

    /**
     * The Text key as known by the Tag Manager container
     */
    public String getKey() {
        return key;
    }

    /**
     * The String resource that should be used when no ABTests are available
     */
    @StringRes
    public int getStringResource() {
        return stringResource;
    }

    @Nullable
    public static ABText fromStringResource(@StringRes int resourceInt) {
        // Linear scan over all constants; the first one whose resource matches wins, and null
        // means no constant uses that resource.
        ABText resource = null;
        for (ABText abText : ABText.values()) {
            if (abText.getStringResource() == resourceInt) {
                resource = abText;
                break;
            }
        }
        return resource;
    }
}
