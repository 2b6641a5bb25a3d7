/*
 * Wires the player's services into four nested scopes that share provider fields. PlayerFactory
 * checks the context, player config, license key and device id, then builds a PlayerScope. That
 * scope hands out PlaylistScopeFactory objects, and each PlaylistScope reads its parent's
 * package-private provider fields directly. A PlaylistScope in turn builds SourceScope objects
 * (one per source id) and PlaybackScope objects (for ads), and both hold the player and playlist
 * scopes. Each scope assigns its providers in constructor phases, and a provider must be assigned
 * before any later line passes it on.
 */
package com.bitmovin.player.core.component;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.ads.AdsService;
import com.bitmovin.player.core.engine.DeviceIdProvider;
import com.bitmovin.player.core.event.SourceOptions;
import com.bitmovin.player.core.factory.CoreModule;
import com.bitmovin.player.core.factory.PlayerStateModule;
import com.bitmovin.player.core.factory.PlaylistConfigHolder;
import com.bitmovin.player.core.playback.LicenseKey;
import com.bitmovin.player.core.playback.PlaybackService;
import com.bitmovin.player.core.playback.PlaylistService;
import com.bitmovin.player.core.playback.SourceSession;

import java.util.Objects;

import unnamed.CachingProvider;
import unnamed.InstanceProvider;
import unnamed.ValueProvider;

/**
 * Dependency graph wiring for the player, playlist, source and playback scopes.
 */
public abstract class PlayerComponents2 {

    /**
     * Returns a new PlayerFactory on each call. This is the way callers outside this file reach
     * the factory, because its constructor is private.
     */
    public static PlayerComponent3.PlayerFactoryContract createFactory() {
        return new PlayerFactory();
    }

    /**
     * Stateless entry point that turns the four player-level arguments into a fully wired
     * PlayerScope.
     */
    public static final class PlayerFactory implements PlayerComponent3.PlayerFactoryContract {
        /**
         * Private so that instances come only from createFactory in the enclosing class.
         */
        private PlayerFactory() {}

        /**
         * Builds a fresh graph on each call, so two players created by the same factory share no
         * providers.
         */
        @Override
        public PlayerComponent3 create(Context context, PlayerConfig playerConfig, LicenseKey licenseKey,
                DeviceIdProvider deviceId) {
            // All four arguments are checked before any wiring starts. A null argument throws
            // NullPointerException here instead of being captured by InstanceProvider and failing
            // later inside some dependent factory.
            Objects.requireNonNull(context);
            Objects.requireNonNull(playerConfig);
            Objects.requireNonNull(licenseKey);
            Objects.requireNonNull(deviceId);
            // A new CoreModule and PlayerStateModule are made per player. CoreModule feeds the
            // time, package-info and display-info factories, and PlayerStateModule feeds the
            // interstitial and ad-break-state factories.
            return new PlayerScope(new CoreModule(), new PlayerStateModule(), context, playerConfig, licenseKey,
                    deviceId);
        }
    }

    /**
     * Root scope for one player. It owns the providers that every playlist, source and playback
     * scope below it reuses, and it exposes the Player facade and the factory for playlist scopes.
     */
    public static final class PlayerScope implements PlayerComponent3 {
        /**
         * The provider fields are package-private and mutable because the child scopes read them
         * directly, for example playerScope.eventBusProvider. They are null until the matching
         * init phase assigns them, so a child built from a half-constructed scope would receive
         * nulls.
         */
        ValueProvider configProvider;
        ValueProvider contextProvider;
        ValueProvider timeProvider;
        ValueProvider sessionProvider;
        ValueProvider eventBusProvider;
        ValueProvider storageProvider;
        ValueProvider trackProvider;
        ValueProvider pipelineProvider;
        ValueProvider sourceProvider;
        ValueProvider errorMessagesProvider;
        ValueProvider errorEventProvider;
        ValueProvider loaderProvider;
        ValueProvider stateProvider;
        ValueProvider adsControllerProvider;
        ValueProvider licenseKeyProvider;
        ValueProvider adResolverProvider;
        ValueProvider httpProvider;
        ValueProvider timelineProvider;
        ValueProvider networkProvider;
        ValueProvider trackSelectorProvider;
        ValueProvider loadControlFactory;
        ValueProvider trackersProvider;
        ValueProvider periodTrackerProvider;
        ValueProvider mediaPipelineProvider;
        ValueProvider settingsProvider;
        ValueProvider resolverFactory;
        ValueProvider deviceIdProvider;
        ValueProvider playerConfigProvider;
        ValueProvider trackerProvider;
        ValueProvider eventEmitterProvider;
        ValueProvider playbackSessionProvider;
        ValueProvider stateProvider2;
        ValueProvider outputProvider;
        ValueProvider vrApiProvider;
        ValueProvider vrApiWrapperProvider;
        ValueProvider vrProvider;
        ValueProvider vrRendererProvider;
        ValueProvider vrControllerProvider;
        ValueProvider ssProvider;
        ValueProvider adEventsProvider;
        ValueProvider adBreakProvider;
        ValueProvider adManagerProvider;
        ValueProvider adPresenterProvider;
        ValueProvider adSourceLoaderProvider;
        ValueProvider interstitialProvider;
        ValueProvider interstitialControllerProvider;
        ValueProvider adBreakStateProvider;
        ValueProvider adPlayerProvider;
        ValueProvider mediaControllerProvider;
        ValueProvider schedulerProvider;
        ValueProvider remoteControlProvider;
        ValueProvider playerProvider;
        ValueProvider tickerProvider;
        ValueProvider clockProvider;
        ValueProvider dataSourceFactoryProvider;
        ValueProvider packageInfoProvider;
        ValueProvider thumbnailLoaderProvider;
        ValueProvider displayInfoProvider;
        ValueProvider notificationProvider;
        /**
         * Self-reference passed to each PlaylistScopeFactory so the playlist scope can reach these
         * provider fields.
         */
        private final PlayerScope playerScope = this;

        /**
         * Runs three init phases in a fixed order. Each phase reads fields assigned by the one
         * before it, and Java passes a field's current value at call time, so reordering them
         * would hand null into factory calls.
         */
        public PlayerScope(CoreModule coreModule, PlayerStateModule playerStateModule, Context context,
                PlayerConfig playerConfig, LicenseKey licenseKey, DeviceIdProvider deviceId) {
            // Must run first: every later phase and every child scope depends on the config,
            // context, event bus, pipeline and loader providers set here.
            initCoreComponents(coreModule, playerStateModule, context, playerConfig, licenseKey, deviceId);
            // Needs the core fields, for example playerConfigProvider takes eleven of them. It
            // also assigns mediaControllerProvider and schedulerProvider, which
            // initOutputComponents passes on.
            initPlaybackComponents(coreModule, playerStateModule, context, playerConfig, licenseKey, deviceId);
            // Runs last because remoteControlProvider and playerProvider take providers from both
            // earlier phases.
            initOutputComponents(coreModule, playerStateModule, context, playerConfig, licenseKey, deviceId);
        }

        /**
         * Assigns the base providers in dependency order. Each factory receives only providers
         * assigned on earlier lines, which is what lets each line pass plain field reads.
         */
        private void initCoreComponents(CoreModule coreModule, PlayerStateModule playerStateModule,
                Context context, PlayerConfig playerConfig, LicenseKey licenseKey, DeviceIdProvider deviceId) {
            // The two constructor arguments are wrapped with InstanceProvider.of rather than built
            // by a factory, so later factories receive them in the same provider form as
            // everything else.
            configProvider = InstanceProvider.of(playerConfig);
            contextProvider = InstanceProvider.of(context);
            // Only this time factory and the package-info and display-info factories take
            // coreModule directly. The other factories receive providers only.
            timeProvider = CachingProvider.of(
                    com.bitmovin.player.core.factory.TimeFactory.create(coreModule, contextProvider));
            // The session factory takes the time provider. Moving this line above the one before
            // would pass null for timeProvider, because that field is still unassigned at that
            // point.
            sessionProvider = CachingProvider.of(
                    com.bitmovin.player.core.factory.SessionFactory.create(coreModule, timeProvider));
            // The event bus factory receives the session provider. Most later factories in all
            // four scopes take eventBusProvider, so it has to be assigned this early.
            eventBusProvider = CachingProvider.of(
                    com.bitmovin.player.core.event.EventBusFactory.create(sessionProvider));
            storageProvider = CachingProvider.of(com.bitmovin.player.core.state.StorageFactory.create());
            trackProvider = CachingProvider.of(com.bitmovin.player.core.factory.TrackFactory.create(configProvider));
            // The pipeline factory needs both storage and track providers, so it follows both.
            // PlaylistScope's store and the analytics service are later built on top of this same
            // pipeline provider.
            pipelineProvider = CachingProvider.of(
                    com.bitmovin.player.core.state.PipelineFactory.create(storageProvider, trackProvider));
            sourceProvider = CachingProvider.of(
                    com.bitmovin.player.core.playback.SourceFactory.create(contextProvider, configProvider));
            // Error messages come from the context, then feed errorEventProvider. That provider is
            // passed to the loader here and later to the data-source factory, the playback
            // controller and each source's HTTP client.
            errorMessagesProvider = CachingProvider.of(
                    com.bitmovin.player.core.network.ErrorMessagesFactory.create(contextProvider));
            errorEventProvider = CachingProvider.of(
                    com.bitmovin.player.core.network.ErrorEventFactory.create(errorMessagesProvider));
            // The loader combines error events with the event bus. It is assigned before
            // httpProvider and mediaPipelineProvider, both of which take it.
            loaderProvider = CachingProvider.of(
                    com.bitmovin.player.core.network.LoaderFactory.create(errorEventProvider, eventBusProvider));
            stateProvider = CachingProvider.of(com.bitmovin.player.core.factory.StateFactory.create());
            // adsControllerProvider comes from stateProvider. It is later passed to the ad
            // resolver, HTTP service, media pipeline, player config, playback session, remote
            // control and the playlist event emitter.
            adsControllerProvider = CachingProvider.of(
                    com.bitmovin.player.core.factory.AdsControllerFactory.create(stateProvider));
            // The license key is wrapped here, just before its only use in this phase: the HTTP
            // service below. The impression collector in PlaylistScope also reads it.
            licenseKeyProvider = InstanceProvider.of(licenseKey);
            adResolverProvider = CachingProvider.of(
                    com.bitmovin.player.core.playback.AdResolverFactory.create(adsControllerProvider));
            // The HTTP service takes six providers, and all of them must already be assigned: ads
            // controller, event bus, license key, source, loader and ad resolver.
            httpProvider = CachingProvider.of(com.bitmovin.player.core.http.HttpServiceFactory.create(
                    adsControllerProvider, eventBusProvider, licenseKeyProvider, sourceProvider, loaderProvider,
                    adResolverProvider));
            timelineProvider = CachingProvider.of(
                    com.bitmovin.player.core.trackselection.TimelineFactory.create(pipelineProvider));
            // The network provider is built from the player config alone. It feeds the track
            // selector on the next line and, later, each playlist's playback controller.
            networkProvider = CachingProvider.of(
                    com.bitmovin.player.core.bandwidth.NetworkFactory.create(configProvider));
            trackSelectorProvider = CachingProvider.of(com.bitmovin.player.core.trackselection.TrackSelectorFactory
                    .create(contextProvider, networkProvider, configProvider));
            // Holds a factory rather than a finished load control. PlaylistScope's load control
            // service and each SourceScope's load control both take this same provider.
            loadControlFactory = CachingProvider.of(
                    com.bitmovin.player.core.engine.LoadControlFactoryFactory.create());
            trackersProvider = CachingProvider.of(com.bitmovin.player.core.tracking.TrackersFactory.create());
            // The period tracker depends on trackersProvider from the line above. Both the media
            // pipeline below and the player config in the next phase take it.
            periodTrackerProvider = CachingProvider.of(
                    com.bitmovin.player.core.tracking.PeriodTrackerFactory.create(trackersProvider));
            // The media pipeline takes ads controller, period tracker and loader. PlaylistScope
            // reuses it for frame-rate and frame services.
            mediaPipelineProvider = CachingProvider.of(com.bitmovin.player.core.exoplayer.MediaPipelineFactory
                    .create(adsControllerProvider, periodTrackerProvider, loaderProvider));
            settingsProvider = CachingProvider.of(
                    com.bitmovin.player.core.factory.SettingsFactory.create(contextProvider, configProvider));
        }

