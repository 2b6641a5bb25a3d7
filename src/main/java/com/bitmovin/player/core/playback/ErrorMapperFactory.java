/*
 * Dependency-injection provider for ErrorMapper: create stores the provider of the
 * ErrorEventFactory, and each get call casts its value and builds a new ErrorMapper through
 * newInstance.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.deficiency.ErrorEventFactory;

import unnamed.DependencyProvider;
import unnamed.Provider;

public final class ErrorMapperFactory implements Provider {
    private final DependencyProvider configProvider;

    private ErrorMapperFactory(DependencyProvider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public ErrorMapper get() {
        // The configured provider must yield an ErrorEventFactory, or this cast fails.
        return newInstance((ErrorEventFactory) configProvider.get());
    }

    public static ErrorMapperFactory create(DependencyProvider configProvider) {
        return new ErrorMapperFactory(configProvider);
    }

    public static ErrorMapper newInstance(ErrorEventFactory dependencies) {
        return new ErrorMapper(dependencies);
    }
}
