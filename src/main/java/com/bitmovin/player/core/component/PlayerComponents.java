/*
 * Builds the object graph for a player in three nested scopes: player, playlist and source.
 * createFactory yields a factory whose create checks its arguments and builds a PlayerComponent;
 * that component's createFactory yields a factory for PlaylistComponent, and a PlaylistComponent's
 * sourceComponentFactory yields a factory for SourceComponent. Each constructor fills its provider
 * fields through wiring methods that run in a fixed order, because later providers are built from
 * fields set earlier. Child scopes read their parents' fields directly, so each child built under
 * the same parent is handed the same provider objects. The entry points getPlayer, activityResult,
 * sourceRegistry and sourceSession each take one provider's value and cast it to the expected
 * type.
 */
package com.bitmovin.player.core.component;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.factory.AudioFocusFactory;
import com.bitmovin.player.core.factory.AudioModule;
import com.bitmovin.player.core.factory.ClockFactory;
import com.bitmovin.player.core.factory.CoreModule;
import com.bitmovin.player.core.factory.ErrorRecoveryFactory;
import com.bitmovin.player.core.factory.EventPipelineModule;
import com.bitmovin.player.core.factory.FailoverHandlerFactory;
import com.bitmovin.player.core.factory.LiveEventSourceFactory;
import com.bitmovin.player.core.factory.LoggerFactory;
import com.bitmovin.player.core.factory.PlayerModule;
import com.bitmovin.player.core.factory.PlayerStateModule;
import com.bitmovin.player.core.factory.PlaylistConfigHolder;
import com.bitmovin.player.core.factory.PlaylistConfigHolderFactory;
import com.bitmovin.player.core.factory.PlaylistItemsFactory;
import com.bitmovin.player.core.factory.PlaylistModule;
import com.bitmovin.player.core.factory.PlaylistSettingsFactory;
import com.bitmovin.player.core.factory.PositionTrackerFactory;
import com.bitmovin.player.core.factory.RendererFactory;
import com.bitmovin.player.core.factory.RestartPolicyFactory;
import com.bitmovin.player.core.factory.RetryCounterFactory;
import com.bitmovin.player.core.factory.SessionContextFactory;
import com.bitmovin.player.core.factory.SessionStoreFactory;
import com.bitmovin.player.core.factory.SessionTrackerFactory;
import com.bitmovin.player.core.factory.SourceDefaultsFactory;
import com.bitmovin.player.core.factory.SourceInfoFactory;
import com.bitmovin.player.core.factory.SourceLoaderHolderFactory;
import com.bitmovin.player.core.factory.SourceModule;
import com.bitmovin.player.core.factory.SubtitleControllerFactory;
import com.bitmovin.player.core.factory.SurfaceHolderFactory;
import com.bitmovin.player.core.factory.TimerFactoryFactory;
import com.bitmovin.player.core.factory.ViewHolderFactory;
import com.bitmovin.player.core.factory.VolumeControllerFactory;
import com.bitmovin.player.core.manifest.ManifestWatcherFactory;
import com.bitmovin.player.core.playback.ActivityResult;
import com.bitmovin.player.core.playback.BufferPolicyFactory;
import com.bitmovin.player.core.playback.LicenseKey;
import com.bitmovin.player.core.playback.LoaderFactoryProvider;
import com.bitmovin.player.core.playback.PlaybackStarterFactory;
import com.bitmovin.player.core.playback.PlayerControllerFactory;
import com.bitmovin.player.core.playback.PlaylistControllerFactory;
import com.bitmovin.player.core.playback.QueueManagerFactory;
import com.bitmovin.player.core.playback.SnowPlowContext;
import com.bitmovin.player.core.playback.SourceLoaderFactory;
import com.bitmovin.player.core.playback.SourceRegistry;
import com.bitmovin.player.core.playback.SourceSelectorFactory;
import com.bitmovin.player.core.playback.SourceSession;
import com.bitmovin.player.core.state.ConnectionStateFactory;

import java.util.Objects;

import unnamed.CachedProvider;
import unnamed.InstanceProvider;
import unnamed.ValueProvider;

/**
 * Dependency wiring for the player, playlist and source scopes.
 */
public abstract class PlayerComponents {

    /**
     * Returns a new factory on each call; the factory holds no state, so every create call on it
     * builds an independent PlayerComponent with its own modules and providers.
     */
    public static PlayerComponentContract.Factory createFactory() {
        return new PlayerComponentFactory();
    }

    /**
     * The private constructor means instances come only from PlayerComponents.createFactory.
     */
    public static final class PlayerComponentFactory implements PlayerComponentContract.Factory {

        private PlayerComponentFactory() {
        }

        /**
         * Rejects a null argument before any module or provider is built, then passes fresh module
         * instances so two players never share module objects created here.
         */
        @Override
        public PlayerComponentContract create(Context context, PlayerConfig config, LicenseKey licenseKey,
                com.bitmovin.player.core.exoplayer.ExoPlayerParams params) {
            // Objects.requireNonNull throws NullPointerException on null, so a missing context
            // stops construction before any wiring starts.
            Objects.requireNonNull(context);
            Objects.requireNonNull(config);
            Objects.requireNonNull(licenseKey);
            Objects.requireNonNull(params);
            // The argument order matches the PlayerComponent constructor: the five modules first,
            // then context, config, license key and ExoPlayer params.
            return new PlayerComponent(new CoreModule(), new EventPipelineModule(), new AudioModule(), new PlayerModule(),
                    new PlayerStateModule(), context, config, licenseKey, params);
        }
    }

    /**
     * Holds the dependencies shared by the whole player instance.
     */
    public static final class PlayerComponent implements PlayerComponentContract {
        /**
         * These fields are package-private so PlaylistComponent and SourceComponent can read them
         * as parent.fieldName; only the wiring methods called from the constructor assign them in
         * this class.
         */
        ValueProvider playbackController;
        ValueProvider analyticsHolder;
        ValueProvider metricsReporter;
        ValueProvider sourceLoader;
        ValueProvider syncFactory;
        ValueProvider manifestLoader;
        ValueProvider timerFactory;
        ValueProvider adaptationSelector;
        ValueProvider bufferManager;
        ValueProvider manifestParser;
        ValueProvider mediaCache;
        ValueProvider audioFocus;
        ValueProvider volumeController;
        ValueProvider subtitleController;
        ValueProvider surfaceHolder;
        ValueProvider viewHolder;
        ValueProvider renderer;
        ValueProvider drmKeys;
        ValueProvider chunkSource;
        ValueProvider threadScheduler;
        ValueProvider segmentLoader;
        ValueProvider playerInstance;
        ValueProvider dispatcher;
        ValueProvider clock;
        ValueProvider errorMapper;
        ValueProvider storage;
        ValueProvider offlineStore;
        ValueProvider configHolder;
        ValueProvider statsCollector;
        ValueProvider contextHolder;
        ValueProvider appContext;
        ValueProvider sessionHolder;
        ValueProvider playerCore;
        ValueProvider coreServices;
        ValueProvider sessionStore;
        ValueProvider playerState;
        ValueProvider trackProvider;
        ValueProvider errorMessagesProvider;
        ValueProvider errorEventFactory;
        ValueProvider playerEventEmitter;
        ValueProvider eventPipeline;
        ValueProvider connectionState;
        ValueProvider positionTracker;
        ValueProvider pipelineFactory;
        ValueProvider timeline;
        ValueProvider playbackQueue;
        ValueProvider drmSession;
        ValueProvider codecSelector;
        ValueProvider decoderPool;
        ValueProvider adaptiveController;
        ValueProvider qualityMonitor;
        ValueProvider networkMonitor;
        ValueProvider eventSink;
        /**
         * Refers to this same object; createFactory hands it to the playlist factory as the parent
         * scope.
         */
        private final PlayerComponent self = this;

        /**
         * Public, so direct calls skip the null checks that PlayerComponentFactory.create performs
         * on context, config, license key and params.
         */
        public PlayerComponent(
                CoreModule coreModule,
                EventPipelineModule eventPipelineModule,
                AudioModule audioModule,
                PlayerModule playerModule,
                PlayerStateModule playerStateModule,
                Context context,
                PlayerConfig config,
                LicenseKey licenseKey,
                com.bitmovin.player.core.exoplayer.ExoPlayerParams params
        ) {
            // Must run first: it sets configHolder, contextHolder, playerCore, playerState and the
            // other base providers that both later wiring methods pass on to factories.
            wirePlayerCore(coreModule, eventPipelineModule, audioModule, playerModule, playerStateModule, context, config, licenseKey, params);
            // Runs second because it reads fields from wirePlayerCore; if it ran first, those
            // fields would still be null and null would be passed into every factory that needs
            // them.
            wireServices(coreModule, eventPipelineModule, audioModule, playerModule, playerStateModule, context, config, licenseKey, params);
            // Runs last because statsCollector reads metricsReporter, which wireServices assigns.
            wireSinks(coreModule, eventPipelineModule, audioModule, playerModule, playerStateModule, context, config, licenseKey, params);
        }

