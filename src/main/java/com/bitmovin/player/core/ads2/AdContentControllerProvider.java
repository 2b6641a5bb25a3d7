/*
 * Dependency-injection factory for AdContentController. It holds four providers, and on each get
 * it pulls one value from each, casts it to the type the controller needs and builds a new
 * controller through the static create. One static create overload wraps providers into a factory;
 * the other builds the controller from ready values.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.AdBreakRegistry;
import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.core.timeline.AdStateProvider;

import unnamed.Factory;
import unnamed.Provider;

public final class AdContentControllerProvider implements Factory {
    private final Provider playerStateProvider;
    private final Provider eventEmitterProvider;
    private final Provider adBreakSchedulerProvider;
    private final Provider adContentProvider;

    private AdContentControllerProvider(Provider playerStateProvider, Provider eventEmitterProvider, Provider adBreakSchedulerProvider, Provider adContentProvider) {
        this.playerStateProvider = playerStateProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.adBreakSchedulerProvider = adBreakSchedulerProvider;
        this.adContentProvider = adContentProvider;
    }

    @Override
    public AdContentController get() {
        // The casts go by position, so a provider that yields the wrong type fails here with
        // ClassCastException. Each call builds a new controller through new rather than reusing
        // one.
        return create((PlayerStateStore) this.playerStateProvider.get(), (EventEmitter2) this.eventEmitterProvider.get(), (AdStateProvider) this.adBreakSchedulerProvider.get(), (AdBreakRegistry) this.adContentProvider.get());
    }

    public static AdContentControllerProvider create(Provider playerStateProvider, Provider eventEmitterProvider, Provider adBreakSchedulerProvider, Provider adContentProvider) {
        return new AdContentControllerProvider(playerStateProvider, eventEmitterProvider, adBreakSchedulerProvider, adContentProvider);
    }

    public static AdContentController create(PlayerStateStore playerState, EventEmitter2 eventEmitter, AdStateProvider adBreakScheduler, AdBreakRegistry adContent) {
        return new AdContentController(playerState, eventEmitter, adBreakScheduler, adContent);
    }
}
