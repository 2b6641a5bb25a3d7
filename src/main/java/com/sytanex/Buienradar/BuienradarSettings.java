/*
 * Holds app settings as a lazily created single instance backed by a private SharedPreferences
 * file. The constructor reads the saved "config" JSON through Gson and the saved local id.
 * setLocalId changes the in-memory value at once and queues the disk write on a single background
 * thread, so writes land in the order they were made without blocking the caller.
 * MainApplication.getInstance() must already be set when the first instance is built.
 */
package com.sytanex.Buienradar;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sytanex.Buienradar.pojo.Config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BuienradarSettings {
    private final String prefsName = "com.sytanex.Buienradar.PREF_APP_SETTINGS";
    SharedPreferences prefs;
    private Config config;
    private String localId;
    private String localIdKey = "localId";
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private Gson gson;

    private static BuienradarSettings instance;

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static BuienradarSettings getInstance() {
        if (instance == null) {
            instance = new BuienradarSettings();
        }
        return instance;
    }


    public BuienradarSettings() {
        gson = new Gson();
        executor = Executors.newSingleThreadExecutor();
        // Needs MainApplication.onCreate to have run, because getInstance() returns null until
        // then.
        prefs = MainApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        loadSettings();
    }


    private void loadSettings() {
        // A missing "config" entry falls back to "{}", which Gson turns into a Config with default
        // fields instead of null.
        config = gson.fromJson(prefs.getString("config", "{}"), Config.class);
        // A missing entry yields "" rather than null.
        localId = prefs.getString(localIdKey, "");
    }

    private void saveToPrefs(final String key, final String value) {
        // The single-thread executor runs writes one at a time in submission order, so a later
        // setLocalId can't be overwritten by an earlier one; commit() blocks only that thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(key, value);
                editor.commit();
            }
        });

    }

    public void setLocalId(String localId) {
        this.localId = localId;
        saveToPrefs(localIdKey, this.localId);
    }

    public String getLocalId() {
        return localId;
    }
}
