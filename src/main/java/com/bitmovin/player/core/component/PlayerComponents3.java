/*
 * Wires a media player's services into four nested component types: a player component built from
 * an Android context, player config, license key and load config, then playlist, source and
 * ad-media components below it. Each *Impl constructor fills its ev7 fields through a fixed run of
 * init methods, and each factory create call receives fields that were already assigned, so
 * assignment order is construction order. Child components keep references to their parents and
 * read the parents' fields directly, so a parent has to finish its constructor before it hands out
 * children. Control runs from playerComponentsFactory to createPlayerComponents, then
 * createPlaylistFactory, createPlaylist, createSourceFactory and createSource, while ad-media
 * components come from mediaComponentFactoryProvider.
 */
package com.bitmovin.player.core.component;

import java.util.Objects;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.ads.AdErrorHandlerFactory;
import com.bitmovin.player.core.ads.AdLoaderFactory;
import com.bitmovin.player.core.ads.AdManagerFactory;
import com.bitmovin.player.core.ads.AdPlaybackFactory;
import com.bitmovin.player.core.casting.CastPlaylistSyncFactory;
import com.bitmovin.player.core.casting.CastServiceFactory;
import com.bitmovin.player.core.casting.CastSessionListenerFactory;
import com.bitmovin.player.core.casting.CastSourceLoaderFactory;
import com.bitmovin.player.core.control.ControlStateFactory;
import com.bitmovin.player.core.factory.AdPlaybackControllerFactory;
import com.bitmovin.player.core.factory.AdPlaybackListenerFactory;
import com.bitmovin.player.core.factory.AdPlayerFactory;
import com.bitmovin.player.core.factory.AdProgressListenerFactory;
import com.bitmovin.player.core.factory.CastContextFactory;
import com.bitmovin.player.core.factory.CastTransitionFactory;
import com.bitmovin.player.core.factory.DispatcherFactory;
import com.bitmovin.player.core.factory.InitialStateFactory;
import com.bitmovin.player.core.factory.LiveConfigFactory;
import com.bitmovin.player.core.factory.LiveEdgeConfigFactory;
import com.bitmovin.player.core.factory.LiveLatencyConfigFactory;
import com.bitmovin.player.core.factory.LiveSettingsFactory;
import com.bitmovin.player.core.factory.PlayerModule;
import com.bitmovin.player.core.factory.PlayerModuleSourceConverterFactory;
import com.bitmovin.player.core.factory.PlaylistDependencies;
import com.bitmovin.player.core.factory.PlaylistOptionsFactory;
import com.bitmovin.player.core.factory.RendererSettingsFactory;
import com.bitmovin.player.core.factory.SeekProcessorFactory;
import com.bitmovin.player.core.factory.SourceEventEmitterFactory;
import com.bitmovin.player.core.factory.StartupConfigFactory;
import com.bitmovin.player.core.playback.CastPlaybackControllerFactory;
import com.bitmovin.player.core.playback.CastPlaybackHandoverFactory;
import com.bitmovin.player.core.playback.LicenseKey;
import com.bitmovin.player.core.playback.MediaSourceBuilderFactory;
import com.bitmovin.player.core.playback.PlaybackFacadeFactory;
import com.bitmovin.player.core.playback.PlayerStateServiceFactory;
import com.bitmovin.player.core.playback.PlaylistStore;
import com.bitmovin.player.core.playback.PlaylistStoreFactory;
import com.bitmovin.player.core.playback.SeekRouterFactory;
import com.bitmovin.player.core.playback.SeekServiceFactory;
import com.bitmovin.player.core.playback.SourceSessionFactory;
import com.bitmovin.player.core.playback.SourceTransitionFactory;
import com.bitmovin.player.core.timeline.CastPlayheadFactory;
import com.bitmovin.player.core.timeline.PlayheadServiceFactory;
import com.bitmovin.player.core.timeline.TimeChangedEmitterFactory;
import com.bitmovin.player.core.timeline.WindowTrackerFactory;

import unnamed.ev7;
import unnamed.pg;
import unnamed.wx2;

/**
 * Dependency graph of the player and its playlist, source and ad sub-components.
 */
public abstract class PlayerComponents3 {
  /**
   * Returns a new stateless factory on each call, so any two returned instances behave the same;
   * the graph itself is built only when createPlayerComponents runs.
   */
  public static PlayerComponentApi.Factory playerComponentsFactory() {
    return new PlayerComponentsFactory();
  }

  /**
   * Its constructor is private, so within this code the only way to get an instance is through
   * playerComponentsFactory.
   */
  public static final class PlayerComponentsFactory implements PlayerComponentApi.Factory {
    private PlayerComponentsFactory() {
    }

    /**
     * Each call builds a whole new player graph with its own CoreModule and PlayerModule, so two
     * calls never share providers, stores or scopes.
     */
    @Override
    public PlayerComponentApi createPlayerComponents(Context context, PlayerConfig config,
        LicenseKey licenseKey, com.bitmovin.player.core.exoplayer.LoadConfig loadConfig) {
      // The four null checks run before anything is constructed, so a null argument throws
      // NullPointerException and no partial graph is left behind.
      Objects.requireNonNull(context);
      Objects.requireNonNull(config);
      Objects.requireNonNull(licenseKey);
      Objects.requireNonNull(loadConfig);
      // The CoreModule and PlayerModule are created here and reach the init methods only as
      // coreModuleParam and playerModuleParam; they are not stored in fields of
      // PlayerComponentImpl.
      return new PlayerComponentImpl(
          new com.bitmovin.player.core.factory.CoreModule(),
          new PlayerModule(),
          context,
          config,
          licenseKey,
          loadConfig);
    }
  }

  /**
   * Root of the graph: it owns the player-wide providers and exposes the Player. Its provider
   * fields have no access modifier because PlaylistComponentImpl, SourceComponentImpl and
   * MediaComponentImpl read them directly when they build their own services.
   */
  public static final class PlayerComponentImpl implements PlayerComponentApi {
    /**
     * Set from the config argument in initCoreServices; it feeds initial state, config service,
     * track selection, device capabilities, ad context and the Player, and child components pass
     * it on to many of their own services.
     */
    ev7 playerConfigProvider;
    ev7 contextProvider;
    ev7 applicationContextProvider;
    ev7 resourcesProvider;
    ev7 eventEmitterProvider;
    ev7 storeScopeProvider;
    ev7 initialStateProvider;
    ev7 playerStoreProvider;
    ev7 configServiceProvider;
    ev7 errorMessageSourceProvider;
    ev7 errorMessageTranslatorProvider;
    ev7 deficiencyServiceProvider;
    /**
     * The dispatcher feeds coroutineScopeProvider and is also one of the inputs of playerProvider.
     */
    ev7 dispatcherProvider;
    /**
     * The player-wide coroutine scope; each playlist's playlistScopeProvider is built from it, and
     * each source scope is built from that playlist scope in turn.
     */
    ev7 coroutineScopeProvider;
    ev7 licenseKeyProvider;
    ev7 requestExecutorProvider;
    ev7 licenseServiceProvider;
    ev7 controlStateProvider;
    ev7 trackSelectionParametersProvider;
    ev7 trackSelectorProvider;
    ev7 exoClockProvider;
    ev7 bandwidthEstimatorProvider;
    ev7 bandwidthMeterProvider;
    ev7 loadControlProvider;
    ev7 deviceCapabilitiesProvider;
    ev7 bufferSettingsProvider;
    ev7 loadConfigProvider;
    /**
     * Built from eleven providers in initPlayerServices and passed to most playlist and source
     * services, so it has to be assigned before any child component exists.
     */
    ev7 exoPlayerProvider;
    ev7 ghostPlayerProvider;
    ev7 playbackResolverProvider;
    ev7 playerStateServiceProvider;
    ev7 remoteOptionsProvider;
    ev7 sensorServiceProvider;
    ev7 rendererSettingsProvider;
    ev7 vrRendererProvider;
    ev7 vrApiProvider;
    ev7 metadataServiceProvider;
    ev7 thumbnailServiceProvider;
    ev7 mainHandlerProvider;
    ev7 adLoaderProvider;
    ev7 adContextProvider;
    ev7 sourceConverterProvider;
    ev7 drmConfigServiceProvider;
    ev7 castContextProvider;
    ev7 castServiceProvider;
    ev7 castMessageHandlerProvider;
    ev7 castEventTranslatorProvider;
    ev7 castEventHandlerProvider;
    ev7 castSessionListenerProvider;
    ev7 connectivityCheckerProvider;
    ev7 remoteControllerProvider;
    ev7 playerHandoverProvider;
    /**
     * The provider behind getPlayer; it is assigned in initPlaybackServices, after every provider
     * it takes as input.
     */
    ev7 playerProvider;
    ev7 playbackSessionServiceProvider;
    ev7 mediaDataSourceProvider;
    ev7 errorMapperProvider;
    ev7 networkStateProvider;
    ev7 httpRequestHandlerProvider;
    ev7 cacheDirectoryProvider;
    ev7 liveEdgeResolverProvider;
    /**
     * Set by a field initializer, which runs before the constructor body, so createPlaylistFactory
     * can hand this instance on; it always refers to the same object as this.
     */
    private final PlayerComponentImpl playerComponentImpl = this;

    /**
     * The parameters are passed unchanged to all three init methods; each method reads only the
     * ones it needs.
     */
    public PlayerComponentImpl(com.bitmovin.player.core.factory.CoreModule coreModuleParam,
        PlayerModule playerModuleParam, Context context, PlayerConfig config, LicenseKey licenseKey,
        com.bitmovin.player.core.exoplayer.LoadConfig loadConfig) {
      // Core services come first because initPlayerServices and initPlaybackServices pass fields
      // such as contextProvider, playerStoreProvider, eventEmitterProvider and
      // coroutineScopeProvider into their factory calls.
      initCoreServices(coreModuleParam, playerModuleParam, context, config, licenseKey, loadConfig);
      // Player services must come before initPlaybackServices, which reads remoteOptionsProvider,
      // connectivityCheckerProvider, exoPlayerProvider and most of the other providers set here.
      // Running them in a different order would hand null fields to those create calls.
      initPlayerServices(coreModuleParam, playerModuleParam, context, config, licenseKey, loadConfig);
      // Last step: it assigns playerProvider and the providers used only by child components, so
      // the graph is complete once the constructor returns.
      initPlaybackServices(coreModuleParam, playerModuleParam, context, config, licenseKey, loadConfig);
    }

