/*
 * Creates view model instances in one of three ways chosen by an integer kind, and the kind also
 * sets what the payload must be. Kind 0 gets the application-wide component from the host
 * activity's application context and wraps it, with the creation extras, in a retained-component
 * view model. Kind 1 takes a component builder and builds a new graph of providers on every call.
 * It maps fixed string keys to view model providers and picks one by the requested class name, or
 * through an assisted factory plus a creation callback, then ties a release action to the view
 * model's closeable holder. Any other kind scans an array of initializer entries for the requested
 * type and runs the first match with the extras.
 */
package unnamed;

import java.io.Closeable;
import java.util.Arrays;

import nl.elletec.radargraph.domain.location.IsInBounds_Factory;

/**
 * Both fields are final and set only in the constructor, so one instance always takes the same
 * branch of create and reads the same payload on every call.
 */
public final class HiltViewModelFactory implements ViewModelFactory {

  /**
   * Selects the branch of create: 0 and 1 have their own cases, and every other value, negative or
   * above 1, falls into the default branch.
   */
  public final int kind;

  /**
   * Its expected runtime type depends on kind: a HostActivity for 0, a ViewModelComponentBuilder
   * for 1, and an InitializerEntry array for anything else. Nothing checks the pairing until
   * create casts it, and a mismatch then throws ClassCastException.
   */
  public final Object payload;

  /**
   * Takes payload first and kind second, the reverse of the field order. No check ties payload to
   * kind here, so a wrong pairing only shows up when create runs.
   */
  public HiltViewModelFactory(Object payload, int kind) {

    this.kind = kind;this.payload = payload;
  }

