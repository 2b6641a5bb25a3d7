/*
 * Performs a one-time migration of settings from older preference files into the app-settings
 * file. Four image-quality integers are copied to renamed keys. A colon-separated string of legacy
 * favorite codes is mapped to action codes and stored as a list. importLegacyPrefs runs both steps
 * only while its imported flag is false, and sets the flag once both return true. Both steps
 * return true on every path, so the flag is set after the first run even when favorites parsing
 * throws and is only logged.
 */
package com.sytanex.Buienradar.managers;

import android.content.Context;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.PrefsUtil;

import java.util.concurrent.CopyOnWriteArrayList;

public class ImportLegacy
{
    /**
     * Log tag for the migration messages.
     */
    public static final String TAG = ImportLegacy.class.getSimpleName();

    public static void importLegacyPrefs(final Context context)
    {
        // The flag defaults to false, so a fresh install with no settings still runs the import
        // once, and each later launch skips it.
        boolean legacyImported = PrefsUtil.getBooleanPref(context, "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.PREF_IS_LEGACY_DATA_IMPORTED", false);

        if (!legacyImported)
        {
            // Both steps run before either result is checked, so a favorites import is attempted
            // even when the quality import reports false.
            boolean qualitiesImported = importImageQualityPrefs(context);

            boolean locationsImported = importLegacyFavorites(context);

            if (qualitiesImported && locationsImported)
            {
                PrefsUtil.putBooleanPref(context, "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.PREF_IS_LEGACY_DATA_IMPORTED", true, false);
            }
        }
    }

    /**
     * Copies each quality value from its old key to its new key. Each read falls back to
     * R.integer.imageQuality when the old key is missing, so all four new keys get a value even
     * for users without legacy settings.
     */
    public static boolean importImageQualityPrefs(final Context context)
    {
        int defaultQuality = context.getResources().getInteger(R.integer.imageQuality);

        int currentImageQuality = PrefsUtil.getIntPref(context, "com.sytanex.Buienradar.prefs.settings.PREF_QUALITY_SETTINGS", "com.sytanex.Buienradar.prefs.settings.PREF_DATA_IMAGE_QUALITY", defaultQuality);

        PrefsUtil.putIntPref(context, "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_DATA_IMAGE_QUALITY", currentImageQuality, false);

        // The same variable is reused for each read-then-write pair; each pair is independent of
        // the others.
        currentImageQuality = PrefsUtil.getIntPref(context, "com.sytanex.Buienradar.prefs.settings.PREF_QUALITY_SETTINGS", "com.sytanex.Buienradar.prefs.settings.PREF_STATIC_MAP_IMAGE_QUALITY", defaultQuality);

        PrefsUtil.putIntPref(context, "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_MAP_IMAGE_QUALITY", currentImageQuality, false);

        currentImageQuality = PrefsUtil.getIntPref(context, "com.sytanex.Buienradar.prefs.settings.PREF_QUALITY_SETTINGS", "com.sytanex.Buienradar.prefs.settings.PREF_CLOUDS_IMAGE_QUALITY", defaultQuality);

        PrefsUtil.putIntPref(context, "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_CLOUDS_IMAGE_QUALITY", currentImageQuality, false);

        currentImageQuality = PrefsUtil.getIntPref(context, "com.sytanex.Buienradar.prefs.settings.PREF_QUALITY_SETTINGS", "com.sytanex.Buienradar.prefs.settings.PREF_SATELLITY_IMAGE_QUALITY", defaultQuality);

        PrefsUtil.putIntPref(context, "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_SATELLITE_IMAGE_QUALITY", currentImageQuality, false);

        // No failure is reported; the caller treats this as success.
        return true;
    }
    /**
     * Reads the old colon-separated code string and writes a deduplicated action-code list.
     * Example: "100:300:100:999" becomes [BR.RADAR.PLUS.2, BR.RADAR.MINUS.1, BR.NOW.TEMPERATURE].
     * The seed entry comes first, the repeated 100 is skipped and the unknown 999 maps to "" and
     * is dropped.
     */
    public static boolean importLegacyFavorites(final Context context)
    {
        final String legacyFavoritesKey      = "com.sytanex.Buienradar.prefs.start.INDICES";
        final String legacyFavoritesPrefsKey = "com.sytanex.Buienradar.prefs.CAROUSEL";

        // An empty default means no legacy list, so nothing is written and the method still
        // returns true.
        String legacyList = PrefsUtil.getStringPref(context, legacyFavoritesPrefsKey, legacyFavoritesKey, "");

        CLog.debug(TAG, "Old legacy favorites list: " + legacyList);

        //We have saved favorites, convert list to new favorites and store on new prefs
        if (!legacyList.equals(""))
        {
            try
            {
                CopyOnWriteArrayList<String> favorites = new CopyOnWriteArrayList<>();

                // The seed entry always leads the new list, and a legacy "101", which maps to the
                // same action, is then skipped as a duplicate.
                favorites.add("BR.RADAR.PLUS.2");

                // split drops trailing empty strings. Any empty token between two colons maps to
                // "" and is skipped like an unknown code.
                String[] longList = legacyList.split(":");

                String mappedFavActionCode = "";

                for (int i = 0; i < longList.length; i++)
                {
                    mappedFavActionCode = mapLegacyFavoriteCode(longList[i]);

                    // The contains check keeps the first occurrence, so the relative order of the
                    // legacy list is preserved.
                    if (!mappedFavActionCode.isEmpty() && !favorites.contains(mappedFavActionCode))
                    {
                        favorites.add(mappedFavActionCode);
                    }
                }

                CLog.debug(TAG, "New legacy favorites list: " + favorites.toString());

                //new prefs storage
                PrefsUtil.putStringList(context, "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.PREF_FAVORITE_LIST", favorites, false);
            }
            catch (Exception e)
            {
                // A failure is only logged; nothing is written and the caller still receives true.
                CLog.error(TAG, "Problem importing legacy favorites", e);
            }
        }

        return true;
    }