        /**
         * Second phase: it reads core providers and assigns the player-config, VR, ad and
         * media-controller providers that initOutputComponents and the child scopes consume.
         */
        private void initPlaybackComponents(CoreModule coreModule, PlayerStateModule playerStateModule,
                Context context, PlayerConfig playerConfig, LicenseKey licenseKey, DeviceIdProvider deviceId) {
            resolverFactory = CachingProvider.of(com.bitmovin.player.core.analytics.ResolverFactoryFactory.create());
            // The device id is wrapped just before the player-config factory, which is its only
            // consumer in this file.
            deviceIdProvider = InstanceProvider.of(deviceId);
            // Aggregates eleven providers from both phases. Its result is passed on more than any
            // other provider in the file, across the playlist, source and playback wiring, so
            // every input must be assigned before this line.
            playerConfigProvider = CachingProvider.of(com.bitmovin.player.core.engine.PlayerConfigFactory.create(
                    contextProvider, pipelineProvider, adsControllerProvider, eventBusProvider,
                    trackSelectorProvider, loadControlFactory, periodTrackerProvider, mediaPipelineProvider,
                    settingsProvider, resolverFactory, deviceIdProvider));
            trackerProvider = CachingProvider.of(com.bitmovin.player.core.warning.TrackerFactory.create());
            // The event emitter joins the event bus and source provider with the warning tracker
            // from the line above. The player facade and the notification provider take it.
            eventEmitterProvider = CachingProvider.of(com.bitmovin.player.core.warning.EventEmitterFactory
                    .create(eventBusProvider, sourceProvider, trackerProvider));
            // The playback session needs playerConfigProvider, so it must follow that assignment.
            playbackSessionProvider = CachingProvider.of(com.bitmovin.player.core.playback.PlaybackSessionFactory
                    .create(adsControllerProvider, pipelineProvider, eventBusProvider, playerConfigProvider));
            stateProvider2 = CachingProvider.of(com.bitmovin.player.core.media.PlaybackStateFactory.create());
            // The output provider uses context and event bus. vrProvider below and each playlist's
            // VR service take it.
            outputProvider = CachingProvider.of(
                    com.bitmovin.player.core.surface.OutputFactory.create(contextProvider, eventBusProvider));
            // The VR chain is built in order: raw API, then a wrapper around it, then vrProvider,
            // which combines the wrapper with output and event bus. PlaylistScope's VR service
            // receives both the wrapper and vrProvider.
            vrApiProvider = CachingProvider.of(com.bitmovin.player.core.factory.VrApiFactory.create());
            vrApiWrapperProvider = CachingProvider.of(
                    com.bitmovin.player.core.display.VrApiWrapperFactory.create(vrApiProvider));
            vrProvider = CachingProvider.of(com.bitmovin.player.core.display.VrFactory.create(eventBusProvider,
                    outputProvider, vrApiWrapperProvider));
            vrRendererProvider = CachingProvider.of(
                    com.bitmovin.player.core.volume.VrRendererFactory.create(eventBusProvider));
            vrControllerProvider = CachingProvider.of(
                    com.bitmovin.player.core.cue.VrControllerFactory.create(eventBusProvider));
            ssProvider = CachingProvider.of(com.bitmovin.player.core.factory.SsFactory.create());
            adEventsProvider = CachingProvider.of(
                    com.bitmovin.player.core.ads.AdEventsFactory.create(eventBusProvider));
            // adBreakProvider joins context, player config, pipeline and ad events.
            // PlayerImplFactory receives it, and so do four of the ad factories in PlaybackScope
            // and the ad-break loader there.
            adBreakProvider = CachingProvider.of(com.bitmovin.player.core.factory.AdBreakFactory
                    .create(contextProvider, configProvider, pipelineProvider, adEventsProvider));
            adManagerProvider = CachingProvider.of(
                    com.bitmovin.player.core.factory.AdManagerFactory.create(configProvider));
            adPresenterProvider = CachingProvider.of(com.bitmovin.player.core.ads.AdPresenterFactory.create());
            // The ad source loader needs the ad manager and ad presenter from the two lines above.
            // The player facade, the playlist ads manager and the IMA ad player all take it.
            adSourceLoaderProvider = CachingProvider.of(com.bitmovin.player.core.factory.AdSourceLoaderFactory
                    .create(contextProvider, eventBusProvider, adManagerProvider, adPresenterProvider,
                            configProvider));
            // These three factories take the PlayerStateModule instance itself, not providers.
            // Only this player's module is shared by the interstitial, interstitial-controller and
            // ad-break-state providers.
            interstitialProvider = CachingProvider.of(
                    com.bitmovin.player.core.factory.InterstitialFactory.create(playerStateModule));
            interstitialControllerProvider = CachingProvider.of(
                    com.bitmovin.player.core.interstitial.InterstitialControllerFactory.create(playerStateModule));
            adBreakStateProvider = CachingProvider.of(
                    com.bitmovin.player.core.factory.AdBreakStateFactory.create(playerStateModule));
            adPlayerProvider = CachingProvider.of(com.bitmovin.player.core.advertising.AdPlayerFactory.create());
            // The media controller combines stateProvider2, context, source, event bus and ad
            // player. It is assigned here so that the remote control in the next phase and each
            // SourceScope's preparation step can take it.
            mediaControllerProvider = CachingProvider.of(com.bitmovin.player.core.media.MediaControllerFactory
                    .create(stateProvider2, contextProvider, sourceProvider, eventBusProvider, adPlayerProvider));
            // The scheduler is read by remoteControlProvider in the next phase and by each
            // SourceScope's track selector.
            schedulerProvider = CachingProvider.of(com.bitmovin.player.core.scheduling.SchedulerFactory.create());
        }

        /**
         * Last phase: builds the remote control and the player facade, then the providers that are
         * read only by PlaylistScope and SourceScope.
         */
        private void initOutputComponents(CoreModule coreModule, PlayerStateModule playerStateModule,
                Context context, PlayerConfig playerConfig, LicenseKey licenseKey, DeviceIdProvider deviceId) {
            // The remote control needs mediaControllerProvider, playerConfigProvider and
            // schedulerProvider from the previous phase. It must come before playerProvider, which
            // takes it.
            remoteControlProvider = CachingProvider.of(com.bitmovin.player.core.cast.RemoteControlFactory.create(
                    adsControllerProvider, eventBusProvider, mediaControllerProvider, playerConfigProvider,
                    schedulerProvider));
            // The Player facade takes twenty-three providers from all three phases. getPlayer
            // reads from this provider.
            playerProvider = CachingProvider.of(com.bitmovin.player.core.facade.PlayerImplFactory.create(
                    configProvider, sessionProvider, eventBusProvider, pipelineProvider, sourceProvider,
                    loaderProvider, httpProvider, timelineProvider, playerConfigProvider, eventEmitterProvider,
                    playbackSessionProvider, stateProvider2, vrProvider, vrRendererProvider, vrControllerProvider,
                    ssProvider, adBreakProvider, adSourceLoaderProvider, interstitialProvider,
                    interstitialControllerProvider, adBreakStateProvider, remoteControlProvider, stateProvider));
            // None of the PlayerScope providers above take the ticker, clock, data-source,
            // package-info, thumbnail, display-info or notification providers. A child scope reads
            // them only after this constructor returns, so assigning them after playerProvider is
            // fine.
            tickerProvider = CachingProvider.of(com.bitmovin.player.core.scheduling.TickerFactory.create());
            clockProvider = CachingProvider.of(
                    com.bitmovin.player.core.scheduling.ClockFactory.create(contextProvider));
            dataSourceFactoryProvider = CachingProvider.of(
                    com.bitmovin.player.core.playback.DataSourceFactoryFactory.create(errorEventProvider));
            packageInfoProvider = CachingProvider.of(
                    com.bitmovin.player.core.factory.PackageInfoFactory.create(coreModule, contextProvider));
            // The thumbnail loader is shared by two children: each playlist's ad media cache and
            // each source's thumbnail track.
            thumbnailLoaderProvider = CachingProvider.of(com.bitmovin.player.core.thumbnail.ThumbnailLoaderFactory
                    .create(contextProvider, configProvider, settingsProvider));
            displayInfoProvider = CachingProvider.of(
                    com.bitmovin.player.core.factory.DisplayInfoFactory.create(coreModule, contextProvider));
            // The notification provider depends on eventEmitterProvider, assigned in the playback
            // phase. Only each source's manifest parser reads it.
            notificationProvider = CachingProvider.of(
                    com.bitmovin.player.core.support.NotificationFactory.create(eventEmitterProvider));
        }

