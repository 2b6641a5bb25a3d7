/*
 * Stand-in for Google Tag Manager v4 (play-services-tagmanager), which no registry serves. Called
 * members only. A container holds no values here, so each getter gives its default.
 */
package com.google.android.gms.tagmanager;

public class Container {
    Container() {
    }

    public String getString(String key) {
        return "";
    }

    public long getLong(String key) {
        return 0L;
    }

    public boolean getBoolean(String key) {
        return false;
    }
}
