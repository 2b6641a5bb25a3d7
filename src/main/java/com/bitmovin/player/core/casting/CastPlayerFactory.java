/*
 * Dependency-injection factory that builds a CastSessionHandler from four providers. create stores
 * the providers. Each get call reads all four, casts them to AppContext, PlayerStore,
 * EventEmitter2 and RemoteCastContext in that order, and passes them to newInstance, which
 * constructs a new handler every time.
 */
package com.bitmovin.player.core.casting;

import com.bitmovin.player.core.context.AppContext;
import com.bitmovin.player.core.control.PlayerStore;
import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;
import unnamed.RemoteCastContext;

public final class CastPlayerFactory implements InstanceFactory {
    private final InstanceProvider playerFactory;
    private final InstanceProvider playerStoreProvider;
    private final InstanceProvider eventEmitterProvider;
    private final InstanceProvider sessionHolderProvider;

    private CastPlayerFactory(InstanceProvider playerFactory, InstanceProvider playerStoreProvider, InstanceProvider eventEmitterProvider, InstanceProvider sessionHolderProvider) {
        this.playerFactory = playerFactory;
        this.playerStoreProvider = playerStoreProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sessionHolderProvider = sessionHolderProvider;
    }

    @Override
    public CastSessionHandler get() {
        // Each provider must yield the type it is cast to, or get fails with a ClassCastException.
        // Nothing is cached, so repeated calls give separate handlers.
        return newInstance((AppContext) this.playerFactory.get(), (PlayerStore) this.playerStoreProvider.get(), (EventEmitter2) this.eventEmitterProvider.get(), (RemoteCastContext) this.sessionHolderProvider.get());
    }

    public static CastPlayerFactory create(InstanceProvider playerFactory, InstanceProvider playerStoreProvider, InstanceProvider eventEmitterProvider, InstanceProvider sessionHolderProvider) {
        return new CastPlayerFactory(playerFactory, playerStoreProvider, eventEmitterProvider, sessionHolderProvider);
    }

    /**
     * Also usable without providers, when the four dependencies are already at hand.
     */
    public static CastSessionHandler newInstance(AppContext playerFactory, PlayerStore playerStore, EventEmitter2 eventEmitter, RemoteCastContext sessionHolder) {
        return new CastSessionHandler(playerFactory, playerStore, eventEmitter, sessionHolder);
    }
}