  @Override
  public final BaseViewModel create(Class modelClass, CopyOnAccessMap modelExtras) {
    switch (kind) {
        // Retained component holder for the hosting activity
        case 0 :
          {
            // The extras are wrapped with a fixed second argument, and the wrapper becomes the
            // second constructor argument of the returned view model.
            ExtrasHolder savedStateHandle = new ExtrasHolder(modelExtras, 9);
            // Chain of steps: the activity gives the application context, the lookup gives a
            // component from it, the cast narrows it to the entry point type, and the self field
            // of the AppComponent yields the global component. If the payload is not a
            // HostActivity, the first cast throws before any lookup runs.
            AppComponent globalHiltComponent = ((AppComponent) (ComponentEntryPoint) ComponentCasts.cast(ComponentLookup.fromContext(((HostActivity) payload).getApplicationContext()), ComponentEntryPoint.class)).self;
            // A new RetainedComponent is made on each call, so two view models made by this branch
            // never share one wrapper.
            RetainedComponent componentRef = new RetainedComponent(globalHiltComponent);
            // Reached for every request in kind 0, whatever modelClass names, so this branch
            // always returns the same view model type.
            return new RetainedComponentViewModel(componentRef, savedStateHandle);
          }

        // Builds the view model bindings and resolves the requested view model from them
        case 1 :
          {
            // One guard is made per call. Its release method is bound into a Closeable near the
            // end of this branch and attached to the returned view model, so each view model gets
            // its own guard.
            MainThreadGuard disposableRegistrar = new MainThreadGuard();
            // The payload is written to, not only read: its stateHandle field is replaced on each
            // call with the handle built from the current extras.
            ViewModelComponentBuilder tempComponentBuilder = (ViewModelComponentBuilder) payload;
            // This write must stay before the stateHandle read further down. Otherwise that read
            // would see the value left by an earlier call, or the field's initial value on the
            // first call.
            tempComponentBuilder.stateHandle = StateHandles.fromExtras(modelExtras);
            // The application component and the retained component both come from the builder, so
            // both must be set on it before create is called. The retained one is used only for
            // its lifecycle provider, much further down.
            AppComponent globalHiltComponent2 = (AppComponent) tempComponentBuilder.component;
            RetainedComponent componentRef2 = (RetainedComponent) tempComponentBuilder.retainedComponent;
            // The four module instances are made up front and each goes into only a few providers
            // below. The support module goes to the two ChainedProvider sources for timeline and
            // overlay, the service module to the service API factory, the lifecycle module to the
            // splash scope mapping, and the photo module to the photo scope.
            SupportModule savedStateHandleModule_ProvideFactoryFactory = new SupportModule(12);
            ServiceModule radarEventApiModule_ProvideAPIFactory = new ServiceModule();
            LifecycleModule animationModule_ProvidesBindingLifecycleOwnerFactory = new LifecycleModule(4);
            PhotoModule photoModule = new PhotoModule(7);
            StateHandle savedStateHandleHolder = (StateHandle) tempComponentBuilder.stateHandle;
            // Holds the providers that end up in the key map, plus shared intermediates. Fields
            // set here are read back further down, so a field must be assigned before any line
            // that reads it, or the read yields null with no error at that point.
            ViewModelBindings bindings = new ViewModelBindings();
            DependencyProvider storeProvider = globalHiltComponent2.storeProvider;
            PairProvider stateProvider = globalHiltComponent2.stateProvider;
            DependencyProvider settingsProvider = globalHiltComponent2.settingsProvider;
            CombinedProvider repositoryProvider = globalHiltComponent2.repositoryProvider;
            // Combines four application-level providers into one. Like every wrapper constructor
            // below, it takes a trailing integer that is passed through unchanged and never read
            // in this file.
            bindings.accountViewModelProvider = new FourArgProvider(storeProvider, stateProvider, settingsProvider, repositoryProvider, 0);
            ChainedProvider clientProvider = globalHiltComponent2.clientProvider;
            // Assigns to the bindings field and to a local in one expression, so both hold the
            // same instance, and later providers built from either one share it.
            LinkedProvider radarSourceProvider = bindings.radarSourceProvider = new LinkedProvider(clientProvider, 26);
            DelegateProvider configProvider = globalHiltComponent2.configProvider;
            // The casts to DependencyFactory and DependencyProvider only choose a constructor
            // overload or meet a parameter type. Reference casts do not change the object passed.
            TripleProvider radarStateProvider = bindings.radarStateProvider = new TripleProvider((DependencyFactory) radarSourceProvider, (DependencyProvider) configProvider, (DependencyProvider) clientProvider, 13);
            DependencyProvider dispatcherProvider = globalHiltComponent2.dispatcherProvider;
            // The dispatcher, preferences and permissions wrappers are each stored on bindings as
            // well as in locals, because the chart provider further down reads them back from the
            // fields.
            WrappedProvider dispatcherBindingProvider = bindings.dispatcherBindingProvider = new WrappedProvider(dispatcherProvider, 4);
            DelegateProvider preferencesProvider = globalHiltComponent2.preferencesProvider;
            WrappedProvider preferencesBindingProvider = bindings.preferencesBindingProvider = new WrappedProvider(preferencesProvider, 29);
            SimpleProvider permissionsProvider = globalHiltComponent2.permissionsProvider;
            WrappedProvider permissionsBindingProvider = bindings.permissionsBindingProvider = new WrappedProvider(permissionsProvider, 28);
            ChainedProvider contextProvider = globalHiltComponent2.contextProvider;
            PairProvider resourcesProvider = globalHiltComponent2.resourcesProvider;
            PairProvider stringsProvider = globalHiltComponent2.stringsProvider;
            FourArgProvider resourcesBindingProvider;
            // Declared on the line before and assigned here in a chained assignment; the local and
            // the field name one FourArgProvider, which the key map, favorites state, menu,
            // storage, thunder, timeline, video and web providers all reach through the field or
            // its read-back locals.
            bindings.resourcesBindingProvider = resourcesBindingProvider = new FourArgProvider(contextProvider, resourcesProvider, stringsProvider, clientProvider, 1);
            SixArgProvider scopeProvider = globalHiltComponent2.scopeProvider;
            DependencyProvider clockProvider = globalHiltComponent2.clockProvider;
            // One shared instance built from seven inputs. Through the field or its read-back
            // locals it feeds the alerts, app start, forecast, thunder, tips, traffic, video,
            // warning and web providers, so all of them share one copy.
            SevenArgProvider sharedStateProvider = bindings.sharedStateProvider = new SevenArgProvider(scopeProvider, radarStateProvider, dispatcherBindingProvider, preferencesBindingProvider, permissionsBindingProvider, clockProvider, resourcesBindingProvider, 0);
            DependencyProvider ioDispatcherProvider = globalHiltComponent2.ioDispatcherProvider;
            // The alerts provider depends on the shared state provider, which is why the shared
            // state provider has to be built first.
            bindings.alertsViewModelProvider = new TripleProvider((DependencyFactory) sharedStateProvider, (DependencyProvider) stateProvider, ioDispatcherProvider, 0);
            // The handle read back from the builder is wrapped once here, and that single wrapper
            // goes to both the app start and banner providers.
            DelegateProvider stateHandleProvider = DelegateProvider.of(savedStateHandleHolder);
            // Reads the same component field as stateProvider above, so both locals refer to one
            // provider object. The repeated reads of component fields below work the same way.
            PairProvider stateBinding = globalHiltComponent2.stateProvider;
            // Reads back the field set a few lines above. It yields the same instance as the
            // sharedStateProvider local, not a new one.
            SevenArgProvider sharedState = bindings.sharedStateProvider;
            bindings.appStartViewModelProvider = new TripleProvider((DependencyProvider) stateBinding, (DependencyFactory) sharedState, (DependencyFactory) stateHandleProvider, 1);
            bindings.bannerViewModelProvider = new PairProvider(stateBinding, stateHandleProvider, 1);
            bindings.cameraViewModelProvider = new WrappedProvider(stateBinding, 2);
            SixArgProvider scopeBinding = globalHiltComponent2.scopeProvider;
            TripleProvider radarState = bindings.radarStateProvider;
            WrappedProvider dispatcherBinding = bindings.dispatcherBindingProvider;
            WrappedProvider preferencesBinding = bindings.preferencesBindingProvider;
            WrappedProvider permissionsBinding = bindings.permissionsBindingProvider;
            DependencyProvider clockBinding = globalHiltComponent2.clockProvider;
            FourArgProvider resourcesBinding = bindings.resourcesBindingProvider;
            // Built from the same seven inputs as the shared state provider but as a separate
            // object with a different trailing integer, so the chart provider does not share that
            // instance.
            bindings.chartViewModelProvider = new SevenArgProvider(scopeBinding, radarState, dispatcherBinding, preferencesBinding, permissionsBinding, clockBinding, resourcesBinding, 1);
            DependencyProvider locationProvider = globalHiltComponent2.locationProvider;
            LinkedProvider radarSource = bindings.radarSourceProvider;
            DelegateProvider configBinding = globalHiltComponent2.configProvider;
            // This composed provider is reused through its field or local by the consent,
            // favorites, favorite locations, main, map, news, privacy and radar map providers, so
            // they all get one instance.
            ComposedProvider locationStateProvider = new ComposedProvider(locationProvider, radarSource, configBinding, clockBinding);
            bindings.locationStateProvider = locationStateProvider;
            bindings.consentViewModelProvider = new DelegateProvider(locationStateProvider, 0);
            // The dashboard inputs in the next few lines are built only from constants and from
            // each other, with no component provider. dashboardState is reused later by the news
            // provider.
            ConstantProvider dashboardConstant = new ConstantProvider(15);
            PairProvider dashboardScope = new PairProvider(dashboardConstant, scopeBinding, 4);
            ConstantProvider dashboardDefaults = new ConstantProvider(19);
            ConstantProvider dashboardSeed = new ConstantProvider(9);
            DelegateProvider dashboardSeedDelegate = new DelegateProvider(dashboardSeed, 2);
            DelegateProvider dashboardState = new DelegateProvider(dashboardSeedDelegate, 1);
            DependencyProvider cacheProvider = globalHiltComponent2.cacheProvider;
            // The cache wrapper and cache mapping are locals here, but both are passed to the
            // detail provider as well as the dashboard provider, so those two share them.
            WrappedProvider cacheBinding = new WrappedProvider(cacheProvider, 22);
            FiveArgProvider mapperProvider = globalHiltComponent2.mapperProvider;
            CombinedProvider cacheMapping = new CombinedProvider(cacheProvider, mapperProvider, 2);
            DependencyProvider loggerProvider = globalHiltComponent2.loggerProvider;
            MappedProvider loggerMapping = new MappedProvider(loggerProvider, 26);
            // Stored so that the news provider and the cached timestamps provider for the player
            // can reuse this same instance further down.
            TripleProvider cacheStateProvider = bindings.cacheStateProvider = new TripleProvider(cacheProvider, loggerMapping, mapperProvider, 26);
            TripleProvider analyticsProvider = globalHiltComponent2.analyticsProvider;
            WrappedProvider analyticsBinding = new WrappedProvider(analyticsProvider, 23);
            DependencyProvider ioDispatcher = globalHiltComponent2.ioDispatcherProvider;
            CombinedProvider analyticsDispatch = new CombinedProvider(analyticsProvider, ioDispatcher, 5);
            // This TenArgProvider overload takes a trailing integer, and the info provider below
            // uses it too. The radar provider further down calls an overload without one.
            bindings.dashboardViewModelProvider = new TenArgProvider(dashboardScope, dashboardDefaults, dashboardState, cacheBinding, cacheMapping, cacheStateProvider, scopeBinding, analyticsBinding, ioDispatcher, analyticsDispatch, 0);
            SimpleProvider detailPrimary = new SimpleProvider(3);
            SimpleProvider detailSecondary = new SimpleProvider(2);
            // A second CombinedProvider over the same two inputs as analyticsDispatch but with
            // another trailing integer, so the two are distinct objects. This one is shared by the
            // detail, events and graph providers.
            CombinedProvider analyticsTracking = new CombinedProvider(analyticsProvider, ioDispatcher, 6);
            TripleProvider detailState = new TripleProvider((DependencyFactory) detailPrimary, (DependencyProvider) detailSecondary, (DependencyProvider) analyticsTracking, 2);
            // Stored and then read back as cacheLookup when the player's timestamp source is
            // built, so both uses get one instance.
            LinkedProvider cacheLookupProvider = bindings.cacheLookupProvider = new LinkedProvider(cacheProvider, 22);
            WrappedProvider networkProvider = globalHiltComponent2.networkProvider;
            LinkedProvider sourceProvider = globalHiltComponent2.sourceProvider;
            JoinedProvider networkSource = new JoinedProvider(networkProvider, sourceProvider, ioDispatcher, 1);
            // Four DerivedProvider objects wrap this one source with trailing integers 0, 1, 2 and
            // 3. Each is a separate object, and the one with 3 is built once and shared by the
            // detail, layer and legend providers.
            ChainedProvider timelineSource = new ChainedProvider(savedStateHandleModule_ProvideFactoryFactory, networkSource, 1);
            DerivedProvider timelineStart = new DerivedProvider(timelineSource, 0);
            DerivedProvider timelineEnd = new DerivedProvider(timelineSource, 1);
            LinkedProvider timestampProvider = globalHiltComponent2.timestampProvider;
            // Uses timelineStart and timelineEnd, so those two derived providers must be built
            // before this line.
            SixArgProvider timelineRange = new SixArgProvider(timestampProvider, sourceProvider, cacheLookupProvider, cacheProvider, timelineStart, timelineEnd);
            // The timeline frame and timeline state providers are stored on bindings, and the wind
            // provider at the end reads them back from there.
            PairProvider timelineFrameProvider = bindings.timelineFrameProvider = new PairProvider(timelineSource, mapperProvider, 26);
            TripleProvider timelineStateProvider = bindings.timelineStateProvider = new TripleProvider((DependencyFactory) timelineSource, (DependencyProvider) timestampProvider, (DependencyProvider) mapperProvider, 22);
            DerivedProvider timelineSelection = new DerivedProvider(timelineSource, 3);
            MappedProvider networkMapping = new MappedProvider(networkProvider, 3);
            // The overlay source is wrapped three times below by SelectedProvider with trailing
            // integers 2, 1 and 0. The last of these is also stored and reused by the player
            // provider.
            ChainedProvider overlaySource = new ChainedProvider(savedStateHandleModule_ProvideFactoryFactory, networkMapping, 2);
            SelectedProvider overlaySelection = new SelectedProvider(overlaySource, 2);
            // This overload takes nine providers and no trailing integer. Every input is a local
            // built above or a component field.
            bindings.detailViewModelProvider = new NineArgProvider(loggerProvider, detailState, timelineRange, timelineFrameProvider, timelineStateProvider, timelineSelection, overlaySelection, cacheMapping, cacheBinding);
            bindings.eventsViewModelProvider = new TripleProvider(loggerProvider, analyticsTracking, detailSecondary, 3);
            bindings.favoritesViewModelProvider = new PairProvider(locationStateProvider, locationProvider, 5);
            DependencyProvider storeBinding = globalHiltComponent2.storeProvider;
            CombinedProvider storeLocation = new CombinedProvider(storeBinding, locationProvider, 3);
            CombinedProvider storeLocationUpdates = new CombinedProvider(storeBinding, locationProvider, 9);
            SixArgProvider mainScopeProvider;
            // The chained assignment leaves mainScope and mainScopeProvider naming the same
            // component provider. The feedback provider gets it under one name and the favorite
            // locations aggregate under the other.
            SixArgProvider mainScope = mainScopeProvider = globalHiltComponent2.mainScopeProvider;
            bindings.feedbackViewModelProvider = new ComposedProvider(storeBinding, mainScopeProvider, storeLocation, storeLocationUpdates, 0);
            DependencyProvider flavorProvider = globalHiltComponent2.flavorProvider;
            // Stored and later read back as flavorBinding by the radar map and timeline providers,
            // so all three uses share one wrapper.
            WrappedProvider flavorBindingProvider = bindings.flavorBindingProvider = new WrappedProvider(flavorProvider, 25);
            bindings.flavorViewModelProvider = new DelegateProvider(flavorBindingProvider, 5);
            TripleProvider surfaceProvider = globalHiltComponent2.surfaceProvider;
            WrappedProvider surfaceBindingProvider = bindings.surfaceBindingProvider = new WrappedProvider(surfaceProvider, 27);
            ChainedProvider queueProvider = globalHiltComponent2.queueProvider;
            ResourceProvider formatProvider = globalHiltComponent2.formatProvider;
            CombinedProvider queueFormat = new CombinedProvider(queueProvider, formatProvider, 0);
            // This TripleProvider call uses an overload with an extra boolean. false is passed
            // here, and also for the location updates and remote features providers below.
            bindings.forecastViewModelProvider = new TripleProvider(surfaceBindingProvider, queueFormat, sharedState, 6, false);
            // Stored so that the rating provider can read back the same instance the graph
            // provider receives.
            MappedProvider scheduledDispatcherProvider = bindings.scheduledDispatcherProvider = new MappedProvider(ioDispatcher, 6);
            AppScopedProvider appScopeProvider = globalHiltComponent2.appScopeProvider;
            MappedProvider appScopeMapping = new MappedProvider(appScopeProvider, 5);
            WrappedProvider storageProvider = globalHiltComponent2.storageProvider;
            PairProvider storageScope = new PairProvider(storageProvider, appScopeMapping, 24);
            CombinedProvider repositoryBinding = globalHiltComponent2.repositoryProvider;
            LinkedProvider favoritesProvider = globalHiltComponent2.favoritesProvider;
            TripleProvider trackerProvider = globalHiltComponent2.trackerProvider;
            DependencyProvider settingsBinding = globalHiltComponent2.settingsProvider;
            // Seven inputs go into one aggregate, stored as favoritesStateProvider. The graph,
            // menu, news, rain, rating and radar map providers all receive this same instance.
            AggregateProvider favoritesState = new AggregateProvider(storageScope, repositoryBinding, resourcesBinding, favoritesProvider, trackerProvider, storeBinding, settingsBinding);
            bindings.favoritesStateProvider = favoritesState;
            bindings.graphViewModelProvider = new SixArgProvider(scheduledDispatcherProvider, favoritesState, scopeBinding, ioDispatcher, analyticsTracking, loggerProvider);
            // The repository lookup is stored and reused by the home, map, menu, news and uv
            // providers.
            LinkedProvider repositoryLookup = new LinkedProvider(repositoryBinding, 15);
            bindings.repositoryLookupProvider = repositoryLookup;
            bindings.homeViewModelProvider = new DelegateProvider(repositoryLookup, 7);
            TripleProvider dateProvider = globalHiltComponent2.dateProvider;
            MappedProvider dateMapping = new MappedProvider(dateProvider, 14);
            LinkedProvider dateLookup = new LinkedProvider(dateProvider, 1);
            BranchProvider calendarProvider = globalHiltComponent2.calendarProvider;
            bindings.hourlyViewModelProvider = new TripleProvider((DependencyFactory) dateMapping, (DependencyFactory) dateLookup, (DependencyProvider) calendarProvider, 8);
            SourceProvider imageProvider = globalHiltComponent2.imageProvider;
            PairProvider imageSource = new PairProvider(imageProvider, radarSource, 12);
            PairProvider publisherProvider = globalHiltComponent2.publisherProvider;
            CombinedProvider imagePublisher = new CombinedProvider(imageProvider, publisherProvider, 4);
            FiveArgProvider imageQueue = new FiveArgProvider(imageSource, formatProvider, imagePublisher, queueProvider, publisherProvider);
            SimpleProvider infoHeader = new SimpleProvider(19);
            SimpleProvider infoBody = new SimpleProvider(18);
            MappedProvider formatMapping = new MappedProvider(formatProvider, 2);
            SimpleProvider infoFooter = new SimpleProvider(20);
            // Combines the image queue with the three info SimpleProvider constants, the format
            // mapping and the image publisher, plus the queue, radar source, publisher and format
            // providers; the result feeds only the info provider.
            TenArgProvider infoContent = new TenArgProvider(imageQueue, infoHeader, infoBody, formatMapping, imagePublisher, infoFooter, queueProvider, radarSource, publisherProvider, formatProvider, 1);
            WrappedProvider formatBinding = new WrappedProvider(formatProvider, 20);
            SimpleProvider payloadHeader = new SimpleProvider(12);
            SimpleProvider payloadBody = new SimpleProvider(16);
            ConstantProvider payloadProvider = globalHiltComponent2.payloadProvider;
            MappedProvider payloadMapping = new MappedProvider(payloadProvider, 18);
            ComposedProvider payloadQueue = new ComposedProvider(payloadHeader, payloadBody, payloadMapping, queueProvider, 1);
            PairProvider formattedPayload = new PairProvider(formatBinding, payloadQueue, 14);
            DependencyProvider mainDispatcher = globalHiltComponent2.dispatcherProvider;
            // The component's dispatcherProvider is read again here under the name mainDispatcher.
            // It is the same object as the dispatcherProvider local used earlier.
            bindings.infoViewModelProvider = new ComposedProvider(ioDispatcher, mainDispatcher, infoContent, formattedPayload, 2);
            // Takes only a constant, with no inputs from the component or the graph.
            bindings.introViewModelProvider = new ConstantProvider(2);
            // Wraps the shared timeline selection, so the layer and detail providers depend on one
            // derived provider.
            bindings.layerViewModelProvider = new ChainedProvider(timelineSelection, 0);
            ChainedProvider contextBinding = globalHiltComponent2.contextProvider;
            MappedProvider contextMapping = new MappedProvider(contextBinding, 16);
            LinkedProvider rangeProvider = globalHiltComponent2.rangeProvider;
            // The range start and range end providers are stored and read back by the player
            // provider, and range end also by the timestamp range used for zoom.
            MappedProvider rangeStartProvider = bindings.rangeStartProvider = new MappedProvider(rangeProvider, 9);
            LinkedProvider rangeEndProvider = bindings.rangeEndProvider = new LinkedProvider(rangeProvider, 21);
            FiveArgProvider timelineBounds = new FiveArgProvider(timestampProvider, sourceProvider, timelineStart, timelineEnd, rangeEndProvider);
            DerivedProvider timelineCurrent = new DerivedProvider(timelineSource, 2);
            DelegateProvider boundsProvider = globalHiltComponent2.boundsProvider;
            // The only type in this file imported from another package. The same factory is read
            // again later as boundsFactory and passed to the permission, pollen and zoom
            // providers.
            IsInBounds_Factory isInBoundsFactory = globalHiltComponent2.isInBoundsFactory;
            DelegateProvider regionProvider = globalHiltComponent2.regionProvider;
            DependencyProvider zoomProvider = globalHiltComponent2.zoomProvider;
            // The legend provider takes fifteen inputs in one call. Several of them, the two
            // timeline stores, the selection and the range providers, are the shared instances
            // built above.
            bindings.legendViewModelProvider = new FifteenArgProvider(contextMapping, resourcesBinding, boundsProvider, rangeStartProvider, timestampProvider, rangeEndProvider, timelineBounds, isInBoundsFactory, timelineStateProvider, timelineFrameProvider, timelineSelection, timelineCurrent, regionProvider, analyticsProvider, zoomProvider);
            DependencyProvider layerProvider = globalHiltComponent2.layerProvider;
            MappedProvider layerMapping = new MappedProvider(layerProvider, 24);
            SelectedProvider overlayVisibility = new SelectedProvider(overlaySource, 1);
            SelectedProvider overlayStateProvider = bindings.overlayStateProvider = new SelectedProvider(overlaySource, 0);
            TripleProvider overlayState = new TripleProvider(overlayVisibility, overlayStateProvider, ioDispatcher, 11);
            // The only provider taken from the retained component rather than the application
            // component, and it feeds only the location view model.
            ResourceProvider retainedLifecycleProvider = componentRef2.retainedLifecycleProvider;
            bindings.locationViewModelProvider = new TripleProvider((DependencyFactory) layerMapping, (DependencyProvider) retainedLifecycleProvider, (DependencyProvider) overlayState, 19);
            CombinedProvider rangeTimestampProvider = bindings.rangeTimestampProvider = new CombinedProvider(rangeProvider, timestampProvider, 8);
            WrappedProvider rangeBinding = new WrappedProvider(rangeProvider, 11);
            JoinedProvider schedulerProvider = globalHiltComponent2.schedulerProvider;
            bindings.loggingViewModelProvider = new TripleProvider((DependencyFactory) rangeTimestampProvider, (DependencyFactory) rangeBinding, (DependencyProvider) schedulerProvider, 20);
            MappedProvider dispatcherMapping = new MappedProvider(ioDispatcher, 4);
            SwitchProvider dispatcherSwitch = new SwitchProvider(dispatcherMapping, 1);
            // Stored and read back for the search provider. The preference state built next also
            // takes it, so both share one instance.
            DelegateProvider preferenceFlowProvider = bindings.preferenceFlowProvider = new DelegateProvider(preferencesBinding, 22);
            PairProvider lifecycleProvider = globalHiltComponent2.lifecycleProvider;
            TripleProvider lifecycleScope = new TripleProvider((DependencyFactory) lifecycleProvider, (DependencyProvider) scopeBinding, (DependencyProvider) mapperProvider, 4);
            WrappedProvider notificationProvider = globalHiltComponent2.notificationProvider;
            ConsentSource consentProvider = globalHiltComponent2.consentProvider;
            EightArgProvider preferenceState = new EightArgProvider(preferenceFlowProvider, preferencesBinding, locationProvider, notificationProvider, lifecycleScope, layerMapping, analyticsProvider, consentProvider);
            DelegateProvider preferencesSource = globalHiltComponent2.preferencesProvider;
            // Stored because the main, menu, radar and search providers all need this same
            // preference state instance.
            TripleProvider preferenceStateProvider = bindings.preferenceStateProvider = new TripleProvider((DependencyProvider) preferencesSource, (DependencyFactory) preferenceState, (DependencyFactory) scopeBinding, 5);
            LinkedProvider repositoryUpdates = new LinkedProvider(repositoryBinding, 14);
            // The location updates provider uses the boolean overload. It is stored and reused by
            // the favorite locations aggregate and by the main, radar and search providers.
            TripleProvider locationUpdates = new TripleProvider(locationProvider, scopeBinding, repositoryUpdates, 25, false);
            bindings.locationUpdatesProvider = locationUpdates;
            bindings.mainViewModelProvider = new SixArgProvider(dispatcherSwitch, scopeBinding, preferenceStateProvider, analyticsProvider, locationUpdates, locationStateProvider);
            MappedProvider repositoryMapping = new MappedProvider(repositoryBinding, 7);
            LinkedProvider dispatcherLookup = new LinkedProvider(ioDispatcher, 23);
            // Stored and read back as dispatcherScope for the radar map provider. The favorite
            // locations aggregate also uses it directly.
            DelegateProvider dispatcherScopeProvider = bindings.dispatcherScopeProvider = new DelegateProvider(dispatcherLookup, 23);
            PairProvider accountProvider = globalHiltComponent2.accountProvider;
            MappedProvider accountMapping = new MappedProvider(accountProvider, 10);
            // Uses mainScope, the second name for the component's main scope provider.
            AggregateProvider favoriteLocations = new AggregateProvider(locationStateProvider, scopeBinding, dispatcherScopeProvider, locationUpdates, mainScope, accountMapping, repositoryBinding);
            LinkedProvider repositoryState = new LinkedProvider(repositoryBinding, 27);
            // Stored because the map, menu, news and region providers all reuse this one instance.
            TripleProvider favoriteLocationsProvider = bindings.favoriteLocationsProvider = new TripleProvider((DependencyFactory) repositoryMapping, (DependencyProvider) favoriteLocations, (DependencyProvider) repositoryState, 12);
            bindings.mapViewModelProvider = new ComposedProvider((DependencyProvider) favoriteLocationsProvider, (DependencyProvider) locationStateProvider, (DependencyFactory) repositoryState, (DependencyFactory) repositoryLookup, 5);
            // A SwitchProvider over the same dispatcher mapping as dispatcherSwitch, with trailing
            // integer 0 instead of 1. It is stored for the menu and search providers.
            SwitchProvider switchStateProvider = bindings.switchStateProvider = new SwitchProvider(dispatcherMapping, 0);
            WrappedProvider preferencesWrapper = new WrappedProvider(preferencesSource, 12);
            LinkedProvider preferencesLookup = new LinkedProvider(preferencesSource, 0);
            bindings.menuViewModelProvider = new ThirteenArgProvider(favoritesState, favoriteLocationsProvider, preferenceStateProvider, favoritesProvider, storeBinding, scopeBinding, switchStateProvider, repositoryState, preferencesWrapper, preferencesLookup, ioDispatcher, repositoryLookup, resourcesBinding);
            BranchProvider databaseProvider = globalHiltComponent2.databaseProvider;
            JoinedProvider favoritesStorage = new JoinedProvider(favoritesProvider, storeBinding, databaseProvider, 2);
            bindings.newsViewModelProvider = new ElevenArgProvider(repositoryBinding, favoritesState, locationStateProvider, scopeBinding, repositoryLookup, loggerProvider, cacheStateProvider, dashboardState, favoritesStorage, repositoryState, favoriteLocationsProvider);
            SixArgProvider storageState = new SixArgProvider(storageScope, repositoryBinding, favoritesProvider, trackerProvider, storeBinding, settingsBinding);
            TripleProvider storageResources = new TripleProvider((DependencyFactory) storageScope, (DependencyProvider) repositoryBinding, (DependencyProvider) resourcesBinding, 9);
            bindings.notificationViewModelProvider = new PairProvider(storageState, storageResources, 25);
            CombinedProvider analyticsConfig = new CombinedProvider(analyticsProvider, configBinding, 7);
            // Stored and read back as configState by the radar map provider. The onboarding
            // provider takes it directly.
            MappedProvider configStateProvider = bindings.configStateProvider = new MappedProvider(configBinding, 8);
            ScopedProvider jsonProvider = globalHiltComponent2.jsonProvider;
            bindings.onboardingViewModelProvider = new ComposedProvider((DependencyFactory) analyticsConfig, (DependencyFactory) configStateProvider, (DependencyFactory) scopeBinding, (DependencyProvider) jsonProvider, 6);
            // The service API, client builder and HTTP client come from static create methods.
            // Each result is stored on bindings and read straight back on the following lines, so
            // these assignments must keep their order.
            bindings.serviceApiProvider = ServiceModuleFactory.create(radarEventApiModule_ProvideAPIFactory, globalHiltComponent2.endpointProvider);
            ScopedValueFactory jsonValue = ScopedValueFactory.create(globalHiltComponent2.jsonProvider);
            bindings.clientBuilderProvider = CompositeFactory.create(globalHiltComponent2.clientConfigProvider, jsonValue, EmptyFactory.create());
            // Reads bindings.serviceApiProvider and bindings.clientBuilderProvider, which only
            // hold values because the two lines above ran first.
            AssemblyFactory httpClientProvider = bindings.httpClientProvider = AssemblyFactory.create(bindings.serviceApiProvider, DefaultsFactory.create(), globalHiltComponent2.jsonProvider, bindings.clientBuilderProvider);
            // The HTTP client is linked twice, here and later as httpClientLink for the pollen
            // provider, with different trailing integers, so the two links are separate objects.
            bindings.clientLinkProvider = new LinkedProvider(httpClientProvider, 12);
            bindings.applicationCacheProvider = ApplicationValueFactory.create(globalHiltComponent2.applicationProvider);
            // Built from a base factory and the application cache value. It is then wrapped twice,
            // once for the permission provider's cache link and once for its cache state.
            JoinedFactory cacheAssembly = JoinedFactory.create(BaseFactory.create(), bindings.applicationCacheProvider);
            LinkedProvider cacheAssemblyLink = new LinkedProvider(cacheAssembly, 11);
            SourceProvider applicationProvider = globalHiltComponent2.applicationProvider;
            ResourceProvider applicationResources = new ResourceProvider(applicationProvider, 12);
            ConnectivitySource connectivityProvider = globalHiltComponent2.connectivityProvider;
            LinkedProvider connectivityState = new LinkedProvider(connectivityProvider, 5);
            LinkedProvider connectivityType = new LinkedProvider(connectivityProvider, 4);
            SimpleProvider deviceProvider = globalHiltComponent2.deviceProvider;
            LinkedProvider deviceLookup = new LinkedProvider(deviceProvider, 17);
            DelegateProvider displayProvider = globalHiltComponent2.displayProvider;
            LinkedProvider localeProvider = globalHiltComponent2.localeProvider;
            TripleProvider displayLocale = new TripleProvider((DependencyProvider) displayProvider, (DependencyFactory) deviceLookup, (DependencyFactory) localeProvider, 16);
            MappedProvider deviceMapping = new MappedProvider(deviceProvider, 11);
            SimpleProvider uploadDefaults = new SimpleProvider(23);
            LinkedProvider cacheAssemblyState = new LinkedProvider(cacheAssembly, 9);
            LinkedProvider clientLink = bindings.clientLinkProvider;
            IsInBounds_Factory boundsFactory = globalHiltComponent2.isInBoundsFactory;
            ScopedProvider jsonBinding = globalHiltComponent2.jsonProvider;
            // Takes twelve inputs, most of them built only in the lines just above. The JSON
            // provider and the bounds factory come from the component.
            bindings.permissionViewModelProvider = new TwelveArgProvider(clientLink, cacheAssemblyLink, applicationResources, connectivityState, connectivityType, displayLocale, deviceMapping, boundsFactory, jsonBinding, localeProvider, uploadDefaults, cacheAssemblyState);
            PairProvider mediaProvider = globalHiltComponent2.mediaProvider;
            LinkedProvider mediaLookup = new LinkedProvider(mediaProvider, 8);
            ConstantProvider playerDefaults = new ConstantProvider(13);
            MappedProvider mediaMapping = new MappedProvider(mediaProvider, 15);
            LinkedProvider mediaState = new LinkedProvider(mediaProvider, 3);
            LinkedProvider mediaQueue = new LinkedProvider(mediaProvider, 13);
            // The media provider and media queue are split twice, with trailing integers 0 and 1.
            // Both results go into the player provider.
            SplitProvider mediaHead = new SplitProvider(mediaProvider, mediaQueue, 0);
            SplitProvider mediaTail = new SplitProvider(mediaProvider, mediaQueue, 1);
            LinkedProvider timestampBinding = globalHiltComponent2.timestampProvider;
            LinkedProvider sourceBinding = globalHiltComponent2.sourceProvider;
            LinkedProvider cacheLookup = bindings.cacheLookupProvider;
            DependencyProvider cacheSource = globalHiltComponent2.cacheProvider;
            FourArgProvider timestampSource = new FourArgProvider(timestampBinding, sourceBinding, cacheLookup, cacheSource, 3);
            TripleProvider cacheState = bindings.cacheStateProvider;
            // Pairs the stored cache state with a timestamp source built from the same four inputs
            // as the earlier timeline range. The source here is a separate FourArgProvider object.
            PairProvider cachedTimestamps = new PairProvider(cacheState, timestampSource, 2);
            PairProvider resourcesSource = globalHiltComponent2.resourcesProvider;
            MappedProvider rangeStart = bindings.rangeStartProvider;
            DelegateProvider boundsBinding = globalHiltComponent2.boundsProvider;
            LinkedProvider rangeEnd = bindings.rangeEndProvider;
            SelectedProvider overlayStateBinding = bindings.overlayStateProvider;
            DependencyProvider ioDispatcherBinding = globalHiltComponent2.ioDispatcherProvider;
            // Fifteen inputs, including the stored range start, range end and overlay state
            // providers read back from bindings.
            bindings.playerViewModelProvider = new FifteenArgProvider(mediaLookup, playerDefaults, mediaMapping, mediaState, mediaHead, mediaTail, mediaQueue, resourcesSource, rangeStart, boundsBinding, rangeEnd, cachedTimestamps, overlayStateBinding, ioDispatcherBinding, timestampBinding);
            WrappedProvider localeBinding = new WrappedProvider(localeProvider, 26);
            AssemblyFactory httpClient = bindings.httpClientProvider;
            LinkedProvider httpClientLink = new LinkedProvider(httpClient, 6);
            bindings.pollenViewModelProvider = new ComposedProvider((DependencyFactory) localeBinding, (DependencyFactory) httpClientLink, (DependencyFactory) boundsFactory, (DependencyProvider) jsonBinding, 7);
            JoinedProvider schedulerBinding = globalHiltComponent2.schedulerProvider;
            // Joins the JSON provider, the IO dispatcher and the scheduler. It is used only by the
            // privacy provider, which also takes all three directly.
            JoinedProvider jsonScheduling = new JoinedProvider(jsonBinding, ioDispatcherBinding, schedulerBinding, 4);
            ComposedProvider locationState = bindings.locationStateProvider;
            bindings.privacyViewModelProvider = new FiveArgProvider(schedulerBinding, jsonBinding, locationState, ioDispatcherBinding, jsonScheduling, 5);
            TripleProvider analyticsSource = globalHiltComponent2.analyticsProvider;
            CombinedProvider dispatchedAnalytics = new CombinedProvider(ioDispatcherBinding, analyticsSource, 10);
            bindings.profileViewModelProvider = new PairProvider(dispatchedAnalytics, ioDispatcherBinding, 27);
            WrappedProvider analyticsWrapper = new WrappedProvider(analyticsSource, 19);
            // Three OptionProvider objects wrap one analytics wrapper with trailing integers 1, 2
            // and 0, and all three go into the radar provider.
            OptionProvider analyticsEnabled = new OptionProvider(analyticsWrapper, 1);
            OptionProvider analyticsConsent = new OptionProvider(analyticsWrapper, 2);
            OptionProvider analyticsDefault = new OptionProvider(analyticsWrapper, 0);
            PairProvider accountBinding = globalHiltComponent2.accountProvider;
            LinkedProvider accountLookup = new LinkedProvider(accountBinding, 10);
            CombinedProvider repositorySource = globalHiltComponent2.repositoryProvider;
            DependencyProvider storeSource = globalHiltComponent2.storeProvider;
            DependencyProvider settingsSource = globalHiltComponent2.settingsProvider;
            LinkedProvider favoritesBinding = globalHiltComponent2.favoritesProvider;
            TripleProvider preferenceStateBinding = bindings.preferenceStateProvider;
            TripleProvider locationUpdatesBinding = bindings.locationUpdatesProvider;
            // This TenArgProvider overload takes no trailing integer. The preference state and
            // location updates come back from their stored fields.
            bindings.radarViewModelProvider = new TenArgProvider(repositorySource, storeSource, settingsSource, analyticsEnabled, analyticsConsent, analyticsDefault, favoritesBinding, accountLookup, preferenceStateBinding, locationUpdatesBinding);
            AggregateProvider favoritesStateBinding = bindings.favoritesStateProvider;
            bindings.rainViewModelProvider = new JoinedProvider(repositorySource, ioDispatcherBinding, favoritesStateBinding, 5);
            SixArgProvider scopeSource = globalHiltComponent2.scopeProvider;
            FourArgProvider scopedSettings = new FourArgProvider(scopeSource, settingsSource, analyticsSource, favoritesBinding, 2);
            MappedProvider scheduledDispatcher = bindings.scheduledDispatcherProvider;
            // Uses the favorites state and the scheduled dispatcher read back from bindings, plus
            // a local scoped settings provider, with a trailing integer.
            bindings.ratingViewModelProvider = new FiveArgProvider((DependencyProvider) scopeSource, (DependencyFactory) favoritesStateBinding, (DependencyFactory) scheduledDispatcher, (DependencyProvider) scopedSettings, ioDispatcherBinding, 6);
            TripleProvider favoriteLocationsBinding = bindings.favoriteLocationsProvider;
            bindings.regionViewModelProvider = new JoinedProvider(favoriteLocationsBinding, ioDispatcherBinding, schedulerBinding, 6);
            SwitchProvider switchState = bindings.switchStateProvider;
            DelegateProvider preferenceFlow = bindings.preferenceFlowProvider;
            ConsentSource consentBinding = globalHiltComponent2.consentProvider;
            // The search provider combines the stored switch state, preference state, location
            // updates and preference flow with component providers.
            bindings.searchViewModelProvider = new EightArgProvider(switchState, preferenceStateBinding, analyticsSource, ioDispatcherBinding, locationUpdatesBinding, preferenceFlow, scopeSource, consentBinding, 3);
            ActivitySource activityProvider = globalHiltComponent2.activityProvider;
            AdapterProvider activityAdapter = new AdapterProvider(activityProvider, 1);
            DependencyProvider workProvider = globalHiltComponent2.workProvider;
            // The activity adapter and this activity work pair are both also used by the sun
            // provider.
            PairProvider activityWork = new PairProvider(activityAdapter, workProvider, 10);
            bindings.settingsViewModelProvider = new ChainedProvider(activityWork, 7);
            MappedProvider scopeMapping = new MappedProvider(scopeSource, 19);
            bindings.shareViewModelProvider = new ChainedProvider(scopeMapping, 8);
            PairProvider updateProvider = globalHiltComponent2.updateProvider;
            LinkedProvider updateLookup = new LinkedProvider(updateProvider, 2);
            ConstantProvider featureProvider = globalHiltComponent2.featureProvider;
            MappedProvider featureMapping = new MappedProvider(featureProvider, 29);
            WrappedProvider remoteConfigProvider = globalHiltComponent2.remoteConfigProvider;
            WrappedProvider experimentProvider = globalHiltComponent2.experimentProvider;
            // The remote features use the boolean overload. Paired with the scheduler, they feed
            // the radar map, thunder and web providers.
            TripleProvider remoteFeatures = new TripleProvider(remoteConfigProvider, experimentProvider, featureMapping, 28, false);
            PairProvider scheduledFeatures = new PairProvider(remoteFeatures, schedulerBinding, 17);
            ConstantProvider overlayDefaults = new ConstantProvider(11);
            // The overlay defaults go through a delegate and then a chain before they are paired
            // with the purchase provider. The resulting purchase state is reused by the snow
            // provider.
            DelegateProvider overlayDefaultsDelegate = new DelegateProvider(overlayDefaults, 27);
            ChainedProvider overlayChain = new ChainedProvider(overlayDefaultsDelegate, 11);
            WrappedProvider purchaseProvider = globalHiltComponent2.purchaseProvider;
            PairProvider purchaseOverlay = new PairProvider(purchaseProvider, overlayChain, 28);
            DelegateProvider purchaseState = new DelegateProvider(purchaseOverlay, 17);
            ConstantProvider mapDefaults = new ConstantProvider(25);
            DelegateProvider mapDefaultsDelegate = new DelegateProvider(mapDefaults, 3);
            // Five ResourceProvider objects over the same application provider, differing only in
            // trailing integer. All five go into the map style provider.
            ResourceProvider colorResources = new ResourceProvider(applicationProvider, 8);
            ResourceProvider dimensionResources = new ResourceProvider(applicationProvider, 17);
            ResourceProvider drawableResources = new ResourceProvider(applicationProvider, 16);
            ResourceProvider fontResources = new ResourceProvider(applicationProvider, 1);
            ResourceProvider stringResources = new ResourceProvider(applicationProvider, 13);
            SimpleProvider legendDefaults = new SimpleProvider(17);
            ConstantProvider paletteDefaults = new ConstantProvider(18);
            ResourceProvider formatSource = globalHiltComponent2.formatProvider;
            // The map style combines the format provider, the five resource providers and two
            // constants, and feeds only the radar map provider.
            EightArgProvider mapStyle = new EightArgProvider(formatSource, colorResources, dimensionResources, drawableResources, fontResources, stringResources, legendDefaults, paletteDefaults, 2);
            SourceProvider imageBinding = globalHiltComponent2.imageProvider;
            MappedProvider imageCache = new MappedProvider(imageBinding, 20);
            MappedProvider imageLoader = new MappedProvider(imageBinding, 21);
            PairProvider imagePipeline = new PairProvider(imageCache, imageLoader, 18);
            MappedProvider imageDecoder = new MappedProvider(imageBinding, 0);
            LinkedProvider imageStore = new LinkedProvider(imageBinding, 29);
            PairProvider imageDecoding = new PairProvider(imageDecoder, imageStore, 19);
            DelegateProvider imageDecodingDelegate = new DelegateProvider(imageDecoding, 26);
            ChainedProvider imageDecodingChain = new ChainedProvider(imageDecodingDelegate, 10);
            MappedProvider imageFormat = new MappedProvider(imageBinding, 23);
            ConstantProvider imageDefaults = new ConstantProvider(20);
            // The image renderer composes the image pipeline, the decoding chain, an image format
            // mapping and a constant. The pipeline and the decoding delegate are reused by the
            // snow provider's preview.
            ComposedProvider imageRenderer = new ComposedProvider((DependencyProvider) imagePipeline, (DependencyProvider) imageDecodingChain, (DependencyFactory) imageFormat, (DependencyFactory) imageDefaults, 10);
            FixedProvider eventsDefaults = new FixedProvider(5);
            WrappedProvider eventsProvider = globalHiltComponent2.eventsProvider;
            // The events branch is read twice through ExtractProvider with trailing integers 1 and
            // 0. The first result goes to the radar map and web providers, the second only to web.
            BranchProvider eventsBranch = new BranchProvider((DependencyProvider) eventsProvider, (DependencyFactory) eventsDefaults, 6);
            ExtractProvider eventsSelection = new ExtractProvider(eventsBranch, 1);
            ChainedProvider queueBinding = globalHiltComponent2.queueProvider;
            CombinedProvider queueFormatting = new CombinedProvider(queueBinding, formatSource, 1);
            WrappedProvider flavorBinding = bindings.flavorBindingProvider;
            DependencyProvider dispatcherSource = globalHiltComponent2.dispatcherProvider;
            CombinedProvider rangeTimestamps = bindings.rangeTimestampProvider;
            JoinedProvider requestProvider = globalHiltComponent2.requestProvider;
            DelegateProvider paletteProvider = globalHiltComponent2.paletteProvider;
            DelegateProvider dispatcherScope = bindings.dispatcherScopeProvider;
            MappedProvider configState = bindings.configStateProvider;
            FourArgProvider resourcesState = bindings.resourcesBindingProvider;
            WrappedProvider surfaceBinding = bindings.surfaceBindingProvider;
            // Twenty-five inputs in one call. ioDispatcherBinding fills two adjacent parameters,
            // so both receive the same provider.
            bindings.radarMapViewModelProvider = new TwentyFiveArgProvider(updateLookup, flavorBinding, dispatcherSource, scheduledFeatures, purchaseState, timestampBinding, rangeTimestamps, requestProvider, paletteProvider, mapDefaultsDelegate, mapStyle, imageRenderer, locationState, scopeSource, dispatcherScope, analyticsSource,
                    consentBinding, eventsSelection, favoritesStateBinding, configState, resourcesState, ioDispatcherBinding, ioDispatcherBinding, surfaceBinding, queueFormatting);
            MappedProvider imageThumbnail = new MappedProvider(imageBinding, 22);
            TripleProvider imagePreview = new TripleProvider((DependencyFactory) imagePipeline, (DependencyProvider) imageDecodingDelegate, (DependencyProvider) imageThumbnail, 24);
            bindings.snowViewModelProvider = new PairProvider(purchaseState, imagePreview, 29);
            DependencyProvider sharedScopeProvider = globalHiltComponent2.sharedScopeProvider;
            // This MappedProvider overload takes a module and a component provider. The result
            // starts the splash chain.
            MappedProvider lifecycleScopeMapping = new MappedProvider(animationModule_ProvidesBindingLifecycleOwnerFactory, sharedScopeProvider, 27);
            ConstantProvider splashDefaults = new ConstantProvider(24);
            BranchProvider splashBranch = new BranchProvider((DependencyFactory) lifecycleScopeMapping, (DependencyProvider) splashDefaults, 2);
            // The splash state is reused by the thunder provider. The splash branch and splash
            // timeout are also passed to the video provider.
            DelegateProvider splashState = new DelegateProvider(splashBranch, 18);
            ConstantProvider splashTimeout = new ConstantProvider(23);
            bindings.splashViewModelProvider = new BranchProvider((DependencyFactory) splashState, (DependencyProvider) splashTimeout, 3);
            WrappedProvider preferencesState = bindings.preferencesBindingProvider;
            SimpleProvider defaultsProvider = globalHiltComponent2.defaultsProvider;
            DependencyProvider historyProvider = globalHiltComponent2.historyProvider;
            // The subscription state is built from six inputs and wrapped in one chain, and only
            // that chain reaches the key map.
            SixArgProvider subscriptionState = new SixArgProvider(scopeSource, preferencesState, favoritesBinding, defaultsProvider, storeSource, historyProvider);
            bindings.subscriptionViewModelProvider = new ChainedProvider(subscriptionState, 12);
            DependencyProvider widgetProvider = globalHiltComponent2.widgetProvider;
            bindings.sunViewModelProvider = new TripleProvider(activityWork, widgetProvider, activityAdapter, 27);
            bindings.temperatureViewModelProvider = new MappedProvider(jsonBinding, 28);
            ModuleProvider imageModule = new ModuleProvider(imageBinding, 0);
            ResourceProvider layoutResources = new ResourceProvider(applicationProvider, 5);
            ResourceProvider animationResources = new ResourceProvider(applicationProvider, 11);
            BranchProvider resourceBranch = new BranchProvider((DependencyFactory) layoutResources, (DependencyProvider) animationResources, 4);
            ChainedProvider resourceChain = new ChainedProvider(resourceBranch, 13);
            // The thunder state is built from the image module, a chained branch of two resource
            // providers, and the scheduler.
            TripleProvider thunderState = new TripleProvider((DependencyFactory) imageModule, (DependencyFactory) resourceChain, (DependencyProvider) schedulerBinding, 29);
            SevenArgProvider sharedStateBinding = bindings.sharedStateProvider;
            bindings.thunderViewModelProvider = new SixArgProvider(resourcesState, scheduledFeatures, splashState, splashTimeout, thunderState, sharedStateBinding);
            FixedProvider timelineDefaults = new FixedProvider(0);
            DelegateProvider timelineDefaultsDelegate = new DelegateProvider(timelineDefaults, 29);
            WrappedProvider imageWrapper = new WrappedProvider(imageBinding, 5);
            // timelineDefaults is used twice, on its own inside this pair and again through its
            // delegate in the outer pair, so both paths reach the same FixedProvider.
            PairProvider timelineImages = new PairProvider(timelineDefaults, imageWrapper, 3);
            PairProvider timelineContent = new PairProvider(timelineDefaultsDelegate, timelineImages, 21);
            ChainedProvider timelineChain = new ChainedProvider(timelineContent, 14);
            ChainedProvider timelineItems = new ChainedProvider(timelineChain, 15);
            bindings.timelineViewModelProvider = new GroupProvider(resourcesState, flavorBinding, timelineItems, 0);
            ModuleProvider photoScope = new ModuleProvider(photoModule, sharedScopeProvider, 1);
            FixedProvider photoDefaults = new FixedProvider(4);
            WrappedProvider storageBinding = globalHiltComponent2.storageProvider;
            // The photo storage is reused by the tips, traffic, video and warning providers.
            GroupProvider photoStorage = new GroupProvider(photoScope, storageBinding, photoDefaults, 1);
            // Tips and traffic take the same two inputs and differ only in trailing integer 0
            // versus 1, so they are two separate providers.
            bindings.tipsViewModelProvider = new VariantProvider(photoStorage, sharedStateBinding, 0);
            bindings.trafficViewModelProvider = new VariantProvider(photoStorage, sharedStateBinding, 1);
            LinkedProvider repositoryLookupBinding = bindings.repositoryLookupProvider;
            bindings.uvViewModelProvider = new CombinedProvider(scopeSource, repositoryLookupBinding, 12);
            bindings.videoViewModelProvider = new EightArgProvider(resourcesState, dispatcherSource, requestProvider, photoStorage, splashBranch, splashTimeout, sharedStateBinding, ioDispatcherBinding);
            FixedProvider warningDefaults = new FixedProvider(3);
            bindings.warningViewModelProvider = new ComposedProvider(photoStorage, sharedStateBinding, warningDefaults, analyticsSource, 11);
            ChainedProvider jobProvider = globalHiltComponent2.jobProvider;
            MappedProvider jobMapping = new MappedProvider(jobProvider, 17);
            ComposedProvider systemProvider = globalHiltComponent2.systemProvider;
            bindings.widgetViewModelProvider = new BranchProvider((DependencyFactory) jobMapping, (DependencyProvider) systemProvider, 5);
            TripleProvider timelineState = bindings.timelineStateProvider;
            PairProvider timelineFrame = bindings.timelineFrameProvider;
            // Reads the timeline state and timeline frame back from their stored fields, which
            // were set when the detail inputs were built.
            bindings.windViewModelProvider = new JoinedProvider(timelineState, sourceBinding, timelineFrame, 8);
            ExtractProvider eventsDefault = new ExtractProvider(eventsBranch, 0);
            bindings.webViewModelProvider = new FiveArgProvider((DependencyFactory) scheduledFeatures, (DependencyFactory) eventsSelection, (DependencyProvider) eventsDefault, (DependencyFactory) sharedStateBinding, (DependencyProvider) resourcesState, 8);
            CombinedProvider timestampRange = new CombinedProvider(timestampBinding, rangeEnd, 13);
            DelegateProvider regionBinding = globalHiltComponent2.regionProvider;
            bindings.zoomViewModelProvider = new FiveArgProvider(regionBinding, boundsFactory, timestampRange, rangeStart, jsonBinding);
            // Every provider below is read through the result of this cast, not the local
            // bindings. A field left unassigned above would be put into the map as null.
            ViewModelBindings entryPoint = (ViewModelBindings) (ViewModelMapEntryPoint) ComponentCasts.cast(bindings, ViewModelMapEntryPoint.class);
            // The expected size matches the 62 puts below. Fifty-eight values come from the
            // bindings fields and four are shared singleton factories.
            MapBuilder providers = MapBuilders.withExpectedSize(62);
            // All 62 keys are distinct fixed strings, so each value keeps its own entry. The
            // lookup below uses modelClass.getName(), so a class finds an entry only if its full
            // name equals one of these keys exactly.
            providers.put("n6", entryPoint.accountViewModelProvider);
            providers.put("x7", entryPoint.alertsViewModelProvider);
            providers.put("k8", entryPoint.appStartViewModelProvider);
            providers.put("u8", entryPoint.bannerViewModelProvider);
            providers.put("f9", entryPoint.cameraViewModelProvider);
            providers.put("lg", entryPoint.chartViewModelProvider);
            providers.put("og", entryPoint.consentViewModelProvider);
            providers.put("zl", entryPoint.dashboardViewModelProvider);
            providers.put("um", entryPoint.detailViewModelProvider);
            providers.put("an", entryPoint.eventsViewModelProvider);
            providers.put("lp", entryPoint.favoritesViewModelProvider);
            providers.put("ae0", entryPoint.feedbackViewModelProvider);
            providers.put("in0", entryPoint.flavorViewModelProvider);
            providers.put("vu0", entryPoint.forecastViewModelProvider);
            providers.put("w01", entryPoint.graphViewModelProvider);
            providers.put("m31", entryPoint.homeViewModelProvider);
            providers.put("oa2", entryPoint.hourlyViewModelProvider);
            providers.put("tz3", entryPoint.infoViewModelProvider);
            providers.put("uq5", entryPoint.introViewModelProvider);
            providers.put("zq5", entryPoint.layerViewModelProvider);
            providers.put("rr5", entryPoint.legendViewModelProvider);
            providers.put("kx5", entryPoint.locationViewModelProvider);
            providers.put("sx5", entryPoint.loggingViewModelProvider);
            providers.put("n17", entryPoint.mainViewModelProvider);
            // This key and three others below map to INSTANCE singletons instead of providers
            // built in this call, so they are not wired to the graph above.
            providers.put("c47", StatelessFactory.INSTANCE);
            providers.put("zb7", entryPoint.mapViewModelProvider);
            providers.put("hc7", entryPoint.menuViewModelProvider);
            providers.put("et7", entryPoint.newsViewModelProvider);
            providers.put("eu7", entryPoint.notificationViewModelProvider);
            providers.put("f18", entryPoint.onboardingViewModelProvider);
            providers.put("u18", entryPoint.permissionViewModelProvider);
            providers.put("xo8", NoArgFactory.INSTANCE);
            providers.put("pp8", DefaultFactory.INSTANCE);
            providers.put("hq8", entryPoint.playerViewModelProvider);
            providers.put("ys8", entryPoint.pollenViewModelProvider);
            providers.put("oy8", entryPoint.privacyViewModelProvider);
            providers.put("zy8", entryPoint.profileViewModelProvider);
            providers.put("ez8", entryPoint.radarViewModelProvider);
            providers.put("v09", entryPoint.rainViewModelProvider);
            providers.put("d19", entryPoint.ratingViewModelProvider);
            providers.put("yc9", entryPoint.regionViewModelProvider);
            providers.put("td9", entryPoint.searchViewModelProvider);
            providers.put("vw9", entryPoint.settingsViewModelProvider);
            providers.put("e6a", entryPoint.shareViewModelProvider);
            providers.put("x9a", entryPoint.radarMapViewModelProvider);
            providers.put("sea", entryPoint.snowViewModelProvider);
            providers.put("cwa", entryPoint.splashViewModelProvider);
            providers.put("nwa", entryPoint.subscriptionViewModelProvider);
            providers.put("mwa", entryPoint.sunViewModelProvider);
            providers.put("oya", entryPoint.temperatureViewModelProvider);
            providers.put("x2b", entryPoint.thunderViewModelProvider);
            providers.put("k4b", entryPoint.timelineViewModelProvider);
            providers.put("i7b", entryPoint.tipsViewModelProvider);
            providers.put("a8b", entryPoint.trafficViewModelProvider);
            providers.put("x8b", entryPoint.uvViewModelProvider);
            providers.put("g9b", PlainFactory.INSTANCE);
            providers.put("lab", entryPoint.videoViewModelProvider);
            providers.put("ebb", entryPoint.warningViewModelProvider);
            providers.put("obb", entryPoint.widgetViewModelProvider);
            providers.put("ubb", entryPoint.windViewModelProvider);
            providers.put("dfb", entryPoint.webViewModelProvider);
            providers.put("ckb", entryPoint.zoomViewModelProvider);
            // A class name with no matching key gives null here, and the checks below deal with
            // that. The cast assumes every map value is an InstanceSupplier.
            InstanceSupplier vm = (InstanceSupplier) providers.build(true).get(modelClass.getName());
            ExtrasKey callbackKey = HiltExtras.CREATION_CALLBACK_KEY;
            // Holds the creation callback if the extras carry one under this key, and null
            // otherwise. Whether it is null decides which error checks apply below.
            Callback creationCallback = (Callback) modelExtras.entries.get(callbackKey);
            ComponentCasts.cast(bindings, ViewModelMapEntryPoint.class);
            // A non-null entry marks modelClass as assisted. With vm and the callback, this gives
            // two ways to succeed and four distinct errors.
            Object assistedFactory = AssistedFactoryRegistry.FACTORIES.get(modelClass);
            BaseViewModel viewModel;
            // Example: a class with a map entry, no assisted factory and no callback reaches
            // vm.get(). The same class with a callback in the extras fails first, because the
            // callback check runs before the vm check.
            if (assistedFactory == null) {
              if (creationCallback != null) {
                ErrorHelper.fail("Found creation callback but class ", modelClass.getName(), " does not have an assisted factory specified in @HiltViewModel.");
                // This null return is reached only if ErrorHelper.fail returns instead of
                // throwing. The same holds for the other returns of null after a fail call below.
                return null;
              }

              // Reached when there is no assisted factory and no callback, so a missing map entry
              // is the only remaining error.
              if (vm == null) {
                ErrorHelper.fail("Expected the @HiltViewModel-annotated class ", modelClass.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                return null;
              }
              // not assisted
              viewModel = (BaseViewModel) vm.get();
            } else { // assisted view model
              // A class present both in the assisted registry and in the provider map is thrown
              // directly as an AssertionError, unlike the other cases, which go through
              // ErrorHelper.fail.
              if (vm != null) {
                throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and "
                        + "@HiltViewModelAssistedMap.");
              }
              // An assisted class needs the callback, since only the callback knows how to call
              // the assisted factory.
              if (creationCallback == null) {
                ErrorHelper.fail("Found @HiltViewModel-annotated class ", modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.");
                return null;
              }
              // The callback receives the assisted factory and its result is cast to
              // BaseViewModel. A result of any other type throws ClassCastException here.
              viewModel = (BaseViewModel) creationCallback.invoke(assistedFactory);
            }
            // A method reference bound to this call's guard. Closing it calls release on that
            // guard only.
            Closeable closeable = disposableRegistrar::release;
            CloseableHolder closeableHolder = viewModel.closeableHolder;
            // With a null holder the release action is never registered, and the view model is
            // returned without it.
            if (closeableHolder != null) {
              // An already cleared view model closes the resource right away
              if (closeableHolder.cleared) {
                // The view model is returned right after the immediate close, so the closeable is
                // never added to the holder's list.
                CloseableHolder.closeNow(closeable);
                return viewModel;
              }
              // The add runs under the holder's own lock object, so it is kept in step with any
              // other code that synchronizes on that lock around the same list.
              synchronized (closeableHolder.lock) {
                closeableHolder.closeables.add(closeable);
                return viewModel;
              }
            }
            // Reached only when the view model has no closeable holder.
            return viewModel;
          }

        // Looks up the initializer registered for the requested class
        default :
          {
            // The requested class becomes a type token once. Entries are compared against it with
            // equals, and its qualified name goes into the error message.
            TypeToken modelTypeCanonicalName = TypeTokens.of(modelClass);

            // A payload that is not an InitializerEntry array throws ClassCastException here. A
            // null payload throws NullPointerException when its length is read on the next line.
            InitializerEntry[] initializers = (InitializerEntry[]) payload;

            // The loop walks a shallow copy of the same length, so the entries themselves are the
            // payload's own objects.
            InitializerEntry[] initializersCopy = Arrays.copyOf(initializers, initializers.length);
            int length = initializersCopy.length;
            InitializerEntry match = null;
            // The first match wins: with two entries for one type, the lower index is used and
            // later ones are never looked at. An empty array leaves match null.
            for (int i = 0; i < length; i++) {
              InitializerEntry candidate = initializersCopy[i];
              if (candidate.type.equals(modelTypeCanonicalName)) {
                match = candidate;
                break;
              }
            }

            BaseViewModel viewModel;
            // A matching entry with a null initializer is handled like no entry at all. Example:
            // with entries A having an initializer and B having null, a request for B gives null
            // here and ends in the failure below.
            if (match != null && match.initializer != null) {
              // The initializer gets the full extras, and its result is cast to BaseViewModel.
              viewModel = ((BaseViewModel) match.initializer.invoke(modelExtras));
            } else {
              viewModel = null;
            }
            // Also catches an initializer that returned null, so a missing entry and a null result
            // end in the same failure.
            if (viewModel == null) {
              // Passes the qualified name first and the message second.
              Checks.fail(modelTypeCanonicalName.qualifiedName(), "No initializer set for given class ");
              return null;
            }
            return viewModel;
          }
    }
  }
}