    /**
     * Sets up the base layer: inputs, resources, event emission, store, error translation,
     * coroutine scope, licensing, track selection and bandwidth and load control. Every line reads
     * only fields assigned earlier in this method.
     */
    private void initCoreServices(com.bitmovin.player.core.factory.CoreModule coreModuleParam,
        PlayerModule playerModuleParam, Context context, PlayerConfig config, LicenseKey licenseKey,
        com.bitmovin.player.core.exoplayer.LoadConfig loadConfig) {
      // The raw inputs (config, context, license key, load config) go through pg.a, while every
      // service built by a factory goes through wx2.a.
      playerConfigProvider = pg.a(config);
      contextProvider = pg.a(context);
      // The application context is derived from contextProvider through coreModuleParam, and
      // resourcesProvider on the next line is derived from it. That makes the chain context, then
      // application context, then resources, then event emitter.
      applicationContextProvider = wx2.a(com.bitmovin.player.core.factory.CoreModuleApplicationContextFactory.create(coreModuleParam, contextProvider));
      resourcesProvider = wx2.a(com.bitmovin.player.core.factory.CoreModuleResourcesFactory.create(coreModuleParam, applicationContextProvider));
      eventEmitterProvider = wx2.a(com.bitmovin.player.core.events.EventEmitterFactory.create(resourcesProvider));
      storeScopeProvider = wx2.a(com.bitmovin.player.core.store.StoreScopeFactory.create());
      initialStateProvider = wx2.a(InitialStateFactory.create(playerConfigProvider));
      // The player store is the shared state root: control state, player state, ExoPlayer, cast
      // services and each playlist's state all read from it.
      playerStoreProvider = wx2.a(com.bitmovin.player.core.store.PlayerStoreFactory.create(storeScopeProvider, initialStateProvider));
      configServiceProvider = wx2.a(com.bitmovin.player.core.playback.ConfigServiceFactory.create(contextProvider, playerConfigProvider));
      errorMessageSourceProvider = wx2.a(com.bitmovin.player.core.deficiency.ErrorMessageSourceFactory.create(contextProvider));
      // The error message translator is reused outside the deficiency service, by
      // errorMapperProvider, by the playlist's media source builder and by each source's
      // deficiency service.
      errorMessageTranslatorProvider = wx2.a(com.bitmovin.player.core.deficiency.ErrorMessageTranslatorFactory.create(errorMessageSourceProvider));
      // Combines the translator with the event emitter; licensing, load control, the Player and
      // each playlist's error handler receive it.
      deficiencyServiceProvider = wx2.a(com.bitmovin.player.core.deficiency.DeficiencyServiceFactory.create(errorMessageTranslatorProvider, eventEmitterProvider));
      dispatcherProvider = wx2.a(DispatcherFactory.create());
      // Must follow dispatcherProvider, its only input; request execution, licensing, load
      // control, ExoPlayer, player state, casting and handover all take this scope.
      coroutineScopeProvider = wx2.a(com.bitmovin.player.core.factory.CoroutineScopeFactory.create(dispatcherProvider));
      // The license key is wrapped here, just before licenseServiceProvider reads it; each
      // playlist's retry handler also reads this field.
      licenseKeyProvider = pg.a(licenseKey);
      requestExecutorProvider = wx2.a(com.bitmovin.player.core.playback.RequestExecutorFactory.create(coroutineScopeProvider));
      // Licensing needs six providers, all assigned above in this method: scope, emitter, key,
      // config service, deficiency service and request executor.
      licenseServiceProvider = wx2.a(com.bitmovin.player.core.licensing.LicenseServiceFactory.create(coroutineScopeProvider, eventEmitterProvider, licenseKeyProvider, configServiceProvider, deficiencyServiceProvider, requestExecutorProvider));
      controlStateProvider = wx2.a(ControlStateFactory.create(playerStoreProvider));
      trackSelectionParametersProvider = wx2.a(com.bitmovin.player.core.trackselection.TrackSelectionParametersFactory.create(playerConfigProvider));
      // The track selector takes the selection parameters built on the previous line; each
      // playlist's media source builder receives both providers separately.
      trackSelectorProvider = wx2.a(com.bitmovin.player.core.trackselection.TrackSelectorFactory.create(contextProvider, trackSelectionParametersProvider, playerConfigProvider));
      exoClockProvider = wx2.a(com.bitmovin.player.core.exoplayer.ExoClockFactory.create());
      bandwidthEstimatorProvider = wx2.a(com.bitmovin.player.core.bandwidth.BandwidthEstimatorFactory.create());
      // The bandwidth meter wraps the estimator from the line above, and load control on the next
      // line uses the meter.
      bandwidthMeterProvider = wx2.a(com.bitmovin.player.core.bandwidth.BandwidthMeterFactory.create(bandwidthEstimatorProvider));
      // Load control depends on the scope, the bandwidth meter and the deficiency service; each
      // playlist's video load control and frame rate service take it as well.
      loadControlProvider = wx2.a(com.bitmovin.player.core.exoplayer.LoadControlFactory.create(coroutineScopeProvider, bandwidthMeterProvider, deficiencyServiceProvider));
      // Device capabilities are read later by ExoPlayer, the HTTP request handler and each
      // playlist's ad event tracker.
      deviceCapabilitiesProvider = wx2.a(com.bitmovin.player.core.factory.DeviceCapabilitiesFactory.create(contextProvider, playerConfigProvider));
    }

    /**
     * Builds the playback engine and the features around it: ExoPlayer, resolver, player state,
     * sensors and VR, metadata, thumbnails, ads, source conversion, DRM and casting. It relies on
     * every field set in initCoreServices.
     */
    private void initPlayerServices(com.bitmovin.player.core.factory.CoreModule coreModuleParam,
        PlayerModule playerModuleParam, Context context, PlayerConfig config, LicenseKey licenseKey,
        com.bitmovin.player.core.exoplayer.LoadConfig loadConfig) {
      bufferSettingsProvider = wx2.a(com.bitmovin.player.core.buffer.BufferSettingsFactory.create());
      // The load config input is wrapped just before its only consumer, the ExoPlayer factory on
      // the next line.
      loadConfigProvider = pg.a(loadConfig);
      // Takes eleven providers: context, store, scope, emitter, track selector, clock, bandwidth
      // meter, load control, device capabilities, buffer settings and load config. So it needs all
      // of initCoreServices plus the two lines above.
      exoPlayerProvider = wx2.a(com.bitmovin.player.core.exoplayer.ExoPlayerFactory.create(contextProvider, playerStoreProvider, coroutineScopeProvider, eventEmitterProvider, trackSelectorProvider, exoClockProvider, bandwidthMeterProvider, loadControlProvider, deviceCapabilitiesProvider, bufferSettingsProvider, loadConfigProvider));
      ghostPlayerProvider = wx2.a(com.bitmovin.player.core.resolver.GhostPlayerFactory.create());
      // The playback resolver uses the ghost player built just above; liveEdgeResolverProvider in
      // initPlaybackServices is derived from this resolver.
      playbackResolverProvider = wx2.a(com.bitmovin.player.core.resolver.PlaybackResolverFactory.create(eventEmitterProvider, configServiceProvider, ghostPlayerProvider));
      playerStateServiceProvider = wx2.a(PlayerStateServiceFactory.create(coroutineScopeProvider, playerStoreProvider, eventEmitterProvider, exoPlayerProvider));
      remoteOptionsProvider = wx2.a(com.bitmovin.player.core.remote.RemoteOptionsFactory.create());
      sensorServiceProvider = wx2.a(com.bitmovin.player.core.sensor.SensorServiceFactory.create(contextProvider, eventEmitterProvider));
      rendererSettingsProvider = wx2.a(RendererSettingsFactory.create());
      vrRendererProvider = wx2.a(com.bitmovin.player.core.vr.VrRendererFactory.create(rendererSettingsProvider));
      // The VR API combines emitter, sensor service and renderer; each playlist's VR service takes
      // the VR API and the renderer directly as well.
      vrApiProvider = wx2.a(com.bitmovin.player.core.vr.VrApiFactory.create(eventEmitterProvider, sensorServiceProvider, vrRendererProvider));
      metadataServiceProvider = wx2.a(com.bitmovin.player.core.metadata.MetadataServiceFactory.create(eventEmitterProvider));
      thumbnailServiceProvider = wx2.a(com.bitmovin.player.core.thumbnail.ThumbnailServiceFactory.create(eventEmitterProvider));
      // The main handler feeds the Player, the playlist's ad manager and the ad view, playback
      // controller and timeout of each ad-media component.
      mainHandlerProvider = wx2.a(com.bitmovin.player.core.factory.MainHandlerFactory.create());
      adLoaderProvider = wx2.a(AdLoaderFactory.create(eventEmitterProvider));
      // The ad context depends on the ad loader built on the line above; every MediaComponentImpl
      // builds its view, player, loader service, timeout and store around this provider.
      adContextProvider = wx2.a(com.bitmovin.player.core.factory.AdContextFactory.create(contextProvider, playerConfigProvider, playerStoreProvider, adLoaderProvider));
      // The only place in the graph where playerModuleParam is read; the Player and each
      // playlist's ad manager both receive the resulting source converter.
      sourceConverterProvider = wx2.a(PlayerModuleSourceConverterFactory.create(playerModuleParam));
      drmConfigServiceProvider = wx2.a(com.bitmovin.player.core.source.DrmConfigServiceFactory.create());
      // The cast context needs the DRM config service from the line above, and the cast service,
      // session listener and the playlist's cast chain all depend on it.
      castContextProvider = wx2.a(CastContextFactory.create(drmConfigServiceProvider, contextProvider));
      castServiceProvider = wx2.a(CastServiceFactory.create(coroutineScopeProvider, playerStoreProvider, eventEmitterProvider, castContextProvider));
      castMessageHandlerProvider = wx2.a(com.bitmovin.player.core.casting.CastMessageHandlerFactory.create(resourcesProvider, eventEmitterProvider));
      castEventTranslatorProvider = wx2.a(com.bitmovin.player.core.events.CastEventTranslatorFactory.create(resourcesProvider));
      castEventHandlerProvider = wx2.a(com.bitmovin.player.core.casting.CastEventHandlerFactory.create(playerStoreProvider, eventEmitterProvider, castEventTranslatorProvider));
      // Combines the cast context and the cast event handler, both assigned just above; the Player
      // takes this listener.
      castSessionListenerProvider = wx2.a(CastSessionListenerFactory.create(castContextProvider, castEventHandlerProvider));
      connectivityCheckerProvider = wx2.a(com.bitmovin.player.core.connectivity.ConnectivityCheckerFactory.create());
    }

