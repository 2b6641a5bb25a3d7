/*
 * Injection factory that builds a DvrErrorRecoveryService from five providers. create only stores
 * the providers; each get() call reads a value from every provider and hands them to newInstance,
 * which returns a new service on every call with no caching.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.ads.AdScope;
import com.bitmovin.player.core.error.ErrorSink;
import com.bitmovin.player.core.events.EventEmitter;
import com.bitmovin.player.core.player.InternalPlayer;

import unnamed.Factory;
import unnamed.Provider;

public final class ErrorHandlerFactory implements Factory<DvrErrorRecoveryService> {
    /**
     * Holds the AdScope provider; for each field, the provider's type rather than the field name
     * tells what it supplies.
     */
    private final Provider<AdScope> operationProvider;
    private final Provider<InternalPlayer> sessionProvider;
    private final Provider<EventEmitter> eventProvider;
    private final Provider<SourceProvider> policyProvider;
    private final Provider<ErrorSink> sinkProvider;

    private ErrorHandlerFactory(Provider<AdScope> provider, Provider<InternalPlayer> provider2, Provider<EventEmitter> provider3, Provider<SourceProvider> provider4, Provider<ErrorSink> provider5) {
        this.operationProvider = provider;
        this.sessionProvider = provider2;
        this.eventProvider = provider3;
        this.policyProvider = provider4;
        this.sinkProvider = provider5;
    }

    @Override
    public DvrErrorRecoveryService get() {
        // Providers are read in the same order as newInstance's parameters: AdScope,
        // InternalPlayer, EventEmitter, SourceProvider, ErrorSink.
        return ErrorHandlerFactory.newInstance(this.operationProvider.get(), this.sessionProvider.get(), this.eventProvider.get(), this.policyProvider.get(), this.sinkProvider.get());
    }

    public static ErrorHandlerFactory create(Provider<AdScope> provider, Provider<InternalPlayer> provider2, Provider<EventEmitter> provider3, Provider<SourceProvider> provider4, Provider<ErrorSink> provider5) {
        return new ErrorHandlerFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Can also be called directly to build the service from ready values without providers.
     */
    public static DvrErrorRecoveryService newInstance(AdScope adScope, InternalPlayer player, EventEmitter eventEmitter, SourceProvider sourceProvider, ErrorSink errorSink) {
        return new DvrErrorRecoveryService(adScope, player, eventEmitter, sourceProvider, errorSink);
    }
}
