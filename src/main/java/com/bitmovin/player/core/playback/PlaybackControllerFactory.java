/*
 * Dependency-injection provider for PlaybackController. createFactory stores eight providers, and
 * every get call pulls one value from each, casts it to the type the constructor expects, and
 * builds a new controller through newInstance. Each controller subscribes to the event bus, the
 * TrackCache and the cast framework when constructed, so every instance obtained from get needs
 * its own dispose.
 */
package com.bitmovin.player.core.playback;

import android.os.Handler;

import com.bitmovin.player.core.casting.PlaylistLoader;
import com.bitmovin.player.core.casting.TrackCache;
import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.CastFramework;
import unnamed.DependencyProvider;
import unnamed.Provider;

public final class PlaybackControllerFactory implements Provider {
    /**
     * One provider per constructor argument, in constructor order; each must yield the type it is
     * cast to in get, or a ClassCastException is thrown there.
     */
    private final DependencyProvider playerStateStoreProvider;
    private final DependencyProvider sourceProviderProvider;
    private final DependencyProvider playlistLoaderProvider;
    private final DependencyProvider castFrameworkProvider;
    private final DependencyProvider trackCacheProvider;
    private final DependencyProvider handlerProvider;
    private final DependencyProvider eventBusProvider;
    private final DependencyProvider playerContextProvider;

    /**
     * Private, so instances come only from createFactory.
     */
    private PlaybackControllerFactory(DependencyProvider playerStateStoreProvider, DependencyProvider sourceProviderProvider, DependencyProvider playlistLoaderProvider, DependencyProvider castFrameworkProvider, DependencyProvider trackCacheProvider, DependencyProvider handlerProvider, DependencyProvider eventBusProvider, DependencyProvider playerContextProvider) {
        this.playerStateStoreProvider = playerStateStoreProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.playlistLoaderProvider = playlistLoaderProvider;
        this.castFrameworkProvider = castFrameworkProvider;
        this.trackCacheProvider = trackCacheProvider;
        this.handlerProvider = handlerProvider;
        this.eventBusProvider = eventBusProvider;
        this.playerContextProvider = playerContextProvider;
    }

    @Override
    public PlaybackController get() {
        // Values are fetched on every call, in argument order, so providers that create new
        // objects give each controller its own dependencies.
        return newInstance((PlayerStateStore) playerStateStoreProvider.get(), (SourceProvider) sourceProviderProvider.get(), (PlaylistLoader) playlistLoaderProvider.get(), (CastFramework) castFrameworkProvider.get(), (TrackCache) trackCacheProvider.get(), (Handler) handlerProvider.get(), (EventEmitter2) eventBusProvider.get(), (PlayerContext) playerContextProvider.get());
    }

    public static PlaybackControllerFactory createFactory(DependencyProvider playerStateStoreProvider, DependencyProvider sourceProviderProvider, DependencyProvider playlistLoaderProvider, DependencyProvider castFrameworkProvider, DependencyProvider trackCacheProvider, DependencyProvider handlerProvider, DependencyProvider eventBusProvider, DependencyProvider playerContextProvider) {
        return new PlaybackControllerFactory(playerStateStoreProvider, sourceProviderProvider, playlistLoaderProvider, castFrameworkProvider, trackCacheProvider, handlerProvider, eventBusProvider, playerContextProvider);
    }

    /**
     * Lets callers build a controller directly from ready dependencies, bypassing the providers.
     */
    public static PlaybackController newInstance(PlayerStateStore playerStateStore, SourceProvider sourceProvider, PlaylistLoader playlistLoader, CastFramework castFramework, TrackCache trackCache, Handler handler, EventEmitter2 eventBus, PlayerContext playerContext) {
        return new PlaybackController(playerStateStore, sourceProvider, playlistLoader, castFramework, trackCache, handler, eventBus, playerContext);
    }
}