    /**
     * Finishes the player layer. It assigns playerProvider, then the providers that only child
     * components use: playback session, media data source, error mapper, network state, HTTP
     * handler, cache directory and live edge resolver.
     */
    private void initPlaybackServices(com.bitmovin.player.core.factory.CoreModule coreModuleParam,
        PlayerModule playerModuleParam, Context context, PlayerConfig config, LicenseKey licenseKey,
        com.bitmovin.player.core.exoplayer.LoadConfig loadConfig) {
      // The remote controller needs connectivityCheckerProvider, the last field set in
      // initPlayerServices, and each source's media controller takes this controller.
      remoteControllerProvider = wx2.a(com.bitmovin.player.core.remote.RemoteControllerFactory.create(remoteOptionsProvider, contextProvider, configServiceProvider, eventEmitterProvider, connectivityCheckerProvider));
      // Handover combines scope, emitter, remote controller, ExoPlayer and DRM config; the Player
      // is its consumer.
      playerHandoverProvider = wx2.a(com.bitmovin.player.core.handover.PlayerHandoverFactory.create(coroutineScopeProvider, eventEmitterProvider, remoteControllerProvider, exoPlayerProvider, drmConfigServiceProvider));
      // The Player takes 23 providers, from config through dispatcher. None of the seven providers
      // assigned after it in this method is among them, so moving those lines does not affect the
      // Player.
      playerProvider = wx2.a(com.bitmovin.player.core.player.DefaultPlayerFactory.create(playerConfigProvider, resourcesProvider, eventEmitterProvider, playerStoreProvider, configServiceProvider, deficiencyServiceProvider, licenseServiceProvider, controlStateProvider, exoPlayerProvider, playbackResolverProvider, playerStateServiceProvider, remoteOptionsProvider, vrApiProvider, metadataServiceProvider, thumbnailServiceProvider, mainHandlerProvider, adContextProvider,
          sourceConverterProvider, castServiceProvider, castMessageHandlerProvider, castSessionListenerProvider, playerHandoverProvider, dispatcherProvider));
      // The playback session service is read by each playlist's timeline observer, video load
      // control and retry handler.
      playbackSessionServiceProvider = wx2.a(com.bitmovin.player.core.source.PlaybackSessionServiceFactory.create());
      // The media data source feeds each playlist's video quality service and each source's
      // segment loader and download manager.
      mediaDataSourceProvider = wx2.a(com.bitmovin.player.core.source.MediaDataSourceFactory.create(contextProvider));
      // The error mapper is built from the translator; each playlist's error handler and buffer
      // service read it.
      errorMapperProvider = wx2.a(com.bitmovin.player.core.playback.ErrorMapperFactory.create(errorMessageTranslatorProvider));
      networkStateProvider = wx2.a(com.bitmovin.player.core.factory.CoreModuleNetworkStateFactory.create(coreModuleParam, contextProvider));
      // The HTTP request handler is read by each playlist's ad tag loader and each source's
      // manifest loader.
      httpRequestHandlerProvider = wx2.a(com.bitmovin.player.core.network.HttpRequestHandlerFactory.create(contextProvider, playerConfigProvider, deviceCapabilitiesProvider));
      // The cache directory, like network state above, is derived from coreModuleParam; each
      // source's download service reads it.
      cacheDirectoryProvider = wx2.a(com.bitmovin.player.core.factory.CoreModuleCacheDirectoryFactory.create(coreModuleParam, contextProvider));
      // The live edge resolver is derived from the playback resolver; each source's live edge
      // service takes it.
      liveEdgeResolverProvider = wx2.a(com.bitmovin.player.core.liveedge.LiveEdgeResolverFactory.create(playbackResolverProvider));
    }

    @Override
    public Player getPlayer() {
      // Casts whatever playerProvider.get() returns to Player, so a value of another type fails
      // here with ClassCastException.
      return (Player) playerProvider.get();
    }

    @Override
    public PlaylistComponent.Factory createPlaylistFactory() {
      // Returns a new factory on each call, bound to this component, so every playlist it creates
      // reads this component's provider fields.
      return new PlaylistComponentFactory(playerComponentImpl);
    }
  }

  /**
   * Per-playlist layer. It reads player-level fields through playerComponentImpl and holds
   * playlist state, the source registry, timeline, seeking, ads, casting and the playback
   * controller. Sources and ad-media components made from it share these providers.
   */
  public static final class PlaylistComponentImpl implements PlaylistComponent {
    ev7 playlistConfigProvider;
    ev7 playlistOptionsProvider;
    ev7 playlistStateProvider;
    ev7 playlistStoreProvider;
    ev7 sourceRegistryProvider;
    ev7 streamSelectorProvider;
    ev7 trackRegistryProvider;
    ev7 mediaSourceBuilderProvider;
    ev7 playlistScopeProvider;
    ev7 timelineObserverProvider;
    ev7 sourceControlProvider;
    ev7 periodTrackerProvider;
    ev7 windowInfoProvider;
    ev7 timelineServiceProvider;
    ev7 playheadServiceProvider;
    ev7 timeShiftServiceProvider;
    ev7 activeSourceProvider;
    ev7 seekValidatorProvider;
    ev7 seekServiceProvider;
    ev7 seekProcessorProvider;
    ev7 audioTrackServiceProvider;
    ev7 videoQualityServiceProvider;
    ev7 subtitleServiceProvider;
    ev7 clockProvider;
    ev7 adConfigProvider;
    ev7 adScheduleConfigProvider;
    ev7 adScheduleProvider;
    ev7 adSchedulerProvider;
    ev7 mediaComponentFactoryProvider;
    ev7 adManagerProvider;
    ev7 adPlaybackProvider;
    ev7 videoLoadControlProvider;
    ev7 playbackTimeServiceProvider;
    ev7 playbackErrorHandlerProvider;
    ev7 bufferServiceProvider;
    ev7 thumbnailTimelineProvider;
    ev7 vrServiceProvider;
    ev7 playbackFacadeProvider;
    ev7 retryHandlerProvider;
    ev7 metadataProcessorProvider;
    ev7 playbackStateObserverProvider;
    ev7 castSourceMapperProvider;
    ev7 castPlaylistSyncProvider;
    ev7 castSourceLoaderProvider;
    ev7 castMetadataHandlerProvider;
    ev7 castMessageRouterProvider;
    ev7 castMessageProcessorProvider;
    ev7 castPlayerProvider;
    ev7 castPlaybackHandoverProvider;
    ev7 castTimelineProvider;
    ev7 castTransitionProvider;
    ev7 castPlayheadProvider;
    ev7 playheadRouterProvider;
    ev7 seekRouterProvider;
    ev7 timeChangedEmitterProvider;
    ev7 metadataEmitterProvider;
    ev7 playbackControlProvider;
    ev7 playbackRateControlProvider;
    ev7 frameRateServiceProvider;
    ev7 mediaInfoProvider;
    ev7 trackServiceProvider;
    ev7 audioTrackSwitcherProvider;
    ev7 sourceOrderProvider;
    ev7 sourceTransitionProvider;
    ev7 castVideoQualityProvider;
    ev7 castSubtitleProvider;
    ev7 castVolumeProvider;
    ev7 castPlaybackRateProvider;
    ev7 castVrProvider;
    ev7 castPlaybackControllerProvider;
    ev7 castSessionHandlerProvider;
    ev7 castAudioTrackProvider;
    ev7 castQualityProvider;
    ev7 playbackControllerProvider;
    ev7 playlistTransitionProvider;
    ev7 adProgressTrackerProvider;
    ev7 adTimerProvider;
    ev7 adEventTrackerProvider;
    ev7 adEventDispatcherProvider;
    ev7 adSessionProvider;
    ev7 adTagLoaderProvider;
    ev7 adTagServiceProvider;
    ev7 adModuleProvider;
    ev7 segmentCacheProvider;
    ev7 downloadTrackerProvider;
    ev7 downloadStateProvider;
    /**
     * Set by a field initializer before the constructor body runs, so the anonymous provider and
     * the factories it creates can refer to this playlist.
     */
    private final PlaylistComponentImpl playlistComponentImpl = this;
    /**
     * Final and assigned first in the constructor, because every init method reads the parent's
     * provider fields through it.
     */
    private final PlayerComponentImpl playerComponentImpl;

    public PlaylistComponentImpl(PlayerComponentImpl playerComponent,
        PlaylistDependencies playlistDependencies, PlaylistConfig config) {
      // This assignment has to come before the init calls; otherwise each playerComponentImpl
      // field read would throw NullPointerException.
      playerComponentImpl = playerComponent;
      // The four init methods run in dependency order: core state and timeline, then ads, playback
      // and cast sources, then routing and the playback controller, then ad events and caches.
      // Each one reads fields set by the ones before it.
      initPlaylistCore(playlistDependencies, config);
      initPlaylistSources(playlistDependencies, config);
      initPlaylistPlayback(playlistDependencies, config);
      initPlaylistEvents(playlistDependencies, config);
    }