        private void wirePlayerCore(
                CoreModule coreModule,
                EventPipelineModule eventPipelineModule,
                AudioModule audioModule,
                PlayerModule playerModule,
                PlayerStateModule playerStateModule,
                Context context,
                PlayerConfig config,
                LicenseKey licenseKey,
                com.bitmovin.player.core.exoplayer.ExoPlayerParams params
        ) {
            // The caller's config and context go to InstanceProvider.of directly rather than
            // through a factory, and they become the roots that most other providers are built
            // from.
            this.configHolder = InstanceProvider.of(config);
            this.contextHolder = InstanceProvider.of(context);
            // Reads contextHolder from the line above; swapping these two lines would pass null to
            // AppContextFactory.create.
            this.appContext = CachedProvider.of(com.bitmovin.player.core.factory.AppContextFactory.create(coreModule, this.contextHolder));
            // Forms the chain context, then appContext, then sessionHolder, then playerCore, each
            // step needing the previous field to be assigned already.
            this.sessionHolder = CachedProvider.of(com.bitmovin.player.core.factory.SessionHolderFactory.create(coreModule, this.appContext));
            // playerCore is built from sessionHolder alone and is then passed to most providers in
            // all three scopes, so it must be set before any of them.
            this.playerCore = CachedProvider.of(
                    com.bitmovin.player.core.events.PlayerCoreFactory.create(
                            this.sessionHolder
                    )
            );
            // Takes no inputs, so its position only matters in that it must precede playerState.
            this.coreServices = CachedProvider.of(com.bitmovin.player.core.control.CoreServicesFactory.create());
            // Built from configHolder only; it is the second input of playerState below.
            this.sessionStore = CachedProvider.of(
                    SessionStoreFactory.create(
                            this.configHolder
                    )
            );
            // Needs coreServices and sessionStore, both assigned just above; playerState later
            // feeds connectionState, playbackController, sourceLoader and playlist-scope providers
            // such as timeoutHandler.
            this.playerState = CachedProvider.of(com.bitmovin.player.core.control.PlayerStateFactory.create(
                    this.coreServices,
                    this.sessionStore
            ));

            // Built from context and config together; later used by metricsReporter, chunkSource,
            // playerInstance and many playlist and source providers.
            this.trackProvider = CachedProvider.of(
                    com.bitmovin.player.core.playback.TrackProviderFactory.create(
                            this.contextHolder,
                            this.configHolder
                    )
            );

            // errorMessagesProvider -> errorEventFactory -> playerEventEmitter
            this.errorMessagesProvider = CachedProvider.of(
                    com.bitmovin.player.core.deficiency.ErrorMessagesProvider.create(
                            this.contextHolder
                    )
            );
            // Besides feeding playerEventEmitter, this provider is read by errorMapper here, by
            // the playlist's loaderFactory and by the source scope's liveDelayPolicy.
            this.errorEventFactory = CachedProvider.of(
                    com.bitmovin.player.core.deficiency.ErrorEventFactoryProvider.create(
                            this.errorMessagesProvider
                    )
            );
            // Combines the error event factory with playerCore, so both must be assigned before
            // this line.
            this.playerEventEmitter = CachedProvider.of(
                    com.bitmovin.player.core.deficiency.PlayerEventEmitterProvider.create(
                            this.errorEventFactory,
                            this.playerCore
                    )
            );
            // Depends only on the EventPipelineModule argument, not on other providers, and is
            // consumed by playerInstance.
            this.eventPipeline = CachedProvider.of(
                    com.bitmovin.player.core.factory.EventPipelineFactory.create(
                            eventPipelineModule
                    )
            );

            // Built from playerState; the playlist scope's sourceEventSink also reads it.
            this.connectionState = CachedProvider.of(
                    ConnectionStateFactory.create(this.playerState)
            );

            // Takes no inputs; it is the sole input of pipelineFactory on the next line and is
            // also handed to playerInstance.
            this.positionTracker = CachedProvider.of(PositionTrackerFactory.create());
            // pipelineFactory feeds adaptiveController, playbackController, sourceLoader and
            // segmentLoader here, and sessionCache in each playlist scope.
            this.pipelineFactory = CachedProvider.of(com.bitmovin.player.core.factory.PipelineFactoryFactory.create(this.positionTracker));

            // timeline must precede playbackQueue, which takes it as an input; the playlist's
            // loaderFactory reads it as well.
            this.timeline = CachedProvider.of(
                    com.bitmovin.player.core.trackselection.TimelineFactory.create(this.configHolder)
            );
            // playbackQueue is later read by playbackController, the playlist's position and
            // bitrate providers, and several source-scope trackers.
            this.playbackQueue = CachedProvider.of(
                    com.bitmovin.player.core.trackselection.PlaybackQueueFactory.create(
                            this.contextHolder,
                            this.timeline,
                            this.configHolder
                    )
            );
            // drmSession holds the value from LoadControlFactory.getInstance(); it is an input of
            // playbackController and of the playlist's drmSessionHolder and the source's
            // refreshScheduler.
            this.drmSession = CachedProvider.of(com.bitmovin.player.core.exoplayer.LoadControlFactory.getInstance());
            // codecSelector must be set before decoderPool, which is built from it.
            this.codecSelector = CachedProvider.of(com.bitmovin.player.core.periodtracking.PeriodIdTrackerProvider.getInstance());
            // decoderPool is an input of both adaptiveController and playbackController.
            this.decoderPool = CachedProvider.of(com.bitmovin.player.core.periodtracking.PeriodIdTrackerWrapperFactory.create(this.codecSelector));
            // Requires pipelineFactory, decoderPool and playerEventEmitter, all assigned earlier
            // in this method; the result also feeds playlistState and trackChangeNotifier in the
            // playlist scope.
            this.adaptiveController = CachedProvider.of(com.bitmovin.player.core.exoplayer.MediaPipelineFactory.newInstance(
                    this.pipelineFactory,
                    this.decoderPool,
                    this.playerEventEmitter
            ));
            // Built from context and config; read by playbackController and, in wireSinks, by
            // offlineStore.
            this.qualityMonitor = CachedProvider.of(com.bitmovin.player.core.factory.QualityMonitorFactory.create(this.contextHolder, this.configHolder));
            // networkMonitor feeds playbackController and the playlist scope's eventSink.
            this.networkMonitor = CachedProvider.of(com.bitmovin.player.core.recovery.ResolverFactory.getInstance());
            // This player-scope eventSink wraps the ExoPlayer params and is the last input of
            // playbackController, so it must be set before wireServices runs.
            this.eventSink = InstanceProvider.of(params);
        }

