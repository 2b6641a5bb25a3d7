/*
 * Dependency-injection factory for AdsCoordinator. It holds providers for the scope, event emitter
 * and tag loader, and on each get it resolves all three and constructs a new coordinator.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.scope.ScopeProvider;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class AdsCoordinatorFactory implements InstanceFactory {
    private final InstanceProvider scopeProvider;
    private final InstanceProvider eventEmitter;
    private final InstanceProvider adTagLoader;

    private AdsCoordinatorFactory(InstanceProvider scopeProvider, InstanceProvider eventEmitter, InstanceProvider adTagLoader) {
        this.scopeProvider = scopeProvider;
        this.eventEmitter = eventEmitter;
        this.adTagLoader = adTagLoader;
    }

    @Override
    public AdsCoordinator get() {
        // Every get resolves the providers again and returns a new coordinator; the casts fail at
        // runtime if a provider yields the wrong type.
        return newInstance((ScopeProvider) this.scopeProvider.get(), (EventEmitter2) this.eventEmitter.get(),
                (AdTagLoader) this.adTagLoader.get());
    }

    public static AdsCoordinatorFactory create(InstanceProvider scopeProvider, InstanceProvider eventEmitter, InstanceProvider adTagLoader) {
        return new AdsCoordinatorFactory(scopeProvider, eventEmitter, adTagLoader);
    }

    /**
     * Direct construction path that needs no providers; the arguments keep the same order as the
     * providers.
     */
    public static AdsCoordinator newInstance(ScopeProvider scopeProvider, EventEmitter2 eventEmitter2, AdTagLoader adTagLoader) {
        return new AdsCoordinator(scopeProvider, eventEmitter2, adTagLoader);
    }
}
