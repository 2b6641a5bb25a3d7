/*
 * Factory for the RtlApi binding. On each get it resolves a Retrofit builder and the ApiProvider
 * and calls ApiModule.provideFeaturedItemApi, rejecting a null result with a NullPointerException.
 * Nothing is cached.
 */
package com.elletec.networklayer.config;

import com.elletec.networklayer.api.ApiProvider;
import com.elletec.networklayer.api.RtlApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFeaturedItemApiFactory implements Factory<RtlApi> {
    private final ApiModule module;

    private final Provider<Retrofit.Builder> apiBuilderProvider;

    private final Provider<ApiProvider> providerProvider;

    public ApiModule_ProvideFeaturedItemApiFactory(
            ApiModule module,
            Provider<Retrofit.Builder> apiBuilderProvider,
            Provider<ApiProvider> providerProvider) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert apiBuilderProvider != null;
        this.apiBuilderProvider = apiBuilderProvider;
        assert providerProvider != null;
        this.providerProvider = providerProvider;
    }

    @Override
    public RtlApi get() {
        // The builder comes first and the ApiProvider second, matching provideFeaturedItemApi;
        // this is the reverse of the backend config factory's order.
        return Preconditions.checkNotNull(
                module.provideFeaturedItemApi(apiBuilderProvider.get(), providerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RtlApi> create(
            ApiModule module,
            Provider<Retrofit.Builder> apiBuilderProvider,
            Provider<ApiProvider> providerProvider) {
        return new ApiModule_ProvideFeaturedItemApiFactory(module, apiBuilderProvider, providerProvider);
    }
}
