/*
 * Persists one Config as JSON in the app's private internal storage, under a fixed file name, and
 * reads it back. saveToFile serializes with the injected Gson and replaces any earlier content.
 * loadFromFile returns null when the file is absent and deletes the file when its JSON cannot be
 * parsed. Because all three methods act on the same file, a load after a save yields the last
 * saved config.
 */
package com.elletec.networklayer.config;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.elletec.networklayer.pojo.rtl.Config;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import timber.log.Timber;

public class ConfigFileStorage {
    /**
     * Changing this name leaves files written under the previous name unreachable by these
     * methods.
     */
    private static final String FILE_NAME = "config_v1.json";
    private final Context appContext;
    private final Gson gson;

    public ConfigFileStorage(Context appContext, Gson gson) {
        this.appContext = appContext;
        this.gson = gson;
    }

    public void saveToFile(@NonNull Config config) {
        try {
            // MODE_PRIVATE truncates any existing file, so each save replaces the previous config
            // rather than appending to it.
            OutputStreamWriter outputStreamWriter =
                    new OutputStreamWriter(appContext.openFileOutput(FILE_NAME, Context.MODE_PRIVATE));
            //  Serialize object directly to file.
            gson.toJson(config, Config.class, new JsonWriter(outputStreamWriter));
            //  Flush buffered output to the file and release it.
            outputStreamWriter.close();
        } catch (FileNotFoundException fncException) {
            throw new Error("Not possible according to documentation.");
        } catch (IOException ioException) {
            Timber.w(ioException, "Could not write config to %s.", FILE_NAME);
        }
    }

    @Nullable
    public Config loadFromFile() {
        // Stays null when the file is missing or corrupted, which callers see as no stored config.
        Config config = null;
        try {
            InputStreamReader configFileStream = new InputStreamReader(appContext.openFileInput(FILE_NAME));
            //  Read stored config.
            config = gson.fromJson(new JsonReader(configFileStream), Config.class);
        } catch (FileNotFoundException ex) {
            //  File does not exist.
        } catch (JsonSyntaxException jsException) {
            Timber.w(jsException, "File stored at %s appears to be corrupted. Removing file.", FILE_NAME);
            // If removal failed, the corrupted file would be read again on every load, so the
            // failure is escalated instead of returning null.
            if (!appContext.deleteFile(FILE_NAME)) {
                throw new RuntimeException("Could not remove corrupted config file.", jsException);
            }
        }

        return config;
    }

    public void removeFile() {
        appContext.deleteFile(FILE_NAME);
    }
}