        /**
         * Casts whatever playerProvider yields to Player. If the facade factory produced another
         * type, this throws ClassCastException.
         */
        @Override
        public Player getPlayer() {
            return (Player) playerProvider.get();
        }

        /**
         * Returns a new factory on each call. Every factory is bound to this scope, so all
         * playlists it creates share this player's providers.
         */
        @Override
        public PlaylistComponent.PlaylistFactoryContract playlistComponentFactory() {
            return new PlaylistScopeFactory(playerScope);
        }
    }

    /**
     * Scope for one playlist, built from a PlayerScope and a PlaylistConfig. It exposes the
     * playlist and playback services and hands out factories for the source scopes that belong to
     * this playlist.
     */
    public static final class PlaylistScope implements PlaylistComponent {
        /**
         * Package-private so SourceScope and PlaybackScope can read these providers directly. They
         * are null until the matching init phase runs.
         */
        ValueProvider playlistConfigProvider;
        ValueProvider playlistInitialStateProvider;
        ValueProvider playlistStoreProvider;
        ValueProvider playlistServiceProvider;
        ValueProvider playlistItemsProvider;
        ValueProvider bandwidthTrackerProvider;
        ValueProvider bitrateEstimatorProvider;
        ValueProvider playbackControllerProvider;
        ValueProvider playlistEventEmitterProvider;
        ValueProvider timelineObserverProvider;
        ValueProvider trackSelectionStateProvider;
        ValueProvider trackChangeListenerProvider;
        ValueProvider exoPlayerListenerProvider;
        ValueProvider playerEventBridgeProvider;
        ValueProvider seekHandlerProvider;
        ValueProvider playbackSpeedProvider;
        ValueProvider timeShiftProvider;
        ValueProvider liveEdgeProvider;
        ValueProvider playbackTimeProvider;
        ValueProvider timeServiceProvider;
        ValueProvider audioServiceProvider;
        ValueProvider videoQualityServiceProvider;
        ValueProvider audioQualityServiceProvider;
        ValueProvider adConfigProvider;
        ValueProvider advertisingConfigProvider;
        ValueProvider adScheduleProvider;
        ValueProvider scheduledAdsProvider;
        ValueProvider adSchedulerProvider;
        ValueProvider playbackScopeFactoryProvider;
        ValueProvider adsManagerProvider;
        ValueProvider adEventRelayProvider;
        ValueProvider frameRateProvider;
        ValueProvider playerErrorHandlerProvider;
        ValueProvider drmServiceProvider;
        ValueProvider analyticsServiceProvider;
        ValueProvider cueServiceProvider;
        ValueProvider vrServiceProvider;
        ValueProvider playerApiProvider;
        ValueProvider impressionCollectorProvider;
        ValueProvider volumeServiceProvider;
        ValueProvider bufferServiceProvider;
        ValueProvider loadingStrategyProvider;
        ValueProvider seekStrategyProvider;
        ValueProvider seekServiceProvider;
        ValueProvider sourceLoaderProvider;
        ValueProvider playbackTransitionProvider;
        ValueProvider muteStrategyProvider;
        ValueProvider muteServiceProvider;
        ValueProvider trackSelectionServiceProvider;
        ValueProvider loadControlServiceProvider;
        ValueProvider frameServiceProvider;
        ValueProvider mediaSourceServiceProvider;
        ValueProvider metadataServiceProvider;
        ValueProvider audioTrackServiceProvider;
        ValueProvider timeShiftServiceProvider;
        ValueProvider liveServiceProvider;
        ValueProvider preloadStrategyProvider;
        ValueProvider retryStrategyProvider;
        ValueProvider transitionStrategyProvider;
        ValueProvider repeatModeProvider;
        ValueProvider playbackServiceProvider;
        ValueProvider adPlaybackBridgeProvider;
        ValueProvider adTimelineProvider;
        ValueProvider adTagLoaderProvider;
        ValueProvider adLoaderProvider;
        ValueProvider defaultAdPlayerProvider;
        ValueProvider imaEventListenerProvider;
        ValueProvider imaErrorHandlerProvider;
        ValueProvider imaSettingsProvider;
        ValueProvider imaRenderingSettingsProvider;
        ValueProvider imaAdPlayerProvider;
        ValueProvider adMediaCacheProvider;
        ValueProvider progressiveAdPlayerProvider;
        ValueProvider adPlayerRegistryProvider;
        ValueProvider playlistOptionsProvider;
        ValueProvider renderSchedulerProvider;
        ValueProvider decoderCounterProvider;
        ValueProvider rendererCapabilitiesProvider;
        /**
         * Needed by the anonymous ValueProvider in initPlaylistServices: plain this inside that
         * anonymous class would be the provider, not this scope.
         */
        private final PlaylistScope playlistScope = this;
        /**
         * Parent scope whose provider fields are read throughout the init phases. It is set first
         * in the constructor because every phase dereferences it.
         */
        private final PlayerScope playerScope;

        /**
         * Stores the parent, then runs four init phases in order. Later phases take providers from
         * earlier ones, for example initPlaylistOutputs needs playerApiProvider from
         * initPlaylistServices.
         */
        public PlaylistScope(PlayerScope playerScopeParam, PlaylistConfigHolder playlistConfigHolder,
                PlaylistConfig playlistConfig) {
            // Must come before the init calls: each one reads playerScope fields, and a null
            // parent would throw NullPointerException on the first read.
            playerScope = playerScopeParam;
            initPlaylistCore(playlistConfigHolder, playlistConfig);
            initPlaylistServices(playlistConfigHolder, playlistConfig);
            initPlaylistOutputs(playlistConfigHolder, playlistConfig);
            initPlaylistExtras(playlistConfigHolder, playlistConfig);
        }

        /**
         * First phase: builds the playlist store, items, event emitter, event bridge and
         * time-related providers that the rest of the playlist wiring and each SourceScope use.
         */
        private void initPlaylistCore(PlaylistConfigHolder playlistConfigHolder, PlaylistConfig playlistConfig) {
            // The playlist config is wrapped so factories receive it as a provider. The initial
            // state and playlist service below take it, and so does playbackServiceProvider in a
            // later phase.
            playlistConfigProvider = InstanceProvider.of(playlistConfig);
            // The initial state combines the player-level config with this playlist's config, so
            // both must already be available.
            playlistInitialStateProvider = CachingProvider.of(com.bitmovin.player.core.factory
                    .PlaylistInitialStateFactory.create(playerScope.configProvider, playlistConfigProvider));
            // The playlist store is built on the player's pipeline provider plus this playlist's
            // initial state. Each SourceScope builds its own store on top of this one.
            playlistStoreProvider = CachingProvider.of(com.bitmovin.player.core.state.PlaylistStoreFactory
                    .create(playerScope.pipelineProvider, playlistInitialStateProvider));
            playlistServiceProvider = CachingProvider.of(com.bitmovin.player.core.playback.PlaylistServiceFactory
                    .create(playerScope.eventBusProvider, playlistStoreProvider, playlistConfigProvider,
                            playerScope.configProvider));
            // The items provider joins the store and the playlist service. Later playlist and
            // source factories take it, which is why it is assigned early.
            playlistItemsProvider = CachingProvider.of(com.bitmovin.player.core.playback.PlaylistItemsFactory
                    .create(playlistStoreProvider, playlistServiceProvider));
            bandwidthTrackerProvider = CachingProvider.of(com.bitmovin.player.core.bandwidth
                    .BandwidthTrackerFactory.create(playerScope.pipelineProvider, playlistItemsProvider));
            bitrateEstimatorProvider = CachingProvider.of(
                    com.bitmovin.player.core.bandwidth.BitrateEstimatorFactory.create(playlistItemsProvider));
            // The playback controller takes nine providers, five of them from the player scope,
            // including errorEventProvider. The bandwidth tracker and bitrate estimator from the
            // lines above must already be assigned.
            playbackControllerProvider = CachingProvider.of(com.bitmovin.player.core.playback
                    .PlaybackControllerFactory.create(playerScope.eventBusProvider, playerScope.configProvider,
                            playlistItemsProvider, playerScope.trackSelectorProvider, bandwidthTrackerProvider,
                            playerScope.networkProvider, bitrateEstimatorProvider, playerScope.playerConfigProvider,
                            playerScope.errorEventProvider));
            // The playlist event emitter is built from the player's ads controller. Each
            // SourceScope wraps it in a per-source emitter.
            playlistEventEmitterProvider = CachingProvider.of(com.bitmovin.player.core.emitter
                    .PlaylistEventEmitterFactory.create(playerScope.adsControllerProvider));
            // The timeline observer reads the player's ticker, so the parent's
            // initOutputComponents must have run, which a finished PlayerScope guarantees.
            timelineObserverProvider = CachingProvider.of(com.bitmovin.player.core.exoplayer
                    .TimelineObserverFactory.create(playlistStoreProvider, playerScope.playerConfigProvider,
                            playerScope.tickerProvider, playlistEventEmitterProvider, playerScope.configProvider,
                            playlistItemsProvider));
            trackSelectionStateProvider = CachingProvider.of(com.bitmovin.player.core.trackselection
                    .TrackSelectionStateFactory.create(playlistItemsProvider));
            trackChangeListenerProvider = CachingProvider.of(com.bitmovin.player.core.exoplayer
                    .TrackChangeListenerFactory.create(trackSelectionStateProvider));
            exoPlayerListenerProvider = CachingProvider.of(com.bitmovin.player.core.exoplayer
                    .ExoPlayerListenerFactory.create(playerScope.playerConfigProvider));
            // The event bridge combines nine providers, including the timeline observer,
            // track-change listener and ExoPlayer listener assigned just above. Time shift, time
            // service, the cue service, the player API and several ad players take it.
            playerEventBridgeProvider = CachingProvider.of(com.bitmovin.player.core.exoplayer
                    .PlayerEventBridgeFactory.create(playlistEventEmitterProvider, playlistStoreProvider,
                            playerScope.eventBusProvider, playerScope.sourceProvider,
                            playerScope.playerConfigProvider, timelineObserverProvider,
                            trackChangeListenerProvider, exoPlayerListenerProvider, playlistItemsProvider));
            seekHandlerProvider = CachingProvider.of(com.bitmovin.player.core.exoplayer.SeekHandlerFactory
                    .create(playlistStoreProvider, playlistItemsProvider, playerScope.playerConfigProvider));
            playbackSpeedProvider = CachingProvider.of(com.bitmovin.player.core.exoplayer.PlaybackSpeedFactory
                    .create(playlistEventEmitterProvider, playlistStoreProvider, playerScope.configProvider,
                            playerScope.eventBusProvider));
            // Time shift needs playerEventBridgeProvider, so it follows that line. The playback
            // time and both time-shift and live services take it.
            timeShiftProvider = CachingProvider.of(com.bitmovin.player.core.playback.TimeShiftFactory
                    .create(playlistStoreProvider, playlistItemsProvider, playerEventBridgeProvider));
            liveEdgeProvider = CachingProvider.of(
                    com.bitmovin.player.core.exoplayer.LiveEdgeFactory.create(playlistStoreProvider));
            // Playback time combines time shift and live edge with store, items and player-level
            // providers. It feeds the time service on the next line.
            playbackTimeProvider = CachingProvider.of(com.bitmovin.player.core.playback.PlaybackTimeFactory
                    .create(playlistEventEmitterProvider, playlistStoreProvider, playerScope.eventBusProvider,
                            playerScope.sourceProvider, playerScope.playerConfigProvider, playlistItemsProvider,
                            timeShiftProvider, liveEdgeProvider));
            timeServiceProvider = CachingProvider.of(com.bitmovin.player.core.factory.TimeServiceFactory
                    .create(playbackTimeProvider, playerEventBridgeProvider));
            audioServiceProvider = CachingProvider.of(com.bitmovin.player.core.audio.AudioServiceFactory
                    .create(playlistStoreProvider, playerScope.eventBusProvider, playerScope.playerConfigProvider));
            // The video and audio quality services both take the player's session and track
            // selector. Only the video one also takes clockProvider, which the parent assigns in
            // its last phase.
            videoQualityServiceProvider = CachingProvider.of(com.bitmovin.player.core.video
                    .VideoQualityServiceFactory.create(playerScope.eventBusProvider, playerScope.clockProvider,
                            playlistItemsProvider, playerScope.sourceProvider, playerScope.playerConfigProvider,
                            playerScope.trackSelectorProvider, playerScope.sessionProvider));
            audioQualityServiceProvider = CachingProvider.of(com.bitmovin.player.core.quality
                    .AudioQualityServiceFactory.create(playerScope.eventBusProvider, playlistItemsProvider,
                            playerScope.sourceProvider, playerScope.playerConfigProvider,
                            playerScope.trackSelectorProvider, playerScope.sessionProvider));
            // The ad config is assigned here so the scheduler, ads manager and ad loaders in later
            // phases can read it. PlaybackScope's ad-break loader reads it too.
            adConfigProvider = CachingProvider.of(com.bitmovin.player.core.preferences.AdConfigFactory.create());
            advertisingConfigProvider = CachingProvider.of(com.bitmovin.player.core.factory
                    .AdvertisingConfigFactory.create(playerScope.configProvider));
        }

