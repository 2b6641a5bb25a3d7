/*
 * Factory for the ApiController binding. On each get it resolves the ConfigController,
 * OkHttpClient, Gson, ApiProvider and shared Config holder, then calls
 * ApiModule.provideController. That module method constructs the controller and runs init on it. A
 * null result is rejected with a NullPointerException.
 */
package com.elletec.networklayer.config;

import com.google.gson.Gson;
import com.elletec.networklayer.api.ApiProvider;
import com.elletec.networklayer.pojo.rtl.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideControllerFactory implements Factory<ApiController> {
    private final ApiModule module;

    private final Provider<ConfigController> configControllerProvider;

    private final Provider<OkHttpClient> httpClientProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<ApiProvider> apiProviderProvider;

    /**
     * Supplies the shared Config holder that the controller reads on every rebuild.
     */
    private final Provider<AtomicReference<Config>> configProvider;

    public ApiModule_ProvideControllerFactory(
            ApiModule module,
            Provider<ConfigController> configControllerProvider,
            Provider<OkHttpClient> httpClientProvider,
            Provider<Gson> gsonProvider,
            Provider<ApiProvider> apiProviderProvider,
            Provider<AtomicReference<Config>> configProvider) {
        // Assertion checks only apply when assertions are enabled.
        assert module != null;
        this.module = module;
        assert configControllerProvider != null;
        this.configControllerProvider = configControllerProvider;
        assert httpClientProvider != null;
        this.httpClientProvider = httpClientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert apiProviderProvider != null;
        this.apiProviderProvider = apiProviderProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public ApiController get() {
        // Each call builds a new ApiController, builds its five API instances and registers it
        // with the resolved ConfigController as a listener.
        return Preconditions.checkNotNull(
                module.provideController(
                        configControllerProvider.get(),
                        httpClientProvider.get(),
                        gsonProvider.get(),
                        apiProviderProvider.get(),
                        configProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point with the same argument order as the constructor.
     */
    public static Factory<ApiController> create(
            ApiModule module,
            Provider<ConfigController> configControllerProvider,
            Provider<OkHttpClient> httpClientProvider,
            Provider<Gson> gsonProvider,
            Provider<ApiProvider> apiProviderProvider,
            Provider<AtomicReference<Config>> configProvider) {
        return new ApiModule_ProvideControllerFactory(
                module,
                configControllerProvider,
                httpClientProvider,
                gsonProvider,
                apiProviderProvider,
                configProvider);
    }
}
