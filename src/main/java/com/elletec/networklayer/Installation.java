package com.elletec.networklayer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * This installation of the app: an id made once, on first use, and kept in the app's preferences
 * until the app's data is cleared.
 */
public class Installation {
    private static final String PREFERENCES = "com.elletec.networklayer.installation";
    private static final String KEY_UNIQUE_ID = "unique_id";

    private final SharedPreferences preferences;

    public Installation(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public synchronized String getUniqueId() {
        String id = preferences.getString(KEY_UNIQUE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_UNIQUE_ID, id).apply();
        }
        return id;
    }
}