        /**
         * Second phase: builds ad scheduling, the ads manager, the player API and the loading,
         * seeking and muting services, using providers from initPlaylistCore.
         */
        private void initPlaylistServices(PlaylistConfigHolder playlistConfigHolder,
                PlaylistConfig playlistConfig) {
            // The chain goes from advertising config to schedule, then to scheduled ads, then to
            // the scheduler. Each step takes the provider assigned just before it.
            adScheduleProvider = CachingProvider.of(
                    com.bitmovin.player.core.ads.AdScheduleFactory.create(advertisingConfigProvider));
            scheduledAdsProvider = CachingProvider.of(
                    com.bitmovin.player.core.factory.ScheduledAdsFactory.create(adScheduleProvider));
            adSchedulerProvider = CachingProvider.of(com.bitmovin.player.core.adscheduler.AdSchedulerFactory
                    .create(playlistEventEmitterProvider, scheduledAdsProvider, adConfigProvider));
            // Creates a new playback scope factory on every request.
            playbackScopeFactoryProvider = new ValueProvider() {
                // This provider is assigned directly rather than through CachingProvider.of. Each
                // PlaybackScopeFactory it returns captures this scope and its parent, and each
                // create() call on it builds a separate PlaybackScope with its own ad providers.
                @Override
                public PlayerStoreProvider.StoreProviderFactory get() {
                    return new PlaybackScopeFactory(playerScope, playlistScope);
                }
            };
            // The ads manager receives playbackScopeFactoryProvider rather than a PlaybackScope.
            // It also takes the player's ss and ad source loader providers and this playlist's ad
            // scheduler.
            adsManagerProvider = CachingProvider.of(com.bitmovin.player.core.ads.AdsManagerFactory.create(
                    playerScope.eventBusProvider, playerScope.configProvider, playerScope.ssProvider,
                    adConfigProvider, adSchedulerProvider, playbackScopeFactoryProvider,
                    playerScope.adSourceLoaderProvider));
            adEventRelayProvider = CachingProvider.of(com.bitmovin.player.core.ads.AdEventRelayFactory
                    .create(playlistEventEmitterProvider, playlistStoreProvider, adsManagerProvider));
            frameRateProvider = CachingProvider.of(com.bitmovin.player.core.video.FrameRateFactory
                    .create(playerScope.mediaPipelineProvider, playerScope.tickerProvider));
            // The playback error handler takes the ExoPlayer listener from the first phase. The
            // DRM service on the next line takes it.
            playerErrorHandlerProvider = CachingProvider.of(com.bitmovin.player.core.playback
                    .PlayerErrorHandlerFactory.create(playlistEventEmitterProvider,
                            playerScope.playerConfigProvider, playerScope.eventBusProvider, playlistItemsProvider,
                            exoPlayerListenerProvider));
            // The DRM service uses the player's data-source factory, which the parent assigns in
            // its output phase.
            drmServiceProvider = CachingProvider.of(com.bitmovin.player.core.drm.DrmServiceFactory.create(
                    playlistItemsProvider, playerScope.loaderProvider, playerScope.playerConfigProvider,
                    playerErrorHandlerProvider, playerScope.dataSourceFactoryProvider));
            analyticsServiceProvider = CachingProvider.of(com.bitmovin.player.core.analytics
                    .AnalyticsServiceFactory.create(playerScope.configProvider, playerScope.pipelineProvider,
                            playerScope.dataSourceFactoryProvider, playlistItemsProvider,
                            playerScope.resolverFactory));
            cueServiceProvider = CachingProvider.of(
                    com.bitmovin.player.core.cue.CueServiceFactory.create(playerEventBridgeProvider));
            vrServiceProvider = CachingProvider.of(com.bitmovin.player.core.display.VrServiceFactory.create(
                    playerScope.eventBusProvider, playlistItemsProvider, playerScope.outputProvider,
                    playerScope.vrProvider, playerScope.vrApiWrapperProvider));
            // The player API aggregates twenty providers from both scopes. It must follow
            // adsManagerProvider, adEventRelayProvider, frameRateProvider, drmServiceProvider,
            // analyticsServiceProvider, cueServiceProvider and vrServiceProvider.
            playerApiProvider = CachingProvider.of(com.bitmovin.player.core.playback.PlayerApiFactory.create(
                    playlistStoreProvider, playerScope.eventBusProvider, playerScope.sourceProvider,
                    playerEventBridgeProvider, seekHandlerProvider, playbackSpeedProvider, timeServiceProvider,
                    audioServiceProvider, videoQualityServiceProvider, audioQualityServiceProvider,
                    adsManagerProvider, adEventRelayProvider, frameRateProvider, drmServiceProvider,
                    analyticsServiceProvider, cueServiceProvider, vrServiceProvider, playerScope.vrProvider,
                    playerScope.trackSelectorProvider, playerScope.playerConfigProvider));
            // The impression collector takes the player's license key, package info, ad resolver
            // and ticker providers, so all four parent phases must be complete.
            impressionCollectorProvider = CachingProvider.of(com.bitmovin.player.core.collector
                    .ImpressionCollectorFactory.create(playlistEventEmitterProvider, playlistStoreProvider,
                            playerScope.eventBusProvider, playerScope.licenseKeyProvider,
                            playerScope.sourceProvider, playerScope.packageInfoProvider,
                            playerScope.adResolverProvider, playerScope.tickerProvider));
            volumeServiceProvider = CachingProvider.of(com.bitmovin.player.core.volume.VolumeServiceFactory
                    .create(playlistStoreProvider, playerScope.playerConfigProvider, playerScope.eventBusProvider,
                            playlistItemsProvider));
            bufferServiceProvider = CachingProvider.of(com.bitmovin.player.core.playback.BufferServiceFactory
                    .create(playlistStoreProvider, playerScope.eventBusProvider, playerScope.playerConfigProvider));
            // The strategy factories return their provider directly, so no CachingProvider.of
            // wrapper is added here. They all read the PlaylistConfigHolder that was created for
            // this playlist.
            loadingStrategyProvider = com.bitmovin.player.core.factory.LoadingStrategyFactory
                    .create(playlistConfigHolder);
            seekStrategyProvider = com.bitmovin.player.core.factory.SeekStrategyFactory.create(playlistConfigHolder);
            // The seek service needs the seek strategy from the line above and the seek handler
            // from the first phase. The source loader and playback transition below take it.
            seekServiceProvider = CachingProvider.of(com.bitmovin.player.core.exoplayer.SeekServiceFactory
                    .create(playlistEventEmitterProvider, playlistStoreProvider, seekHandlerProvider,
                            seekStrategyProvider));
            // The source loader combines the time service, loading strategy and seek service, so
            // it comes after all three.
            sourceLoaderProvider = CachingProvider.of(com.bitmovin.player.core.playback.SourceLoaderFactory
                    .create(playlistEventEmitterProvider, playlistStoreProvider, playerScope.eventBusProvider,
                            timeServiceProvider, loadingStrategyProvider, seekServiceProvider));
            playbackTransitionProvider = CachingProvider.of(com.bitmovin.player.core.exoplayer
                    .PlaybackTransitionFactory.create(playlistEventEmitterProvider, playlistStoreProvider,
                            playerScope.eventBusProvider, playlistItemsProvider, playerScope.playerConfigProvider,
                            seekServiceProvider));
            muteStrategyProvider = com.bitmovin.player.core.factory.MuteStrategyFactory.create(playlistConfigHolder);
            // The mute service takes eight providers, including the playback controller, mute
            // strategy and loading strategy, all of which are assigned before this line.
            muteServiceProvider = CachingProvider.of(com.bitmovin.player.core.volume.MuteServiceFactory.create(
                    playlistStoreProvider, playlistServiceProvider, playlistItemsProvider,
                    playerScope.eventBusProvider, playbackControllerProvider, muteStrategyProvider,
                    timeServiceProvider, loadingStrategyProvider));
            trackSelectionServiceProvider = CachingProvider.of(com.bitmovin.player.core.trackselection
                    .TrackSelectionServiceFactory.create(playlistItemsProvider, playerScope.timelineProvider));
            // The load control service uses the player-level loadControlFactory, which each
            // SourceScope's load control also takes.
            loadControlServiceProvider = CachingProvider.of(com.bitmovin.player.core.trackselection
                    .LoadControlServiceFactory.create(playlistEventEmitterProvider, playlistStoreProvider,
                            playerScope.loadControlFactory));
        }