        /**
         * Every provider it reads from wirePlayerCore is already assigned because the constructor
         * calls this method second.
         */
        private void wireServices(
                CoreModule coreModule,
                EventPipelineModule eventPipelineModule,
                AudioModule audioModule,
                PlayerModule playerModule,
                PlayerStateModule playerStateModule,
                Context context,
                PlayerConfig config,
                LicenseKey licenseKey,
                com.bitmovin.player.core.exoplayer.ExoPlayerParams params
        ) {
            // Takes eleven providers, all assigned in wirePlayerCore; playbackController is then
            // one of the most shared inputs across the player, playlist and source scopes.
            this.playbackController = CachedProvider.of(com.bitmovin.player.core.exoplayer.PlaybackControllerFactory.create(
                    this.contextHolder,
                    this.playerState,
                    this.pipelineFactory,
                    this.playerCore,
                    this.playbackQueue,
                    this.drmSession,
                    this.decoderPool,
                    this.adaptiveController,
                    this.qualityMonitor,
                    this.networkMonitor,
                    this.eventSink
            ));

            // Takes no inputs and exists to be passed to metricsReporter below.
            this.analyticsHolder = CachedProvider.of(com.bitmovin.player.core.analytics.AnalyticsHolderFactory.create());

            // metricsReporter is read by playerInstance below and by statsCollector in wireSinks,
            // so it must be assigned here before either.
            this.metricsReporter = CachedProvider.of(
                    com.bitmovin.player.core.analytics.MetricsReporterFactory.create(
                            this.playerCore,
                            this.trackProvider,
                            this.analyticsHolder
                    )
            );
        // Needs playbackController from the start of this method, so it cannot move above that
        // assignment.
        this.sourceLoader = CachedProvider.of(
            SourceLoaderFactory.create(
                this.pipelineFactory,
                this.playerState,
                this.playerCore,
                this.playbackController
            )
        );
            // syncFactory takes no inputs; it is passed to chunkSource and playerInstance later in
            // this method.
            this.syncFactory = CachedProvider.of(com.bitmovin.player.core.drm.SyncFactoryProvider.create());
            // manifestLoader is read by bufferManager below and by the playlist scope's
            // vrRendererSync.
            this.manifestLoader = CachedProvider.of(com.bitmovin.player.core.display.ManifestLoaderFactory.create(this.contextHolder, this.playerCore));

            // Must precede adaptationSelector, which is built from it.
            this.timerFactory = CachedProvider.of(TimerFactoryFactory.create());
            // adaptationSelector feeds bufferManager and the playlist scope's vrRendererSync.
            this.adaptationSelector = CachedProvider.of(
                    com.bitmovin.player.core.vr.VrRendererHolderFactory.of(
                            this.timerFactory
                    )
            );
            // Needs playerCore, manifestLoader and adaptationSelector; bufferManager is also
            // passed to playerInstance, playlistController and vrRendererSync.
            this.bufferManager =  CachedProvider.of(com.bitmovin.player.core.vr.StereoObservableVrApiFactory.of(
                    this.playerCore,
                    this.manifestLoader,
                    this.adaptationSelector
            ));

            // Built from playerCore only and passed to playerInstance.
            this.manifestParser = CachedProvider.of(
                    com.bitmovin.player.core.metadata.ManifestParserFactory.create(
                            this.playerCore
                    )
            );

            // mediaCache is built from playerCore only and is one of playerInstance's inputs.
            this.mediaCache = CachedProvider.of(com.bitmovin.player.core.lowlatency.NoOpLowLatencyApiFactory.create(this.playerCore));

            // These six providers are each built from a single module argument rather than from
            // other providers, so their order among themselves does not matter.
            this.audioFocus = CachedProvider.of(AudioFocusFactory.create(audioModule));
            this.volumeController = CachedProvider.of(VolumeControllerFactory.create(audioModule));
            this.subtitleController = CachedProvider.of(SubtitleControllerFactory.create(playerModule));
            this.surfaceHolder = CachedProvider.of(SurfaceHolderFactory.create(playerStateModule));
            this.viewHolder = CachedProvider.of(ViewHolderFactory.create(playerStateModule));
            this.renderer = CachedProvider.of(RendererFactory.create(playerStateModule));

            // drmKeys must exist before chunkSource, its last input.
            this.drmKeys = CachedProvider.of(com.bitmovin.player.core.drm3.DrmKeysFactory.create());

            // chunkSource needs syncFactory, trackProvider, playerCore and drmKeys; the source
            // scope's sourceProvider reads it too.
            this.chunkSource = CachedProvider.of(com.bitmovin.player.core.drm.ChunkSourceFactory.create(this.syncFactory, this.contextHolder, this.trackProvider, this.playerCore, this.drmKeys));
            // threadScheduler is read by segmentLoader below and by the source scope's
            // liveWindowCalculator.
            this.threadScheduler = CachedProvider.of(com.bitmovin.player.core.source.ThreadSchedulerFactory.create());
            // Needs chunkSource and threadScheduler from the two lines above plus
            // playbackController.
            this.segmentLoader = CachedProvider.of(com.bitmovin.player.core.prefetch.SegmentLoaderFactory.create(this.pipelineFactory, this.playerCore, this.chunkSource, this.playbackController, this.threadScheduler));

            // Built from twenty-three providers, so it has to follow all of them; getPlayer
            // returns this provider's value.
            this.playerInstance = CachedProvider.of(
                    com.bitmovin.player.core.player.PlayerInstanceFactory.create(
                            this.configHolder,
                            this.sessionHolder,
                            this.playerCore,
                            this.playerState,
                            this.trackProvider,
                            this.playerEventEmitter,
                            this.eventPipeline,
                            this.connectionState,
                            this.playbackController,
                            this.metricsReporter,
                            this.sourceLoader,
                            this.syncFactory,
                            this.bufferManager,
                            this.manifestParser,
                            this.mediaCache,
                            this.audioFocus,
                            this.volumeController,
                            this.subtitleController,
                            this.surfaceHolder,
                            this.viewHolder,
                            this.renderer,
                            this.segmentLoader,
                            this.positionTracker
                    )
            );

            // dispatcher is not an input of playerInstance; the playlist scope reads it for
            // timeProvider and playlistState.
            this.dispatcher = CachedProvider.of(com.bitmovin.player.core.source.DispatcherFactory.create());
            // This player-scope clock is read by positionReporter in the playlist scope and by
            // playbackLoop and sourceHandler in the source scope, distinct from the source's own
            // clock field.
            this.clock = CachedProvider.of(com.bitmovin.player.core.source.PlayerClockFactory.create(this.contextHolder));

            // errorMapper wraps errorEventFactory for the playlist scope, where adController and
            // eventSink take it.
            this.errorMapper = CachedProvider.of(com.bitmovin.player.core.playback.ErrorMapperFactory.create(this.errorEventFactory));
        }

        /**
         * The third wiring step; these providers are read only by the source scope, through
         * parent.storage, parent.offlineStore and parent.statsCollector.
         */
        private void wireSinks(
                CoreModule coreModule,
                EventPipelineModule eventPipelineModule,
                AudioModule audioModule,
                PlayerModule playerModule,
                PlayerStateModule playerStateModule,
                Context context,
                PlayerConfig config,
                LicenseKey licenseKey,
                com.bitmovin.player.core.exoplayer.ExoPlayerParams params
        ) {
            // storage is read by the source scope's fileSource.
            this.storage = CachedProvider.of(com.bitmovin.player.core.factory.StorageFactory.create(coreModule, this.contextHolder));
            // offlineStore is built from context, config and qualityMonitor and feeds the source
            // scope's dataSourceFactoryProvider.
            this.offlineStore = CachedProvider.of(
                    com.bitmovin.player.core.network.NetworkDataSourceProviderFactory.create(
                            this.contextHolder,
                            this.configHolder,
                            this.qualityMonitor
                    )
            );
            // Reads metricsReporter, which is why this method runs after wireServices.
            this.statsCollector = CachedProvider.of(com.bitmovin.player.core.dash.StatsCollectorFactory.create(this.metricsReporter));
        }

        /**
         * Each call asks playerInstance for its value and casts it; a value of another type would
         * raise ClassCastException.
         */
        @Override
        public Player getPlayer() {
            return (Player) playerInstance.get();
        }

        /**
         * The returned factory carries this component, so every playlist made from it shares these
         * player-scope providers.
         */
        @Override
        public PlaylistComponentContract.Factory createFactory() {
            return new PlaylistComponentFactory(self);
        }
    }

    /**
     * Holds the dependencies of a single playlist, backed by the player scope.
     */
    public static final class PlaylistComponent implements PlaylistComponentContract {
        /**
         * Package-private so SourceComponent can read fields such as timeoutHandler, listenerHub,
         * sessionCache and playlistWatcher directly.
         */
        ValueProvider playlistItems;
        ValueProvider playlistState;
        ValueProvider adScheduler;
        ValueProvider adController;
        ValueProvider eventSink;
        ValueProvider lowLatencySync;
        ValueProvider vrRendererSync;
        ValueProvider playlistController;
        ValueProvider sourceDefaults;
        ValueProvider metadataTracker;
        ValueProvider playbackStarter;
        ValueProvider playlistTransition;
        ValueProvider playlistConfigHolder;
        ValueProvider sourceConfig;
        ValueProvider sourceSelector;
        ValueProvider sourcePreparer;
        ValueProvider playlistOptions;
        ValueProvider metadataLoader;
        ValueProvider sourceEventSink;
        ValueProvider drmSessionHolder;
        ValueProvider trackChangeNotifier;
        ValueProvider liveStatus;
        ValueProvider manifestWatcher;
        ValueProvider trackWatcher;
        ValueProvider playerController;
        ValueProvider queueManager;
        ValueProvider playlistSettings;
        ValueProvider sessionTracker;
        ValueProvider configProvider;
        ValueProvider logger;
        ValueProvider sessionContext;
        ValueProvider eventDispatcher;
        ValueProvider timeoutHandler;
        ValueProvider stateProvider;
        ValueProvider mediaPlayer;
        ValueProvider finishHandler;
        ValueProvider listenerHub;
        ValueProvider playlistWatcher;
        ValueProvider bandwidthEstimator;
        ValueProvider retryPolicy;
        ValueProvider throttle;
        ValueProvider retryLoader;
        ValueProvider loaderFactory;
        ValueProvider sessionCache;
        ValueProvider timeProvider;
        ValueProvider clockSource;
        ValueProvider lifecycleHook;
        ValueProvider clockTracker;
        ValueProvider playbackDriver;
        ValueProvider playbackWatcher;
        ValueProvider playheadTracker;
        ValueProvider bufferPolicy;
        ValueProvider errorState;
        ValueProvider mediaSourceLoader;
        ValueProvider sourceLoaderHolder;
        ValueProvider trackObserver;
        ValueProvider positionReporter;
        ValueProvider bitrateMonitor;
        ValueProvider playlistEntryProvider;
        private final PlaylistComponent self = this;
        /**
         * The player scope whose providers this playlist's factories receive as inputs.
         */
        private final PlayerComponent parent;

        /**
         * Public, so direct calls skip the null check on config that
         * PlaylistComponentFactory.create performs.
         */
        public PlaylistComponent(
                PlayerComponent parent,
                SourceModule sourceModule,
                PlaylistModule playlistModule,
                PlaylistConfigHolder configHolderModule,
                PlaylistConfig config
        ) {
            // Must be assigned before the wiring calls, which dereference this.parent; assigning
            // it afterwards would throw NullPointerException on the first parent field read.
            this.parent = parent;
            // The three wiring steps run in this order because wirePlayback and wireOutputs read
            // fields that wireSources sets, and wireOutputs also reads fields from wirePlayback.
            wireSources(sourceModule, playlistModule, configHolderModule, config);
            wirePlayback(sourceModule, playlistModule, configHolderModule, config);
            wireOutputs(sourceModule, playlistModule, configHolderModule, config);
        }

