/*
 * Creates a PlayerEventEmitter from an ErrorFactory and an EventEmitter2, each supplied by an
 * InstanceProvider.
 */
package com.bitmovin.player.core.deficiency;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

import com.bitmovin.player.core.events.EventEmitter2;

public final class PlayerEventEmitterProvider implements InstanceFactory {
    private final InstanceProvider errorFactoryProvider;
    private final InstanceProvider eventEmitterProvider;

    private PlayerEventEmitterProvider(InstanceProvider errorFactoryProvider, InstanceProvider eventEmitterProvider) {
        this.errorFactoryProvider = errorFactoryProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    /**
     * A new emitter is built on each call. The casts require the providers to return an
     * ErrorFactory and an EventEmitter2, or a ClassCastException follows.
     */
    @Override
    public PlayerEventEmitter get() {
        return newInstance((ErrorFactory) this.errorFactoryProvider.get(), (EventEmitter2) this.eventEmitterProvider.get());
    }

    public static PlayerEventEmitterProvider create(InstanceProvider errorFactoryProvider, InstanceProvider eventEmitterProvider) {
        return new PlayerEventEmitterProvider(errorFactoryProvider, eventEmitterProvider);
    }

    /**
     * Static construction path for callers that already hold both dependencies.
     */
    public static PlayerEventEmitter newInstance(ErrorFactory errorFactory, EventEmitter2 eventEmitter2) {
        return new PlayerEventEmitter(errorFactory, eventEmitter2);
    }
}