        /**
         * Third phase: builds the frame, media-source, metadata and live services, the remaining
         * strategies, the playback service and the ad player registry.
         */
        private void initPlaylistOutputs(PlaylistConfigHolder playlistConfigHolder,
                PlaylistConfig playlistConfig) {
            frameServiceProvider = CachingProvider.of(com.bitmovin.player.core.frames.FrameServiceFactory.create(
                    playlistEventEmitterProvider, playlistStoreProvider, playerScope.eventBusProvider,
                    playlistItemsProvider, playerScope.playerConfigProvider, playerScope.mediaPipelineProvider));
            mediaSourceServiceProvider = CachingProvider.of(com.bitmovin.player.core.mediasource
                    .MediaSourceServiceFactory.create(playlistStoreProvider, playlistItemsProvider,
                            playerScope.playerConfigProvider));
            metadataServiceProvider = CachingProvider.of(com.bitmovin.player.core.metadata.MetadataServiceFactory
                    .create(playlistEventEmitterProvider, playlistStoreProvider, playlistItemsProvider,
                            playerScope.eventBusProvider, playerScope.playerConfigProvider));
            audioTrackServiceProvider = CachingProvider.of(com.bitmovin.player.core.audio.AudioTrackServiceFactory
                    .create(playlistStoreProvider, playlistEventEmitterProvider, audioServiceProvider));
            // The time-shift service wraps timeShiftProvider with the player config. The live
            // service on the next line takes both of them.
            timeShiftServiceProvider = CachingProvider.of(com.bitmovin.player.core.playback
                    .TimeShiftServiceFactory.create(timeShiftProvider, playerScope.configProvider));
            liveServiceProvider = CachingProvider.of(com.bitmovin.player.core.playback.LiveServiceFactory.create(
                    playlistStoreProvider, playlistItemsProvider, playlistEventEmitterProvider, timeShiftProvider,
                    timelineObserverProvider, playerEventBridgeProvider, timeShiftServiceProvider));
            // These four strategy providers and repeatModeProvider come from factories that return
            // providers directly. They must be assigned before playbackServiceProvider, which
            // takes all of them.
            preloadStrategyProvider = com.bitmovin.player.core.factory.PreloadStrategyFactory
                    .create(playlistConfigHolder);
            retryStrategyProvider = com.bitmovin.player.core.factory.RetryStrategyFactory
                    .create(playlistConfigHolder);
            transitionStrategyProvider = com.bitmovin.player.core.factory.TransitionStrategyFactory
                    .create(playlistConfigHolder);
            repeatModeProvider = com.bitmovin.player.core.factory.RepeatModeFactory.create(playlistConfigHolder);
            // The playback service aggregates twenty-seven providers, including the player's
            // interstitial controller. It must come after every one of them, which is why it
            // follows the strategy assignments. playbackService() casts its result.
            playbackServiceProvider = CachingProvider.of(com.bitmovin.player.core.playback.PlaybackServiceFactory
                    .create(playlistConfigProvider, playlistStoreProvider, playerScope.eventBusProvider,
                            playlistServiceProvider, playlistItemsProvider, playbackControllerProvider,
                            playerApiProvider, impressionCollectorProvider, volumeServiceProvider,
                            bufferServiceProvider, sourceLoaderProvider, playbackTransitionProvider,
                            muteServiceProvider, trackSelectionServiceProvider, loadControlServiceProvider,
                            frameServiceProvider, mediaSourceServiceProvider, metadataServiceProvider,
                            audioTrackServiceProvider, seekServiceProvider, liveServiceProvider,
                            playerScope.interstitialControllerProvider, muteStrategyProvider,
                            preloadStrategyProvider, retryStrategyProvider, transitionStrategyProvider,
                            repeatModeProvider));
            // The ad playback bridge joins the event bridge, seek handler and time service with
            // the player's session and config. The ad player registry takes it.
            adPlaybackBridgeProvider = CachingProvider.of(com.bitmovin.player.core.lifecycle
                    .AdPlaybackBridgeFactory.create(playerScope.eventBusProvider, playerEventBridgeProvider,
                            seekHandlerProvider, playlistStoreProvider, playlistEventEmitterProvider,
                            timeServiceProvider, playerScope.sessionProvider, playerScope.configProvider));
            // The ad timeline and ad loader chain feed the default ad player: tag loader, then
            // loader with the player's settings provider, then the default player.
            adTimelineProvider = CachingProvider.of(com.bitmovin.player.core.ads2.AdTimelineFactory.create(
                    playlistStoreProvider, playerScope.eventBusProvider, seekHandlerProvider, timeServiceProvider));
            adTagLoaderProvider = CachingProvider.of(com.bitmovin.player.core.ads2.AdTagLoaderFactory
                    .create(adConfigProvider, playerScope.eventBusProvider));
            adLoaderProvider = CachingProvider.of(com.bitmovin.player.core.ads2.AdLoaderFactory
                    .create(adTagLoaderProvider, playerScope.settingsProvider));
            defaultAdPlayerProvider = CachingProvider.of(com.bitmovin.player.core.ads2.DefaultAdPlayerFactory
                    .create(playlistEventEmitterProvider, playerEventBridgeProvider, playerScope.eventBusProvider,
                            adTimelineProvider, playlistStoreProvider, scheduledAdsProvider, adConfigProvider,
                            playerScope.configProvider, adLoaderProvider));
            // IMA wiring runs in order: event listener, then error handler, which takes the
            // listener, then the two settings providers, then the IMA ad player, which takes all
            // four of them plus the player-level ad providers.
            imaEventListenerProvider = CachingProvider.of(
                    com.bitmovin.player.core.ads4.ImaEventListenerFactory.create(playlistEventEmitterProvider));
            imaErrorHandlerProvider = CachingProvider.of(com.bitmovin.player.core.ads4.ImaErrorHandlerFactory
                    .create(playlistEventEmitterProvider, playerScope.eventBusProvider, imaEventListenerProvider));
            imaSettingsProvider = CachingProvider.of(com.bitmovin.player.core.ads4.ImaSettingsFactory.create());
            imaRenderingSettingsProvider = CachingProvider.of(com.bitmovin.player.core.ads4
                    .ImaRenderingSettingsFactory.create(playlistStoreProvider, playlistEventEmitterProvider,
                            playerScope.configProvider));
            imaAdPlayerProvider = CachingProvider.of(com.bitmovin.player.core.ads4.ImaAdPlayerFactory.create(
                    playerScope.adPresenterProvider, playlistEventEmitterProvider, playlistStoreProvider,
                    playerScope.eventBusProvider, playerScope.loaderProvider, playerScope.configProvider,
                    playerScope.adManagerProvider, playerEventBridgeProvider, seekHandlerProvider,
                    timeServiceProvider, playerScope.ssProvider, imaEventListenerProvider, imaErrorHandlerProvider,
                    imaSettingsProvider, imaRenderingSettingsProvider, playerScope.adSourceLoaderProvider));
            // The ad media cache uses the player's thumbnail loader and event bus. The progressive
            // ad player takes it.
            adMediaCacheProvider = CachingProvider.of(com.bitmovin.player.core.adcache.AdMediaCacheFactory
                    .create(playerScope.thumbnailLoaderProvider, playerScope.eventBusProvider));
            progressiveAdPlayerProvider = CachingProvider.of(com.bitmovin.player.core.adcache
                    .ProgressiveAdPlayerFactory.create(playlistEventEmitterProvider, playerEventBridgeProvider,
                            playerScope.eventBusProvider, adMediaCacheProvider));
            // The ad player registry takes the ad playback bridge and three ad players, so it
            // comes after all four. Each PlaybackScope's ad UI, ad-break player and ads service
            // read it.
            adPlayerRegistryProvider = CachingProvider.of(com.bitmovin.player.core.ads.AdPlayerRegistryFactory
                    .create(playerScope.eventBusProvider, adPlaybackBridgeProvider, defaultAdPlayerProvider,
                            imaAdPlayerProvider, progressiveAdPlayerProvider));
            // playlistOptionsProvider is not used in this scope. Each SourceScope's session
            // provider reads it.
            playlistOptionsProvider = com.bitmovin.player.core.factory.PlaylistOptionsFactory
                    .create(playlistConfigHolder);
        }

        /**
         * Last phase: builds the render scheduler, decoder counter and renderer capabilities
         * providers. No playlist service in this scope takes them; SourceScope's decoder error
         * handler, renderers factory and latency ticker read them.
         */
        private void initPlaylistExtras(PlaylistConfigHolder playlistConfigHolder,
                PlaylistConfig playlistConfig) {
            renderSchedulerProvider = CachingProvider.of(
                    com.bitmovin.player.core.scheduling.RenderSchedulerFactory.create());
            decoderCounterProvider = CachingProvider.of(
                    com.bitmovin.player.core.decoding.DecoderCounterFactory.create());
            // Renderer capabilities depend on decoderCounterProvider from the line above.
            rendererCapabilitiesProvider = CachingProvider.of(com.bitmovin.player.core.renderer
                    .RendererCapabilitiesFactory.create(decoderCounterProvider));
        }

        /**
         * Returns a new factory on each call, bound to this playlist and its parent, so the
         * sources it creates share the playlist-level providers.
         */
        @Override
        public SourceComponent2.SourceFactoryContract sourceComponentFactory() {
            return new SourceScopeFactory(playerScope, playlistScope);
        }

        /**
         * Casts the playlist service provider's result. A ClassCastException is thrown if the
         * factory produced another type.
         */
        @Override
        public PlaylistService playlistService() {
            return (PlaylistService) playlistServiceProvider.get();
        }

