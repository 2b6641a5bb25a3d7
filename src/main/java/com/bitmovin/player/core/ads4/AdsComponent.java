/*
 * Wires the IMA ad pieces for one player. It holds the collaborators it is given and passes them
 * to the component factory when asked for a playback controller or a coordinator. createAdBreak
 * wraps an item as an IMA ad break, registers it with the tracker and attaches a state listener.
 * When a break reaches DESTROYED, the break is passed to both controllers; in the implementations
 * shown here, that destroys its ads manager and releases its ads loader. Warnings from the ad
 * requester go to the event emitter.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdBreak2;
import com.bitmovin.player.core.ads.AdBreakState;
import com.bitmovin.player.core.ads.AdSourceType2;
import com.bitmovin.player.core.ads.AdViewHolder;
import com.bitmovin.player.core.ads.AdsSettings;
import com.bitmovin.player.core.adsource.AdBreakItem;
import com.bitmovin.player.core.deficiency.ConnectivityStore;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.item.AdItem;
import com.bitmovin.player.core.playback.AdBreakRegistry;
import com.bitmovin.player.core.scope.ScopeProvider;
import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.core.timeline.AdDurationSource;
import com.bitmovin.player.core.timeline.AdStateProvider;

import unnamed.AdBreakStateLambda;
import unnamed.UnitResult;
import unnamed.WarningLambda;

public final class AdsComponent implements ImaAdFactory {
    /**
     * Every collaborator is injected through the constructor; this class only passes them on or
     * calls them and builds none itself.
     */
    private final ImaComponentFactory componentFactory;
    private final ScopeProvider scope;
    private final PlayerStateStore playerStateStore;
    private final EventEmitter2 eventEmitter;
    private final ConnectivityStore connectivityStore;
    private final PlayerConfig playerConfig;
    private final AdsSettings adsSettings;
    private final AdDurationSource adDurationSource;
    private final AdStateProvider adStateProvider;
    private final AdBreakRegistry adBreakRegistry;
    private final AdViewHolder adViewHolder;
    private final AdTagLoader adTagLoader;
    private final AdBreakTracker adBreakTracker;
    private final ImaAdsManagerController adsManagerController;
    private final ImaSetupBundle setupBundle;
    private final ImaAdsController2 adsController;

    public AdsComponent(ImaComponentFactory componentFactory, ScopeProvider scope, PlayerStateStore playerStateStore,
                        EventEmitter2 eventEmitter, ConnectivityStore connectivityStore,
                        PlayerConfig playerConfig, AdsSettings adsSettings, AdDurationSource adDurationSource,
                        AdStateProvider adStateProvider, AdBreakRegistry adBreakRegistry, AdViewHolder adViewHolder,
                        AdTagLoader adTagLoader, AdBreakTracker adBreakTracker,
                        ImaAdsManagerController adsManagerController, ImaSetupBundle setupBundle,
                        ImaAdsController2 adsController) {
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

    /**
     * Static entry point for emitWarning; it returns the UnitResult singleton so it can be used
     * where a callback must return a value.
     */
    public static UnitResult dispatchWarning(AdsComponent component, PlayerEvent.Warning warning) {
        return emitWarning(component, warning);
    }

    @Override
    public AdsPlaybackController createAdsPlaybackHandler(AdItem adItem) {
        // Each call builds a fresh ad requester for the given item and a new playback controller
        // over the shared collaborators. The view used is whatever the view holder returns at the
        // moment of the call.
        return this.componentFactory.createAdsPlaybackController(
                this.playerStateStore, this.eventEmitter, this.connectivityStore, this.adsSettings,
                this.adDurationSource,
                this.componentFactory.createAdRequester(adItem, this.setupBundle, new WarningLambda(this, 29)),
                this.componentFactory,
                this.adViewHolder.getView(),
                this.adTagLoader, this.adsManagerController, this.scope, this.adsController
        );
    }

    /**
     * Warnings are emitted unchanged on the player's event emitter.
     */
    private static final UnitResult emitWarning(AdsComponent component, PlayerEvent.Warning event) {
        component.eventEmitter.emit(event);
        return UnitResult.INSTANCE;
    }

    /**
     * Static entry point that forwards a break's state change to onAdBreakStateChanged.
     */
    public static void dispatchAdBreakStateChanged(AdsComponent component, AdBreak2 adBreak, AdBreakState adBreakState) {
        onAdBreakStateChanged(component, adBreak, adBreakState);
    }

    private static final void onAdBreakStateChanged(AdsComponent component, AdBreak2 adBreak, AdBreakState adBreakState) {
        // Only DESTROYED triggers cleanup; every other state is ignored here.
        if (adBreakState == AdBreakState.DESTROYED) {
            // The ads manager for the break is handled first, then the ads loader; both calls are
            // keyed by the same break instance.
            component.adsManagerController.start(adBreak);
            component.adsController.attachPlayer(adBreak);
        }
    }

    @Override
    public AdBreak2 createAdBreak(AdBreakItem adBreakItem) {
        // Every break created here is tagged with the IMA source type.
        AdBreak2 adBreak = new AdBreak2(adBreakItem, AdSourceType2.Ima);
        // Tracking starts before the state listener is added, so the tracker already knows the
        // break when its first state change is reported.
        this.adBreakTracker.track(adBreak);
        // The listener is bound to this component, so state changes reach this component's
        // controllers.
        adBreak.addStateListener(new AdBreakStateLambda(this, 1));
        return adBreak;
    }

    @Override
    public ImaAdsCoordinator createCoordinator(AdItem adItem) {
        // A single state tracker is shared by the coordinator and its playback handler, so both
        // see the same ad state.
        AdStateTracker adStateTracker = this.componentFactory.createAdStateTracker(this.eventEmitter, this.adDurationSource);
        ImaAdsCoordinator createAdsCoordinator = this.componentFactory.createAdsCoordinator(
                adItem, this.playerStateStore, this.scope, this.eventEmitter, this.playerConfig,
                this.adsSettings, this.adDurationSource, this.adStateProvider, this.adBreakRegistry,
                adStateTracker, this.adTagLoader, this.adsManagerController
        );
        // The handler is built from the finished coordinator, which is why the coordinator is
        // created first.
        AdsPlaybackHandler createAdsPlaybackHandler = this.componentFactory.createAdsPlaybackHandler(createAdsCoordinator, adStateTracker);
        // The same handler object fills both of the coordinator's attach slots.
        createAdsCoordinator.attach(createAdsPlaybackHandler, createAdsPlaybackHandler);
        return createAdsCoordinator;
    }

    @Override
    public void dispose() {
        // Released in this order: tag loader, break tracker, ads manager controller, then setup
        // bundle.
        this.adTagLoader.dispose();
        this.adBreakTracker.dispose();
        this.adsManagerController.dispose();
        this.setupBundle.dispose();
    }
}
