/*
 * Injection factory for PlaybackController: create stores a PlayerStateStore provider and a
 * SourceRegistry provider, and each get() reads both and builds a new controller through
 * newInstance.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.control.PlayerStateStore;

import unnamed.Factory;
import unnamed.Provider;

public final class PlaybackSessionFactory implements Factory<PlaybackController> {
    /**
     * Provides the PlayerStateStore, passed first to the controller; storeProvider provides the
     * SourceRegistry.
     */
    private final Provider<PlayerStateStore> controllerProvider;
    private final Provider<SourceRegistry> storeProvider;

    private PlaybackSessionFactory(Provider<PlayerStateStore> provider, Provider<SourceRegistry> provider2) {
        this.controllerProvider = provider;
        this.storeProvider = provider2;
    }

    @Override
    public PlaybackController get() {
        return PlaybackSessionFactory.newInstance(this.controllerProvider.get(), this.storeProvider.get());
    }

    public static PlaybackSessionFactory create(Provider<PlayerStateStore> provider, Provider<SourceRegistry> provider2) {
        return new PlaybackSessionFactory(provider, provider2);
    }

    public static PlaybackController newInstance(PlayerStateStore playerStateStore, SourceRegistry sourceRegistry) {
        return new PlaybackController(playerStateStore, sourceRegistry);
    }
}
