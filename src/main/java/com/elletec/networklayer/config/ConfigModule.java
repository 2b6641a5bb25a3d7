/*
 * Dagger module that wires the config pieces into singletons: file storage feeds the repository,
 * the repository and a shared AtomicReference feed the controller, and the controller plus that
 * same reference feed BackendConfig. The app name given at construction is used only when the
 * controller is created.
 */
package com.elletec.networklayer.config;

import android.content.Context;

import com.google.gson.Gson;
import com.elletec.networklayer.api.BackendConfigApi;
import com.elletec.networklayer.pojo.rtl.Config;
import com.elletec.networklayer.utils.DeviceInfoUtils;

import dagger.Provides;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Singleton;

@dagger.Module
public class ConfigModule {
    private String appName;

    public ConfigModule(String appName) {
        this.appName = appName;
    }

    @Provides @Singleton
    public ConfigRepository provideRepository(BackendConfigApi api, ConfigFileStorage storage, Context context) {
        // The tablet check runs once here, so the repository reports the same device type for its
        // whole lifetime.
        return new ConfigRepository(api, storage, DeviceInfoUtils.isTablet(context));
    }

    @Provides @Singleton
    public ConfigController provideController(Context context, ConfigRepository repository,
            AtomicReference<Config> configContainer) {

        ConfigController configController = new ConfigController(context, repository, configContainer);
        // init runs before the controller is returned, so consumers receive a controller that is
        // already initialised.
        configController.init(appName, DeviceInfoUtils.getAppVersion(context));

        return configController;
    }

    @Provides @Singleton
    public ConfigFileStorage provideStorage(Context context, Gson gson) {
        return new ConfigFileStorage(context, gson);
    }

    @Provides @Singleton
    public AtomicReference<Config> provideConfig() {
        // Starts empty; as a singleton, the same reference is handed to both the controller and
        // BackendConfig, so each sees what the other sets.
        return new AtomicReference<>();
    }

    @Provides @Singleton
    public BackendConfig provideRtlSettings(Context context, ConfigController configController,
            AtomicReference<Config> config) {

        return new BackendConfig(context, configController, config);
    }
}
