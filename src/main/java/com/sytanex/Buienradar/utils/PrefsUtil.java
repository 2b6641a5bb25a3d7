/*
 * Reads and writes single values in Android SharedPreferences, each call opening the named
 * preference file in private mode, with a null or empty file name falling back to
 * PREF_SETTINGS_DEFAULT. Every method first checks that the context is present and, except
 * clearPreferenceKey, that the key is non-empty. When that check fails, getters return the
 * caller's default, setters write nothing, and a message goes to CLog and, for some types, to
 * Crashlytics. Setters commit at once and, when feedSwrve is true, then record a
 * preferences.updated event through RTLSwrveSDK. String lists are stored as a size entry plus one
 * string entry per index.
 */
package com.sytanex.Buienradar.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import java.util.concurrent.CopyOnWriteArrayList;

public class PrefsUtil
{
    /**
     * Tag passed with every CLog message from this class; getSimpleName yields PrefsUtil.
     */
    private static final String logTag = PrefsUtil.class.getSimpleName();

    public static boolean getBooleanPref(final Context ctx,
                                         final String prefName,
                                         final String prefKey,
                                         final boolean defaultValue)
    {
        // Starts as the default, so both the failed-check path and a key missing from the file
        // return it unchanged.
        boolean returnValue = defaultValue;
        // Null and empty file names both map to PREF_SETTINGS_DEFAULT, so a value written with
        // either is read back with either.
        String myPrefName = (prefName == null || prefName.isEmpty()) ?
                "PREF_SETTINGS_DEFAULT" : prefName;

        // TextUtils.isEmpty treats null and empty keys alike; both skip the read.
        if (ctx != null && !TextUtils.isEmpty(prefKey))
        {
            SharedPreferences prefs = ctx.getSharedPreferences(myPrefName,
                    Context.MODE_PRIVATE);
            // getBoolean throws ClassCastException if the key holds a value of another type, for
            // example one written by putIntPref under the same key and file.
            returnValue = prefs.getBoolean(prefKey, returnValue);
        }
        else
        {
            // Reached when ctx is null or prefKey is null or empty; this text names the context
            // only, while the Crashlytics message below records which of the two held.
            CLog.d(logTag, "Context is null, cannot read preference: " +
                    prefKey);
            // The exception is built only to carry the message to Crashlytics; it is not thrown,
            // so the caller still gets the default.
            Crashlytics.logException
                (new RuntimeException("Can't read boolean from preferences: "
                        + prefName + "(ctx == null : " + (ctx == null)
                        + "| key == null" + (prefKey == null) + ")"));
        }

        return returnValue;
    }

    public static void putBooleanPref(final Context ctx, final String prefName,
                                      final String prefKey,
                                      final boolean prefValue,
                                      boolean feedSwrve)
    {
        String myPrefName = (prefName == null || prefName.isEmpty()) ?
                "PREF_SETTINGS_DEFAULT" : prefName;

        if (ctx != null && !TextUtils.isEmpty(prefKey))
        {
            SharedPreferences.Editor editor = ctx.getSharedPreferences
                    (myPrefName, Context.MODE_PRIVATE).edit();
            editor.putBoolean(prefKey, prefValue);
            // commit() writes to storage before returning, so the value is stored before the Swrve
            // event below is recorded; its boolean result is not checked.
            editor.commit();

            // The event fires only after a write, never on the failed-check path.
            if (feedSwrve)
            {
                RTLSwrveSDK.recordEvent("preferences.updated");
            }
        }
        else
        {
            CLog.d(logTag, "Context is null, cannot write preference: " +
                    prefKey);
            Crashlytics.logException
                    (new RuntimeException("Can't write boolean to preferences: "
                            + prefName + "(ctx == null : " + (ctx == null)
                            + "| key == null" + (prefKey == null) + ")"));
        }
    }

    public static int getIntPref(final Context ctx, final String prefName,
                                 final String prefKey, final int defaultValue)
    {
        int returnValue = defaultValue;
        String myPrefName = (prefName == null || prefName.isEmpty()) ?
                "PREF_SETTINGS_DEFAULT" : prefName;

        if (ctx != null && !TextUtils.isEmpty(prefKey))
        {
            SharedPreferences prefs = ctx.getSharedPreferences(myPrefName,
                    Context.MODE_PRIVATE);
            // Same read path as getBooleanPref; a value of another type stored under this key
            // makes getInt throw ClassCastException.
            returnValue = prefs.getInt(prefKey, returnValue);
        }
        else
        {
            CLog.d(logTag, "Context is null, cannot read preference: " +
                    prefKey);
            Crashlytics.logException
                    (new RuntimeException("Can't read integer from preferences: "
                            + prefName + "(ctx == null : " + (ctx == null)
                            + "| key == null" + (prefKey == null) + ")"));
        }

        return returnValue;
    }