        private void wireSources(
                SourceModule sourceModule,
                PlaylistModule playlistModule,
                PlaylistConfigHolder configHolderModule,
                PlaylistConfig config
        ) {
            // configProvider holds the playlist config; sessionContext and stateProvider take it
            // as an input.
            this.configProvider = InstanceProvider.of(config);
            // Combines the player-scope config with this playlist's config, so both must already
            // be set.
            this.sessionContext = CachedProvider.of(SessionContextFactory.create(this.parent.configHolder, this.configProvider));
            // timeoutHandler is built from the parent's playerState and sessionContext and is
            // passed to most playlist providers and to the source scope's sourceBinding and
            // sourceProvider.
            this.timeoutHandler = CachedProvider.of(com.bitmovin.player.core.control.TimeoutHandlerFactory.create(this.parent.playerState, this.sessionContext));
            // mediaPlayer is what sourceRegistry returns; it also feeds listenerHub,
            // metadataLoader and stateProvider.
            this.mediaPlayer = CachedProvider.of(com.bitmovin.player.core.playback.SourceRegistryFactory.create(
                    this.parent.playerCore,
                    this.timeoutHandler,
                    this.configProvider,
                    this.parent.configHolder
            ));
            // listenerHub depends on timeoutHandler and mediaPlayer and is shared by many playlist
            // and source providers, so it must come before nearly all of them.
            this.listenerHub = CachedProvider.of(com.bitmovin.player.core.playback.PlaybackSessionFactory.create(this.timeoutHandler, this.mediaPlayer));
            // bandwidthEstimator and throttle both depend on listenerHub and must precede
            // loaderFactory, which takes them.
            this.bandwidthEstimator = CachedProvider.of(com.bitmovin.player.core.trackselection.TrackSelectorFactory.create(this.parent.playerState, this.listenerHub));
            this.throttle = CachedProvider.of(com.bitmovin.player.core.trackselection.ThrottleFactory.create(this.listenerHub));
            // Takes nine inputs mixing player-scope providers with bandwidthEstimator and throttle
            // from this scope.
            this.loaderFactory = CachedProvider.of(LoaderFactoryProvider.create(
                    this.parent.playerCore,
                    this.parent.configHolder,
                    this.listenerHub,
                    this.parent.playbackQueue,
                    this.bandwidthEstimator,
                    this.parent.timeline,
                    this.throttle,
                    this.parent.playbackController,
                    this.parent.errorEventFactory
            ));
            // sessionCache is built from the parent's pipelineFactory; each SourceComponent builds
            // its movingTimeShiftManagerProvider from it.
            this.sessionCache = CachedProvider.of(com.bitmovin.player.core.scope.SessionCacheFactory.create(this.parent.pipelineFactory));
            // Needs timeoutHandler, sessionCache and listenerHub from this scope plus three parent
            // providers.
            this.timeProvider = CachedProvider.of(com.bitmovin.player.core.playhead.TimeProviderFactory.create(
                    this.timeoutHandler,
                    this.parent.playbackController,
                    this.parent.dispatcher,
                    this.sessionCache,
                    this.parent.configHolder,
                    this.listenerHub
            ));
            // clockSource must precede lifecycleHook, which is built from it; clockTracker on its
            // own depends only on the parent's playbackController.
            this.clockSource = CachedProvider.of(com.bitmovin.player.core.state.ClockSourceFactory.create(this.listenerHub));
            this.lifecycleHook = CachedProvider.of(com.bitmovin.player.core.playhead.LifecycleHookFactory.create(this.clockSource));
            this.clockTracker = CachedProvider.of(com.bitmovin.player.core.playhead.ClockTrackerFactory.create(this.parent.playbackController));
            // Requires timeProvider, lifecycleHook and clockTracker assigned just above;
            // playbackDriver is later read by bufferPolicy, sourceLoaderHolder, lowLatencySync,
            // playlistController and queueManager.
            this.playbackDriver = CachedProvider.of(com.bitmovin.player.core.playhead.PlaybackDriverFactory.create(
                    this.sessionCache,
                    this.timeoutHandler,
                    this.parent.playerCore,
                    this.parent.trackProvider,
                    this.parent.playbackController,
                    this.timeProvider,
                    this.lifecycleHook,
                    this.clockTracker,
                    this.listenerHub
            ));
            // playbackWatcher is later read by playlistController and sourceConfig.
            this.playbackWatcher = CachedProvider.of(com.bitmovin.player.core.playhead.PlaybackWatcherFactory.create(this.timeoutHandler, this.listenerHub, this.parent.playbackController));
            // playheadTracker is an input of playlistController.
            this.playheadTracker = CachedProvider.of(com.bitmovin.player.core.playhead.PlayheadTrackerFactory.create(
                    this.sessionCache,
                    this.timeoutHandler,
                    this.parent.configHolder,
                    this.parent.playerCore
            ));
            // bufferPolicy must follow playbackDriver; mediaSourceLoader, playerController and
            // queueManager take it as an input.
            this.bufferPolicy = CachedProvider.of(BufferPolicyFactory.create(this.timeoutHandler, this.listenerHub, this.playbackDriver));
            // errorState depends on timeoutHandler only and is the last input of
            // mediaSourceLoader.
            this.errorState = CachedProvider.of(com.bitmovin.player.core.playhead.ErrorStateFactory.create(this.timeoutHandler));
            // Needs bufferPolicy and errorState from the two preceding assignments.
            this.mediaSourceLoader = CachedProvider.of(com.bitmovin.player.core.playback.MediaSourceLoaderFactory.create(
                    this.sessionCache,
                    this.timeoutHandler,
                    this.parent.playerCore,
                    this.parent.trackProvider,
                    this.parent.playbackController,
                    this.listenerHub,
                    this.bufferPolicy,
                    this.errorState
            ));
            // Combines mediaSourceLoader and playbackDriver; playlistController, sourceSelector
            // and metadataLoader take the result.
            this.sourceLoaderHolder = CachedProvider.of(SourceLoaderHolderFactory.create(this.mediaSourceLoader, this.playbackDriver));
            // trackObserver feeds playlistController and trackWatcher.
            this.trackObserver = CachedProvider.of(com.bitmovin.player.core.tracks.TrackObserverFactory.create(this.timeoutHandler, this.parent.playerCore, this.parent.playbackController));
            // Reads the parent's clock, set in the player's wireServices, and the parent's
            // sessionHolder.
            this.positionReporter = CachedProvider.of(com.bitmovin.player.core.position.PositionReporterFactory.create(
                    this.parent.playerCore,
                    this.parent.clock,
                    this.listenerHub,
                    this.parent.trackProvider,
                    this.parent.playbackController,
                    this.parent.playbackQueue,
                    this.parent.sessionHolder
            ));
            // Shares most inputs with positionReporter but uses no clock; its result goes to
            // playlistController.
            this.bitrateMonitor = CachedProvider.of(com.bitmovin.player.core.bitrate.BitrateMonitorFactory.create(
                    this.parent.playerCore,
                    this.listenerHub,
                    this.parent.trackProvider,
                    this.parent.playbackController,
                    this.parent.playbackQueue,
                    this.parent.sessionHolder
            ));
            // playlistEntryProvider feeds playlistController and the source scope's
            // adEventHandler.
            this.playlistEntryProvider = CachedProvider.of(com.bitmovin.player.core.factory.PlaylistEntryProviderFactory.create(playlistModule));
            // Stored as PlaylistItemsFactory returns it, without a CachedProvider wrapper.
            this.playlistItems = PlaylistItemsFactory.create(playlistModule);
        }