    /**
     * Sets up playlist state, the source registry, the media source builder, the playlist scope,
     * timeline, playhead and seeking services, the track services, the clock and the ad config.
     */
    private void initPlaylistCore(PlaylistDependencies playlistDependencies, PlaylistConfig config) {
      // The playlist config is wrapped here; PlaylistOptionsFactory merges it with the player
      // config, and the playlist store and playback controller read it again.
      playlistConfigProvider = pg.a(config);
      playlistOptionsProvider = wx2.a(PlaylistOptionsFactory.create(playerComponentImpl.playerConfigProvider, playlistConfigProvider));
      // Playlist state is derived from the player's store plus the playlist options, and most
      // providers in this component take it as input.
      playlistStateProvider = wx2.a(com.bitmovin.player.core.store.PlaylistStateFactory.create(playerComponentImpl.playerStoreProvider, playlistOptionsProvider));
      playlistStoreProvider = wx2.a(PlaylistStoreFactory.create(playerComponentImpl.eventEmitterProvider, playlistStateProvider, playlistConfigProvider, playerComponentImpl.playerConfigProvider));
      // The source registry combines playlist state and store; many playlist services and each
      // SourceComponentImpl read it.
      sourceRegistryProvider = wx2.a(com.bitmovin.player.core.playback.SourceRegistryFactory.create(playlistStateProvider, playlistStoreProvider));
      streamSelectorProvider = wx2.a(com.bitmovin.player.core.trackselection.StreamSelectorFactory.create(playerComponentImpl.playerStoreProvider, sourceRegistryProvider));
      trackRegistryProvider = wx2.a(com.bitmovin.player.core.trackselection.TrackRegistryFactory.create(sourceRegistryProvider));
      // The media source builder takes nine providers, six from the player component: emitter,
      // config, track selector, selection parameters, ExoPlayer and error translator. The other
      // three are this playlist's registry, stream selector and track registry.
      mediaSourceBuilderProvider = wx2.a(MediaSourceBuilderFactory.create(playerComponentImpl.eventEmitterProvider, playerComponentImpl.playerConfigProvider, sourceRegistryProvider, playerComponentImpl.trackSelectorProvider, streamSelectorProvider, playerComponentImpl.trackSelectionParametersProvider, trackRegistryProvider, playerComponentImpl.exoPlayerProvider, playerComponentImpl.errorMessageTranslatorProvider));
      // The playlist scope is built from the player's coroutine scope; each source's scope is
      // built from this one.
      playlistScopeProvider = wx2.a(com.bitmovin.player.core.scope.PlaylistScopeFactory.create(playerComponentImpl.coroutineScopeProvider));
      // Reads playbackSessionServiceProvider, which is only assigned in the player's
      // initPlaybackServices. This works because PlaylistComponentImpl is created only after the
      // player constructor has finished.
      timelineObserverProvider = wx2.a(com.bitmovin.player.core.timeline.TimelineObserverFactory.create(playlistStateProvider, playerComponentImpl.exoPlayerProvider, playerComponentImpl.playbackSessionServiceProvider, playlistScopeProvider, playerComponentImpl.playerConfigProvider, sourceRegistryProvider));
      sourceControlProvider = wx2.a(com.bitmovin.player.core.control.SourceControlFactory.create(sourceRegistryProvider));
      periodTrackerProvider = wx2.a(com.bitmovin.player.core.timeline.PeriodTrackerFactory.create(sourceControlProvider));
      windowInfoProvider = wx2.a(com.bitmovin.player.core.timeline.WindowInfoFactory.create(playerComponentImpl.exoPlayerProvider));
      // The timeline service takes nine providers, including the timeline observer, period tracker
      // and window info built on the lines just above.
      timelineServiceProvider = wx2.a(com.bitmovin.player.core.timeline.TimelineServiceFactory.create(playlistScopeProvider, playlistStateProvider, playerComponentImpl.eventEmitterProvider, playerComponentImpl.configServiceProvider, playerComponentImpl.exoPlayerProvider, timelineObserverProvider, periodTrackerProvider, windowInfoProvider, sourceRegistryProvider));
      playheadServiceProvider = wx2.a(PlayheadServiceFactory.create(playlistStateProvider, sourceRegistryProvider, playerComponentImpl.exoPlayerProvider));
      timeShiftServiceProvider = wx2.a(com.bitmovin.player.core.timeline.TimeShiftServiceFactory.create(playlistScopeProvider, playlistStateProvider, playerComponentImpl.playerConfigProvider, playerComponentImpl.eventEmitterProvider));
      activeSourceProvider = wx2.a(com.bitmovin.player.core.playback.ActiveSourceFactory.create(playlistStateProvider, sourceRegistryProvider, timelineServiceProvider));
      seekValidatorProvider = wx2.a(com.bitmovin.player.core.timeline.SeekValidatorFactory.create(playlistStateProvider));
      seekServiceProvider = wx2.a(SeekServiceFactory.create(playlistScopeProvider, playlistStateProvider, playerComponentImpl.eventEmitterProvider, playerComponentImpl.configServiceProvider, playerComponentImpl.exoPlayerProvider, sourceRegistryProvider, activeSourceProvider, seekValidatorProvider));
      // The seek processor joins the seek service with the timeline service; routing, metadata
      // emission, transitions, ad progress and the cast session handler use it.
      seekProcessorProvider = wx2.a(SeekProcessorFactory.create(seekServiceProvider, timelineServiceProvider));
      audioTrackServiceProvider = wx2.a(com.bitmovin.player.core.audio.AudioTrackServiceFactory.create(playlistStateProvider, playerComponentImpl.eventEmitterProvider, playerComponentImpl.exoPlayerProvider));
      // Reads mediaDataSourceProvider and resourcesProvider from the player layer along with this
      // playlist's source registry.
      videoQualityServiceProvider = wx2.a(com.bitmovin.player.core.video.VideoQualityServiceFactory.create(playerComponentImpl.eventEmitterProvider, playerComponentImpl.mediaDataSourceProvider, sourceRegistryProvider, playerComponentImpl.configServiceProvider, playerComponentImpl.exoPlayerProvider, playerComponentImpl.trackSelectorProvider, playerComponentImpl.resourcesProvider));
      subtitleServiceProvider = wx2.a(com.bitmovin.player.core.subtitle.SubtitleServiceFactory.create(playerComponentImpl.eventEmitterProvider, sourceRegistryProvider, playerComponentImpl.configServiceProvider, playerComponentImpl.exoPlayerProvider, playerComponentImpl.trackSelectorProvider, playerComponentImpl.resourcesProvider));
      // This clock is shared by the ad scheduler, ad manager, ad timer, ad event dispatcher and
      // each ad-media component's timeout.
      clockProvider = wx2.a(com.bitmovin.player.core.clock.ClockFactory.create());
      // The ad config comes from the player config; initPlaylistSources builds the ad schedule
      // config, schedule and scheduler from it.
      adConfigProvider = wx2.a(com.bitmovin.player.core.factory.AdConfigFactory.create(playerComponentImpl.playerConfigProvider));
    }

    /**
     * Builds ad scheduling and the ad manager, the playback facade with its error, buffer,
     * thumbnail and VR services, retry and metadata handling, and most of the cast chain.
     */
    private void initPlaylistSources(PlaylistDependencies playlistDependencies, PlaylistConfig config) {
      adScheduleConfigProvider = wx2.a(com.bitmovin.player.core.adschedule.AdScheduleConfigFactory.create(adConfigProvider));
      adScheduleProvider = wx2.a(com.bitmovin.player.core.ads.AdScheduleFactory.create(adScheduleConfigProvider));
      // The scheduler runs in the playlist scope and combines the ad schedule with the shared
      // clock.
      adSchedulerProvider = wx2.a(com.bitmovin.player.core.scheduler.AdSchedulerFactory.create(playlistScopeProvider, adScheduleProvider, clockProvider));
      // Hands out a new ad component factory on every request
      mediaComponentFactoryProvider = new ev7() {
        @Override
        public MediaComponent.Factory get() {
          // Inside this anonymous class both names refer to the enclosing PlaylistComponentImpl's
          // fields, so each media component shares this playlist and its player. The provider is
          // assigned directly rather than through wx2.a.
          return new MediaComponentFactory(playerComponentImpl, playlistComponentImpl);
        }
      };
      // The ad manager receives mediaComponentFactoryProvider, so it can create ad-media
      // components. Each MediaComponentImpl reads adModuleProvider when it is constructed, and
      // that field is only assigned in initPlaylistEvents; a media component built before then
      // would see it as null.
      adManagerProvider = wx2.a(AdManagerFactory.create(playerComponentImpl.eventEmitterProvider, playerComponentImpl.playerConfigProvider, playerComponentImpl.mainHandlerProvider, clockProvider, adSchedulerProvider, mediaComponentFactoryProvider, playerComponentImpl.sourceConverterProvider));
      adPlaybackProvider = wx2.a(AdPlaybackFactory.create(playlistScopeProvider, playlistStateProvider, adManagerProvider));
      // Video load control wraps the player's load control together with the playback session
      // service.
      videoLoadControlProvider = wx2.a(com.bitmovin.player.core.video.VideoLoadControlFactory.create(playerComponentImpl.loadControlProvider, playerComponentImpl.playbackSessionServiceProvider));
      playbackTimeServiceProvider = wx2.a(com.bitmovin.player.core.playback.PlaybackTimeServiceFactory.create(playlistScopeProvider, playerComponentImpl.exoPlayerProvider, playerComponentImpl.eventEmitterProvider, sourceRegistryProvider, windowInfoProvider));
      // The error handler needs the playback time service from the line above, plus the player's
      // deficiency service and error mapper.
      playbackErrorHandlerProvider = wx2.a(com.bitmovin.player.core.error.PlaybackErrorHandlerFactory.create(sourceRegistryProvider, playerComponentImpl.deficiencyServiceProvider, playerComponentImpl.exoPlayerProvider, playbackTimeServiceProvider, playerComponentImpl.errorMapperProvider));
      bufferServiceProvider = wx2.a(com.bitmovin.player.core.buffer.BufferServiceFactory.create(playerComponentImpl.playerConfigProvider, playerComponentImpl.playerStoreProvider, playerComponentImpl.errorMapperProvider, sourceRegistryProvider, playerComponentImpl.bufferSettingsProvider));
      thumbnailTimelineProvider = wx2.a(com.bitmovin.player.core.thumbnail.ThumbnailTimelineFactory.create(timelineServiceProvider));
      vrServiceProvider = wx2.a(com.bitmovin.player.core.vr.VrServiceFactory.create(playerComponentImpl.eventEmitterProvider, sourceRegistryProvider, playerComponentImpl.sensorServiceProvider, playerComponentImpl.vrApiProvider, playerComponentImpl.vrRendererProvider));
      // The facade takes twenty providers: timeline, playhead, time shift, seeking, audio, video
      // and subtitle services, the ad manager and ad playback, load control, error handling,
      // buffering, thumbnails, VR, the track selector and ExoPlayer. The cast session handler and
      // the playback controller consume it.
      playbackFacadeProvider = wx2.a(PlaybackFacadeFactory.create(playlistStateProvider, playerComponentImpl.eventEmitterProvider, playerComponentImpl.configServiceProvider, timelineServiceProvider, playheadServiceProvider, timeShiftServiceProvider, seekProcessorProvider, audioTrackServiceProvider, videoQualityServiceProvider, subtitleServiceProvider, adManagerProvider, adPlaybackProvider, videoLoadControlProvider, playbackErrorHandlerProvider, bufferServiceProvider, thumbnailTimelineProvider, vrServiceProvider, playerComponentImpl.vrApiProvider, playerComponentImpl.trackSelectorProvider,
          playerComponentImpl.exoPlayerProvider));
      // The retry handler reads license key, network state, request executor and playback session
      // from the player layer.
      retryHandlerProvider = wx2.a(com.bitmovin.player.core.recovery.RetryHandlerFactory.create(playlistScopeProvider, playlistStateProvider, playerComponentImpl.eventEmitterProvider, playerComponentImpl.licenseKeyProvider, playerComponentImpl.configServiceProvider, playerComponentImpl.networkStateProvider, playerComponentImpl.requestExecutorProvider, playerComponentImpl.playbackSessionServiceProvider));
      metadataProcessorProvider = wx2.a(com.bitmovin.player.core.metadata.MetadataProcessorFactory.create(playlistStateProvider, playerComponentImpl.exoPlayerProvider, playerComponentImpl.eventEmitterProvider, sourceRegistryProvider));
      playbackStateObserverProvider = wx2.a(com.bitmovin.player.core.playback.PlaybackStateObserverFactory.create(playlistStateProvider, playerComponentImpl.eventEmitterProvider, playerComponentImpl.exoPlayerProvider));
      castSourceMapperProvider = wx2.a(com.bitmovin.player.core.casting.CastSourceMapperFactory.create(playerComponentImpl.drmConfigServiceProvider, playlistScopeProvider, playerComponentImpl.eventEmitterProvider));
      // Playlist sync is shared by the cast source loader, message router, cast player and cast
      // playback controller.
      castPlaylistSyncProvider = wx2.a(CastPlaylistSyncFactory.create(playerComponentImpl.castContextProvider, sourceRegistryProvider, playerComponentImpl.playerStoreProvider, playlistScopeProvider));
      castSourceLoaderProvider = wx2.a(CastSourceLoaderFactory.create(playerComponentImpl.playerConfigProvider, playerComponentImpl.drmConfigServiceProvider, sourceRegistryProvider, playerComponentImpl.castContextProvider, castSourceMapperProvider, castPlaylistSyncProvider));
      castMetadataHandlerProvider = wx2.a(com.bitmovin.player.core.casting.CastMetadataHandlerFactory.create(playerComponentImpl.eventEmitterProvider, metadataProcessorProvider));
      castMessageRouterProvider = wx2.a(com.bitmovin.player.core.casting.CastMessageRouterFactory.create(castPlaylistSyncProvider, castMetadataHandlerProvider));
      castMessageProcessorProvider = wx2.a(com.bitmovin.player.core.casting.CastMessageProcessorFactory.create(playerComponentImpl.castContextProvider, castMessageRouterProvider, playerComponentImpl.castEventTranslatorProvider, playerComponentImpl.eventEmitterProvider, playerComponentImpl.resourcesProvider));
      // The cast player needs the message processor and playlist sync assigned just above; cast
      // timeline, playhead, quality, subtitle, volume, rate, audio and handover services all use
      // it.
      castPlayerProvider = wx2.a(com.bitmovin.player.core.casting.CastPlayerFactory.create(playerComponentImpl.castContextProvider, playerComponentImpl.resourcesProvider, playerComponentImpl.eventEmitterProvider, sourceRegistryProvider, castMessageProcessorProvider, castPlaylistSyncProvider));
      // Handover needs the cast source loader and cast player, so it sits after both.
      castPlaybackHandoverProvider = wx2.a(CastPlaybackHandoverFactory.create(playlistStateProvider, sourceRegistryProvider, castSourceLoaderProvider, playerComponentImpl.castContextProvider, castPlayerProvider, playerComponentImpl.resourcesProvider, playerComponentImpl.eventEmitterProvider, playerComponentImpl.configServiceProvider));
      castTimelineProvider = wx2.a(com.bitmovin.player.core.timeline.CastTimelineFactory.create(castPlayerProvider, playerComponentImpl.eventEmitterProvider, playerComponentImpl.configServiceProvider));
    }

