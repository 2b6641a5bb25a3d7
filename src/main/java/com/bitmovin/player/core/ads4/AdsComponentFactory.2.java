/*
 * Dependency-injection factory for AdsComponent. It keeps one provider per constructor argument.
 * On each get it pulls a value from every provider, casts it to the expected type and builds a new
 * AdsComponent. create builds the factory from the sixteen providers, while newInstance calls the
 * constructor directly without any providers.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.ads.AdViewHolder;
import com.bitmovin.player.core.ads.AdsSettings;
import com.bitmovin.player.core.deficiency.ConnectivityStore;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.AdBreakRegistry;
import com.bitmovin.player.core.scope.ScopeProvider;
import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.core.timeline.AdDurationSource;
import com.bitmovin.player.core.timeline.AdStateProvider;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class AdsComponentFactory implements InstanceFactory {
    /**
     * Providers are stored unresolved; no instance is fetched until get runs. Whether repeated
     * gets see the same collaborator depends on each provider.
     */
    private final InstanceProvider componentFactory;
    private final InstanceProvider scope;
    private final InstanceProvider playerStateStore;
    private final InstanceProvider eventEmitter;
    private final InstanceProvider connectivityStore;
    private final InstanceProvider playerConfig;
    private final InstanceProvider adsSettings;
    private final InstanceProvider adDurationSource;
    private final InstanceProvider adStateProvider;
    private final InstanceProvider adBreakRegistry;
    private final InstanceProvider adViewHolder;
    private final InstanceProvider adTagLoader;
    private final InstanceProvider adBreakTracker;
    private final InstanceProvider adsManagerController;
    private final InstanceProvider setupBundle;
    private final InstanceProvider adsController;

    /**
     * Private so that instances come only from create, which takes the providers in the same
     * order.
     */
    private AdsComponentFactory(InstanceProvider componentFactory, InstanceProvider scope, InstanceProvider playerStateStore, InstanceProvider eventEmitter, InstanceProvider connectivityStore, InstanceProvider playerConfig, InstanceProvider adsSettings, InstanceProvider adDurationSource, InstanceProvider adStateProvider, InstanceProvider adBreakRegistry, InstanceProvider adViewHolder, InstanceProvider adTagLoader, InstanceProvider adBreakTracker, InstanceProvider adsManagerController, InstanceProvider setupBundle, InstanceProvider adsController) {
        this.componentFactory = componentFactory;
        this.scope = scope;
        this.playerStateStore = playerStateStore;
        this.eventEmitter = eventEmitter;
        this.connectivityStore = connectivityStore;
        this.playerConfig = playerConfig;
        this.adsSettings = adsSettings;
        this.adDurationSource = adDurationSource;
        this.adStateProvider = adStateProvider;
        this.adBreakRegistry = adBreakRegistry;
        this.adViewHolder = adViewHolder;
        this.adTagLoader = adTagLoader;
        this.adBreakTracker = adBreakTracker;
        this.adsManagerController = adsManagerController;
        this.setupBundle = setupBundle;
        this.adsController = adsController;
    }

    @Override
    public AdsComponent get() {
        // Each cast depends on the provider in that slot yielding the matching type; a provider
        // wired into the wrong slot fails here at runtime with a ClassCastException. The argument
        // order must match newInstance and the AdsComponent constructor exactly.
        return newInstance((ImaComponentFactory) this.componentFactory.get(), (ScopeProvider) this.scope.get(),
                (PlayerStateStore) this.playerStateStore.get(), (EventEmitter2) this.eventEmitter.get(),
                (ConnectivityStore) this.connectivityStore.get(), (PlayerConfig) this.playerConfig.get(),
                (AdsSettings) this.adsSettings.get(), (AdDurationSource) this.adDurationSource.get(),
                (AdStateProvider) this.adStateProvider.get(), (AdBreakRegistry) this.adBreakRegistry.get(),
                (AdViewHolder) this.adViewHolder.get(), (AdTagLoader) this.adTagLoader.get(),
                (AdBreakTracker) this.adBreakTracker.get(), (ImaAdsManagerController) this.adsManagerController.get(),
                (ImaSetupBundle) this.setupBundle.get(), (ImaAdsController2) this.adsController.get());
    }

    /**
     * The parameter order is that of the AdsComponent constructor, from the component factory
     * first to the ads controller last; swapping two providers compiles but breaks at the first
     * get.
     */
    public static AdsComponentFactory create(InstanceProvider componentFactory, InstanceProvider scope, InstanceProvider playerStateStore, InstanceProvider eventEmitter, InstanceProvider connectivityStore, InstanceProvider playerConfig, InstanceProvider adsSettings, InstanceProvider adDurationSource, InstanceProvider adStateProvider, InstanceProvider adBreakRegistry, InstanceProvider adViewHolder, InstanceProvider adTagLoader, InstanceProvider adBreakTracker, InstanceProvider adsManagerController, InstanceProvider setupBundle, InstanceProvider adsController) {
        return new AdsComponentFactory(componentFactory, scope, playerStateStore, eventEmitter, connectivityStore, playerConfig, adsSettings, adDurationSource, adStateProvider, adBreakRegistry, adViewHolder, adTagLoader, adBreakTracker, adsManagerController, setupBundle, adsController);
    }

    /**
     * Builds a new AdsComponent on every call, with no caching; callers that need one shared
     * component must keep it themselves.
     */
    public static AdsComponent newInstance(ImaComponentFactory imaComponentFactory, ScopeProvider scopeProvider, PlayerStateStore playerStateStore, EventEmitter2 eventEmitter2, ConnectivityStore connectivityStore, PlayerConfig playerConfig, AdsSettings adsSettings, AdDurationSource adDurationSource, AdStateProvider adStateProvider, AdBreakRegistry adBreakRegistry, AdViewHolder adViewHolder, AdTagLoader adTagLoader, AdBreakTracker adBreakTracker, ImaAdsManagerController adsManagerController, ImaSetupBundle imaSetupBundle, ImaAdsController2 imaAdsController) {
        return new AdsComponent(imaComponentFactory, scopeProvider, playerStateStore, eventEmitter2, connectivityStore, playerConfig, adsSettings, adDurationSource, adStateProvider, adBreakRegistry, adViewHolder, adTagLoader, adBreakTracker, adsManagerController, imaSetupBundle, imaAdsController);
    }
}