        /**
         * The second step; it uses sessionCache, timeoutHandler, listenerHub, playbackDriver and
         * other fields from wireSources.
         */
        private void wirePlayback(
                SourceModule sourceModule,
                PlaylistModule playlistModule,
                PlaylistConfigHolder configHolderModule,
                PlaylistConfig config
        ) {
            // playlistState reads the parent's adaptiveController and dispatcher and is an input
            // of playlistController.
            this.playlistState = CachedProvider.of(com.bitmovin.player.core.position.PlaylistStateFactory.create(this.parent.adaptiveController, this.parent.dispatcher));
            // adScheduler holds the ErrorHandlerFactory result and must precede adController,
            // which takes it.
            this.adScheduler = CachedProvider.of(com.bitmovin.player.core.playback.ErrorHandlerFactory.create(
                this.sessionCache,
                this.parent.playbackController,
                this.parent.playerCore,
                this.listenerHub,
                this.clockTracker
            ));

            // Needs adScheduler above and the parent's playerEventEmitter and errorMapper.
            this.adController = CachedProvider.of(com.bitmovin.player.core.ads.AdControllerFactory.create(
                    this.listenerHub,
                    this.parent.playerEventEmitter,
                    this.parent.playbackController,
                    this.adScheduler,
                    this.parent.errorMapper
            ));
            // This playlist-scope eventSink is a separate field from the player's eventSink; it is
            // built from config, playerState, errorMapper, listenerHub and networkMonitor and
            // passed to playlistController.
            this.eventSink = CachedProvider.of(com.bitmovin.player.core.recovery.RetryPlaybackResolverProvider.create(
                    this.parent.configHolder,
                    this.parent.playerState,
                    this.parent.errorMapper,
                    this.listenerHub,
                    this.parent.networkMonitor
            ));
            // lowLatencySync is built from playbackDriver alone.
            this.lowLatencySync = CachedProvider.of(com.bitmovin.player.core.lowlatency.TargetSyncLowLatencyApiFactory.create(this.playbackDriver));
            // Reuses three player-scope providers created from the timerFactory and manifestLoader
            // chain.
            this.vrRendererSync = CachedProvider.of(com.bitmovin.player.core.vr.VrRendererSyncFactory.of(
                    this.parent.playerCore,
                    this.listenerHub,
                    this.parent.manifestLoader,
                    this.parent.bufferManager,
                    this.parent.adaptationSelector
            ));
            // Takes twenty providers, mostly from wireSources and the lines above, so it has to be
            // assigned after all of them.
            this.playlistController = CachedProvider.of(PlaylistControllerFactory.create(
                    this.timeoutHandler,
                    this.parent.playerCore,
                    this.parent.trackProvider,
                    this.playbackDriver,
                    this.playbackWatcher,
                    this.playheadTracker,
                    this.sourceLoaderHolder,
                    this.trackObserver,
                    this.positionReporter,
                    this.bitrateMonitor,
                    this.playlistEntryProvider,
                    this.playlistItems,
                    this.playlistState,
                    this.adController,
                    this.eventSink,
                    this.lowLatencySync,
                    this.vrRendererSync,
                    this.parent.bufferManager,
                    this.parent.playbackQueue,
                    this.parent.playbackController
            ));
            // sourceDefaults is built from the SourceModule argument only and is read by
            // stateProvider.
            this.sourceDefaults = CachedProvider.of(SourceDefaultsFactory.create(sourceModule));
            this.metadataTracker = CachedProvider.of(com.bitmovin.player.core.metadata.MetadataTrackerFactory.create(
                    this.timeoutHandler,
                    this.parent.playbackController,
                    this.parent.playerCore,
                    this.listenerHub
            ));
            // playbackStarter is later an input of stateProvider.
            this.playbackStarter = CachedProvider.of(PlaybackStarterFactory.create(this.timeoutHandler, this.parent.playerCore, this.parent.playbackController));
            // These two values come straight from the PlaylistConfigHolder module without a
            // CachedProvider wrapper; sourceConfig and sourceSelector read them next.
            this.playlistTransition = com.bitmovin.player.core.factory.PlaylistTransitionFactory.create(configHolderModule);
            this.playlistConfigHolder = PlaylistConfigHolderFactory.create(configHolderModule);
            // sourceConfig needs playbackWatcher and playlistConfigHolder; sourceSelector and
            // sourcePreparer read it right after.
            this.sourceConfig = CachedProvider.of(com.bitmovin.player.core.playhead.SourceConfigFactory.create(
                    this.sessionCache,
                    this.timeoutHandler,
                    this.playbackWatcher,
                    this.playlistConfigHolder
            ));
            // Combines sourceLoaderHolder from wireSources with playlistTransition and
            // sourceConfig.
            this.sourceSelector = CachedProvider.of(SourceSelectorFactory.create(
                    this.sessionCache,
                    this.timeoutHandler,
                    this.parent.playerCore,
                    this.sourceLoaderHolder,
                    this.playlistTransition,
                    this.sourceConfig
            ));
            // sourcePreparer is one of stateProvider's inputs.
            this.sourcePreparer = CachedProvider.of(com.bitmovin.player.core.playhead.SourcePreparerFactory.create(
                    this.sessionCache,
                    this.timeoutHandler,
                    this.parent.playerCore,
                    this.listenerHub,
                    this.parent.playbackController,
                    this.sourceConfig
            ));
            // Stored unwrapped like the other configHolderModule results; metadataLoader and
            // stateProvider take it.
            this.playlistOptions = com.bitmovin.player.core.factory.PlaylistOptionsFactory.create(configHolderModule);
            // Needs mediaPlayer, loaderFactory, playlistOptions, sourceLoaderHolder and
            // playlistTransition, all assigned earlier.
            this.metadataLoader = CachedProvider.of(com.bitmovin.player.core.metadata.MetadataLoaderFactory.create(
                    this.timeoutHandler,
                    this.mediaPlayer,
                    this.listenerHub,
                    this.parent.playerCore,
                    this.loaderFactory,
                    this.playlistOptions,
                    this.sourceLoaderHolder,
                    this.playlistTransition
            ));
            // Links this playlist's listenerHub with the player-scope connectionState.
            this.sourceEventSink = CachedProvider.of(com.bitmovin.player.core.state.SourceEventSinkFactory.create(this.listenerHub, this.parent.connectionState));
            // drmSessionHolder uses the parent's drmSession, so each playlist builds its own
            // holder from the same player-scope provider.
            this.drmSessionHolder = CachedProvider.of(com.bitmovin.player.core.state.DrmSessionHolderFactory.create(this.sessionCache, this.timeoutHandler, this.parent.drmSession));
            // trackChangeNotifier reads the parent's adaptiveController alongside this scope's
            // listenerHub.
            this.trackChangeNotifier = CachedProvider.of(com.bitmovin.player.core.trackchange.TrackChangeNotifierFactory.create(
                    this.sessionCache,
                    this.timeoutHandler,
                    this.parent.playerCore,
                    this.listenerHub,
                    this.parent.playbackController,
                    this.parent.adaptiveController
            ));
            // liveStatus depends on timeoutHandler, listenerHub and playbackController.
            this.liveStatus = CachedProvider.of(com.bitmovin.player.core.live.LiveStatusFactory.create(this.timeoutHandler, this.listenerHub, this.parent.playbackController));
            // manifestWatcher is another input gathered for stateProvider.
            this.manifestWatcher = CachedProvider.of(ManifestWatcherFactory.create(
                    this.sessionCache,
                    this.timeoutHandler,
                    this.listenerHub,
                    this.parent.playerCore,
                    this.parent.playbackController
            ));
            // Needs trackObserver from wireSources.
            this.trackWatcher = CachedProvider.of(com.bitmovin.player.core.tracks.TrackWatcherFactory.create(this.timeoutHandler, this.sessionCache, this.trackObserver));
            // playerController must be assigned before queueManager, whose last input it is.
            this.playerController = CachedProvider.of(PlayerControllerFactory.create(this.bufferPolicy, this.parent.configHolder));
            // Gathers seven providers, including timeProvider and playbackDriver from wireSources.
            this.queueManager = CachedProvider.of(QueueManagerFactory.create(
                    this.timeoutHandler,
                    this.listenerHub,
                    this.sessionCache,
                    this.bufferPolicy,
                    this.timeProvider,
                    this.playbackDriver,
                    this.playerController
            ));
        }

        /**
         * The last step; stateProvider here depends on fields from both earlier methods.
         */
        private void wireOutputs(
                SourceModule sourceModule,
                PlaylistModule playlistModule,
                PlaylistConfigHolder configHolderModule,
                PlaylistConfig config
        ) {
            // These four come directly from configHolderModule and are inputs of stateProvider, so
            // they precede it.
            this.playlistSettings = PlaylistSettingsFactory.create(configHolderModule);
            this.sessionTracker = SessionTrackerFactory.create(configHolderModule);
            this.logger = LoggerFactory.create(configHolderModule);
            this.eventDispatcher = com.bitmovin.player.core.factory.EventDispatcherFactory.create(configHolderModule);

            // Takes twenty-seven inputs, including the parent's viewHolder; activityResult returns
            // its value.
            this.stateProvider = CachedProvider.of(com.bitmovin.player.core.playback.StateProviderFactory.create(
                    this.configProvider,
                    this.timeoutHandler,
                    this.parent.playerCore,
                    this.mediaPlayer,
                    this.listenerHub,
                    this.loaderFactory,
                    this.playlistController,
                    this.sourceDefaults,
                    this.metadataTracker,
                    this.playbackStarter,
                    this.sourceSelector,
                    this.sourcePreparer,
                    this.metadataLoader,
                    this.sourceEventSink,
                    this.drmSessionHolder,
                    this.trackChangeNotifier,
                    this.liveStatus,
                    this.manifestWatcher,
                    this.trackWatcher,
                    this.sourceConfig,
                    this.queueManager,
                    this.parent.viewHolder,
                    this.playlistOptions,
                    this.playlistSettings,
                    this.sessionTracker,
                    this.logger,
                    this.eventDispatcher
            ));
            // finishHandler is not read in this scope; the source scope's requestBuilder takes it.
            this.finishHandler = com.bitmovin.player.core.factory.FinishHandlerFactory.create(configHolderModule);
            // playlistWatcher, retryPolicy and retryLoader are read only by SourceComponent, which
            // is created later, so they can follow stateProvider.
            this.playlistWatcher = CachedProvider.of(com.bitmovin.player.core.source.PlaylistWatcherFactory.create());
            this.retryPolicy = CachedProvider.of(com.bitmovin.player.core.buffer.RetryPolicyFactory.create());
            // retryLoader needs retryPolicy from the line above and feeds the source scope's
            // sourceHandler.
            this.retryLoader = CachedProvider.of(com.bitmovin.player.core.retry.RetryLoaderFactory.create(this.retryPolicy));
        }

        /**
         * Casts the stateProvider's value; a different type would raise ClassCastException.
         */
        @Override
        public ActivityResult activityResult() {
            return (ActivityResult) this.stateProvider.get();
        }

        /**
         * Each returned factory is bound to this playlist and its parent, so every source created
         * from it shares their providers.
         */
        @Override
        public SourceComponent2.SourceFactoryContract sourceComponentFactory() {
            return new SourceComponentFactory(parent, self);
        }

        /**
         * Returns the value of mediaPlayer, the same provider passed to listenerHub and
         * stateProvider.
         */
        @Override
        public SourceRegistry sourceRegistry() {
            return (SourceRegistry) this.mediaPlayer.get();
        }
    }

