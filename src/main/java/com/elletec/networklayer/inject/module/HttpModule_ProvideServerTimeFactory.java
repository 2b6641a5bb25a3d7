package com.elletec.networklayer.inject.module;

import com.elletec.networklayer.net.ServerTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ServerTime from HttpModule; get asks the module each time and caches nothing here.
 */
public final class HttpModule_ProvideServerTimeFactory
        implements Factory<ServerTime> {
    private final HttpModule module;

    public HttpModule_ProvideServerTimeFactory(HttpModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ServerTime get() {
        // A null ServerTime fails here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideServerTime(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServerTime> create(HttpModule module) {
        return new HttpModule_ProvideServerTimeFactory(module);
    }
}
