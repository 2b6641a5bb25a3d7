/*
 * Supplies default, main and IO coroutine dispatchers. It reads each one from its shared holder
 * once, in the constructor, and returns those same instances on every later call.
 */
package com.bitmovin.player.base.dispatch;

import com.bitmovin.player.base.internal.util.DispatcherProvider;

import unnamed.CoroutineDispatcher;
import unnamed.DispatcherHolder;
import unnamed.DispatcherSource;
import unnamed.MainCoroutineDispatcher;
import unnamed.MainDispatcherSource;

/**
 * The default dispatcher provider provides dispatchers for different use cases.
 */
public final class DefaultDispatcherProvider implements DispatcherProvider {
    private final CoroutineDispatcher defaultDispatcher;
    private final MainCoroutineDispatcher mainDispatcher;
    private final CoroutineDispatcher ioDispatcher;

    /**
     * The holders are read at construction, so a provider keeps the dispatchers they held at that
     * moment, even if the holders change later.
     */
    public DefaultDispatcherProvider() {
        this.defaultDispatcher = DispatcherSource.defaultDispatcher;
        this.mainDispatcher = MainDispatcherSource.mainDispatcher;
        this.ioDispatcher = DispatcherHolder.ioDispatcher;
    }

    @Override
    public CoroutineDispatcher getDefault() {
        return this.defaultDispatcher;
    }

    @Override
    public MainCoroutineDispatcher getMain() {
        return this.mainDispatcher;
    }

    @Override
    public CoroutineDispatcher getIo() {
        return this.ioDispatcher;
    }
}