        /**
         * Casts the playback service provider's result, which was assembled from twenty-seven
         * providers in initPlaylistOutputs.
         */
        @Override
        public PlaybackService playbackService() {
            return (PlaybackService) playbackServiceProvider.get();
        }
    }

    /**
     * Scope for one source inside a playlist. It assembles parsers, media-source, renderer,
     * manifest, latency and track-change providers into the SourceSession that sourceSession()
     * returns.
     */
    public static final class SourceScope implements SourceComponent2 {
        ValueProvider sourceIdProvider;
        ValueProvider sourceInitialStateProvider;
        ValueProvider sourceStoreProvider;
        ValueProvider sourceEventEmitterProvider;
        ValueProvider sourceOptionsProvider;
        ValueProvider sourceConfigProvider;
        ValueProvider sourceErrorHandlerProvider;
        ValueProvider sourceItemProvider;
        ValueProvider trackTranslatorProvider;
        ValueProvider sourceHttpClientProvider;
        ValueProvider videoTrackParserProvider;
        ValueProvider languageMapperProvider;
        ValueProvider audioTrackParserProvider;
        ValueProvider audioQualityParserProvider;
        ValueProvider textTrackRegistryProvider;
        ValueProvider textTrackParserProvider;
        ValueProvider trackParserProvider;
        ValueProvider mediaSourceBuilderProvider;
        ValueProvider sourceTrackSelectionProvider;
        ValueProvider sourceTrackSelectorProvider;
        ValueProvider subtitleTrackMapperProvider;
        ValueProvider mediaSourceProvider;
        ValueProvider decoderFallbackProvider;
        ValueProvider codecInfoProvider;
        ValueProvider trackFilterProvider;
        ValueProvider formatFilterProvider;
        ValueProvider supportedFormatsProvider;
        ValueProvider decoderErrorHandlerProvider;
        ValueProvider extractorsProvider;
        ValueProvider extractorsWrapperProvider;
        ValueProvider renderersFactoryProvider;
        ValueProvider videoAdaptationProvider;
        ValueProvider audioAdaptationProvider;
        ValueProvider imageAdaptationProvider;
        ValueProvider adaptationProvider;
        ValueProvider thumbnailTrackProvider;
        ValueProvider liveConfigProvider;
        ValueProvider manifestParserProvider;
        ValueProvider manifestCacheProvider;
        ValueProvider manifestLoaderProvider;
        ValueProvider sourceMetadataProvider;
        ValueProvider loadErrorPolicyProvider;
        ValueProvider mediaSourceLoaderProvider;
        ValueProvider videoQualityTrackerProvider;
        ValueProvider imageTrackServiceProvider;
        ValueProvider videoTrackServiceProvider;
        ValueProvider latencyTickerProvider;
        ValueProvider latencyConfigProvider;
        ValueProvider latencyControllerProvider;
        ValueProvider liveLatencyServiceProvider;
        ValueProvider sourceTimelineProvider;
        ValueProvider sourceBufferProvider;
        ValueProvider sourcePreparationProvider;
        ValueProvider sourceLoadControlProvider;
        ValueProvider bufferLevelProvider;
        ValueProvider drmMetadataProvider;
        ValueProvider trackChangeProvider;
        ValueProvider videoTrackSelectionProvider;
        ValueProvider audioTrackChangeProvider;
        ValueProvider audioTrackSelectionProvider;
        ValueProvider audioQualityChangeProvider;
        ValueProvider subtitleChangeProvider;
        ValueProvider subtitleAddedProvider;
        ValueProvider textTrackSelectionProvider;
        ValueProvider qualityChangeProvider;
        ValueProvider metadataOutputProvider;
        ValueProvider sourceAdsProvider;
        ValueProvider sourceAdScheduleProvider;
        ValueProvider sourceSessionProvider;
        private final SourceScope sourceScope = this;
        /**
         * Both parent scopes are stored before any init call, because all three phases read their
         * provider fields.
         */
        private final PlayerScope playerScope;
        private final PlaylistScope playlistScope;

        /**
         * Runs three init phases in order. The services phase reads providers from the core phase,
         * such as codecInfoProvider and sourceHttpClientProvider, and the outputs phase needs
         * almost all earlier fields for the session.
         */
        public SourceScope(PlayerScope playerScopeParam, PlaylistScope playlistScopeParam, String sourceId,
                SourceOptions options, SourceLiveConfig liveConfig) {
            playerScope = playerScopeParam;
            playlistScope = playlistScopeParam;
            initSourceCore(sourceId, options, liveConfig);
            initSourceServices(sourceId, options, liveConfig);
            initSourceOutputs(sourceId, options, liveConfig);
        }

        /**
         * First phase: builds the source store, emitter, config, HTTP client, track parsers, track
         * selector and media source.
         */
        private void initSourceCore(String sourceId, SourceOptions options, SourceLiveConfig liveConfig) {
            // The source id is wrapped as a provider. Many of the factories in this scope take it
            // as their first argument.
            sourceIdProvider = InstanceProvider.of(sourceId);
            sourceInitialStateProvider = CachingProvider.of(
                    com.bitmovin.player.core.state.SourceInitialStateFactory.create(sourceIdProvider));
            // The per-source store is layered on the playlist store, so the playlist scope must
            // already be constructed.
            sourceStoreProvider = CachingProvider.of(com.bitmovin.player.core.state.SourceStoreFactory
                    .create(playlistScope.playlistStoreProvider, sourceInitialStateProvider));
            // The per-source emitter wraps the playlist event emitter. Error handling, track
            // selection, parsing and change factories here all take it.
            sourceEventEmitterProvider = CachingProvider.of(com.bitmovin.player.core.emitter
                    .SourceEventEmitterFactory.create(playlistScope.playlistEventEmitterProvider));
            sourceOptionsProvider = InstanceProvider.of(options);
            // The source config is derived from the options together with the player's event bus,
            // and it feeds most later factories in this scope.
            sourceConfigProvider = CachingProvider.of(com.bitmovin.player.core.factory.SourceConfigFactory
                    .create(sourceOptionsProvider, playerScope.eventBusProvider));
            sourceErrorHandlerProvider = CachingProvider.of(com.bitmovin.player.core.exoplayer
                    .SourceErrorHandlerFactory.create(sourceEventEmitterProvider, sourceStoreProvider,
                            sourceConfigProvider));
            sourceItemProvider = CachingProvider.of(com.bitmovin.player.core.playback.SourceItemFactory.create(
                    sourceIdProvider, sourceConfigProvider, sourceStoreProvider,
                    playlistScope.playlistItemsProvider));
            trackTranslatorProvider = CachingProvider.of(
                    com.bitmovin.player.core.metadata.TrackTranslatorFactory.create(playerScope.sourceProvider));
            // The source HTTP client takes the player's error-event provider and this source's
            // config. The parsers, supported formats, decoder error handler, renderers factory,
            // manifest loader, latency service and session take it.
            sourceHttpClientProvider = CachingProvider.of(com.bitmovin.player.core.network
                    .SourceHttpClientFactory.create(playerScope.errorEventProvider, sourceConfigProvider));
            videoTrackParserProvider = CachingProvider.of(com.bitmovin.player.core.video.VideoTrackParserFactory
                    .create(sourceIdProvider, playlistScope.playlistItemsProvider, trackTranslatorProvider,
                            sourceHttpClientProvider));
            languageMapperProvider = CachingProvider.of(
                    com.bitmovin.player.core.metadata.LanguageMapperFactory.create());
            audioTrackParserProvider = CachingProvider.of(com.bitmovin.player.core.audio.AudioTrackParserFactory
                    .create(playerScope.configProvider, sourceIdProvider, playlistScope.playlistItemsProvider,
                            languageMapperProvider));
            audioQualityParserProvider = CachingProvider.of(com.bitmovin.player.core.quality
                    .AudioQualityParserFactory.create(sourceIdProvider, playlistScope.playlistItemsProvider,
                            trackTranslatorProvider, sourceHttpClientProvider));
            textTrackRegistryProvider = CachingProvider.of(
                    com.bitmovin.player.core.text.TextTrackRegistryFactory.create());
            // The text track parser takes the audio quality parser and the text track registry, so
            // it must follow both assignments.
            textTrackParserProvider = CachingProvider.of(com.bitmovin.player.core.text.TextTrackParserFactory
                    .create(sourceIdProvider, playlistScope.playlistItemsProvider, audioQualityParserProvider,
                            sourceHttpClientProvider, textTrackRegistryProvider));
            // The track parser combines the video, audio and text parsers, and all three must
            // already be assigned. The media source and track change providers take it.
            trackParserProvider = CachingProvider.of(com.bitmovin.player.core.metadata.TrackParserFactory.create(
                    sourceIdProvider, sourceStoreProvider, videoTrackParserProvider, audioTrackParserProvider,
                    textTrackParserProvider, sourceConfigProvider));
            mediaSourceBuilderProvider = CachingProvider.of(com.bitmovin.player.core.mediasource
                    .MediaSourceBuilderFactory.create(playerScope.sourceProvider));
            sourceTrackSelectionProvider = CachingProvider.of(com.bitmovin.player.core.trackselection
                    .SourceTrackSelectionFactory.create(sourceIdProvider, sourceStoreProvider,
                            mediaSourceBuilderProvider));
            // The source track selector uses the player's scheduler, which the parent assigns in
            // its playback phase.
            sourceTrackSelectorProvider = CachingProvider.of(com.bitmovin.player.core.trackselection
                    .SourceTrackSelectorFactory.create(sourceIdProvider, sourceStoreProvider,
                            sourceEventEmitterProvider, sourceTrackSelectionProvider,
                            playerScope.playerConfigProvider, sourceConfigProvider, playerScope.schedulerProvider));
            subtitleTrackMapperProvider = CachingProvider.of(com.bitmovin.player.core.metadata
                    .SubtitleTrackMapperFactory.create(sourceIdProvider, sourceStoreProvider,
                            textTrackRegistryProvider));
            // The media source combines ten providers, including the player-level track selector
            // alongside this source's track selector and subtitle mapper.
            mediaSourceProvider = CachingProvider.of(com.bitmovin.player.core.mediasource.MediaSourceFactory
                    .create(sourceIdProvider, sourceEventEmitterProvider, sourceStoreProvider,
                            playerScope.playerConfigProvider, sourceItemProvider, trackParserProvider,
                            sourceTrackSelectorProvider, subtitleTrackMapperProvider,
                            playerScope.trackSelectorProvider, sourceConfigProvider));
            decoderFallbackProvider = CachingProvider.of(
                    com.bitmovin.player.core.decoding.DecoderFallbackFactory.create());
            codecInfoProvider = CachingProvider.of(com.bitmovin.player.core.decoding.CodecInfoFactory
                    .create(playerScope.displayInfoProvider, sourceEventEmitterProvider));
            trackFilterProvider = CachingProvider.of(com.bitmovin.player.core.factory.TrackFilterFactory.create());
        }