    /**
     * Holds the dependencies of a single source, backed by the player and playlist scopes.
     */
    public static final class SourceComponent implements SourceComponent2 {
        /**
         * Package-private provider fields for one source; each SourceComponent gets its own set
         * while reading shared fields from parent and playlistComponent.
         */
        ValueProvider fileSource;
        ValueProvider clock;
        ValueProvider liveSeekHelper;
        ValueProvider liveLatencyController;
        ValueProvider playbackLoop;
        ValueProvider liveEventSource;
        ValueProvider eventStore;
        ValueProvider sourceHandler;
        ValueProvider restartPolicy;
        ValueProvider retryCounter;
        ValueProvider errorRecovery;
        ValueProvider failoverHandler;
        ValueProvider dataSourceFactoryProvider;
        ValueProvider liveConfig;
        ValueProvider streamSelector;
        ValueProvider progressiveSourceFactory;
        ValueProvider segmentIndex;
        ValueProvider manifestSource;
        ValueProvider adaptiveSelector;
        ValueProvider streamController;
        ValueProvider mediaTimeline;
        ValueProvider trackChangeHandler;
        ValueProvider chunkRequester;
        ValueProvider keyResolver;
        ValueProvider keySource;
        ValueProvider keyStore;
        ValueProvider licenseHandler;
        ValueProvider liveEdgeTracker;
        ValueProvider qualityTracker;
        ValueProvider sourceUrl;
        ValueProvider sourceProvider;
        ValueProvider sourceUrlState;
        ValueProvider refreshScheduler;
        ValueProvider sourceBinding;
        ValueProvider refreshState;
        ValueProvider movingTimeShiftManagerProvider;
        ValueProvider segmentPrefetch;
        ValueProvider sourceOptions;
        ValueProvider prefetchHandler;
        ValueProvider sourceInfo;
        ValueProvider discontinuityHandler;
        ValueProvider liveOffset;
        ValueProvider timestampMapper;
        ValueProvider manifestState;
        ValueProvider sequenceTracker;
        ValueProvider timelineTracker;
        ValueProvider gapHandler;
        ValueProvider liveDelayPolicy;
        ValueProvider videoTrackAdapter;
        ValueProvider timelineBuilder;
        ValueProvider boundaryTracker;
        ValueProvider throughputTracker;
        ValueProvider videoTrackMapper;
        ValueProvider renditionTracker;
        ValueProvider bitrateSwitcher;
        ValueProvider segmentTimeProvider;
        ValueProvider bitrateTracker;
        ValueProvider regexPrefix;
        ValueProvider adEventHandler;
        ValueProvider audioTrackMapper;
        ValueProvider adBreakProvider;
        ValueProvider request;
        ValueProvider requestBuilder;
        ValueProvider liveSettings;
        ValueProvider liveWindowSource;
        ValueProvider liveWindowCalculator;
        ValueProvider manifestIndex;
        ValueProvider liveDrift;
        ValueProvider segmentBuffer;
        private final SourceComponent self = this;
        private final PlayerComponent parent;
        /**
         * The playlist scope whose timeoutHandler, sessionCache, listenerHub and other fields this
         * source reads.
         */
        private final PlaylistComponent playlistComponent;

        /**
         * Public, so direct calls skip the null checks that SourceComponentFactory.create performs
         * on url, eventEmitter and liveConfig.
         */
        public SourceComponent(
                PlayerComponent parent,
                PlaylistComponent playlistComponent,
                String url,
                com.bitmovin.player.core.events.SourceEventEmitter eventEmitter,
                SourceLiveConfig sourceLiveConfig
        ) {
            // Both scope references must be set before the wiring calls, which dereference them.
            this.parent = parent;
            this.playlistComponent = playlistComponent;
            // The order matters: wireSourceStreams reads fields from wireSourceCore, and
            // wireSourceSinks reads fields from both.
            wireSourceCore(url, eventEmitter, sourceLiveConfig);
            wireSourceStreams(url, eventEmitter, sourceLiveConfig);
            wireSourceSinks(url, eventEmitter, sourceLiveConfig);
        }

        private void wireSourceCore(
                String url,
                com.bitmovin.player.core.events.SourceEventEmitter eventEmitter,
                SourceLiveConfig sourceLiveConfig
        ) {
            // sourceUrl holds the url argument and is the root of sourceUrlState and many source
            // providers.
            this.sourceUrl = InstanceProvider.of(url);
            // sourceUrlState must precede sourceBinding, which combines it with the playlist's
            // timeoutHandler.
            this.sourceUrlState = CachedProvider.of(com.bitmovin.player.core.control.SourceUrlStateFactory.create(this.sourceUrl));
            // sourceBinding is passed to most providers in this scope, so it is assigned near the
            // start.
            this.sourceBinding = CachedProvider.of(com.bitmovin.player.core.control.SourceBindingFactory.create(this.playlistComponent.timeoutHandler, this.sourceUrlState));

            // Built from the playlist's sessionCache; many later providers in this scope take it.
            this.movingTimeShiftManagerProvider = CachedProvider.of(com.bitmovin.player.core.scope.TimeShiftManagerFactory.create(this.playlistComponent.sessionCache));
            // sourceOptions holds the eventEmitter argument and is the first input of sourceInfo.
            this.sourceOptions = InstanceProvider.of(eventEmitter);

            // sourceInfo combines sourceOptions with the parent's playerCore and is read by most
            // later providers here.
            this.sourceInfo = CachedProvider.of(SourceInfoFactory.create(this.sourceOptions, this.parent.playerCore));

            // liveOffset is not used by other providers in this method; requestBuilder reads it in
            // wireSourceSinks.
            this.liveOffset = CachedProvider.of(com.bitmovin.player.core.playhead.LiveOffsetFactory.create(
                    this.movingTimeShiftManagerProvider,
                    this.sourceBinding,
                    this.sourceInfo
            ));

            // manifestState feeds liveDrift below.
            this.manifestState = CachedProvider.of(com.bitmovin.player.core.playback.ManifestStateFactory.create(
                    this.sourceUrl,
                    this.sourceInfo,
                    this.sourceBinding,
                    this.playlistComponent.listenerHub
            ));

            // timelineTracker feeds timelineBuilder and segmentTimeProvider.
            this.timelineTracker = CachedProvider.of(com.bitmovin.player.core.manifest.TimelineTrackerFactory.create(this.parent.trackProvider));
            // liveDelayPolicy holds the SourceEventEmitterProvider result built from
            // errorEventFactory and sourceInfo; it is an input of many providers in all three
            // wiring methods.
            this.liveDelayPolicy = CachedProvider.of(com.bitmovin.player.core.deficiency.SourceEventEmitterProvider.create(
                    this.parent.errorEventFactory,
                    this.sourceInfo
            ));
            // timelineBuilder needs timelineTracker and liveDelayPolicy from the lines above and
            // is then passed to request.
            this.timelineBuilder = CachedProvider.of(com.bitmovin.player.core.position.TimelineBuilderFactory.create(
                    this.sourceUrl,
                    this.playlistComponent.listenerHub,
                    this.timelineTracker,
                    this.liveDelayPolicy
            ));

            // throughputTracker takes no inputs and is the last input of renditionTracker.
            this.throughputTracker = CachedProvider.of(com.bitmovin.player.core.manifest.ThroughputTrackerFactory.create());
            this.renditionTracker = CachedProvider.of(com.bitmovin.player.core.tracks.RenditionTrackerFactory.create(
                    this.parent.configHolder,
                    this.sourceUrl,
                    this.playlistComponent.listenerHub,
                    this.throughputTracker
            ));
            // Same four inputs as timelineBuilder; audioTrackMapper reads the result.
            this.segmentTimeProvider = CachedProvider.of(com.bitmovin.player.core.bitrate.SegmentTimeProviderFactory.create(
                    this.sourceUrl,
                    this.playlistComponent.listenerHub,
                    this.timelineTracker,
                    this.liveDelayPolicy
            ));
            // regexPrefix holds the TrackIdRegistryFactory.getInstance() result and is read by
            // audioTrackMapper, manifestIndex and requestBuilder.
            this.regexPrefix = CachedProvider.of(com.bitmovin.player.core.tracks.TrackIdRegistryFactory.getInstance());
            // Needs segmentTimeProvider, liveDelayPolicy and regexPrefix, all assigned above.
            this.audioTrackMapper = CachedProvider.of(com.bitmovin.player.core.tracks.AudioTrackMapperFactory.create(
                    this.sourceUrl,
                    this.playlistComponent.listenerHub,
                    this.segmentTimeProvider,
                    this.liveDelayPolicy,
                    this.regexPrefix
            ));
            // request gathers timelineBuilder, renditionTracker and audioTrackMapper, so it
            // follows all three; liveDrift and prefetchHandler read it.
            this.request = CachedProvider.of(com.bitmovin.player.core.manifest.RequestFactory.create(
                    this.sourceUrl,
                    this.sourceBinding,
                    this.timelineBuilder,
                    this.renditionTracker,
                    this.audioTrackMapper,
                    this.sourceInfo
            ));

            // liveSettings feeds liveWindowSource, streamSelector and requestBuilder.
            this.liveSettings = CachedProvider.of(com.bitmovin.player.core.live.LiveSettingsFactory.create(this.parent.trackProvider));
            this.liveWindowSource = CachedProvider.of(com.bitmovin.player.core.state.LiveWindowSourceFactory.create(
                    this.sourceUrl,
                    this.sourceBinding,
                    this.liveSettings
            ));
            // liveWindowCalculator needs liveWindowSource and the parent's threadScheduler.
            this.liveWindowCalculator = CachedProvider.of(com.bitmovin.player.core.state.LiveWindowCalculatorFactory.create(
                    this.sourceUrl,
                    this.sourceBinding,
                    this.movingTimeShiftManagerProvider,
                    this.liveWindowSource,
                    this.parent.playbackController,
                    this.sourceInfo,
                    this.parent.threadScheduler
            ));
            // manifestIndex feeds liveDrift next.
            this.manifestIndex = CachedProvider.of(com.bitmovin.player.core.manifest.ManifestIndexFactory.create(
                    this.sourceUrl,
                    this.sourceBinding,
                    this.regexPrefix
            ));
            // Takes ten inputs, including manifestState, request, liveWindowCalculator and
            // manifestIndex assigned above; streamController and requestBuilder read liveDrift.
            this.liveDrift = CachedProvider.of(com.bitmovin.player.core.live.LiveDriftFactory.create(
                    this.sourceUrl,
                    this.movingTimeShiftManagerProvider,
                    this.sourceBinding,
                    this.parent.playbackController,
                    this.manifestState,
                    this.request,
                    this.liveWindowCalculator,
                    this.manifestIndex,
                    this.parent.playbackQueue,
                    this.sourceInfo
            ));

            // segmentBuffer takes no inputs and is passed to sourceHandler in wireSourceStreams.
            this.segmentBuffer = CachedProvider.of(com.bitmovin.player.core.buffer.SegmentBufferFactory.create());
            // fileSource uses the parent's storage and this source's time-shift provider and feeds
            // liveLatencyController and playbackLoop.
            this.fileSource = CachedProvider.of(com.bitmovin.player.core.buffer.FileSourceFactory.create(
                    this.parent.storage,
                    this.movingTimeShiftManagerProvider
            ));

            // This source-scope clock is used only by liveSeekHelper; other source providers take
            // the parent's clock instead.
            this.clock = CachedProvider.of(ClockFactory.create());
        }

