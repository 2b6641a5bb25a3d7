package com.elletec.networklayer.inject.module;

import android.content.Context;

import com.elletec.networklayer.api.ApiProvider;
import com.elletec.networklayer.pojo.rtl.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient from HttpModule; each get resolves all three providers again and keeps
 * nothing.
 */
public final class HttpModule_ProvideDefaultHttpClientFactory
        implements Factory<OkHttpClient> {
    private final HttpModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ApiProvider> apiProvider;
    private final Provider<AtomicReference<Config>> configProvider;

    public HttpModule_ProvideDefaultHttpClientFactory(HttpModule module,
                                                      Provider<Context> contextProvider,
                                                      Provider<ApiProvider> apiProvider,
                                                      Provider<AtomicReference<Config>> configProvider) {
        // These asserts only run with JVM assertions enabled; otherwise a null is stored silently.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public OkHttpClient get() {
        // Providers are read in argument order; a null client fails here with this message.
        return Preconditions.checkNotNull(
                module.provideDefaultHttpClient(
                        contextProvider.get(), apiProvider.get(), configProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(
            HttpModule module,
            Provider<Context> contextProvider,
            Provider<ApiProvider> apiProvider,
            Provider<AtomicReference<Config>> configProvider) {
        return
                new HttpModule_ProvideDefaultHttpClientFactory(
                        module, contextProvider, apiProvider, configProvider);
    }
}