    /**
     * Builds cast transition and playhead, the seek and playhead routers, emitters, controls and
     * track services, the cast controllers and finally the playback controller and playlist
     * transition.
     */
    private void initPlaylistPlayback(PlaylistDependencies playlistDependencies, PlaylistConfig config) {
      // The cast transition combines the handover and the cast timeline from the end of
      // initPlaylistSources.
      castTransitionProvider = wx2.a(CastTransitionFactory.create(castPlaybackHandoverProvider, castTimelineProvider));
      castPlayheadProvider = wx2.a(CastPlayheadFactory.create(castPlayerProvider));
      // The playhead router combines the local playhead service with the cast playhead built on
      // the line above.
      playheadRouterProvider = wx2.a(com.bitmovin.player.core.timeline.PlayheadRouterFactory.create(playlistScopeProvider, playlistStateProvider, playheadServiceProvider, castPlayheadProvider));
      // The seek router needs the seek processor, cast transition and playhead router, so it comes
      // after all three.
      seekRouterProvider = wx2.a(SeekRouterFactory.create(playlistScopeProvider, playlistStateProvider, playerComponentImpl.eventEmitterProvider, seekProcessorProvider, castTransitionProvider, playheadRouterProvider));
      timeChangedEmitterProvider = wx2.a(TimeChangedEmitterFactory.create(playlistScopeProvider, playlistStateProvider, playerComponentImpl.eventEmitterProvider, sourceRegistryProvider, playerComponentImpl.exoPlayerProvider, playheadRouterProvider));
      metadataEmitterProvider = wx2.a(com.bitmovin.player.core.metadata.MetadataEmitterFactory.create(playlistStateProvider, playlistStoreProvider, sourceRegistryProvider, playerComponentImpl.eventEmitterProvider, mediaSourceBuilderProvider, castSourceLoaderProvider, seekProcessorProvider, castTransitionProvider));
      playbackControlProvider = wx2.a(com.bitmovin.player.core.control.PlaybackControlFactory.create(sourceRegistryProvider, playerComponentImpl.controlStateProvider));
      playbackRateControlProvider = wx2.a(com.bitmovin.player.core.control.PlaybackRateControlFactory.create(playlistScopeProvider, playlistStateProvider, playerComponentImpl.exoClockProvider));
      frameRateServiceProvider = wx2.a(com.bitmovin.player.core.framerate.FrameRateServiceFactory.create(playlistScopeProvider, playlistStateProvider, playerComponentImpl.eventEmitterProvider, sourceRegistryProvider, playerComponentImpl.exoPlayerProvider, playerComponentImpl.loadControlProvider));
      mediaInfoProvider = wx2.a(com.bitmovin.player.core.media.MediaInfoFactory.create(playlistStateProvider, sourceRegistryProvider, playerComponentImpl.exoPlayerProvider));
      trackServiceProvider = wx2.a(com.bitmovin.player.core.tracks.TrackServiceFactory.create(playlistScopeProvider, playlistStateProvider, sourceRegistryProvider, playerComponentImpl.eventEmitterProvider, playerComponentImpl.exoPlayerProvider));
      audioTrackSwitcherProvider = wx2.a(com.bitmovin.player.core.audio.AudioTrackSwitcherFactory.create(playlistStateProvider, playlistScopeProvider, audioTrackServiceProvider));
      sourceOrderProvider = wx2.a(com.bitmovin.player.core.playback.SourceOrderFactory.create(activeSourceProvider, playerComponentImpl.playerConfigProvider));
      // The source transition needs the source order from the line above, plus the active source,
      // timeline observer and timeline service.
      sourceTransitionProvider = wx2.a(SourceTransitionFactory.create(playlistStateProvider, sourceRegistryProvider, playlistScopeProvider, activeSourceProvider, timelineObserverProvider, timelineServiceProvider, sourceOrderProvider));
      castVideoQualityProvider = wx2.a(com.bitmovin.player.core.video.CastVideoQualityFactory.create(castPlayerProvider, playerComponentImpl.eventEmitterProvider, sourceRegistryProvider));
      castSubtitleProvider = wx2.a(com.bitmovin.player.core.subtitle.CastSubtitleFactory.create(castPlayerProvider, playerComponentImpl.eventEmitterProvider, sourceRegistryProvider));
      castVolumeProvider = wx2.a(com.bitmovin.player.core.casting.CastVolumeFactory.create(playlistStateProvider, castPlayerProvider));
      castPlaybackRateProvider = wx2.a(com.bitmovin.player.core.casting.CastPlaybackRateFactory.create(playlistStateProvider, castPlayerProvider));
      castVrProvider = wx2.a(com.bitmovin.player.core.vr.CastVrFactory.create());
      castPlaybackControllerProvider = wx2.a(CastPlaybackControllerFactory.create(playlistStateProvider, playerComponentImpl.castContextProvider, castPlayerProvider, playerComponentImpl.eventEmitterProvider, playerComponentImpl.configServiceProvider, castTimelineProvider, castPlayheadProvider, castTransitionProvider, castVideoQualityProvider, castSubtitleProvider, castVolumeProvider, castPlaybackRateProvider, thumbnailTimelineProvider, castVrProvider, castMetadataHandlerProvider, castPlaylistSyncProvider, castMessageProcessorProvider));
      // The cast session handler needs the cast playback controller just above and the playback
      // facade from initPlaylistSources.
      castSessionHandlerProvider = wx2.a(com.bitmovin.player.core.casting.CastSessionHandlerFactory.create(playlistStateProvider, playerComponentImpl.eventEmitterProvider, sourceRegistryProvider, metadataEmitterProvider, seekProcessorProvider, playbackFacadeProvider, castSourceLoaderProvider, castPlaybackControllerProvider, playerComponentImpl.castEventTranslatorProvider));
      castAudioTrackProvider = wx2.a(com.bitmovin.player.core.audio.CastAudioTrackFactory.create(playlistScopeProvider, playlistStateProvider, castPlayerProvider));
      castQualityProvider = wx2.a(com.bitmovin.player.core.quality.CastQualityFactory.create(playlistScopeProvider, playlistStateProvider, castPlayerProvider));
      // The playback controller takes 27 providers. They cover the facade, routers, emitters,
      // controls, track services, source transition and the whole cast chain, so it has to be
      // among the last assignments of this method.
      playbackControllerProvider = wx2.a(com.bitmovin.player.core.playback.PlaybackControllerFactory.create(playlistConfigProvider, playlistStateProvider, playerComponentImpl.eventEmitterProvider, playlistStoreProvider, sourceRegistryProvider, mediaSourceBuilderProvider, playbackFacadeProvider, retryHandlerProvider, metadataProcessorProvider, playbackStateObserverProvider, seekRouterProvider, timeChangedEmitterProvider,
          metadataEmitterProvider, playbackControlProvider, playbackRateControlProvider, frameRateServiceProvider, mediaInfoProvider, trackServiceProvider, audioTrackSwitcherProvider, playheadRouterProvider, sourceTransitionProvider, playerComponentImpl.castMessageHandlerProvider, castSourceLoaderProvider, castPlaybackControllerProvider, castSessionHandlerProvider, castAudioTrackProvider, castQualityProvider));
      // The playlist transition is assigned after the playback controller and is not one of its
      // inputs; the ad module in initPlaylistEvents consumes it.
      playlistTransitionProvider = wx2.a(com.bitmovin.player.core.transition.PlaylistTransitionFactory.create(playerComponentImpl.eventEmitterProvider, timelineServiceProvider, playheadServiceProvider, playlistStateProvider, playlistScopeProvider, seekProcessorProvider, playerComponentImpl.resourcesProvider, playerComponentImpl.playerConfigProvider));
    }