        /**
         * The second step; it relies on fileSource, clock, liveDelayPolicy, sourceInfo and others
         * from wireSourceCore.
         */
        private void wireSourceStreams(
                String url,
                com.bitmovin.player.core.events.SourceEventEmitter eventEmitter,
                SourceLiveConfig sourceLiveConfig
        ) {
            // Built from this source's clock assigned at the end of wireSourceCore.
            this.liveSeekHelper = CachedProvider.of(com.bitmovin.player.core.latency.LiveSeekHelperFactory.create(this.clock));
            // liveLatencyController needs fileSource, liveSeekHelper and liveDelayPolicy and feeds
            // sourceHandler.
            this.liveLatencyController = CachedProvider.of(com.bitmovin.player.core.latency.LiveLatencyControllerFactory.create(
                    this.fileSource,
                    this.liveSeekHelper,
                    this.liveDelayPolicy
            ));

            // Mixes this source's providers with the playlist's playlistWatcher and the parent's
            // clock.
            this.playbackLoop = CachedProvider.of(com.bitmovin.player.core.loop.PlaybackLoopFactory.create(
                    this.movingTimeShiftManagerProvider,
                    this.fileSource,
                    this.liveDelayPolicy,
                    this.playlistComponent.playlistWatcher,
                    this.parent.clock
            ));

            // liveEventSource must precede eventStore, which is built from it; streamSelector
            // reads it too.
            this.liveEventSource = CachedProvider.of(LiveEventSourceFactory.create());
            this.eventStore = CachedProvider.of(com.bitmovin.player.core.dash.EventStoreFactory.create(this.liveEventSource));
            // Takes fifteen inputs spanning all three scopes, including retryLoader and
            // playlistWatcher from the playlist.
            this.sourceHandler = CachedProvider.of(com.bitmovin.player.core.buffer.SourceHandlerFactory.create(
                    this.sourceUrl,
                    this.movingTimeShiftManagerProvider,
                    this.sourceBinding,
                    this.sourceInfo,
                    this.playlistComponent.listenerHub,
                    this.parent.configHolder,
                    this.parent.playbackController,
                    this.parent.clock,
                    this.liveDelayPolicy,
                    this.segmentBuffer,
                    this.liveLatencyController,
                    this.playbackLoop,
                    this.playlistComponent.retryLoader,
                    this.playlistComponent.playlistWatcher,
                    this.eventStore
            ));

            // These three take no inputs and must precede failoverHandler; restartPolicy,
            // retryCounter and errorRecovery are also read separately by chunkRequester,
            // licenseHandler and trackChangeHandler.
            this.restartPolicy = CachedProvider.of(RestartPolicyFactory.create());
            this.retryCounter = CachedProvider.of(RetryCounterFactory.create());
            this.errorRecovery = CachedProvider.of(ErrorRecoveryFactory.create());
            this.failoverHandler = CachedProvider.of(FailoverHandlerFactory.create(
                    this.restartPolicy,
                    this.retryCounter,
                    this.errorRecovery
            ));

            // dataSourceFactoryProvider reads the parent's offlineStore from wireSinks.
            this.dataSourceFactoryProvider = CachedProvider.of(com.bitmovin.player.core.source3.DataSourceFactoryProviderFactory.create(
                    this.parent.contextHolder,
                    this.parent.configHolder,
                    this.parent.offlineStore
            ));
            // liveConfig holds the SourceLiveConfig argument; streamSelector and requestBuilder
            // read it.
            this.liveConfig = InstanceProvider.of(sourceLiveConfig);
            // streamSelector reads the parent's statsCollector, which is why the player's
            // wireSinks must have run.
            this.streamSelector = CachedProvider.of(com.bitmovin.player.core.source3.MediaSourceFactoryProviderFactory.create(
                    this.parent.trackProvider,
                    this.liveConfig,
                    this.parent.statsCollector,
                    this.liveSettings,
                    this.liveEventSource,
                    this.sourceInfo
            ));
            // progressiveSourceFactory takes no inputs and is the last input of segmentIndex.
            this.progressiveSourceFactory = CachedProvider.of(com.bitmovin.player.core.source3.ProgressiveSourceFactoryProvider.create());
            this.segmentIndex = CachedProvider.of(com.bitmovin.player.core.mediasource.SegmentIndexFactory.create(
                    this.liveDelayPolicy,
                    this.parent.playbackController,
                    this.progressiveSourceFactory
            ));
            // manifestSource feeds streamController and requestBuilder.
            this.manifestSource = CachedProvider.of(com.bitmovin.player.core.manifest.ManifestSourceFactory.create(
                    this.sourceUrl,
                    this.sourceBinding,
                    this.sourceInfo
            ));
            // adaptiveSelector is built from the player config only.
            this.adaptiveSelector = CachedProvider.of(com.bitmovin.player.core.exoplayer.PlayerLoadErrorPolicyFactory.create(
                    this.parent.configHolder
            ));
            // Takes twelve inputs; the load policy is created inline here rather than stored in a
            // field, so no other provider in this scope receives it.
            this.streamController = CachedProvider.of(com.bitmovin.player.core.source3.MediaSourceCreatorFactory.create(
                    this.sourceUrl,
                    this.parent.configHolder,
                    this.parent.sessionHolder,
                    this.playlistComponent.listenerHub,
                    this.liveDrift,
                    this.dataSourceFactoryProvider,
                    this.streamSelector,
                    this.segmentIndex,
                    this.manifestSource,
                    this.adaptiveSelector,
                    com.bitmovin.player.core.policy.LoadPolicyFactory.create(),
                    this.sourceBinding
            ));
            // mediaTimeline is read only by requestBuilder.
            this.mediaTimeline = CachedProvider.of(com.bitmovin.player.core.position.MediaTimelineFactory.create(
                    this.movingTimeShiftManagerProvider,
                    this.sourceBinding,
                    this.sourceInfo
            ));
            // Uses errorRecovery assigned a few lines above.
            this.trackChangeHandler = CachedProvider.of(com.bitmovin.player.core.trackchange.FireErrorHandler.create(
                    this.movingTimeShiftManagerProvider,
                    this.sourceUrl,
                    this.sourceBinding,
                    this.sourceInfo,
                    this.parent.playbackController,
                    this.errorRecovery
            ));
            // Uses restartPolicy from earlier in this method.
            this.chunkRequester = CachedProvider.of(com.bitmovin.player.core.trackchange.ChunkRequesterFactory.create(
                    this.sourceUrl,
                    this.movingTimeShiftManagerProvider,
                    this.sourceBinding,
                    this.sourceInfo,
                    this.parent.playbackController,
                    this.restartPolicy
            ));

            // keyResolver reads the playlist's playlistWatcher; keySource has no inputs; both must
            // precede keyStore.
            this.keyResolver = CachedProvider.of(com.bitmovin.player.core.keys.KeyResolverFactory.create(this.playlistComponent.playlistWatcher));
            this.keySource = CachedProvider.of(com.bitmovin.player.core.keys.KeySourceFactory.create());
            this.keyStore = CachedProvider.of(com.bitmovin.player.core.keys.KeyStoreFactory.create(
                    this.keyResolver,
                    this.keySource
            ));
            // Needs retryCounter and keyStore from this method plus liveDelayPolicy from
            // wireSourceCore.
            this.licenseHandler = CachedProvider.of(com.bitmovin.player.core.keys.LicenseHandlerFactory.create(
                    this.sourceUrl,
                    this.movingTimeShiftManagerProvider,
                    this.sourceBinding,
                    this.sourceInfo,
                    this.parent.playbackController,
                    this.retryCounter,
                    this.keyStore,
                    this.liveDelayPolicy
            ));
        }

