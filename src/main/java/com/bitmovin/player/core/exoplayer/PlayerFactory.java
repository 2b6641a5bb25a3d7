/*
 * Provider-backed factory that resolves eleven dependencies and builds a fresh ExoPlayerAdapter
 * from them. create only stores the providers, and nothing is resolved until get. Each get
 * resolves every provider again and constructs a new adapter. newInstance is the direct
 * constructor path for callers that already hold the resolved objects.
 */
package com.bitmovin.player.core.exoplayer;

import android.content.Context;

import com.bitmovin.player.core.trackselection.ConfigHolder;
import com.bitmovin.player.core.context.AppContext;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.network.BandwidthMeterWrapper;
import com.bitmovin.player.core.recovery.ResolverHandle;
import com.bitmovin.player.core.control.PlayerStore;
import com.bitmovin.player.core.periodtracking.PeriodIdTrackerWrapper;

import unnamed.ev7;
import unnamed.kl3;

public final class PlayerFactory implements kl3 {
    /**
     * Several field names differ from what get casts their values to: tweaksProvider supplies the
     * PlayerStore, mediaSourceProvider the AppContext, mediaLoaderProvider the EventEmitter2,
     * trackProvider the ConfigHolder, analyticsProvider the PeriodIdTrackerWrapper,
     * eventBusProvider a ResourceHandle, storageProvider the BandwidthMeterWrapper and
     * pipelineProvider the ResolverHandle.
     */
    private final ev7 contextProvider;
    private final ev7 tweaksProvider;
    private final ev7 mediaSourceProvider;
    private final ev7 mediaLoaderProvider;
    private final ev7 trackProvider;
    private final ev7 loadControlProvider;
    private final ev7 analyticsProvider;
    private final ev7 eventBusProvider;
    private final ev7 storageProvider;
    private final ev7 pipelineProvider;
    private final ev7 playerCoreProvider;

    private PlayerFactory(ev7 contextProvider, ev7 tweaksProvider, ev7 mediaSourceProvider, ev7 mediaLoaderProvider, ev7 trackProvider, ev7 loadControlProvider, ev7 analyticsProvider, ev7 eventBusProvider, ev7 storageProvider, ev7 pipelineProvider, ev7 playerCoreProvider) {
        super();
        this.contextProvider = contextProvider;
        this.tweaksProvider = tweaksProvider;
        this.mediaSourceProvider = mediaSourceProvider;
        this.mediaLoaderProvider = mediaLoaderProvider;
        this.trackProvider = trackProvider;
        this.loadControlProvider = loadControlProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventBusProvider = eventBusProvider;
        this.storageProvider = storageProvider;
        this.pipelineProvider = pipelineProvider;
        this.playerCoreProvider = playerCoreProvider;
    }

    @Override
    public ExoPlayerAdapter get() {
        // Values are cast in constructor order. A provider that yields another type fails here
        // with ClassCastException, and a provider's own errors surface at this call.
        return PlayerFactory.newInstance((Context)this.contextProvider.get(), (PlayerStore)this.tweaksProvider.get(), (AppContext)this.mediaSourceProvider.get(), (EventEmitter2)this.mediaLoaderProvider.get(), (ConfigHolder)this.trackProvider.get(), (BufferedLoadControl)this.loadControlProvider.get(), (PeriodIdTrackerWrapper)this.analyticsProvider.get(), (ResourceHandle)this.eventBusProvider.get(), (BandwidthMeterWrapper)this.storageProvider.get(), (ResolverHandle)this.pipelineProvider.get(), (PlayerCore)this.playerCoreProvider.get());
    }

    public static PlayerFactory create(
            ev7 context,
            ev7 playerStore,
            ev7 appContext,
            ev7 eventEmitter,
            ev7 configHolder,
            ev7 bufferedLoadControl,
            ev7 periodIdTrackerWrapper,
            ev7 eventBus,
            ev7 bandwidthMeterWrapper,
            ev7 resolverHandle,
            ev7 playerCore
    ) {
        // Providers are stored strictly by position, so the create parameter names describe what
        // each slot must supply; for example, the eighth provider, named eventBus, must yield a
        // ResourceHandle.
        return new PlayerFactory(context, playerStore, appContext, eventEmitter, configHolder, bufferedLoadControl, periodIdTrackerWrapper, eventBus, bandwidthMeterWrapper, resolverHandle, playerCore);
    }

    public static ExoPlayerAdapter newInstance(
            Context context,
            PlayerStore playerStore,
            AppContext appContext,
            EventEmitter2 eventEmitter,
            ConfigHolder configHolder,
            BufferedLoadControl bufferedLoadControl,
            PeriodIdTrackerWrapper periodIdTrackerWrapper,
            ResourceHandle eventBus,
            BandwidthMeterWrapper bandwidthMeterWrapper,
            ResolverHandle resolverHandle,
            PlayerCore playerCore
    ) {
        // A new adapter is built on each call; this factory keeps no instance of its own.
        return new ExoPlayerAdapter(context, playerStore, appContext, eventEmitter, configHolder, bufferedLoadControl, periodIdTrackerWrapper, eventBus, bandwidthMeterWrapper, resolverHandle, playerCore);
    }
}