        /**
         * Second phase: builds format filtering, decoder error handling, the renderers factory,
         * adaptations, the manifest pipeline and live latency.
         */
        private void initSourceServices(String sourceId, SourceOptions options, SourceLiveConfig liveConfig) {
            formatFilterProvider = CachingProvider.of(
                    com.bitmovin.player.core.tracks.FormatFilterFactory.create(trackFilterProvider));
            // Supported formats need codec info from the core phase and the format filter from the
            // line above.
            supportedFormatsProvider = CachingProvider.of(com.bitmovin.player.core.tracks.SupportedFormatsFactory
                    .create(codecInfoProvider, formatFilterProvider, sourceHttpClientProvider));
            decoderErrorHandlerProvider = CachingProvider.of(com.bitmovin.player.core.segments
                    .DecoderErrorHandlerFactory.create(sourceEventEmitterProvider, codecInfoProvider,
                            sourceHttpClientProvider, playlistScope.renderSchedulerProvider,
                            playerScope.clockProvider));
            extractorsProvider = CachingProvider.of(com.bitmovin.player.core.factory.ExtractorsFactory.create());
            extractorsWrapperProvider = CachingProvider.of(
                    com.bitmovin.player.core.support.ExtractorsWrapperFactory.create(extractorsProvider));
            // The renderers factory takes fifteen providers from all three scopes, including the
            // playlist's renderer capabilities and render scheduler that initPlaylistExtras
            // assigns.
            renderersFactoryProvider = CachingProvider.of(com.bitmovin.player.core.decoding
                    .RenderersFactoryFactory.create(sourceIdProvider, sourceEventEmitterProvider,
                            sourceStoreProvider, sourceConfigProvider, playlistScope.playlistItemsProvider,
                            playerScope.configProvider, playerScope.playerConfigProvider, playerScope.clockProvider,
                            sourceHttpClientProvider, decoderFallbackProvider, supportedFormatsProvider,
                            decoderErrorHandlerProvider, playlistScope.rendererCapabilitiesProvider,
                            playlistScope.renderSchedulerProvider, extractorsWrapperProvider));
            videoAdaptationProvider = CachingProvider.of(
                    com.bitmovin.player.core.factory.VideoAdaptationFactory.create());
            audioAdaptationProvider = CachingProvider.of(
                    com.bitmovin.player.core.factory.AudioAdaptationFactory.create());
            imageAdaptationProvider = CachingProvider.of(
                    com.bitmovin.player.core.factory.ImageAdaptationFactory.create());
            // The combined adaptation provider takes the video, audio and image adaptation
            // providers. The image and video track services and the live latency service take
            // those individual providers as well.
            adaptationProvider = CachingProvider.of(com.bitmovin.player.core.factory.AdaptationFactory
                    .create(videoAdaptationProvider, audioAdaptationProvider, imageAdaptationProvider));
            thumbnailTrackProvider = CachingProvider.of(com.bitmovin.player.core.manifest.ThumbnailTrackFactory
                    .create(playerScope.contextProvider, playerScope.configProvider,
                            playerScope.thumbnailLoaderProvider));
            // The live config from createSource is wrapped here. The manifest parser on the next
            // line and the session provider both take it.
            liveConfigProvider = InstanceProvider.of(liveConfig);
            // The manifest parser takes the player's notification provider, which the parent
            // assigns in its last phase.
            manifestParserProvider = CachingProvider.of(com.bitmovin.player.core.manifest.ManifestParserFactory
                    .create(playerScope.sourceProvider, liveConfigProvider, playerScope.notificationProvider,
                            mediaSourceBuilderProvider, extractorsProvider, sourceConfigProvider));
            manifestCacheProvider = CachingProvider.of(
                    com.bitmovin.player.core.manifest.ManifestCacheFactory.create());
            manifestLoaderProvider = CachingProvider.of(com.bitmovin.player.core.manifest.ManifestLoaderFactory
                    .create(sourceHttpClientProvider, playerScope.playerConfigProvider, manifestCacheProvider));
            sourceMetadataProvider = CachingProvider.of(com.bitmovin.player.core.metadata.SourceMetadataFactory
                    .create(sourceIdProvider, sourceStoreProvider, sourceConfigProvider));
            loadErrorPolicyProvider = CachingProvider.of(
                    com.bitmovin.player.core.engine.LoadErrorPolicyFactory.create(playerScope.configProvider));
            // PlaylistParserFactory.create() is passed inline as an argument rather than stored in
            // a field. The media source loader also takes the media source, manifest parser and
            // loader, metadata and load error policy assigned above.
            mediaSourceLoaderProvider = CachingProvider.of(com.bitmovin.player.core.manifest
                    .MediaSourceLoaderFactory.create(sourceIdProvider, playerScope.configProvider,
                            playerScope.sessionProvider, playlistScope.playlistItemsProvider, mediaSourceProvider,
                            thumbnailTrackProvider, manifestParserProvider, manifestLoaderProvider,
                            sourceMetadataProvider, loadErrorPolicyProvider,
                            com.bitmovin.player.core.parser.PlaylistParserFactory.create(), sourceStoreProvider));
            videoQualityTrackerProvider = CachingProvider.of(com.bitmovin.player.core.video
                    .VideoQualityTrackerFactory.create(sourceEventEmitterProvider, sourceStoreProvider,
                            sourceConfigProvider));
            imageTrackServiceProvider = CachingProvider.of(com.bitmovin.player.core.frames.ImageTrackServiceFactory
                    .create(sourceEventEmitterProvider, sourceIdProvider, sourceStoreProvider,
                            sourceConfigProvider, playerScope.playerConfigProvider, imageAdaptationProvider));
            videoTrackServiceProvider = CachingProvider.of(com.bitmovin.player.core.frames.VideoTrackServiceFactory
                    .create(sourceIdProvider, sourceEventEmitterProvider, sourceStoreProvider,
                            sourceConfigProvider, playerScope.playerConfigProvider, videoAdaptationProvider));
            // The latency chain runs ticker, config, then controller. The ticker uses the
            // playlist's render scheduler, and the live latency service takes the controller.
            latencyTickerProvider = CachingProvider.of(com.bitmovin.player.core.latency.LatencyTickerFactory
                    .create(playlistScope.renderSchedulerProvider));
            latencyConfigProvider = CachingProvider.of(
                    com.bitmovin.player.core.latency.LatencyConfigFactory.create());
            latencyControllerProvider = CachingProvider.of(com.bitmovin.player.core.latency
                    .LatencyControllerFactory.create(latencyTickerProvider, latencyConfigProvider));
            liveLatencyServiceProvider = CachingProvider.of(com.bitmovin.player.core.latency
                    .LiveLatencyServiceFactory.create(sourceIdProvider, sourceEventEmitterProvider,
                            sourceStoreProvider, sourceConfigProvider, playerScope.playerConfigProvider,
                            audioAdaptationProvider, latencyControllerProvider, sourceHttpClientProvider));
        }

        /**
         * Last phase: builds timeline, buffer, preparation, load control, track and quality
         * change, metadata output and ad schedule providers, then combines them into the source
         * session.
         */
        private void initSourceOutputs(String sourceId, SourceOptions options, SourceLiveConfig liveConfig) {
            sourceTimelineProvider = CachingProvider.of(com.bitmovin.player.core.exoplayer.SourceTimelineFactory
                    .create(sourceIdProvider, sourceStoreProvider, sourceConfigProvider,
                            playerScope.playerConfigProvider));
            sourceBufferProvider = CachingProvider.of(com.bitmovin.player.core.media.SourceBufferFactory.create(
                    sourceIdProvider, sourceEventEmitterProvider, sourceStoreProvider, sourceConfigProvider,
                    playerScope.playerConfigProvider));
            // Source preparation reaches across all three levels: the player's media controller
            // and config, and the playlist's store and items.
            sourcePreparationProvider = CachingProvider.of(com.bitmovin.player.core.mediasource
                    .SourcePreparationFactory.create(sourceIdProvider, playerScope.configProvider,
                            playlistScope.playlistStoreProvider, playlistScope.playlistItemsProvider,
                            playerScope.mediaControllerProvider, sourceConfigProvider));
            sourceLoadControlProvider = CachingProvider.of(com.bitmovin.player.core.trackselection
                    .SourceLoadControlFactory.create(sourceIdProvider, sourceStoreProvider,
                            playerScope.loadControlFactory));
            // The buffer level depends on this source's load control from the line above.
            bufferLevelProvider = CachingProvider.of(com.bitmovin.player.core.trackselection.BufferLevelFactory
                    .create(sourceStoreProvider, sourceLoadControlProvider));
            drmMetadataProvider = CachingProvider.of(com.bitmovin.player.core.metadata.DrmMetadataFactory
                    .create(sourceIdProvider, sourceStoreProvider));
            trackChangeProvider = CachingProvider.of(com.bitmovin.player.core.metadata.TrackChangeFactory.create(
                    sourceIdProvider, sourceStoreProvider, trackParserProvider, playerScope.playerConfigProvider));
            videoTrackSelectionProvider = CachingProvider.of(com.bitmovin.player.core.video
                    .VideoTrackSelectionFactory.create(sourceStoreProvider, sourceConfigProvider,
                            playerScope.trackSelectorProvider, sourceEventEmitterProvider));
            audioTrackChangeProvider = CachingProvider.of(com.bitmovin.player.core.audio.AudioTrackChangeFactory
                    .create(sourceEventEmitterProvider, sourceStoreProvider, sourceConfigProvider));
            audioTrackSelectionProvider = CachingProvider.of(com.bitmovin.player.core.audio
                    .AudioTrackSelectionFactory.create(sourceStoreProvider, sourceConfigProvider,
                            playerScope.trackSelectorProvider, sourceEventEmitterProvider));
            audioQualityChangeProvider = CachingProvider.of(com.bitmovin.player.core.audio
                    .AudioQualityChangeFactory.create(sourceIdProvider, sourceStoreProvider,
                            sourceEventEmitterProvider));
            subtitleChangeProvider = CachingProvider.of(com.bitmovin.player.core.text.SubtitleChangeFactory
                    .create(sourceEventEmitterProvider, sourceStoreProvider, sourceConfigProvider));
            subtitleAddedProvider = CachingProvider.of(com.bitmovin.player.core.text.SubtitleAddedFactory
                    .create(sourceEventEmitterProvider, sourceStoreProvider, sourceConfigProvider));
            textTrackSelectionProvider = CachingProvider.of(com.bitmovin.player.core.text.TextTrackSelectionFactory
                    .create(sourceStoreProvider, playerScope.trackSelectorProvider, sourceEventEmitterProvider));
            qualityChangeProvider = CachingProvider.of(com.bitmovin.player.core.quality.QualityChangeFactory
                    .create(sourceIdProvider, sourceStoreProvider, sourceEventEmitterProvider));
            metadataOutputProvider = CachingProvider.of(com.bitmovin.player.core.metadata.MetadataOutputFactory
                    .create(sourceIdProvider, sourceEventEmitterProvider, playlistScope.playlistItemsProvider,
                            sourceStoreProvider, sourceConfigProvider, playerScope.playerConfigProvider));
            // The source ads provider is built from the playlist's ads manager. The source ad
            // schedule on the next lines takes it.
            sourceAdsProvider = CachingProvider.of(
                    com.bitmovin.player.core.adsource.SourceAdsFactory.create(playlistScope.adsManagerProvider));
            sourceAdScheduleProvider = CachingProvider.of(com.bitmovin.player.core.adsource
                    .SourceAdScheduleFactory.create(sourceIdProvider, sourceEventEmitterProvider,
                            sourceStoreProvider, playerScope.playerConfigProvider, playerScope.configProvider,
                            sourceAdsProvider));
            // The session aggregates thirty-three providers, so it must be the final assignment in
            // the constructor. It also takes the playlist's options provider.
            sourceSessionProvider = CachingProvider.of(com.bitmovin.player.core.playback.SourceSessionFactory
                    .create(playerScope.playerConfigProvider, sourceStoreProvider,
                            playlistScope.playlistOptionsProvider, sourceErrorHandlerProvider, mediaSourceProvider,
                            renderersFactoryProvider, adaptationProvider, mediaSourceLoaderProvider,
                            videoQualityTrackerProvider, imageTrackServiceProvider, videoTrackServiceProvider,
                            liveLatencyServiceProvider, sourceTimelineProvider, sourceBufferProvider,
                            sourcePreparationProvider, mediaSourceBuilderProvider, bufferLevelProvider,
                            sourceMetadataProvider, drmMetadataProvider, trackChangeProvider,
                            videoTrackSelectionProvider, audioTrackChangeProvider, audioTrackSelectionProvider,
                            audioQualityChangeProvider, textTrackRegistryProvider, subtitleChangeProvider,
                            subtitleAddedProvider, textTrackSelectionProvider, qualityChangeProvider,
                            sourceHttpClientProvider, metadataOutputProvider, liveConfigProvider,
                            sourceAdScheduleProvider));
        }