        /**
         * The last step; requestBuilder at its end reads providers from all three wiring methods.
         */
        private void wireSourceSinks(
                String url,
                com.bitmovin.player.core.events.SourceEventEmitter eventEmitter,
                SourceLiveConfig sourceLiveConfig
        ) {
            // liveEdgeTracker is an input of requestBuilder only.
            this.liveEdgeTracker = CachedProvider.of(com.bitmovin.player.core.playhead.LiveEdgeTrackerFactory.create(
                    this.sourceUrl,
                    this.sourceBinding,
                    this.sourceInfo,
                    this.parent.playbackController
            ));
            this.qualityTracker = CachedProvider.of(com.bitmovin.player.core.drm.QualityTrackerFactory.create(
                    this.sourceUrl,
                    this.movingTimeShiftManagerProvider,
                    this.sourceBinding,
                    this.sourceInfo,
                    this.parent.playbackController
            ));
            // Reads the player's chunkSource and the playlist's timeoutHandler and listenerHub.
            this.sourceProvider = CachedProvider.of(com.bitmovin.player.core.source2.SourceProvider.createProvider(
                    this.sourceUrl,
                    this.parent.configHolder,
                    this.playlistComponent.timeoutHandler,
                    this.playlistComponent.listenerHub,
                    this.parent.chunkSource,
                    this.sourceInfo
            ));
            // refreshScheduler uses the parent's drmSession and must precede refreshState.
            this.refreshScheduler = CachedProvider.of(com.bitmovin.player.core.state.RefreshSchedulerFactory.create(
                    this.sourceUrl,
                    this.sourceBinding,
                    this.parent.drmSession
            ));
            this.refreshState = CachedProvider.of(com.bitmovin.player.core.state.RefreshStateFactory.create(
                    this.sourceBinding,
                    this.refreshScheduler
            ));
            // segmentPrefetch and prefetchHandler are both passed to requestBuilder;
            // prefetchHandler also reads request from wireSourceCore.
            this.segmentPrefetch = CachedProvider.of(com.bitmovin.player.core.manifest.SegmentPrefetchFactory.create(
                    this.sourceUrl,
                    this.sourceBinding
            ));
            this.prefetchHandler = CachedProvider.of(com.bitmovin.player.core.manifest.PrefetchHandlerFactory.create(
                    this.sourceUrl,
                    this.sourceBinding,
                    this.request,
                    this.parent.playbackController
            ));
            // discontinuityHandler and sequenceTracker take the same four inputs.
            this.discontinuityHandler = CachedProvider.of(com.bitmovin.player.core.position.DiscontinuityHandlerFactory.create(
                    this.sourceBinding,
                    this.sourceInfo,
                    this.parent.playbackQueue,
                    this.movingTimeShiftManagerProvider
            ));
            this.timestampMapper = CachedProvider.of(com.bitmovin.player.core.tracks.TimestampMapperFactory.create(
                    this.movingTimeShiftManagerProvider,
                    this.sourceBinding,
                    this.sourceInfo
            ));
            this.sequenceTracker = CachedProvider.of(com.bitmovin.player.core.tracks.SequenceTrackerFactory.create(
                    this.sourceBinding,
                    this.sourceInfo,
                    this.parent.playbackQueue,
                    this.movingTimeShiftManagerProvider
            ));
            // gapHandler, like the other trackers below, is assigned only to be passed to
            // requestBuilder.
            this.gapHandler = CachedProvider.of(com.bitmovin.player.core.tracks.GapHandlerFactory.create(
                    this.sourceUrl,
                    this.sourceBinding,
                    this.movingTimeShiftManagerProvider
            ));
            // videoTrackAdapter holds the SourceTrackBuilderFactory result and boundaryTracker the
            // TrackSorterFactory result; both take the same three inputs.
            this.videoTrackAdapter = CachedProvider.of(com.bitmovin.player.core.tracks.SourceTrackBuilderFactory.create(
                    this.movingTimeShiftManagerProvider,
                    this.sourceBinding,
                    this.sourceInfo
            ));
            this.boundaryTracker = CachedProvider.of(com.bitmovin.player.core.tracks.TrackSorterFactory.create(
                    this.movingTimeShiftManagerProvider,
                    this.sourceBinding,
                    this.sourceInfo
            ));
            this.videoTrackMapper = CachedProvider.of(com.bitmovin.player.core.tracks.TrackMapperFactory.create(
                    this.sourceBinding,
                    this.parent.playbackQueue,
                    this.movingTimeShiftManagerProvider
            ));
            this.bitrateSwitcher = CachedProvider.of(com.bitmovin.player.core.bitrate.BitrateSwitcherFactory.create(
                    this.sourceUrl,
                    this.sourceBinding,
                    this.movingTimeShiftManagerProvider
            ));
            // bitrateTracker reads the playlist's listenerHub alongside this source's providers.
            this.bitrateTracker = CachedProvider.of(com.bitmovin.player.core.manifest.BitrateTrackerFactory.create(
                    this.sourceUrl,
                    this.movingTimeShiftManagerProvider,
                    this.playlistComponent.listenerHub,
                    this.sourceBinding,
                    this.sourceInfo,
                    this.parent.playbackController
            ));
            // adEventHandler reads the playlist's playlistEntryProvider and must precede
            // adBreakProvider.
            this.adEventHandler = CachedProvider.of(com.bitmovin.player.core.interstitials.processing.AdEventHandlerFactory.create(
                    this.playlistComponent.playlistEntryProvider
            ));
            // adBreakProvider needs adEventHandler from the line above.
            this.adBreakProvider = CachedProvider.of(com.bitmovin.player.core.interstitials.processing.AdBreakProviderFactory.create(
                    this.sourceUrl,
                    this.movingTimeShiftManagerProvider,
                    this.sourceBinding,
                    this.parent.playbackController,
                    this.parent.configHolder,
                    this.adEventHandler
            ));

            // Takes thirty-three providers from every wiring step of this scope plus the
            // playlist's finishHandler, so it must be assigned last; sourceSession returns its
            // value.
            this.requestBuilder = CachedProvider.of(SnowPlowContext.create(
                    this.parent.playbackController,
                    this.sourceBinding,
                    this.playlistComponent.finishHandler,
                    this.liveOffset,
                    this.liveDrift,
                    this.sourceHandler,
                    this.failoverHandler,
                    this.streamController,
                    this.mediaTimeline,
                    this.trackChangeHandler,
                    this.chunkRequester,
                    this.licenseHandler,
                    this.liveEdgeTracker,
                    this.qualityTracker,
                    this.sourceProvider,
                    this.liveSettings,
                    this.refreshState,
                    this.manifestSource,
                    this.segmentPrefetch,
                    this.prefetchHandler,
                    this.discontinuityHandler,
                    this.timestampMapper,
                    this.sequenceTracker,
                    this.gapHandler,
                    this.regexPrefix,
                    this.videoTrackAdapter,
                    this.boundaryTracker,
                    this.videoTrackMapper,
                    this.bitrateSwitcher,
                    this.liveDelayPolicy,
                    this.bitrateTracker,
                    this.liveConfig,
                    this.adBreakProvider
            ));
        }

        /**
         * Casts the requestBuilder value; a different type would raise ClassCastException.
         */
        @Override
        public SourceSession sourceSession() {
            return (SourceSession) this.requestBuilder.get();
        }
    }

    /**
     * Binds a player and a playlist scope so each created source shares their providers.
     */
    public static final class SourceComponentFactory implements SourceComponent2.SourceFactoryContract {
        private final PlayerComponent parent;
        private final PlaylistComponent playlistComponent;

        /**
         * Private, so instances come only from PlaylistComponent.sourceComponentFactory.
         */
        private SourceComponentFactory(
                PlayerComponent parent,
                PlaylistComponent playlistComponent
        ) {
            this.parent = parent;
            this.playlistComponent = playlistComponent;
        }

        /**
         * Checks all three arguments before building a new SourceComponent; each call yields a
         * separate source scope.
         */
        @Override
        public SourceComponent2 create(
                String url,
                com.bitmovin.player.core.events.SourceEventEmitter eventEmitter,
                SourceLiveConfig liveConfig) {
            // A null argument throws NullPointerException here and no source providers are
            // created.
            Objects.requireNonNull(url);
            Objects.requireNonNull(eventEmitter);
            Objects.requireNonNull(liveConfig);
            return new SourceComponent(parent, playlistComponent, url, eventEmitter, liveConfig);
        }
    }

    /**
     * Binds one player scope so each playlist it creates shares that player's providers.
     */
    public static final class PlaylistComponentFactory implements PlaylistComponentContract.Factory {

        private final PlayerComponent parent;

        /**
         * Private, so instances come only from PlayerComponent.createFactory.
         */
        private PlaylistComponentFactory(PlayerComponent parent) {
            this.parent = parent;
        }

        /**
         * Each call builds a new PlaylistComponent with fresh module instances and the given
         * config.
         */
        @Override
        public PlaylistComponentContract create(PlaylistConfig config) {
            // A null config throws NullPointerException before any playlist providers are created.
            Objects.requireNonNull(config);
            return new PlaylistComponent(parent, new SourceModule(), new PlaylistModule(), new PlaylistConfigHolder(), config);
        }
    }
}
