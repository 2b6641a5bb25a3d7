package com.elletec.networklayer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user as the analytics clients report it, read from the network layer's
 * preferences: logged out, with no user id and no premium, until values are stored there.
 */
public class BackendSettings {
    private static final String PREFERENCES = "com.elletec.networklayer.settings";

    private final SharedPreferences preferences;

    public BackendSettings(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public boolean getIsLoggedIn() {
        return preferences.getBoolean("is_logged_in", false);
    }

    public String getUserId() {
        return preferences.getString("user_id", null);
    }

    public boolean getHasPremium() {
        return preferences.getBoolean("has_premium", false);
    }
}