        /**
         * Casts the session provider's result. A ClassCastException is thrown if the factory
         * produced another type.
         */
        @Override
        public SourceSession sourceSession() {
            return (SourceSession) sourceSessionProvider.get();
        }
    }

    /**
     * Per-request ad scope. PlaybackScopeFactory creates it from a player and playlist scope, and
     * it wires the ad view, UI, break player, playback and loader into an AdsService.
     */
    public static final class PlaybackScope implements PlayerStoreProvider {
        ValueProvider adViewProvider;
        ValueProvider adUiProvider;
        ValueProvider adProgressTrackerProvider;
        ValueProvider adEventSenderProvider;
        ValueProvider adBreakPlayerProvider;
        ValueProvider adClickHandlerProvider;
        ValueProvider adInteractionProvider;
        ValueProvider adPlaybackProvider;
        ValueProvider adBreakLoaderProvider;
        ValueProvider adsServiceProvider;
        private final PlaybackScope playbackScope = this;
        private final PlayerScope playerScope;
        private final PlaylistScope playlistScope;

        /**
         * Both parent scopes are set before initAdComponents, which reads fields from each.
         */
        public PlaybackScope(PlayerScope playerScopeParam, PlaylistScope playlistScopeParam) {
            playerScope = playerScopeParam;
            playlistScope = playlistScopeParam;
            initAdComponents();
        }

        /**
         * Assigns ad providers in dependency order. Event sender and click handler come before the
         * interaction provider, and all of them come before adPlaybackProvider and
         * adsServiceProvider.
         */
        private void initAdComponents() {
            // The ad view uses the player's context, ad break and ss providers.
            adViewProvider = CachingProvider.of(com.bitmovin.player.core.factory.AdViewFactory.create(
                    playerScope.contextProvider, playerScope.adBreakProvider, playerScope.ssProvider));
            // The ad UI takes the playlist's ad player registry, so the playlist scope must have
            // finished initPlaylistOutputs.
            adUiProvider = CachingProvider.of(com.bitmovin.player.core.factory.AdUiFactory.create(
                    playerScope.adBreakProvider, playerScope.eventBusProvider,
                    playlistScope.adPlayerRegistryProvider));
            adProgressTrackerProvider = CachingProvider.of(
                    com.bitmovin.player.core.ads.AdProgressTrackerFactory.create(playerScope.eventBusProvider));
            adEventSenderProvider = CachingProvider.of(
                    com.bitmovin.player.core.ads.AdEventSenderFactory.create(playerScope.eventBusProvider));
            // The ad-break player takes the progress tracker and event sender from the two lines
            // above.
            adBreakPlayerProvider = CachingProvider.of(com.bitmovin.player.core.factory.AdBreakPlayerFactory
                    .create(playerScope.adBreakProvider, playerScope.eventBusProvider,
                            playlistScope.adPlayerRegistryProvider, adProgressTrackerProvider,
                            adEventSenderProvider));
            adClickHandlerProvider = CachingProvider.of(
                    com.bitmovin.player.core.factory.AdClickHandlerFactory.create(adEventSenderProvider));
            adInteractionProvider = CachingProvider.of(com.bitmovin.player.core.factory.AdInteractionFactory
                    .create(adEventSenderProvider, adClickHandlerProvider));
            // Ad playback combines ten providers from the player and playlist scopes and this
            // scope, including adBreakPlayerProvider and adUiProvider.
            adPlaybackProvider = CachingProvider.of(com.bitmovin.player.core.factory.AdPlaybackFactory.create(
                    playlistScope.playlistStoreProvider, playerScope.eventBusProvider,
                    playlistScope.playlistEventEmitterProvider, playerScope.configProvider,
                    adBreakPlayerProvider, adUiProvider, playerScope.ssProvider, adEventSenderProvider,
                    adClickHandlerProvider, adInteractionProvider));
            // The ad-break loader takes the playlist's adConfigProvider together with the player's
            // ad break and ss providers.
            adBreakLoaderProvider = CachingProvider.of(com.bitmovin.player.core.factory.AdBreakLoaderFactory
                    .create(playerScope.adBreakProvider, playlistScope.adConfigProvider, playerScope.ssProvider));
            // The ads service takes the view, UI, break player, playback and loader providers from
            // this scope plus the playlist's registry. adsService() casts its result.
            adsServiceProvider = CachingProvider.of(com.bitmovin.player.core.ads.AdsServiceFactory.create(
                    playerScope.adBreakProvider, adViewProvider, adUiProvider, adBreakPlayerProvider,
                    adPlaybackProvider, adBreakLoaderProvider, playlistScope.adPlayerRegistryProvider));
        }

        /**
         * Casts the ads service provider's result. A ClassCastException is thrown if the factory
         * produced another type.
         */
        @Override
        public AdsService adsService() {
            return (AdsService) adsServiceProvider.get();
        }
    }

    /**
     * Creates SourceScope instances that are bound to one player scope and one playlist scope.
     */
    public static final class SourceScopeFactory implements SourceComponent2.SourceFactoryContract {
        private final PlayerScope playerScope;
        private final PlaylistScope playlistScope;

        /**
         * Private, so instances come from PlaylistScope.sourceComponentFactory.
         */
        private SourceScopeFactory(PlayerScope playerScopeParam, PlaylistScope playlistScopeParam) {
            playerScope = playerScopeParam;
            playlistScope = playlistScopeParam;
        }

        /**
         * Each call builds a separate SourceScope, so two calls with the same id still get
         * separate providers.
         */
        @Override
        public SourceComponent2 createSource(String sourceId, SourceOptions options, SourceLiveConfig liveConfig) {
            // All three arguments are rejected with NullPointerException before any provider is
            // built. They would otherwise be wrapped and reach the source factories as null.
            Objects.requireNonNull(sourceId);
            Objects.requireNonNull(options);
            Objects.requireNonNull(liveConfig);
            return new SourceScope(playerScope, playlistScope, sourceId, options, liveConfig);
        }
    }

    /**
     * Creates PlaybackScope instances for the playlist's anonymous playbackScopeFactoryProvider.
     */
    public static final class PlaybackScopeFactory implements PlayerStoreProvider.StoreProviderFactory {
        private final PlayerScope playerScope;
        private final PlaylistScope playlistScope;

        /**
         * Private, so instances come from the anonymous provider inside PlaylistScope.
         */
        private PlaybackScopeFactory(PlayerScope playerScopeParam, PlaylistScope playlistScopeParam) {
            playerScope = playerScopeParam;
            playlistScope = playlistScopeParam;
        }

        /**
         * Builds a new PlaybackScope on each call, with its own ad providers and the shared parent
         * scopes.
         */
        @Override
        public PlayerStoreProvider create() {
            return new PlaybackScope(playerScope, playlistScope);
        }
    }

    /**
     * Creates PlaylistScope instances that all share one PlayerScope.
     */
    public static final class PlaylistScopeFactory implements PlaylistComponent.PlaylistFactoryContract {
        private final PlayerScope playerScope;

        /**
         * Private, so instances come from PlayerScope.playlistComponentFactory.
         */
        private PlaylistScopeFactory(PlayerScope playerScopeParam) {
            playerScope = playerScopeParam;
        }

        /**
         * A null config throws NullPointerException before any wiring.
         */
        @Override
        public PlaylistComponent createPlaylist(PlaylistConfig config) {
            Objects.requireNonNull(config);
            // Each playlist gets a new PlaylistConfigHolder. That holder is shared by its
            // strategy, repeat-mode and options providers but not with other playlists.
            return new PlaylistScope(playerScope, new PlaylistConfigHolder(), config);
        }
    }
}
