/*
 * Factory for the ApiProvider binding: each get calls ApiModule.provideApiProvider and rejects a
 * null result with a NullPointerException. get itself caches nothing.
 */
package com.elletec.networklayer.config;

import com.elletec.networklayer.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideApiProviderFactory implements Factory<ApiProvider>{
    private final ApiModule module;

    public ApiModule_ProvideApiProviderFactory(ApiModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public ApiProvider get() {
        return Preconditions.checkNotNull(
                module.provideApiProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiProvider> create(ApiModule module) {
        return new ApiModule_ProvideApiProviderFactory(module);
    }
}
