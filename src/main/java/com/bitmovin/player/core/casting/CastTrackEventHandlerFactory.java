/*
 * Injection factory for CastTrackEventHandler. create keeps two providers. Each get reads them,
 * casts them to PlayerStateStore and RemotePlayer, and builds a new handler through newInstance.
 */
package com.bitmovin.player.core.casting;

import com.bitmovin.player.core.control.PlayerStateStore;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class CastTrackEventHandlerFactory implements InstanceFactory {
    private final InstanceProvider playerProvider;
    private final InstanceProvider eventBusProvider;

    private CastTrackEventHandlerFactory(InstanceProvider playerProvider, InstanceProvider eventBusProvider) {
        this.playerProvider = playerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public CastTrackEventHandler get() {
        // Every call makes a new handler that registers its own listeners, so each instance needs
        // its own dispose.
        return newInstance((PlayerStateStore) this.playerProvider.get(), (RemotePlayer) this.eventBusProvider.get());
    }

    public static CastTrackEventHandlerFactory create(InstanceProvider playerProvider, InstanceProvider eventBusProvider) {
        return new CastTrackEventHandlerFactory(playerProvider, eventBusProvider);
    }

    public static CastTrackEventHandler newInstance(PlayerStateStore player, RemotePlayer eventBus) {
        return new CastTrackEventHandler(player, eventBus);
    }
}