    public static void putIntPref(final Context ctx, final String prefName,
                                  final String prefKey, final int prefValue,
                                  boolean feedSwrve)
    {
        String myPrefName = (prefName == null || prefName.isEmpty()) ?
                "PREF_SETTINGS_DEFAULT" : prefName;

        if (ctx != null && !TextUtils.isEmpty(prefKey))
        {
            SharedPreferences.Editor editor = ctx.getSharedPreferences(myPrefName,
                    Context.MODE_PRIVATE).edit();
            editor.putInt(prefKey, prefValue);
            editor.commit();

            if (feedSwrve)
            {
                RTLSwrveSDK.recordEvent("preferences.updated");
            }
        }
        else
        {
            // Here the Crashlytics report comes before the CLog message, the reverse of the other
            // setters; neither stops the method, which then returns with nothing written.
            Crashlytics.logException
                    (new RuntimeException("Can't write integer to preferences: "
                            + prefName + "(ctx == null : " + (ctx == null)
                            + "| key == null" + (prefKey == null) + ")"));
            CLog.d(logTag, "Context is null, cannot write preference: " +
                    prefKey);
        }
    }

    public static long getLongPref(final Context ctx, final String prefName,
                                   final String prefKey, final long defaultValue)
    {
        long returnValue = defaultValue;
        String myPrefName = (prefName == null || prefName.isEmpty()) ?
                "PREF_SETTINGS_DEFAULT" : prefName;

        if (ctx != null && !TextUtils.isEmpty(prefKey))
        {
            SharedPreferences prefs = ctx.getSharedPreferences(myPrefName,
                    Context.MODE_PRIVATE);
            returnValue = prefs.getLong(prefKey, returnValue);
        }
        else
        {
            // Unlike the boolean and int getters, this failure path only calls CLog; nothing is
            // sent to Crashlytics.
            CLog.d(logTag, "Context is null, cannot read preference: " +
                    prefKey);
        }

        return returnValue;
    }

    public static void putLongPref(final Context ctx, final String prefName,
                                   final String prefKey, final long prefValue,
                                   boolean feedSwrve)
    {
        String myPrefName = (prefName == null || prefName.isEmpty()) ?
                "PREF_SETTINGS_DEFAULT" : prefName;

        if (ctx != null && !TextUtils.isEmpty(prefKey))
        {
            SharedPreferences.Editor editor = ctx.getSharedPreferences(myPrefName,
                    Context.MODE_PRIVATE).edit();
            editor.putLong(prefKey, prefValue);
            editor.commit();

            if (feedSwrve)
            {
                RTLSwrveSDK.recordEvent("preferences.updated");
            }
        }
        else
        {
            CLog.d(logTag, "Context is null, cannot write preference: " +
                    prefKey);
            // The message is built with a StringBuilder and passed to Crashlytics.a as a plain
            // string rather than wrapped in an exception.
            Crashlytics.a(new StringBuilder()
                    .append("Can't write long to preferences: ")
                    .append(prefName)
                    .append("(ctx == null : ")
                    .append(ctx == null)
                    .append("| key == null")
                    .append(prefKey == null)
                    .append(")")
                    .toString());
        }
    }

    public static String getStringPref(final Context ctx, final String prefName,
                                       final String prefKey,
                                       final String defaultValue)
    {
        String returnValue = defaultValue;
        String myPrefName = (prefName == null || prefName.isEmpty()) ?
                "PREF_SETTINGS_DEFAULT" : prefName;

        if (ctx != null && !TextUtils.isEmpty(prefKey))
        {
            SharedPreferences prefs = ctx.getSharedPreferences(myPrefName,
                    Context.MODE_PRIVATE);
            // getString returns defaultValue, which may itself be null, when the key is absent.
            returnValue = prefs.getString(prefKey, returnValue);
        }
        else
        {
            CLog.d(logTag, "Context is null, cannot read preference: " +
                    prefKey);
        }

        return returnValue;
    }

