/*
 * Dependency-injection factory for AdsScopeHolder. It resolves the scope provider on each get and
 * wraps the result in a new holder.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.core.scope.ScopeProvider;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class AdsScopeHolderFactory implements InstanceFactory {
    private final InstanceProvider scopeProvider;

    private AdsScopeHolderFactory(InstanceProvider scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    @Override
    public AdsScopeHolder get() {
        // A new holder is created on every call; the cast fails if the provider yields something
        // other than a ScopeProvider.
        return newInstance((ScopeProvider) this.scopeProvider.get());
    }

    public static AdsScopeHolderFactory create(InstanceProvider scopeProvider) {
        return new AdsScopeHolderFactory(scopeProvider);
    }

    public static AdsScopeHolder newInstance(ScopeProvider scopeProvider) {
        return new AdsScopeHolder(scopeProvider);
    }
}
