/*
 * Creates a SourceEventEmitter from an ErrorFactory and an EventEmitter3, each obtained from an
 * InstanceProvider.
 */
package com.bitmovin.player.core.deficiency;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

import com.bitmovin.player.core.events.EventEmitter3;

public final class SourceEventEmitterProvider implements InstanceFactory {
    private final InstanceProvider errorFactoryProvider;
    private final InstanceProvider eventEmitterProvider;

    private SourceEventEmitterProvider(InstanceProvider errorFactoryProvider, InstanceProvider eventEmitterProvider) {
        this.errorFactoryProvider = errorFactoryProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    /**
     * Builds a new emitter on every call. The providers must return an ErrorFactory and an
     * EventEmitter3, or the casts throw ClassCastException.
     */
    @Override
    public SourceEventEmitter get() {
        return newInstance((ErrorFactory) this.errorFactoryProvider.get(), (EventEmitter3) this.eventEmitterProvider.get());
    }

    public static SourceEventEmitterProvider create(InstanceProvider errorFactoryProvider, InstanceProvider eventEmitterProvider) {
        return new SourceEventEmitterProvider(errorFactoryProvider, eventEmitterProvider);
    }

    /**
     * Static construction path for callers that already hold both dependencies.
     */
    public static SourceEventEmitter newInstance(ErrorFactory errorFactory, EventEmitter3 eventEmitter3) {
        return new SourceEventEmitter(errorFactory, eventEmitter3);
    }
}
