/*
 * Factory that builds a new PlayerSourceHolder on each get call. It reads all six providers at
 * that moment and passes their values, in constructor order, to the holder. The constructor is
 * private, so instances come only from createProvider. createSource builds a holder directly from
 * values that are already resolved.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.core.drm.DrmConnector;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.playback.PlaybackSourceProvider;

import com.bitmovin.player.core.source2.Factory;
import unnamed.Provider;

// Creates a PlayerSourceHolder from the values of its providers.
public final class SourceProvider implements Factory {
    private final Provider urlProvider;
    private final Provider configProvider;
    private final Provider sessionProvider;
    private final Provider loaderProvider;
    private final Provider handlerProvider;
    private final Provider trackerProvider;

    private SourceProvider(Provider urlProvider, Provider configProvider, Provider sessionProvider, Provider loaderProvider, Provider handlerProvider, Provider trackerProvider) {
        this.urlProvider = urlProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.loaderProvider = loaderProvider;
        this.handlerProvider = handlerProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public PlayerSourceHolder get() {
        return createSource((String)this.urlProvider.get(), (PlayerConfig)this.configProvider.get(), (PlayerStateStore)this.sessionProvider.get(),
                (PlaybackSourceProvider)this.loaderProvider.get(), (DrmConnector)this.handlerProvider.get(), (EventEmitter3)this.trackerProvider.get());
    }

    public static SourceProvider createProvider(Provider urlProvider, Provider configProvider, Provider sessionProvider,
                                                Provider loaderProvider, Provider handlerProvider, Provider trackerProvider) {
        return new SourceProvider(urlProvider, configProvider, sessionProvider,
                loaderProvider, handlerProvider, trackerProvider);
    }

    /**
     * Despite their names, the parameters are resolved values: a String, the player config, the
     * state store, the playback source provider, the DRM connector and the event emitter.
     */
    public static PlayerSourceHolder createSource(String urlProvider, PlayerConfig configProvider,
                                                  PlayerStateStore sessionStore, PlaybackSourceProvider sourceProvider, DrmConnector drmConnector, EventEmitter3 emitter) {

        return new PlayerSourceHolder(urlProvider,
                configProvider, sessionStore, sourceProvider, drmConnector, emitter);
    }

}