    /**
     * Builds ad progress, timing and event dispatch, the ad session and tag loading, the ad module
     * and the segment cache and download state shared by this playlist's sources.
     */
    private void initPlaylistEvents(PlaylistDependencies playlistDependencies, PlaylistConfig config) {
      adProgressTrackerProvider = wx2.a(com.bitmovin.player.core.adevents.AdProgressTrackerFactory.create(playlistStateProvider, playerComponentImpl.eventEmitterProvider, playheadServiceProvider, seekProcessorProvider));
      adTimerProvider = wx2.a(com.bitmovin.player.core.adevents.AdTimerFactory.create(clockProvider, playerComponentImpl.eventEmitterProvider));
      adEventTrackerProvider = wx2.a(com.bitmovin.player.core.ads.AdEventTrackerFactory.create(adTimerProvider, playerComponentImpl.deviceCapabilitiesProvider));
      // The event dispatcher takes nine providers, including the ad schedule and clock from
      // earlier methods and the progress and event trackers just above.
      adEventDispatcherProvider = wx2.a(com.bitmovin.player.core.adevents.AdEventDispatcherFactory.create(playlistScopeProvider, timelineServiceProvider, playerComponentImpl.eventEmitterProvider, adProgressTrackerProvider, playlistStateProvider, adScheduleProvider, clockProvider, playerComponentImpl.playerConfigProvider, adEventTrackerProvider));
      // The only use of playlistDependencies; its result is stored as returned by
      // PlaylistAdSessionFactory.create, without the wx2.a call used by the neighbouring lines.
      adSessionProvider = com.bitmovin.player.core.factory.PlaylistAdSessionFactory.create(playlistDependencies);
      adTagLoaderProvider = wx2.a(com.bitmovin.player.core.adtag.AdTagLoaderFactory.create(playerComponentImpl.httpRequestHandlerProvider, playerComponentImpl.eventEmitterProvider));
      adTagServiceProvider = wx2.a(com.bitmovin.player.core.adtag.AdTagServiceFactory.create(playlistScopeProvider, timelineServiceProvider, playerComponentImpl.eventEmitterProvider, adTagLoaderProvider));
      // The ad module joins the emitter, playlist transition, event dispatcher, ad session and tag
      // service; each MediaComponentImpl reads this field for its ad player, loader service and
      // store.
      adModuleProvider = wx2.a(com.bitmovin.player.core.ads.AdModuleFactory.create(playerComponentImpl.eventEmitterProvider, playlistTransitionProvider, adEventDispatcherProvider, adSessionProvider, adTagServiceProvider));
      // The segment cache is shared by all sources of this playlist through their segment loader,
      // download manager and stall detector.
      segmentCacheProvider = wx2.a(com.bitmovin.player.core.source.SegmentCacheFactory.create());
      downloadTrackerProvider = wx2.a(com.bitmovin.player.core.download.DownloadTrackerFactory.create());
      // Download state wraps the download tracker on the line above; each source's download
      // manager reads it.
      downloadStateProvider = wx2.a(com.bitmovin.player.core.offline.DownloadStateFactory.create(downloadTrackerProvider));
    }

    @Override
    public SourceComponent2.SourceFactoryContract createSourceFactory() {
      // Returns a new source factory on each call, bound to this playlist and its player.
      return new SourceComponentFactory(playerComponentImpl, playlistComponentImpl);
    }

    @Override
    public PlaylistStore getPlaylistStore() {
      // Casts the value from playlistStoreProvider.get() to PlaylistStore; a value of another type
      // throws ClassCastException.
      return (PlaylistStore) playlistStoreProvider.get();
    }

    @Override
    public com.bitmovin.player.core.playback.PlaybackController getPlaybackController() {
      // Casts the value from playbackControllerProvider.get(); this is the controller assembled at
      // the end of initPlaylistPlayback.
      return (com.bitmovin.player.core.playback.PlaybackController) playbackControllerProvider.get();
    }
  }

  /**
   * Per-source layer. It combines the player and playlist providers with the source name,
   * identifier and live config into the single SourceSession returned by getSourceItem.
   */
  public static final class SourceComponentImpl implements SourceComponent2 {
    ev7 sourceNameProvider;
    ev7 sourceStateProvider;
    ev7 sourceStoreProvider;
    ev7 sourceScopeProvider;
    ev7 identifierProvider;
    ev7 sourceEventEmitterProvider;
    ev7 sourceTimelineProvider;
    ev7 sourceInfoProvider;
    ev7 trackFilterProvider;
    ev7 sourceDeficiencyServiceProvider;
    ev7 videoTrackServiceProvider;
    ev7 trackNameGeneratorProvider;
    ev7 audioTrackListProvider;
    ev7 subtitleTrackListProvider;
    ev7 qualityLabelProvider;
    ev7 qualityListProvider;
    ev7 trackListProvider;
    ev7 mediaConfigProvider;
    ev7 sourceLoadControlProvider;
    ev7 sourceLoaderProvider;
    ev7 trackInfoProvider;
    ev7 mediaSourceProvider;
    ev7 downloadFilterProvider;
    ev7 downloadServiceProvider;
    ev7 startupConfigProvider;
    ev7 startupPolicyProvider;
    ev7 startupServiceProvider;
    ev7 segmentLoaderProvider;
    ev7 liveEdgeConfigProvider;
    ev7 liveEdgeCalculatorProvider;
    ev7 downloadManagerProvider;
    ev7 liveSettingsProvider;
    ev7 liveLatencyConfigProvider;
    ev7 liveTimeShiftConfigProvider;
    ev7 liveConfigProvider;
    ev7 manifestLoaderProvider;
    ev7 sourceLiveConfigProvider;
    ev7 liveEdgeServiceProvider;
    ev7 liveTimelineCalculatorProvider;
    ev7 liveTimelineProvider;
    ev7 trackChangeEmitterProvider;
    ev7 mediaItemConfigProvider;
    ev7 liveMediaSourceProvider;
    ev7 videoQualityEmitterProvider;
    ev7 frameRateMonitorProvider;
    ev7 droppedFramesMonitorProvider;
    ev7 stallDetectorProvider;
    ev7 stallConfigProvider;
    ev7 stallTrackerProvider;
    ev7 stallServiceProvider;
    ev7 windowTrackerProvider;
    ev7 remoteSourceProvider;
    ev7 mediaControllerProvider;
    ev7 bufferLevelProvider;
    ev7 bufferLevelEmitterProvider;
    ev7 trackStateProvider;
    ev7 trackSelectionSyncProvider;
    ev7 videoQualitySelectorProvider;
    ev7 audioQualityEmitterProvider;
    ev7 audioQualitySelectorProvider;
    ev7 audioTrackEmitterProvider;
    ev7 qualityEmitterProvider;
    ev7 qualityChangeTrackerProvider;
    ev7 qualitySelectorProvider;
    ev7 subtitleEmitterProvider;
    ev7 trackSelectorServiceProvider;
    ev7 sourceAdManagerProvider;
    ev7 sourceAdServiceProvider;
    ev7 sourceSessionProvider;
    /**
     * Set by a field initializer and, within this class, never read beyond its declaration.
     */
    private final SourceComponentImpl sourceComponentImpl = this;
    private final PlayerComponentImpl playerComponentImpl;
    private final PlaylistComponentImpl playlistComponentImpl;

    public SourceComponentImpl(PlayerComponentImpl playerComponent, PlaylistComponentImpl playlistComponent,
        String name, com.bitmovin.player.core.events.SourceIdentifier identifier, SourceLiveConfig config) {
      // Both parent references have to be set before the init calls, because each init method
      // reads fields through them.
      playerComponentImpl = playerComponent;
      playlistComponentImpl = playlistComponent;
      // The three init methods run in dependency order; initSourceTracks ends with the source
      // session, which takes providers from all three.
      initSourceCore(name, identifier, config);
      initSourceControl(name, identifier, config);
      initSourceTracks(name, identifier, config);
    }

    /**
     * Builds source state and store, scope, emitter, timeline, info, track lists, load control,
     * loader, media source and download service, ending with the startup config.
     */
    private void initSourceCore(String name, com.bitmovin.player.core.events.SourceIdentifier identifier,
        SourceLiveConfig config) {
      // The name argument is read only here; most per-source factories take sourceNameProvider
      // instead.
      sourceNameProvider = pg.a(name);
      sourceStateProvider = wx2.a(com.bitmovin.player.core.store.SourceStateFactory.create(sourceNameProvider));
      // The source store combines this playlist's state with the per-source state from the line
      // above.
      sourceStoreProvider = wx2.a(com.bitmovin.player.core.store.SourceStoreFactory.create(playlistComponentImpl.playlistStateProvider, sourceStateProvider));
      // The source scope is built from the playlist scope, giving three scope levels: player,
      // playlist, source.
      sourceScopeProvider = wx2.a(com.bitmovin.player.core.scope.SourceScopeFactory.create(playlistComponentImpl.playlistScopeProvider));
      identifierProvider = pg.a(identifier);
      // The source emitter combines this source's identifier with the player's shared event
      // emitter.
      sourceEventEmitterProvider = wx2.a(SourceEventEmitterFactory.create(identifierProvider, playerComponentImpl.eventEmitterProvider));
      sourceTimelineProvider = wx2.a(com.bitmovin.player.core.timeline.SourceTimelineFactory.create(sourceScopeProvider, sourceStoreProvider, sourceEventEmitterProvider));
      sourceInfoProvider = wx2.a(com.bitmovin.player.core.playback.SourceInfoFactory.create(sourceNameProvider, sourceEventEmitterProvider, sourceStoreProvider, playlistComponentImpl.sourceRegistryProvider));
      trackFilterProvider = wx2.a(com.bitmovin.player.core.tracks.TrackFilterFactory.create(playerComponentImpl.configServiceProvider));
      // The source deficiency service pairs the player's error translator with this source's
      // emitter; track lists, startup, segment loading, downloads, live timeline and stall
      // handling use it.
      sourceDeficiencyServiceProvider = wx2.a(com.bitmovin.player.core.deficiency.SourceDeficiencyServiceFactory.create(playerComponentImpl.errorMessageTranslatorProvider, sourceEventEmitterProvider));
      videoTrackServiceProvider = wx2.a(com.bitmovin.player.core.video.VideoTrackServiceFactory.create(sourceNameProvider, playlistComponentImpl.sourceRegistryProvider, trackFilterProvider, sourceDeficiencyServiceProvider));
      trackNameGeneratorProvider = wx2.a(com.bitmovin.player.core.tracks.TrackNameGeneratorFactory.create());
      audioTrackListProvider = wx2.a(com.bitmovin.player.core.audio.AudioTrackListFactory.create(playerComponentImpl.playerConfigProvider, sourceNameProvider, playlistComponentImpl.sourceRegistryProvider, trackNameGeneratorProvider));
      subtitleTrackListProvider = wx2.a(com.bitmovin.player.core.subtitle.SubtitleTrackListFactory.create(sourceNameProvider, playlistComponentImpl.sourceRegistryProvider, trackFilterProvider, sourceDeficiencyServiceProvider));
      qualityLabelProvider = wx2.a(com.bitmovin.player.core.quality.QualityLabelFactory.create());
      qualityListProvider = wx2.a(com.bitmovin.player.core.quality.QualityListFactory.create(sourceNameProvider, playlistComponentImpl.sourceRegistryProvider, subtitleTrackListProvider, sourceDeficiencyServiceProvider, qualityLabelProvider));
      // The track list combines the video track service, audio track list and quality list built
      // on the lines above; media source and track selection sync read it.
      trackListProvider = wx2.a(com.bitmovin.player.core.tracks.TrackListFactory.create(sourceNameProvider, sourceStoreProvider, videoTrackServiceProvider, audioTrackListProvider, qualityListProvider, sourceEventEmitterProvider));
      mediaConfigProvider = wx2.a(com.bitmovin.player.core.media.MediaConfigFactory.create(playerComponentImpl.configServiceProvider));
      sourceLoadControlProvider = wx2.a(com.bitmovin.player.core.control.SourceLoadControlFactory.create(sourceNameProvider, sourceStoreProvider, mediaConfigProvider));
      // The source loader takes seven providers, including the source load control on the line
      // above and the player's DRM config service.
      sourceLoaderProvider = wx2.a(com.bitmovin.player.core.control.SourceLoaderFactory.create(sourceNameProvider, sourceStoreProvider, sourceScopeProvider, sourceLoadControlProvider, playerComponentImpl.exoPlayerProvider, sourceEventEmitterProvider, playerComponentImpl.drmConfigServiceProvider));
      trackInfoProvider = wx2.a(com.bitmovin.player.core.tracks.TrackInfoFactory.create(sourceNameProvider, sourceStoreProvider, qualityLabelProvider));
      // The media source takes ten providers: the source's name, scope, store, info, track list,
      // loader, track info and emitter, plus the player's ExoPlayer and track selector. Both the
      // live media source and the session take it.
      mediaSourceProvider = wx2.a(com.bitmovin.player.core.media.MediaSourceFactory.create(sourceNameProvider, sourceScopeProvider, sourceStoreProvider, playerComponentImpl.exoPlayerProvider, sourceInfoProvider, trackListProvider, sourceLoaderProvider, trackInfoProvider, playerComponentImpl.trackSelectorProvider, sourceEventEmitterProvider));
      downloadFilterProvider = wx2.a(com.bitmovin.player.core.download.DownloadFilterFactory.create());
      downloadServiceProvider = wx2.a(com.bitmovin.player.core.download.DownloadServiceFactory.create(playerComponentImpl.cacheDirectoryProvider, sourceScopeProvider));
      startupConfigProvider = wx2.a(StartupConfigFactory.create());
    }

