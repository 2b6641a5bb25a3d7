/*
 * Single access point for configs: downloadConfig asks the backend API for a config matching this
 * device and app, while restoreConfig, storeConfig and clearConfig forward to ConfigFileStorage.
 * No config is held in memory here, so callers decide whether a downloaded config gets stored.
 */
package com.elletec.networklayer.config;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.elletec.networklayer.api.BackendConfigApi;
import com.elletec.networklayer.pojo.rtl.Config;
import com.elletec.networklayer.utils.StringUtils;

import rx.Observable;

public class ConfigRepository {
    private final BackendConfigApi backendConfigApi;
    private final ConfigFileStorage configFileStorage;
    private final boolean tablet;

    public ConfigRepository(BackendConfigApi backendConfigApi, ConfigFileStorage configFileStorage, boolean tablet) {
        this.backendConfigApi = backendConfigApi;
        this.configFileStorage = configFileStorage;
        this.tablet = tablet;
    }

    @NonNull
    public Observable<Config> downloadConfig(String appName, String appVersion) {
        String manufacturer = StringUtils.getSafeStringSpacesAsDash(Build.MANUFACTURER);
        // Sanitized manufacturer names are mapped to a short form: "lge" is sent as "lg" and
        // "sony_ericsson" as "sony"; any other value is sent unchanged.
        if (manufacturer.equals("lge")) {
            manufacturer = "lg";
        }
        if (manufacturer.equals("sony_ericsson")) {
            manufacturer = "sony";
        }

        String deviceType = tablet ? "tablet" : "mobile";
        String deviceModel = StringUtils.getSafeStringSpacesAsDash(Build.MODEL);
        // The release string is passed exactly as the OS reports it, without the sanitizing
        // applied to manufacturer and model.
        String androidVersion = Build.VERSION.RELEASE;

        return backendConfigApi.getConfiguration(deviceType, manufacturer, deviceModel, androidVersion, appName, appVersion);
    }


    @Nullable
    public Config restoreConfig() {
        return configFileStorage.loadFromFile();
    }

    public void storeConfig(@NonNull Config config) {
        configFileStorage.saveToFile(config);
    }

    public void clearConfig() {
        configFileStorage.removeFile();
    }
}
