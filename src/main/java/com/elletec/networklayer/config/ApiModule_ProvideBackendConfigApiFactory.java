/*
 * Factory for the BackendConfigApi binding. On each get it resolves the ApiProvider, then a
 * Retrofit builder, and passes both to ApiModule.provideBackendConfigApi. A null result is
 * rejected with a NullPointerException. Nothing is cached between calls.
 */
package com.elletec.networklayer.config;

import com.elletec.networklayer.api.ApiProvider;
import com.elletec.networklayer.api.BackendConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBackendConfigApiFactory implements Factory<BackendConfigApi> {
    private final ApiModule module;

    private final Provider<ApiProvider> apiProviderProvider;

    private final Provider<Retrofit.Builder> apiBuilderProvider;

    public ApiModule_ProvideBackendConfigApiFactory(
            ApiModule module,
            Provider<ApiProvider> apiProviderProvider,
            Provider<Retrofit.Builder> apiBuilderProvider) {
        // The asserts only take effect with assertions enabled; otherwise nulls surface in get.
        assert module != null;
        this.module = module;
        assert apiProviderProvider != null;
        this.apiProviderProvider = apiProviderProvider;
        assert apiBuilderProvider != null;
        this.apiBuilderProvider = apiBuilderProvider;
    }

    @Override
    public BackendConfigApi get() {
        return Preconditions.checkNotNull(
                module.provideBackendConfigApi(apiProviderProvider.get(), apiBuilderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point matching the constructor: provider of ApiProvider first, then the builder
     * provider.
     */
    public static Factory<BackendConfigApi> create(
            ApiModule module,
            Provider<ApiProvider> apiProviderProvider,
            Provider<Retrofit.Builder> apiBuilderProvider) {
        return new ApiModule_ProvideBackendConfigApiFactory(
                module, apiProviderProvider, apiBuilderProvider);
    }
}