    /**
     * Builds startup, segment loading, live edge, downloads, live config and timeline, the live
     * media source, frame and stall monitoring.
     */
    private void initSourceControl(String name, com.bitmovin.player.core.events.SourceIdentifier identifier,
        SourceLiveConfig config) {
      startupPolicyProvider = wx2.a(com.bitmovin.player.core.startup.StartupPolicyFactory.create(startupConfigProvider));
      // The startup service needs the download service from initSourceCore and the startup policy
      // just above.
      startupServiceProvider = wx2.a(com.bitmovin.player.core.startup.StartupServiceFactory.create(downloadServiceProvider, startupPolicyProvider, sourceDeficiencyServiceProvider));
      // The segment loader reads the playlist's shared segment cache and the player's media data
      // source.
      segmentLoaderProvider = wx2.a(com.bitmovin.player.core.segment.SegmentLoaderFactory.create(sourceScopeProvider, downloadServiceProvider, sourceDeficiencyServiceProvider, playlistComponentImpl.segmentCacheProvider, playerComponentImpl.mediaDataSourceProvider));
      liveEdgeConfigProvider = wx2.a(LiveEdgeConfigFactory.create());
      liveEdgeCalculatorProvider = wx2.a(com.bitmovin.player.core.liveedge.LiveEdgeCalculatorFactory.create(liveEdgeConfigProvider));
      // The download manager takes fifteen providers from all three layers, among them the startup
      // service, segment loader, live edge calculator, and the playlist's download state and
      // segment cache.
      downloadManagerProvider = wx2.a(com.bitmovin.player.core.download.DownloadManagerFactory.create(sourceNameProvider, sourceScopeProvider, sourceStoreProvider, sourceEventEmitterProvider, playlistComponentImpl.sourceRegistryProvider, playerComponentImpl.playerConfigProvider, playerComponentImpl.exoPlayerProvider, playerComponentImpl.mediaDataSourceProvider, sourceDeficiencyServiceProvider, downloadFilterProvider, startupServiceProvider, segmentLoaderProvider,
          playlistComponentImpl.downloadStateProvider, playlistComponentImpl.segmentCacheProvider, liveEdgeCalculatorProvider));
      liveSettingsProvider = wx2.a(LiveSettingsFactory.create());
      liveLatencyConfigProvider = wx2.a(LiveLatencyConfigFactory.create());
      liveTimeShiftConfigProvider = wx2.a(com.bitmovin.player.core.factory.LiveTimeShiftConfigFactory.create());
      // The live config combines the settings, latency and time shift configs built on the three
      // lines above; the source session takes it.
      liveConfigProvider = wx2.a(LiveConfigFactory.create(liveSettingsProvider, liveLatencyConfigProvider, liveTimeShiftConfigProvider));
      manifestLoaderProvider = wx2.a(com.bitmovin.player.core.live.ManifestLoaderFactory.create(playerComponentImpl.contextProvider, playerComponentImpl.playerConfigProvider, playerComponentImpl.httpRequestHandlerProvider));
      // The only use of the config argument; the live edge service and the source session both
      // read this provider.
      sourceLiveConfigProvider = pg.a(config);
      // The live edge service joins the player's live edge resolver with this source's live
      // config, media config, edge config and emitter.
      liveEdgeServiceProvider = wx2.a(com.bitmovin.player.core.live.LiveEdgeServiceFactory.create(playerComponentImpl.configServiceProvider, sourceLiveConfigProvider, playerComponentImpl.liveEdgeResolverProvider, mediaConfigProvider, liveEdgeConfigProvider, sourceEventEmitterProvider));
      liveTimelineCalculatorProvider = wx2.a(com.bitmovin.player.core.live.LiveTimelineCalculatorFactory.create());
      liveTimelineProvider = wx2.a(com.bitmovin.player.core.live.LiveTimelineFactory.create(sourceDeficiencyServiceProvider, playerComponentImpl.exoPlayerProvider, liveTimelineCalculatorProvider));
      trackChangeEmitterProvider = wx2.a(com.bitmovin.player.core.tracks.TrackChangeEmitterFactory.create(sourceNameProvider, sourceStoreProvider, sourceEventEmitterProvider));
      mediaItemConfigProvider = wx2.a(com.bitmovin.player.core.exoplayer.MediaItemConfigFactory.create(playerComponentImpl.playerConfigProvider));
      // Takes eleven stored providers plus one value from SystemTimeFactory.create() that is
      // passed inline and kept in no field, so no other provider here receives it.
      liveMediaSourceProvider = wx2.a(com.bitmovin.player.core.live.LiveMediaSourceFactory.create(sourceNameProvider, playerComponentImpl.playerConfigProvider, playerComponentImpl.resourcesProvider, playlistComponentImpl.sourceRegistryProvider, mediaSourceProvider, manifestLoaderProvider, liveEdgeServiceProvider, liveTimelineProvider, trackChangeEmitterProvider, mediaItemConfigProvider,
          com.bitmovin.player.core.system.SystemTimeFactory.create(), sourceStoreProvider));
      videoQualityEmitterProvider = wx2.a(com.bitmovin.player.core.video.VideoQualityEmitterFactory.create(sourceScopeProvider, sourceStoreProvider, sourceEventEmitterProvider));
      // The frame rate monitor takes the live time shift config, and the dropped frames monitor on
      // the next line takes the live settings.
      frameRateMonitorProvider = wx2.a(com.bitmovin.player.core.framerate.FrameRateMonitorFactory.create(sourceScopeProvider, sourceNameProvider, sourceStoreProvider, sourceEventEmitterProvider, playerComponentImpl.exoPlayerProvider, liveTimeShiftConfigProvider));
      droppedFramesMonitorProvider = wx2.a(com.bitmovin.player.core.framerate.DroppedFramesMonitorFactory.create(sourceNameProvider, sourceScopeProvider, sourceStoreProvider, sourceEventEmitterProvider, playerComponentImpl.exoPlayerProvider, liveSettingsProvider));
      stallDetectorProvider = wx2.a(com.bitmovin.player.core.stall.StallDetectorFactory.create(playlistComponentImpl.segmentCacheProvider));
      stallConfigProvider = wx2.a(com.bitmovin.player.core.stall.StallConfigFactory.create());
      // The stall tracker combines the detector, which reads the playlist's segment cache, with
      // the stall config.
      stallTrackerProvider = wx2.a(com.bitmovin.player.core.stall.StallTrackerFactory.create(stallDetectorProvider, stallConfigProvider));
      // The stall service takes the live latency config and the stall tracker, so it comes after
      // both.
      stallServiceProvider = wx2.a(com.bitmovin.player.core.stall.StallServiceFactory.create(sourceNameProvider, sourceScopeProvider, sourceStoreProvider, sourceEventEmitterProvider, playerComponentImpl.exoPlayerProvider, liveLatencyConfigProvider, stallTrackerProvider, sourceDeficiencyServiceProvider));
    }

