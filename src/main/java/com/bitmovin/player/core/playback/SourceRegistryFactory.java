/*
 * Injection factory for DefaultSourceRegistry. create stores four providers; each get() reads the
 * EventEmitter, PlayerStateStore, PlaylistConfig and PlayerConfig providers and passes them to
 * newInstance, which builds a new registry every time.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.core.events.EventEmitter;

import unnamed.Factory;
import unnamed.Provider;

public final class SourceRegistryFactory implements Factory<DefaultSourceRegistry> {
    private final Provider<EventEmitter> emitterProvider;
    private final Provider<PlayerStateStore> stateStoreProvider;
    private final Provider<PlaylistConfig> playlistConfigProvider;
    private final Provider<PlayerConfig> playerConfigProvider;

    private SourceRegistryFactory(Provider<EventEmitter> provider, Provider<PlayerStateStore> provider2, Provider<PlaylistConfig> provider3, Provider<PlayerConfig> provider4) {
        this.emitterProvider = provider;
        this.stateStoreProvider = provider2;
        this.playlistConfigProvider = provider3;
        this.playerConfigProvider = provider4;
    }

    @Override
    public DefaultSourceRegistry get() {
        // Each call returns a separate registry, which stays uninitialized until initialize is
        // called on it; sharing one registry has to be arranged outside this factory.
        return SourceRegistryFactory.newInstance(this.emitterProvider.get(), this.stateStoreProvider.get(), this.playlistConfigProvider.get(), this.playerConfigProvider.get());
    }

    public static SourceRegistryFactory create(Provider<EventEmitter> provider, Provider<PlayerStateStore> provider2, Provider<PlaylistConfig> provider3, Provider<PlayerConfig> provider4) {
        return new SourceRegistryFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Can be used without providers; the argument order matches the registry's constructor.
     */
    public static DefaultSourceRegistry newInstance(EventEmitter eventEmitter, PlayerStateStore playerStateStore, PlaylistConfig playlistConfig, PlayerConfig playerConfig) {
        return new DefaultSourceRegistry(eventEmitter, playerStateStore, playlistConfig, playerConfig);
    }
}
