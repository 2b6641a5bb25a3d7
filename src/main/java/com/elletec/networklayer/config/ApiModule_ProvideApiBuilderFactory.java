/*
 * Dagger Factory for the Retrofit.Builder binding. On each get it pulls an ApiProvider,
 * OkHttpClient and Gson from their Providers and calls ApiModule.provideApiBuilder. A null result
 * is rejected with a NullPointerException that carries the given message. Nothing is cached, so
 * every get runs the module method again.
 */
package com.elletec.networklayer.config;

import com.google.gson.Gson;
import com.elletec.networklayer.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiBuilderFactory implements Factory<Retrofit.Builder> {
    private final ApiModule module;

    private final Provider<ApiProvider> apiProviderProvider;

    private final Provider<OkHttpClient> httpClientProvider;

    private final Provider<Gson> gsonProvider;

    public ApiModule_ProvideApiBuilderFactory(
            ApiModule module,
            Provider<ApiProvider> apiProviderProvider,
            Provider<OkHttpClient> httpClientProvider,
            Provider<Gson> gsonProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // accepted here and fails later inside get.
        assert module != null;
        this.module = module;
        assert apiProviderProvider != null;
        this.apiProviderProvider = apiProviderProvider;
        assert httpClientProvider != null;
        this.httpClientProvider = httpClientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit.Builder get() {
        // The three providers are resolved in argument order on every call, so each get may
        // receive new dependency instances if those providers are unscoped.
        return Preconditions.checkNotNull(
                module.provideApiBuilder(
                        apiProviderProvider.get(), httpClientProvider.get(), gsonProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor, with the same argument order.
     */
    public static Factory<Retrofit.Builder> create(
            ApiModule module,
            Provider<ApiProvider> apiProviderProvider,
            Provider<OkHttpClient> httpClientProvider,
            Provider<Gson> gsonProvider) {
        return new ApiModule_ProvideApiBuilderFactory(
                module, apiProviderProvider, httpClientProvider, gsonProvider);
    }
}