    public static CopyOnWriteArrayList<String> getStringList(final Context ctx,
                                                        final String prefName,
                                                        final String prefKey,
                                                        final CopyOnWriteArrayList<String> defaultValue)
    {
        String myPrefName = (prefName == null || prefName.isEmpty()) ?
                "PREF_SETTINGS_DEFAULT" : prefName;
        // Returned as is, not copied, when the check fails or no items are stored.
        CopyOnWriteArrayList<String> returnValue = defaultValue;

        // prefKey must be non-empty to pass this check but is not part of any key read below; the
        // size and item keys are fixed, so all lists in the same file share them.
        if (ctx != null && !TextUtils.isEmpty(prefKey))
        {
            // Read the stored items into a new list
            CopyOnWriteArrayList<String> myGeneratedArray = new
                    CopyOnWriteArrayList<String>();
            SharedPreferences prefs = ctx.getSharedPreferences(myPrefName,
                    Context.MODE_PRIVATE);
            // The list length comes from SORTED_SET_SIZE; when that entry is absent it is 0 and
            // the loop reads nothing.
            int size = prefs.getInt("SORTED_SET_SIZE", 0);

            // Items are read by index from SORTED_SET_ITEM_0 up to size minus one, and a missing
            // item becomes an empty string. Example: size 2 with only item 0 stored yields the
            // first item followed by an empty string.
            for(int i=0;i<size;i++)
                myGeneratedArray.add(prefs.getString("SORTED_SET_ITEM_" + i, ""));
            // A stored size of zero is treated like no list, so an empty list written by
            // putStringList reads back as defaultValue.
            if (myGeneratedArray.size() != 0)
            {
                returnValue = myGeneratedArray;
            }
        }
        else
        {
            CLog.d(logTag, "Context is null, cannot read preference: " +
                    prefKey);
        }

        return returnValue;
    }

    public static void putStringList(final Context ctx, final String prefName,
                                     final String prefKey,
                                     CopyOnWriteArrayList<String> values,
                                     boolean feedSwrve)
    {
        String myPrefName = (prefName == null || prefName.isEmpty()) ?
                "PREF_SETTINGS_DEFAULT" : prefName;

        if (ctx != null && !TextUtils.isEmpty(prefKey))
        {
            SharedPreferences.Editor editor = ctx.getSharedPreferences(myPrefName,
                    Context.MODE_PRIVATE).edit();
            // values must not be null, since size() is called on it before anything else.
            editor.putInt("SORTED_SET_SIZE", values.size());

            int i = 0;
            // Index i matches the read loop in getStringList, so items keep their iteration order.
            // Writing a shorter list leaves the higher SORTED_SET_ITEM_ entries of an earlier,
            // longer list in the file, but they are not read back because the new size entry stops
            // the read before them.
            for (String e: values) {
                editor.remove("SORTED_SET_ITEM_" + i);
                editor.putString("SORTED_SET_ITEM_" + i, e);
                i++;
            }

            editor.commit();

            if (feedSwrve)
            {
                RTLSwrveSDK.recordEvent("preferences.updated");
            }
        }
        else
        {
            CLog.d(logTag, "Context is null, cannot write preference: " +
                    prefKey);
        }
    }

    public static void putStringPref(final Context ctx, final String prefName,
                                     final String prefKey,
                                     final String prefValue, boolean feedSwrve)
    {
        String myPrefName = (prefName == null || prefName.isEmpty()) ?
                "PREF_SETTINGS_DEFAULT" : prefName;

        if (ctx != null && !TextUtils.isEmpty(prefKey))
        {
            SharedPreferences.Editor editor = ctx.getSharedPreferences(myPrefName,
                    Context.MODE_PRIVATE).edit();
            // Passing null to putString is documented to act like remove, so a null prefValue
            // deletes the key.
            editor.putString(prefKey, prefValue);
            editor.commit();

            if (feedSwrve)
            {
                RTLSwrveSDK.recordEvent("preferences.updated");
            }
        }
        else
        {
            CLog.d(logTag, "Context is null, cannot write preference: " +
                    prefKey);
        }
    }

    /**
     * Removes a single key from the shared preferences
     *
     * @param context is the target context controlling the namespace.
     * @param prefName is a namespace separating the key from others.
     * @param key is the unique identifier of the preference to be removed.
     */
    public static void clearPreferenceKey(final Context context,
                                          final String prefName,
                                          final String key)
    {
        // Calls CLog.c with the file name and key before any check, so it runs even when context
        // is null.
        CLog.c(logTag, "clearPreferencesByKey(" + prefName + ", " + key + ")");

        String namespace = (prefName == null || prefName.isEmpty()) ?
                "PREF_SETTINGS_DEFAULT" : prefName;

        // Only the context is checked here; key is passed to remove without the empty-key check
        // used by the other methods.
        if ( context != null)
        {
            SharedPreferences.Editor editor = context
                    .getSharedPreferences(namespace, Context.MODE_PRIVATE)
                    .edit();
            // Only this one key is removed; other keys in the file stay, and removing an absent
            // key leaves the file unchanged.
            editor.remove(key);
            editor.commit();
        }
        else
        {
            CLog.d(logTag, "Content is null, cannot clear preferences");
        }
    }
}