    /**
     * Builds window, remote and media control, buffer level, track and quality emitters and
     * selectors, ad services, and finally the source session that collects them.
     */
    private void initSourceTracks(String name, com.bitmovin.player.core.events.SourceIdentifier identifier,
        SourceLiveConfig config) {
      windowTrackerProvider = wx2.a(WindowTrackerFactory.create(sourceNameProvider, sourceStoreProvider, sourceEventEmitterProvider, playerComponentImpl.exoPlayerProvider));
      remoteSourceProvider = wx2.a(com.bitmovin.player.core.remote.RemoteSourceFactory.create(sourceNameProvider, sourceScopeProvider, sourceStoreProvider, sourceEventEmitterProvider, playerComponentImpl.exoPlayerProvider));
      // The media controller reads the player's remote controller and the playlist's state and
      // source registry.
      mediaControllerProvider = wx2.a(com.bitmovin.player.core.media.MediaControllerFactory.create(sourceNameProvider, playerComponentImpl.playerConfigProvider, playlistComponentImpl.playlistStateProvider, playlistComponentImpl.sourceRegistryProvider, playerComponentImpl.remoteControllerProvider, sourceEventEmitterProvider));
      bufferLevelProvider = wx2.a(com.bitmovin.player.core.control.BufferLevelFactory.create(sourceNameProvider, sourceStoreProvider, playerComponentImpl.exoClockProvider));
      // The buffer level emitter wraps the buffer level provider from the line above.
      bufferLevelEmitterProvider = wx2.a(com.bitmovin.player.core.control.BufferLevelEmitterFactory.create(sourceStoreProvider, bufferLevelProvider));
      trackStateProvider = wx2.a(com.bitmovin.player.core.tracks.TrackStateFactory.create(sourceNameProvider, sourceStoreProvider));
      // Track selection sync needs the track list from initSourceCore together with ExoPlayer.
      trackSelectionSyncProvider = wx2.a(com.bitmovin.player.core.tracks.TrackSelectionSyncFactory.create(sourceNameProvider, sourceStoreProvider, trackListProvider, playerComponentImpl.exoPlayerProvider));
      videoQualitySelectorProvider = wx2.a(com.bitmovin.player.core.video.VideoQualitySelectorFactory.create(sourceStoreProvider, sourceEventEmitterProvider, playerComponentImpl.trackSelectorProvider, sourceScopeProvider));
      audioQualityEmitterProvider = wx2.a(com.bitmovin.player.core.audio.AudioQualityEmitterFactory.create(sourceScopeProvider, sourceStoreProvider, sourceEventEmitterProvider));
      audioQualitySelectorProvider = wx2.a(com.bitmovin.player.core.audio.AudioQualitySelectorFactory.create(sourceStoreProvider, sourceEventEmitterProvider, playerComponentImpl.trackSelectorProvider, sourceScopeProvider));
      audioTrackEmitterProvider = wx2.a(com.bitmovin.player.core.audio.AudioTrackEmitterFactory.create(sourceNameProvider, sourceStoreProvider, sourceScopeProvider));
      qualityEmitterProvider = wx2.a(com.bitmovin.player.core.quality.QualityEmitterFactory.create(sourceScopeProvider, sourceStoreProvider, sourceEventEmitterProvider));
      qualityChangeTrackerProvider = wx2.a(com.bitmovin.player.core.quality.QualityChangeTrackerFactory.create(sourceScopeProvider, sourceStoreProvider, sourceEventEmitterProvider));
      qualitySelectorProvider = wx2.a(com.bitmovin.player.core.quality.QualitySelectorFactory.create(sourceStoreProvider, playerComponentImpl.trackSelectorProvider, sourceScopeProvider));
      subtitleEmitterProvider = wx2.a(com.bitmovin.player.core.subtitle.SubtitleEmitterFactory.create(sourceNameProvider, sourceStoreProvider, sourceScopeProvider));
      trackSelectorServiceProvider = wx2.a(com.bitmovin.player.core.tracks.TrackSelectorServiceFactory.create(sourceNameProvider, sourceScopeProvider, playlistComponentImpl.sourceRegistryProvider, sourceStoreProvider, sourceEventEmitterProvider, playerComponentImpl.exoPlayerProvider));
      sourceAdManagerProvider = wx2.a(com.bitmovin.player.core.adsource.SourceAdManagerFactory.create(playlistComponentImpl.adManagerProvider));
      // The source ad service takes the source ad manager from the line above, which wraps the
      // playlist's ad manager.
      sourceAdServiceProvider = wx2.a(com.bitmovin.player.core.adsource.SourceAdServiceFactory.create(sourceNameProvider, sourceScopeProvider, sourceStoreProvider, playerComponentImpl.exoPlayerProvider, playerComponentImpl.playerConfigProvider, sourceAdManagerProvider));
      // The source session takes 33 providers, including the playlist's cast metadata handler and
      // this source's live config. It has to be the final assignment, since it reads fields set in
      // all three init methods.
      sourceSessionProvider = wx2.a(SourceSessionFactory.create(playerComponentImpl.exoPlayerProvider, sourceStoreProvider, playlistComponentImpl.castMetadataHandlerProvider, sourceTimelineProvider, mediaSourceProvider, downloadManagerProvider, liveConfigProvider, liveMediaSourceProvider, videoQualityEmitterProvider, frameRateMonitorProvider, droppedFramesMonitorProvider, stallServiceProvider, windowTrackerProvider, remoteSourceProvider, mediaControllerProvider, mediaConfigProvider,
          bufferLevelEmitterProvider, trackChangeEmitterProvider, trackStateProvider, trackSelectionSyncProvider, videoQualitySelectorProvider, audioQualityEmitterProvider, audioQualitySelectorProvider, audioTrackEmitterProvider, qualityLabelProvider, qualityEmitterProvider, qualityChangeTrackerProvider, qualitySelectorProvider, subtitleEmitterProvider, sourceDeficiencyServiceProvider, trackSelectorServiceProvider, sourceLiveConfigProvider, sourceAdServiceProvider));
    }

    @Override
    public com.bitmovin.player.core.playback.SourceSession getSourceItem() {
      // Casts the value from sourceSessionProvider.get() to SourceSession; a value of another type
      // throws ClassCastException.
      return (com.bitmovin.player.core.playback.SourceSession) sourceSessionProvider.get();
    }
  }

  /**
   * Ad-media layer created through the playlist's mediaComponentFactoryProvider. It builds an ad
   * view, player, loader service, playback controller, timeout and store from the player's ad
   * context and the playlist's ad module.
   */
  public static final class MediaComponentImpl implements MediaComponent {
    ev7 adViewProvider;
    ev7 adPlayerProvider;
    ev7 adErrorHandlerProvider;
    ev7 adEventEmitterProvider;
    ev7 adLoaderServiceProvider;
    ev7 adPlaybackListenerProvider;
    ev7 adProgressListenerProvider;
    ev7 adPlaybackControllerProvider;
    ev7 adTimeoutProvider;
    ev7 adStoreProvider;
    /**
     * Set by a field initializer and, within this class, never read beyond its declaration.
     */
    private final MediaComponentImpl mediaComponentImpl = this;
    private final PlayerComponentImpl playerComponentImpl;
    private final PlaylistComponentImpl playlistComponentImpl;

    public MediaComponentImpl(PlayerComponentImpl playerComponent, PlaylistComponentImpl playlistComponent) {
      playerComponentImpl = playerComponent;
      playlistComponentImpl = playlistComponent;
      // Runs once both parent references are set, because every line of initMediaServices reads
      // their fields.
      initMediaServices();
    }

    private void initMediaServices() {
      adViewProvider = wx2.a(com.bitmovin.player.core.factory.AdViewFactory.create(playerComponentImpl.contextProvider, playerComponentImpl.adContextProvider, playerComponentImpl.mainHandlerProvider));
      // The ad player reads the playlist's adModuleProvider, which is only assigned in
      // initPlaylistEvents; a media component therefore has to be created after the playlist
      // constructor has finished.
      adPlayerProvider = wx2.a(AdPlayerFactory.create(playerComponentImpl.adContextProvider, playerComponentImpl.eventEmitterProvider, playlistComponentImpl.adModuleProvider));
      adErrorHandlerProvider = wx2.a(AdErrorHandlerFactory.create(playerComponentImpl.eventEmitterProvider));
      adEventEmitterProvider = wx2.a(com.bitmovin.player.core.ads.AdEventEmitterFactory.create(playerComponentImpl.eventEmitterProvider));
      // The loader service needs the error handler and ad event emitter built on the two lines
      // above.
      adLoaderServiceProvider = wx2.a(com.bitmovin.player.core.factory.AdLoaderServiceFactory.create(playerComponentImpl.adContextProvider, playerComponentImpl.eventEmitterProvider, playlistComponentImpl.adModuleProvider, adErrorHandlerProvider, adEventEmitterProvider));
      adPlaybackListenerProvider = wx2.a(AdPlaybackListenerFactory.create(adEventEmitterProvider));
      // The progress listener wraps the playback listener from the line above.
      adProgressListenerProvider = wx2.a(AdProgressListenerFactory.create(adEventEmitterProvider, adPlaybackListenerProvider));
      // The ad playback controller takes ten providers, including the loader service, ad player
      // and both listeners, so it comes after all of them.
      adPlaybackControllerProvider = wx2.a(AdPlaybackControllerFactory.create(playlistComponentImpl.playlistStateProvider, playerComponentImpl.eventEmitterProvider, playlistComponentImpl.playlistScopeProvider, playerComponentImpl.playerConfigProvider, adLoaderServiceProvider, adPlayerProvider, playerComponentImpl.mainHandlerProvider, adEventEmitterProvider, adPlaybackListenerProvider, adProgressListenerProvider));
      adTimeoutProvider = wx2.a(com.bitmovin.player.core.factory.AdTimeoutFactory.create(playerComponentImpl.adContextProvider, playlistComponentImpl.clockProvider, playerComponentImpl.mainHandlerProvider));
      // The ad store collects the view, player, loader service, playback controller and timeout,
      // so it is the last assignment and is returned by getStore.
      adStoreProvider = wx2.a(com.bitmovin.player.core.ads.AdStoreFactory.create(playerComponentImpl.adContextProvider, adViewProvider, adPlayerProvider, adLoaderServiceProvider, adPlaybackControllerProvider, adTimeoutProvider, playlistComponentImpl.adModuleProvider));
    }

    @Override
    public com.bitmovin.player.core.ads.AdStore getStore() {
      // Casts the value from adStoreProvider.get() to AdStore; a value of another type throws
      // ClassCastException.
      return (com.bitmovin.player.core.ads.AdStore) adStoreProvider.get();
    }
  }

  /**
   * Holds one player and one playlist component and creates sources under them; its private
   * constructor leaves creation to code within PlayerComponents3.
   */
  public static final class SourceComponentFactory implements SourceComponent2.SourceFactoryContract {
    private final PlayerComponentImpl playerComponentImpl;
    private final PlaylistComponentImpl playlistComponentImpl;

    private SourceComponentFactory(PlayerComponentImpl playerComponent, PlaylistComponentImpl playlistComponent) {
      playerComponentImpl = playerComponent;
      playlistComponentImpl = playlistComponent;
    }

    @Override
    public SourceComponent2 createSource(String name, com.bitmovin.player.core.events.SourceIdentifier id,
        SourceLiveConfig config) {
      // The three null checks throw NullPointerException before a SourceComponentImpl is built.
      Objects.requireNonNull(name);
      Objects.requireNonNull(id);
      Objects.requireNonNull(config);
      // Each call builds a new source component with its own store, scope and session; the
      // parents' providers are shared by sources of the same playlist.
      return new SourceComponentImpl(playerComponentImpl, playlistComponentImpl, name, id, config);
    }
  }

  /**
   * Created per get() by the playlist's anonymous provider; it holds the two parent components so
   * each create call can pass them on.
   */
  public static final class MediaComponentFactory implements MediaComponent.Factory {
    private final PlayerComponentImpl playerComponentImpl;
    private final PlaylistComponentImpl playlistComponentImpl;

    private MediaComponentFactory(PlayerComponentImpl playerComponent, PlaylistComponentImpl playlistComponent) {
      playerComponentImpl = playerComponent;
      playlistComponentImpl = playlistComponent;
    }

    @Override
    public MediaComponent create() {
      // Each call builds a new MediaComponentImpl; nothing is cached, so two calls give two
      // separate sets of ad providers.
      return new MediaComponentImpl(playerComponentImpl, playlistComponentImpl);
    }
  }

  /**
   * Bound to one player component and handed out by createPlaylistFactory.
   */
  public static final class PlaylistComponentFactory implements PlaylistComponent.Factory {
    private final PlayerComponentImpl playerComponentImpl;

    private PlaylistComponentFactory(PlayerComponentImpl playerComponent) {
      playerComponentImpl = playerComponent;
    }

    @Override
    public PlaylistComponent createPlaylist(PlaylistConfig config) {
      // The null check on config throws NullPointerException before any playlist wiring starts.
      Objects.requireNonNull(config);
      // A new PlaylistDependencies is created for each playlist, and initPlaylistEvents reads it
      // only to build the ad session provider.
      return new PlaylistComponentImpl(playerComponentImpl, new PlaylistDependencies(), config);
    }
  }
}
