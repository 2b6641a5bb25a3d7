/*
 * Supplies AdManager instances from seven injected providers. get reads each provider, casts the
 * value to the expected type and passes the values in constructor order to createAdManager, which
 * always constructs a new AdManager. Each get call therefore yields a separate manager that
 * registers its own bus listeners and schedules the configured ads again.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.ads3.AdTracker;
import com.bitmovin.player.core.ads4.ImaAdsController2;
import com.bitmovin.player.core.ads5.AdEventBus;
import com.bitmovin.player.core.component.PlayerStoreProvider;
import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.ev7;
import unnamed.kl3;

public final class AdManagerProvider implements kl3 {

    /**
     * Stored in constructor-argument order. The last one supplies the ImaAdsController2, which
     * AdManager accepts as null.
     */
    private final ev7 eventBusProvider;
    private final ev7 playerConfigProvider;
    private final ev7 adComponentsFactoryProvider;
    private final ev7 adEventsProvider;
    private final ev7 adSourceLoaderProvider;
    private final ev7 adBreakStateProvider;
    private final ev7 adSchedulerFactoryProvider;

    /**
     * Private: instances come from createProvider.
     */
    private AdManagerProvider(ev7 provider1, ev7 provider2, ev7 provider3,
                              ev7 provider4, ev7 provider5, ev7 provider6, ev7 provider7) {
        this.eventBusProvider = provider1;
        this.playerConfigProvider = provider2;
        this.adComponentsFactoryProvider = provider3;
        this.adEventsProvider = provider4;
        this.adSourceLoaderProvider = provider5;
        this.adBreakStateProvider = provider6;
        this.adSchedulerFactoryProvider = provider7;
    }

    /**
     * Every provider is called on every invocation, in field order. A value of the wrong type
     * fails at its cast before any manager is built.
     */
    @Override
    public AdManager get() {
        return createAdManager(
                (EventEmitter2) this.eventBusProvider.get(),
                (PlayerConfig) this.playerConfigProvider.get(),
                (AdViewHolder) this.adComponentsFactoryProvider.get(),
                (AdEventBus) this.adEventsProvider.get(),
                (AdTracker) this.adSourceLoaderProvider.get(),
                (PlayerStoreProvider.StoreProviderFactory) this.adBreakStateProvider.get(),
                (ImaAdsController2) this.adSchedulerFactoryProvider.get()
        );
    }

    /**
     * The arguments map one-to-one onto the fields by position. Swapping two of them hands the
     * wrong provider to a cast in get.
     */
    public static AdManagerProvider createProvider(
            ev7 provider1, ev7 provider2, ev7 provider3,
            ev7 provider4, ev7 provider5, ev7 provider6, ev7 provider7) {
        return new AdManagerProvider(provider1, provider2, provider3,
                provider4, provider5, provider6, provider7);
    }

    /**
     * Direct construction path. The AdManager constructor null-checks every argument except the
     * IMA controller.
     */
    public static AdManager createAdManager(
            EventEmitter2 eventBus, PlayerConfig playerConfig, AdViewHolder adComponentsFactory,
            AdEventBus adEventDispatcher, AdTracker adSourceLoader,
            PlayerStoreProvider.StoreProviderFactory adBreakState, ImaAdsController2 imaAdsController) {
        return new AdManager(eventBus, playerConfig,
                adComponentsFactory, adEventDispatcher, adSourceLoader,
                adBreakState, imaAdsController);
    }
}