    /**
     * Maps one legacy numeric code string to its action code, or to "" for any unlisted code.
     * Codes 401 and 402 both map to the same action, so after dedup a legacy list containing both
     * yields one entry.
     */
    private static String mapLegacyFavoriteCode(String oldCode)
    {
        String value = "";

        switch (oldCode)
        {
            case "100":
                value = "BR.RADAR.MINUS.1";
                break;
            case "101":
                value = "BR.RADAR.PLUS.2";
                break;
            case "102":
                value = "BR.RADAR.PLUS.3";
                break;
            case "103":
                value = "BR.RADAR.PLUS.24";
                break;
            case "104":
                value = "BR.RADAR.BY.LOCATION";
                break;
            case "105":
                value = "BR.RADAR.RAIN";
                break;
            case "106":
                value = "BR.RADAR.SNOW";
                break;
            case "107":
                value = "BR.RADAR.STORM";
                break;
            case "108":
                value = "BR.RADAR.HAIL";
                break;
            case "109":
                value = "BR.RADAR.EUROPE.MINUS.3";
                break;
            case "110":
                value = "BR.RADAR.EUROPE.PLUS.3";
                break;
            case "200":
                value = "BR.SOLAR.RADAR";
                break;
            case "201":
                value = "BR.SOLAR.RADAR.PLUS.3";
                break;
            case "202":
                value = "BR.SOLAR.SATELITE.NL";
                break;
            case "203":
                value = "BR.SOLAR.SATELITE.EU";
                break;
            case "300":
                value = "BR.NOW.TEMPERATURE";
                break;
            case "301":
                value = "BR.NOW.GROUND.TEMPERATURE";
                break;
            case "302":
                value = "BR.NOW.WIND";
                break;
            case "303":
                value = "BR.NOW.MIST";
                break;
            case "304":
                value = "BR.NOW.BY.LOCATION";
                break;
            case "305":
                value = "BR.NOW.WIND.TEMPERATURE";
                break;
            case "400":
                value = "BR.FORECAST.BY.PLACE";
                break;
            case "401":
                value = "BR.FORECAST.BY.PLACE.14.DAYS";
                break;
            case "402":
                value = "BR.FORECAST.BY.PLACE.14.DAYS";
                break;
            case "403":
                value = "BR.FORECAST.WEATHER";
                break;
            case "404":
                value = "BR.FORECAST.VIDEOS";
                break;
            case "500":
                value = "BR.SETTINGS.ALERTS";
                break;
            case "501":
                value = "BR.SETTINGS.KNMI";
                break;
            case "600":
                value = "BR.TRAFFIC";
                break;
            case "800":
                value = "BR.SETTINGS";
                break;
            case "801":
                value = "BR.SETTINGS.PREFERRED.LOCATION";
                break;
            case "900":
                value = "BR.SETTINGS.ABOUT";
                break;
            // Unknown codes leave value empty, which the caller uses as the skip signal.
            default:

                break;
        }

        return value;
    }
}
