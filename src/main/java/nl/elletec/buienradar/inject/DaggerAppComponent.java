/*
 * Builds and holds the object graph for the app's AppComponent interface, then hands those objects
 * to activities, views, elements, services and the application through per-class member injectors.
 * Builder collects the module instances and requires an AppModule; build() fills in the rest with
 * default modules and passes itself to the constructor. initialize() wires each binding as a
 * factory wrapped in DoubleCheck, so each dependency is created lazily on its first get() and then
 * shared for the life of this component. Each public inject overload delegates to a private helper
 * that assigns fields in a fixed order and returns the same instance.
 */
package nl.elletec.buienradar.inject;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.BuienradarApplication_MembersInjector;
import nl.elletec.buienradar.analytics.LocationDefaultValue;
import nl.elletec.buienradar.analytics.LocationDefaultValue_MembersInjector;
import nl.elletec.buienradar.analytics.ScreenDefaultValue;
import nl.elletec.buienradar.components.ab.ABTestController;
import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.alerts.AlertModule;
import nl.elletec.buienradar.components.alerts.AlertModule_ProvideAlertControllerFactory;
import nl.elletec.buienradar.components.alerts.AlertModule_ProvideAlertRepositoryFactory;
import nl.elletec.buienradar.components.alerts.AlertModule_ProvideBuienradarLocationControllerFactory;
import nl.elletec.buienradar.components.alerts.AlertModule_ProvideDialogBusFactory;
import nl.elletec.buienradar.components.alerts.AlertRepository;
import nl.elletec.buienradar.components.alerts.swrve.CreateAlertDeeplinkAction;
import nl.elletec.buienradar.components.alerts.swrve.CreateAlertDeeplinkAction_MembersInjector;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.components.terms.TermsController;
import nl.elletec.buienradar.components.terms.TermsModule;
import nl.elletec.buienradar.components.terms.TermsModule_ProvideTermsApiFactory;
import nl.elletec.buienradar.components.terms.TermsModule_ProvideTermsControllerFactory;
import nl.elletec.buienradar.components.terms.TermsModule_ProvideTermsRepositoryFactory;
import nl.elletec.buienradar.components.terms.TermsRepository;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.components.tracking.TrackingModule;
import nl.elletec.buienradar.components.tracking.TrackingModule_ProvideAdobeTrackingControllerFactory;
import nl.elletec.buienradar.components.tracking.TrackingModule_ProvideTrackingApiFactory;
import nl.elletec.buienradar.components.tracking.TrackingModule_ProvideTrackingConfigApiFactory;
import nl.elletec.buienradar.components.tracking.TrackingModule_ProvideTrackingControllerFactory;
import nl.elletec.buienradar.components.tracking.TrackingModule_ProvideTrackingRepositoryFactory;
import nl.elletec.buienradar.components.tracking.TrackingRepository;
import nl.elletec.buienradar.components.tracking.adobe.AdobeTrackingController;
import nl.elletec.buienradar.helpers.InterstitialWrapper;
import nl.elletec.buienradar.helpers.InterstitialWrapper_MembersInjector;
import nl.elletec.buienradar.inject.modules.ApiModule;
import nl.elletec.buienradar.inject.modules.ApiModule_ProvideBuienradarApiFactory;
import nl.elletec.buienradar.inject.modules.ApiModule_ProvideCacheFactory;
import nl.elletec.buienradar.inject.modules.ApiModule_ProvideGraphApiFactory;
import nl.elletec.buienradar.inject.modules.ApiModule_ProvideGsonFactory;
import nl.elletec.buienradar.inject.modules.ApiModule_ProvideLocationApiFactory;
import nl.elletec.buienradar.inject.modules.ApiModule_ProvideRxBuienradarApiFactory;
import nl.elletec.buienradar.inject.modules.ApiModule_ProvideSigningApiFactory;
import nl.elletec.buienradar.inject.modules.ApiModule_ProvideSigningManagerFactory;
import nl.elletec.buienradar.inject.modules.ApiModule_ProvideUserApiFactory;
import nl.elletec.buienradar.inject.modules.AppModule;
import nl.elletec.buienradar.inject.modules.AppModule_ProvideABTestControllerFactory;
import nl.elletec.buienradar.inject.modules.AppModule_ProvideApplicationContextFactory;
import nl.elletec.buienradar.inject.modules.AppModule_ProvideMenuNavigationFactory;
import nl.elletec.buienradar.inject.modules.DataModule;
import nl.elletec.buienradar.inject.modules.DataModule_ProvideComscoreManagerFactory;
import nl.elletec.buienradar.inject.modules.DataModule_ProvideDataManagerFactory;
import nl.elletec.buienradar.inject.modules.DataModule_ProvideEventBusFactory;
import nl.elletec.buienradar.inject.modules.DataModule_ProvideLotameManagerFactory;
import nl.elletec.buienradar.inject.modules.DataModule_ProvidePlusManagerFactory;
import nl.elletec.buienradar.inject.modules.DataModule_ProvideRadarDataLoaderFactory;
import nl.elletec.buienradar.inject.modules.DataModule_ProvideRainDataManagerFactory;
import nl.elletec.buienradar.inject.modules.FavoriteModule;
import nl.elletec.buienradar.inject.modules.FavoriteModule_ProvideFavoriteManagerFactory;
import nl.elletec.buienradar.inject.modules.FavoriteModule_ProvideLocationsManagerFactory;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.ComscoreManager;
import nl.elletec.buienradar.managers.DataManager;
import nl.elletec.buienradar.managers.FavoriteManager;
import nl.elletec.buienradar.managers.GraphDataManager;
import nl.elletec.buienradar.managers.LotameManager;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.menu.MenuNavigation;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.net.ConfigApi;
import nl.elletec.buienradar.net.GraphApi;
import nl.elletec.buienradar.net.LocationApi;
import nl.elletec.buienradar.net.RxBuienradarApi;
import nl.elletec.buienradar.net.SigningApi;
import nl.elletec.buienradar.net.TermsApi;
import nl.elletec.buienradar.net.UserApi;
import nl.elletec.buienradar.net.XlApi;
import nl.elletec.buienradar.signing.SigningManager;
import nl.elletec.buienradar.tests.DialogBus;
import nl.elletec.buienradar.ui.ABTextView;
import nl.elletec.buienradar.ui.ABTextView_MembersInjector;
import nl.elletec.buienradar.ui.BaseActivity_MembersInjector;
import nl.elletec.buienradar.ui.DialogActivity_MembersInjector;
import nl.elletec.buienradar.ui.MainActivity;
import nl.elletec.buienradar.ui.MainActivity_MembersInjector;
import nl.elletec.buienradar.ui.TermsActivity;
import nl.elletec.buienradar.ui.TermsActivity_MembersInjector;
import nl.elletec.buienradar.ui.about.AboutActivity;
import nl.elletec.buienradar.ui.about.AboutActivity_MembersInjector;
import nl.elletec.buienradar.ui.alert.AlertActivity;
import nl.elletec.buienradar.ui.alert.AlertActivity_MembersInjector;
import nl.elletec.buienradar.ui.alert.AlertOverviewActivity;
import nl.elletec.buienradar.ui.alert.AlertOverviewActivity_MembersInjector;
import nl.elletec.buienradar.ui.alert.PermissionErrorView;
import nl.elletec.buienradar.ui.alert.PermissionErrorView_MembersInjector;
import nl.elletec.buienradar.ui.elements.DataElementView_MembersInjector;
import nl.elletec.buienradar.ui.elements.ElementAdapter;
import nl.elletec.buienradar.ui.elements.ElementView;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;
import nl.elletec.buienradar.ui.elements.implementations.AdElement_MembersInjector;
import nl.elletec.buienradar.ui.elements.implementations.AnnouncementElement;
import nl.elletec.buienradar.ui.elements.implementations.AnnouncementElement_MembersInjector;
import nl.elletec.buienradar.ui.elements.implementations.Forecast14DayListElement;
import nl.elletec.buienradar.ui.elements.implementations.Forecast14DayListElement_MembersInjector;
import nl.elletec.buienradar.ui.elements.implementations.Forecast14DaysElement;
import nl.elletec.buienradar.ui.elements.implementations.Forecast14DaysElement_MembersInjector;
import nl.elletec.buienradar.ui.elements.implementations.Forecast24HoursElement;
import nl.elletec.buienradar.ui.elements.implementations.Forecast24HoursElement_MembersInjector;
import nl.elletec.buienradar.ui.elements.implementations.GraphElement;
import nl.elletec.buienradar.ui.elements.implementations.GraphElement_MembersInjector;
import nl.elletec.buienradar.ui.elements.implementations.SpeedControlElement;
import nl.elletec.buienradar.ui.elements.implementations.SpeedControlElement_MembersInjector;
import nl.elletec.buienradar.ui.elements.implementations.SunriseElement;
import nl.elletec.buienradar.ui.elements.implementations.SunriseElement_MembersInjector;
import nl.elletec.buienradar.ui.elements.implementations.TodayElement;
import nl.elletec.buienradar.ui.elements.implementations.TodayElement_MembersInjector;
import nl.elletec.buienradar.ui.elements.implementations.TrafficElement;
import nl.elletec.buienradar.ui.elements.implementations.TrafficElement_MembersInjector;
import nl.elletec.buienradar.ui.elements.implementations.TrafficOverviewElement;
import nl.elletec.buienradar.ui.elements.implementations.TrafficOverviewElement_MembersInjector;
import nl.elletec.buienradar.ui.elements.implementations.WeatherReportElement;
import nl.elletec.buienradar.ui.elements.implementations.WeatherReportElement_MembersInjector;
import nl.elletec.buienradar.ui.forecast.ForecastActivity;
import nl.elletec.buienradar.ui.forecast.ForecastActivity_MembersInjector;
import nl.elletec.buienradar.ui.location.LocationListView;
import nl.elletec.buienradar.ui.location.LocationListView_MembersInjector;
import nl.elletec.buienradar.ui.location.LocationSearchActivity;
import nl.elletec.buienradar.ui.location.LocationSearchActivity_MembersInjector;
import nl.elletec.buienradar.ui.location.LocationSearchView;
import nl.elletec.buienradar.ui.location.LocationSearchView_MembersInjector;
import nl.elletec.buienradar.ui.location.SearchResultAdapter;
import nl.elletec.buienradar.ui.location.SearchResultAdapter_MembersInjector;
import nl.elletec.buienradar.ui.notifications.NotificationSettingsActivity;
import nl.elletec.buienradar.ui.notifications.NotificationSettingsActivity_MembersInjector;
import nl.elletec.buienradar.ui.radar.RadarView;
import nl.elletec.buienradar.ui.radar.RadarView_MembersInjector;
import nl.elletec.buienradar.ui.radarselector.RadarSelectorActivity;
import nl.elletec.buienradar.ui.radarselector.RadarSelectorActivity_MembersInjector;
import nl.elletec.buienradar.ui.splash.SplashActivity;
import nl.elletec.buienradar.ui.splash.SplashActivity_MembersInjector;
import nl.elletec.buienradar.ui.traffic.TrafficActivity;
import nl.elletec.buienradar.ui.traffic.TrafficActivity_MembersInjector;
import nl.elletec.buienradar.ui.video.VideoOverviewActivity;
import nl.elletec.buienradar.ui.video.VideoOverviewActivity_MembersInjector;
import nl.elletec.buienradar.ui.video.VideoPlayerActivity;
import nl.elletec.buienradar.ui.video.VideoPlayerActivity_MembersInjector;
import nl.elletec.buienradar.ui.warnings.BackendInfoActivity;
import nl.elletec.buienradar.ui.warnings.BackendInfoActivity_MembersInjector;
import nl.elletec.buienradar.ui.warnings.WarningDetailActivity;
import nl.elletec.buienradar.ui.warnings.WarningDetailActivity_MembersInjector;
import nl.elletec.buienradar.ui.warnings.WarningView;
import nl.elletec.buienradar.ui.warnings.WarningView_MembersInjector;
import nl.elletec.buienradar.ui.warnings.WeatherWarningActivity;
import nl.elletec.buienradar.ui.warnings.WeatherWarningActivity_MembersInjector;
import nl.elletec.buienradar.ui.weatherreport.WeatherReportActivity;
import nl.elletec.buienradar.ui.weatherreport.WeatherReportActivity_MembersInjector;
import nl.elletec.buienradar.ui.zoom.ZoomActivity;
import nl.elletec.buienradar.ui.zoom.ZoomActivity_MembersInjector;
import nl.elletec.buienradar.wear.WearService;
import nl.elletec.buienradar.wear.WearService_MembersInjector;
import nl.elletec.buienradar.widgets.RainGraphWidgetProviderBase;
import nl.elletec.buienradar.widgets.RainGraphWidgetProviderBase_MembersInjector;

import okhttp3.Cache;

/**
 * Implements AppComponent by keeping one memoizing Provider per binding. Two objects injected from
 * the same DaggerAppComponent receive identical instances for every Provider-backed field.
 * Separate components built from separate build() calls keep separate instances.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The application Context from AppModule. It is passed into the location controller, locations
   * manager, alert controller, PlusManager, Adobe tracking controller and A/B test controller
   * factories, so all of them share one Context.
   */
  private Provider<Context> applicationContextProvider;

  /**
   * Shared Gson instance. Every ApiModule, TermsModule and TrackingModule API factory that takes
   * Gson receives this same Provider, so all of them parse with one configuration.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<SigningApi> provideSigningApiProvider;

  /**
   * SigningManager built from SigningApi. It feeds the Rx, plain and graph Buienradar APIs, the
   * user API, DataManager and the rain data manager. It is also injected directly into several
   * activities, the wear service and the widget provider.
   */
  private Provider<SigningManager> provideSigningManagerProvider;

  /**
   * One okhttp3 Cache shared by the Buienradar, Rx, graph, terms and tracking APIs. One cache
   * object means those clients do not each open their own cache over the same storage.
   */
  private Provider<Cache> provideCacheProvider;

  private Provider<RxBuienradarApi> provideRxBuienradarApiProvider;

  private Provider<BuienradarLocationController> provideBuienradarLocationControllerProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<FavoriteManager> provideFavoriteManagerProvider;

  private Provider<LocationApi> provideLocationApiProvider;

  private Provider<UserApi> provideUserApiProvider;

  /**
   * Locations manager from FavoriteModule, typed BuienradarLocationManager. It depends on six
   * other bindings, so its first get() can build most of the network layer.
   */
  private Provider<BuienradarLocationManager> provideLocationsManagerProvider;

  private Provider<AlertRepository> provideAlertRepositoryProvider;

  private Provider<AlertController> provideAlertControllerProvider;

  private Provider<DialogBus> provideDialogBusProvider;

  private Provider<MenuNavigation> provideMenuNavigationProvider;

  private Provider<BuienradarApi> provideBuienradarApiProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<TermsApi> provideTermsApiProvider;

  private Provider<TermsRepository> provideTermsRepositoryProvider;

  private Provider<TermsController> provideTermsControllerProvider;

  /**
   * Tracking API typed XlApi. It is read by both the ComscoreManager and the TrackingRepository
   * factories, so the two share one client.
   */
  private Provider<XlApi> provideTrackingApiProvider;

  /**
   * Raw DataModule kept past initialize() because the radar data loader is not behind a Provider
   * field; it is made on demand from this module in injectZoomActivity and injectRadarView.
   */
  private DataModule dataModule;

  private Provider<LotameManager> provideLotameManagerProvider;

  private Provider<PlusManager> providePlusManagerProvider;

  private Provider<ComscoreManager> provideComscoreManagerProvider;

  private Provider<ConfigApi> provideTrackingConfigApiProvider;

  private Provider<TrackingRepository> provideTrackingRepositoryProvider;

  private Provider<AdobeTrackingController> provideAdobeTrackingControllerProvider;

  private Provider<RtlTrackingController> provideTrackingControllerProvider;

  private Provider<GraphApi> provideGraphApiProvider;

  /**
   * GraphDataManager built by DataModule's rain data manager factory. Its only reader in this
   * class is the radar data loader construction.
   */
  private Provider<GraphDataManager> proveRainDataManagerProvider;

  private Provider<ABTestController> provideABTestControllerProvider;

  /**
   * Private so instances come only from Builder.build(), which guarantees every module field on
   * the builder is non-null before initialize() reads it.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers. Supply at least appModule(...) before build(), or build() throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory create() call stores the Provider fields it is given at that moment. A field must
   * therefore be assigned before any later statement passes it as an argument; otherwise the
   * factory would capture null and fail on first use. The unchecked suppression covers the generic
   * Provider assignments made from factory create() calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes: the wrapped factory runs on the first get() only, and later
    // calls return the cached object. Creation is guarded with locking so concurrent first calls
    // still see a single instance.
    this.provideDialogBusProvider =
        DoubleCheck.provider(AlertModule_ProvideDialogBusFactory.create(builder.alertModule));

    this.applicationContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    // Gson has no inputs and comes before the signing, location, user and other API providers.
    // Each of those takes provideGsonProvider as an argument, which must not be null.
    this.provideGsonProvider =
        DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));

    // Example of the ordering rule. SigningApi needs Gson, so this line must follow the Gson
    // assignment; if swapped, the factory would hold a null Provider and throw when SigningApi is
    // first requested.
    this.provideSigningApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSigningApiFactory.create(builder.apiModule, provideGsonProvider));

    // The SigningManager chain runs Gson, then SigningApi, then SigningManager. The first get()
    // here constructs all three, and afterwards each is cached.
    this.provideSigningManagerProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSigningManagerFactory.create(
                builder.apiModule, provideSigningApiProvider));

    this.provideCacheProvider =
        DoubleCheck.provider(ApiModule_ProvideCacheFactory.create(builder.apiModule));

    // Rx API built from SigningManager, Gson and Cache. It must be assigned before the location
    // controller and locations manager lines below, which both take it.
    this.provideRxBuienradarApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRxBuienradarApiFactory.create(
                builder.apiModule,
                provideSigningManagerProvider,
                provideGsonProvider,
                provideCacheProvider));

    // The location controller comes from AlertModule, not FavoriteModule. It needs the application
    // Context and the Rx API, both assigned above.
    this.provideBuienradarLocationControllerProvider =
        DoubleCheck.provider(
            AlertModule_ProvideBuienradarLocationControllerFactory.create(
                builder.alertModule,
                applicationContextProvider,
                provideRxBuienradarApiProvider));

    // A single EventBus for the component. Elements, activities, DataManager, PlusManager and the
    // locations manager all receive this same bus, so events posted by one reach subscribers
    // registered by the others.
    this.provideEventBusProvider =
        DoubleCheck.provider(DataModule_ProvideEventBusFactory.create(builder.dataModule));

    this.provideFavoriteManagerProvider =
        DoubleCheck.provider(
            FavoriteModule_ProvideFavoriteManagerFactory.create(builder.favoriteModule));

    this.provideLocationApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLocationApiFactory.create(builder.apiModule, provideGsonProvider));

    this.provideUserApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideUserApiFactory.create(
                builder.apiModule, provideSigningManagerProvider, provideGsonProvider));

    // The widest factory in initialize(): it takes Context, EventBus, FavoriteManager,
    // LocationApi, UserApi and the Rx API. All six fields are assigned on the lines above, in the
    // order this call requires.
    this.provideLocationsManagerProvider =
        DoubleCheck.provider(
            FavoriteModule_ProvideLocationsManagerFactory.create(
                builder.favoriteModule,
                applicationContextProvider,
                provideEventBusProvider,
                provideFavoriteManagerProvider,
                provideLocationApiProvider,
                provideUserApiProvider,
                provideRxBuienradarApiProvider));

    // The alert repository reads only the UserApi. The UserApi itself needs SigningManager and
    // Gson, both already wired.
    this.provideAlertRepositoryProvider =
        DoubleCheck.provider(
            AlertModule_ProvideAlertRepositoryFactory.create(builder.alertModule, provideUserApiProvider));

    // AlertController depends on the locations manager, alert repository and DialogBus. DialogBus
    // was wired first in initialize(), so it is non-null here even though it is listed last.
    this.provideAlertControllerProvider =
        DoubleCheck.provider(
            AlertModule_ProvideAlertControllerFactory.create(
                builder.alertModule,
                applicationContextProvider,
                provideLocationsManagerProvider,
                provideAlertRepositoryProvider,
                provideDialogBusProvider));

    this.provideMenuNavigationProvider =
        DoubleCheck.provider(
            AppModule_ProvideMenuNavigationFactory.create(builder.appModule));

    // Non-Rx Buienradar API with the same three inputs as the Rx variant. Each still gets its own
    // memoized instance, because the two are separate DoubleCheck providers over separate
    // factories.
    this.provideBuienradarApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideBuienradarApiFactory.create(
                builder.apiModule,
                provideSigningManagerProvider,
                provideGsonProvider,
                provideCacheProvider));

    // DataManager combines the Buienradar API, SigningManager and the shared EventBus. It is
    // handed to MainActivity, TrafficActivity, WeatherReportActivity, ForecastActivity and the
    // data element views.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideDataManagerFactory.create(
                builder.dataModule,
                provideBuienradarApiProvider,
                provideSigningManagerProvider,
                provideEventBusProvider));

    // Terms API built with Gson and Cache only, with no SigningManager input, unlike the
    // Buienradar APIs above.
    this.provideTermsApiProvider =
        DoubleCheck.provider(
            TermsModule_ProvideTermsApiFactory.create(
                builder.termsModule, provideGsonProvider, provideCacheProvider));

    this.provideTermsRepositoryProvider =
        DoubleCheck.provider(
            TermsModule_ProvideTermsRepositoryFactory.create(
                builder.termsModule, provideTermsApiProvider));

    // Terms chain runs TermsApi, then TermsRepository, then TermsController, each line needing the
    // one before it.
    this.provideTermsControllerProvider =
        DoubleCheck.provider(
            TermsModule_ProvideTermsControllerFactory.create(
                builder.termsModule, provideTermsRepositoryProvider));

    this.provideTrackingApiProvider =
        DoubleCheck.provider(
            TrackingModule_ProvideTrackingApiFactory.create(
                builder.trackingModule, provideGsonProvider, provideCacheProvider));

    // LotameManager has no Provider inputs. It is assigned here because ComscoreManager, wired two
    // statements later, needs it.
    this.provideLotameManagerProvider =
        DoubleCheck.provider(DataModule_ProvideLotameManagerFactory.create(builder.dataModule));

    // PlusManager needs Context and EventBus. It must precede both ComscoreManager and the Adobe
    // tracking controller, which take it.
    this.providePlusManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvidePlusManagerFactory.create(
                builder.dataModule, applicationContextProvider, provideEventBusProvider));

    // ComscoreManager gathers the tracking API, LotameManager, locations manager and PlusManager.
    // For example, the first get() from injectMainActivity builds XlApi with Gson and Cache,
    // LotameManager, the locations manager with its six inputs, and PlusManager, unless some were
    // already cached.
    this.provideComscoreManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideComscoreManagerFactory.create(
                builder.dataModule,
                provideTrackingApiProvider,
                provideLotameManagerProvider,
                provideLocationsManagerProvider,
                providePlusManagerProvider));

    // The config API typed ConfigApi is built from Gson only. It serves the tracking repository
    // and is also injected into VideoPlayerActivity.
    this.provideTrackingConfigApiProvider =
        DoubleCheck.provider(
            TrackingModule_ProvideTrackingConfigApiFactory.create(builder.trackingModule, provideGsonProvider));

    // TrackingRepository combines the XlApi tracking client and the ConfigApi config client wired
    // just above.
    this.provideTrackingRepositoryProvider =
        DoubleCheck.provider(
            TrackingModule_ProvideTrackingRepositoryFactory.create(
                builder.trackingModule, provideTrackingApiProvider, provideTrackingConfigApiProvider));

    this.provideAdobeTrackingControllerProvider =
        DoubleCheck.provider(
            TrackingModule_ProvideAdobeTrackingControllerFactory.create(
                builder.trackingModule,
                applicationContextProvider,
                provideTrackingRepositoryProvider,
                providePlusManagerProvider));

    // The last tracking link, typed RtlTrackingController, needs the repository, the Adobe
    // controller and ComscoreManager. It is injected into many activities and elements under field
    // names such as mTrackingController and mRtlTrackingController.
    this.provideTrackingControllerProvider =
        DoubleCheck.provider(
            TrackingModule_ProvideTrackingControllerFactory.create(
                builder.trackingModule,
                provideTrackingRepositoryProvider,
                provideAdobeTrackingControllerProvider,
                provideComscoreManagerProvider));

    // Copies the module reference for the radar data loader proxy calls. Those run later, at
    // injection time, outside this method.
    this.dataModule = builder.dataModule;

    // GraphApi is used by the rain data manager, the wear service and the widget provider. It is
    // assigned before proveRainDataManagerProvider, which takes it.
    this.provideGraphApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideGraphApiFactory.create(
                builder.apiModule,
                provideSigningManagerProvider,
                provideGsonProvider,
                provideCacheProvider));

    // The rain data manager uses the graph API rather than the Buienradar API, together with
    // SigningManager and EventBus.
    this.proveRainDataManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideRainDataManagerFactory.create(
                builder.dataModule,
                provideGraphApiProvider,
                provideSigningManagerProvider,
                provideEventBusProvider));

    // A/B test controller from AppModule with the application Context. Its only consumer here is
    // ABTextView.
    this.provideABTestControllerProvider =
        DoubleCheck.provider(
            AppModule_ProvideABTestControllerFactory.create(
                builder.appModule, applicationContextProvider));
  }

  /**
   * The body is empty, so this overload assigns no fields on the ElementView it receives.
   */
  @Override
  public void inject(ElementView element) {
  }

  /**
   * Public overloads only route to the typed private helpers. Dispatch follows the static type of
   * the argument, so a subtype passed as its supertype is handled by the supertype's overload.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(TermsActivity activity) {
   injectTermsActivity(activity);
  }

  @Override
  public void inject(
      SpeedControlElement speedControlElement) {
    injectSpeedControlElement(speedControlElement);
  }

  @Override
  public void inject(
      WeatherWarningActivity weatherWarningActivity) {
    injectWeatherWarningActivity(weatherWarningActivity);
  }

  @Override
  public void inject(CreateAlertDeeplinkAction createAlertSwrveAction) {
    injectCreateAlertDeeplinkAction(createAlertSwrveAction);
  }

  @Override
  public void inject(TrafficOverviewElement trafficOverviewElement) {
    injectTrafficOverviewElement(trafficOverviewElement);
  }

  @Override
  public void inject(TrafficElement trafficElement) {
    injectTrafficElement(trafficElement);
  }

  @Override
  public void inject(Forecast14DayListElement forecast14DayListElement) {
    injectForecast14DayListElement(forecast14DayListElement);
  }

  /**
   * Empty body: the given ScreenDefaultValue is left unchanged, unlike LocationDefaultValue, which
   * is injected below.
   */
  @Override
  public void inject(ScreenDefaultValue screenDefaultValue) {
  }

  @Override
  public void inject(AdElement adElement) {
    injectAdElement(adElement);
  }

  @Override
  public void inject(ZoomActivity zoomActivity) {
    injectZoomActivity(zoomActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(LocationDefaultValue locationDefaultValue) {
    injectLocationDefaultValue(locationDefaultValue);
  }

  @Override
  public void inject(AlertActivity alertActivity) {
    injectAlertActivity(alertActivity);
  }

  @Override
  public void inject(AlertOverviewActivity alertOverviewActivity) {
    injectAlertOverviewActivity(alertOverviewActivity);
  }

  @Override
  public void inject(WearService wearService) {
    injectWearService(wearService);
  }

  @Override
  public void inject(
      RainGraphWidgetProviderBase rainGraphWidgetProviderBase) {
    injectRainGraphWidgetProviderBase(rainGraphWidgetProviderBase);
  }

  @Override
  public void inject(VideoOverviewActivity videoOverviewActivity) {
    injectVideoOverviewActivity(videoOverviewActivity);
  }

  /**
   * Called for the Application object. Its first get() calls can build the location, API, Lotame,
   * PlusManager and DialogBus graphs that the other inject methods reuse afterwards.
   */
  @Override
  public void inject(BuienradarApplication buienradarApplication) {
    injectBuienradarApplication(buienradarApplication);
  }

  @Override
  public void inject(RadarSelectorActivity radarSelectorActivity) {
    injectRadarSelectorActivity(radarSelectorActivity);
  }

  @Override
  public void inject(RadarView radarView) {
    injectRadarView(radarView);
  }

  @Override
  public void inject(GraphElement graphWidget) {
    injectGraphElement(graphWidget);
  }

  @Override
  public void inject(WeatherReportActivity weatherReportActivity) {
    injectWeatherReportActivity(weatherReportActivity);
  }

  @Override
  public void inject(LocationListView locationListView) {
    injectLocationListView(locationListView);
  }

  @Override
  public void inject(WeatherReportElement weatherReportWidgetView) {
    injectWeatherReportElement(weatherReportWidgetView);
  }

  @Override
  public void inject(SunriseElement sunriseWidgetView) {
    injectSunriseElement(sunriseWidgetView);
  }

  @Override
  public void inject(LocationSearchView locationSearchView) {
    injectLocationSearchView(locationSearchView);
  }

  /**
   * Empty body: nothing is assigned on the ElementAdapter.
   */
  @Override
  public void inject(ElementAdapter elementAdapter) {
  }

  @Override
  public void inject(SearchResultAdapter searchResultAdapter) {
    injectSearchResultAdapter(searchResultAdapter);
  }

  @Override
  public void inject(TodayElement todayWidgetView) {
    injectTodayElement(todayWidgetView);
  }

  @Override
  public void inject(Forecast24HoursElement forecast24HoursWidgetView) {
    injectForecast24HoursElement(forecast24HoursWidgetView);
  }

  @Override
  public void inject(ForecastActivity forecastActivity) {
    injectForecastActivity(forecastActivity);
  }

  @Override
  public void inject(Forecast14DaysElement forecast14DaysWidgetView) {
    injectForecast14DaysElement(forecast14DaysWidgetView);
  }

  @Override
  public void inject(LocationSearchActivity locationSearchActivity) {
    injectLocationSearchActivity(locationSearchActivity);
  }

  @Override
  public void inject(VideoPlayerActivity videoPlayerActivity) {
    injectVideoPlayerActivity(videoPlayerActivity);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    injectAboutActivity(aboutActivity);
  }

  @Override
  public void inject(InterstitialWrapper interstitialWrapper) {
    injectInterstitialWrapper(interstitialWrapper);
  }

  @Override
  public void inject(AnnouncementElement announcementElement) {
    injectAnnouncementElement(announcementElement);
  }

  @Override
  public void inject(NotificationSettingsActivity notificationSettingsActivity) {
    injectNotificationSettingsActivity(notificationSettingsActivity);
  }

  @Override
  public void inject(TrafficActivity trafficActivity) {
    injectTrafficActivity(trafficActivity);
  }

  @Override
  public void inject(ABTextView abTextView) {
    injectABTextView(abTextView);
  }

  @Override
  public void inject(BackendInfoActivity backendInfoActivity) {
    injectBackendInfoActivity(backendInfoActivity);
  }

  @Override
  public void inject(WarningView warningView) {
     injectWarningView(warningView);
  }

  @Override
  public void inject(WarningDetailActivity warningDetailActivity) {
    injectWarningDetailActivity(warningDetailActivity);
  }

  @Override
  public void inject(PermissionErrorView permissionErrorView) {
    injectPermissionErrorView(permissionErrorView);
  }

  /**
   * Sets the DialogActivity fields first, then the BaseActivity fields, then MainActivity's own.
   * AlertController and the location controller are passed through both the DialogActivity and
   * BaseActivity injectors; the memoized providers make them the same objects.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    DialogActivity_MembersInjector.injectMDialogBus(instance, provideDialogBusProvider.get());
    DialogActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    DialogActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    BaseActivity_MembersInjector.injectMMenuNavigation(
        instance, provideMenuNavigationProvider.get());
    BaseActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    BaseActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    // Several of these gets, such as DataManager, TermsController, ComscoreManager and the
    // tracking controller, can trigger first-time construction of deep chains. Injecting the first
    // MainActivity can therefore do network client and manager setup on the calling thread.
    MainActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    MainActivity_MembersInjector.injectMTermsApi(instance, provideTermsApiProvider.get());
    MainActivity_MembersInjector.injectMBuienradarLocationManager(
        instance, provideLocationsManagerProvider.get());
    MainActivity_MembersInjector.injectMTermsController(
        instance, provideTermsControllerProvider.get());
    MainActivity_MembersInjector.injectMFavoriteManager(
        instance, provideFavoriteManagerProvider.get());
    MainActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    MainActivity_MembersInjector.injectMComscoreManager(
        instance, provideComscoreManagerProvider.get());
    MainActivity_MembersInjector.injectMPlusManager(instance, providePlusManagerProvider.get());
    MainActivity_MembersInjector.injectMTrackingController(
        instance, provideTrackingControllerProvider.get());
    // Returning the argument lets the helper be chained; the public inject methods ignore the
    // value.
    return instance;
  }

  /**
   * Terms screen needs only the TermsController, which is shared with MainActivity and
   * SplashActivity through the same DoubleCheck provider.
   */
  private TermsActivity injectTermsActivity(TermsActivity instance) {
    TermsActivity_MembersInjector.injectMTermsController(
        instance, provideTermsControllerProvider.get());
    return instance;
  }

  /**
   * The speed control element receives the shared EventBus and tracking controller, but not
   * DataManager.
   */
  private SpeedControlElement injectSpeedControlElement(SpeedControlElement instance) {
    SpeedControlElement_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    SpeedControlElement_MembersInjector.injectMTrackingController(
        instance, provideTrackingControllerProvider.get());
    return instance;
  }

  /**
   * The weather warning screen gets the locations manager through the injector method named
   * injectMLocationManager, plus tracking and the EventBus.
   */
  private WeatherWarningActivity injectWeatherWarningActivity(WeatherWarningActivity instance) {
    WeatherWarningActivity_MembersInjector.injectMLocationManager(
        instance, provideLocationsManagerProvider.get());
    WeatherWarningActivity_MembersInjector.injectMRtlTrackingController(
        instance, provideTrackingControllerProvider.get());
    WeatherWarningActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Deeplink action receives the shared AlertController, the same instance used by the activities
   * and the widget provider.
   */
  private CreateAlertDeeplinkAction injectCreateAlertDeeplinkAction(
      CreateAlertDeeplinkAction instance) {
    CreateAlertDeeplinkAction_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    return instance;
  }

  /**
   * Traffic overview element gets EventBus and tracking only; injectTrafficElement below also goes
   * through the DataElementView injector.
   */
  private TrafficOverviewElement injectTrafficOverviewElement(TrafficOverviewElement instance) {
    TrafficOverviewElement_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    TrafficOverviewElement_MembersInjector.injectMTrackingController(
        instance, provideTrackingControllerProvider.get());
    return instance;
  }

  /**
   * Runs the DataElementView injector for the EventBus and DataManager fields, then
   * TrafficElement's own EventBus injector. Both EventBus assignments receive the same bus
   * instance.
   */
  private TrafficElement injectTrafficElement(TrafficElement instance) {
    DataElementView_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    DataElementView_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    TrafficElement_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Same three-step pattern as injectTrafficElement: DataElementView EventBus, DataElementView
   * DataManager, then the subclass's own EventBus.
   */
  private Forecast14DayListElement injectForecast14DayListElement(Forecast14DayListElement instance) {
    DataElementView_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    DataElementView_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    Forecast14DayListElement_MembersInjector.injectMEventBus(
        instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Ad element collects ComscoreManager, the locations manager and PlusManager next to the
   * EventBus, all shared singletons of this component.
   */
  private AdElement injectAdElement(AdElement instance) {
    AdElement_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    AdElement_MembersInjector.injectMComscoreManager(
        instance, provideComscoreManagerProvider.get());
    AdElement_MembersInjector.injectMBuienradarLocationManager(
        instance, provideLocationsManagerProvider.get());
    AdElement_MembersInjector.injectMPlusManager(instance, providePlusManagerProvider.get());
    return instance;
  }

  /**
   * Zoom screen is one of two places that build a radar data loader inline instead of reading a
   * Provider field.
   */
  private ZoomActivity injectZoomActivity(ZoomActivity instance) {
    ZoomActivity_MembersInjector.injectMBuienradarLocationManager(
        instance, provideLocationsManagerProvider.get());
    // A new radar data loader is made on every call, from dataModule and the current cached
    // BuienradarApi, SigningManager and rain data manager. For example, two ZoomActivity
    // injections and one RadarView injection yield three loaders sharing those three objects. A
    // null from the module throws NullPointerException with the given message before any field is
    // set.
    ZoomActivity_MembersInjector.injectMRadarDataLoader(
        instance,
        Preconditions.checkNotNull(
            DataModule_ProvideRadarDataLoaderFactory.proxyProvideRadarDataLoader(
                dataModule, provideBuienradarApiProvider.get(),
                provideSigningManagerProvider.get(), proveRainDataManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    // The Buienradar API is also set directly, the same instance that was just passed into the
    // loader.
    ZoomActivity_MembersInjector.injectMBuienradarApi(instance, provideBuienradarApiProvider.get());
    ZoomActivity_MembersInjector.injectMRtlTrackingController(
        instance, provideTrackingControllerProvider.get());
    return instance;
  }

  /**
   * The splash screen receives the terms, plus, alert, location controller, locations manager,
   * tracking and Rx API dependencies, with no DialogActivity or BaseActivity injector calls.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMTermsController(
        instance, provideTermsControllerProvider.get());
    SplashActivity_MembersInjector.injectMPlusManager(
        instance, providePlusManagerProvider.get());
    SplashActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    SplashActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    SplashActivity_MembersInjector.injectMLocationManager(
        instance, provideLocationsManagerProvider.get());
    SplashActivity_MembersInjector.injectMTrackingController(
        instance, provideTrackingControllerProvider.get());
    // Rx API goes into a field set by injectMApi; it is the same instance given to the Application
    // and the location controller.
    SplashActivity_MembersInjector.injectMApi(instance, provideRxBuienradarApiProvider.get());
    return instance;
  }

  /**
   * Gives the analytics default value access to the locations manager.
   */
  private LocationDefaultValue injectLocationDefaultValue(LocationDefaultValue instance) {
    LocationDefaultValue_MembersInjector.injectMBuienradarLocationManager(
        instance, provideLocationsManagerProvider.get());
    return instance;
  }

  /**
   * DialogActivity injectors run first, then AlertActivity's own, which set its alert controller,
   * location controller and DialogBus again with the same singletons.
   */
  private AlertActivity injectAlertActivity(AlertActivity instance) {
    DialogActivity_MembersInjector.injectMDialogBus(instance, provideDialogBusProvider.get());
    DialogActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    DialogActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    // UserApi is injected directly here as well as being an input to the locations manager and the
    // alert repository.
    AlertActivity_MembersInjector.injectMUserApi(instance, provideUserApiProvider.get());
    AlertActivity_MembersInjector.injectMRtlTrackingController(
        instance, provideTrackingControllerProvider.get());
    AlertActivity_MembersInjector.injectMLocationManager(
        instance, provideLocationsManagerProvider.get());
    AlertActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    AlertActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    AlertActivity_MembersInjector.injectMDialogBus(instance, provideDialogBusProvider.get());
    return instance;
  }

  /**
   * The usual order runs DialogActivity, then BaseActivity, then the subclass. AlertController and
   * the location controller are assigned three times with the same instances.
   */
  private AlertOverviewActivity injectAlertOverviewActivity(AlertOverviewActivity instance) {
    DialogActivity_MembersInjector.injectMDialogBus(instance, provideDialogBusProvider.get());
    DialogActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    DialogActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    BaseActivity_MembersInjector.injectMMenuNavigation(
        instance, provideMenuNavigationProvider.get());
    BaseActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    BaseActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    // The alert overview also takes the plain Buienradar API and SigningManager directly, not
    // through DataManager.
    AlertOverviewActivity_MembersInjector.injectMBuienradarApi(
        instance, provideBuienradarApiProvider.get());
    AlertOverviewActivity_MembersInjector.injectMSigningManager(
        instance, provideSigningManagerProvider.get());
    AlertOverviewActivity_MembersInjector.injectMRtlTrackingController(
        instance, provideTrackingControllerProvider.get());
    AlertOverviewActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    AlertOverviewActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    return instance;
  }

  /**
   * The wear service gets API, locations manager, graph API and SigningManager. Calling get() on
   * the graph API here can build it before any rain data manager exists.
   */
  private WearService injectWearService(WearService instance) {
    WearService_MembersInjector.injectMBuienradarApi(instance, provideBuienradarApiProvider.get());
    WearService_MembersInjector.injectMBuienradarLocationManager(
        instance, provideLocationsManagerProvider.get());
    WearService_MembersInjector.injectMGraphApi(instance, provideGraphApiProvider.get());
    WearService_MembersInjector.injectMSigningManager(instance, provideSigningManagerProvider.get());
    return instance;
  }

  /**
   * Widget provider base receives data and graph APIs, signing, locations and AlertController.
   * Widget subclasses passed here by static type are injected through this base overload.
   */
  private RainGraphWidgetProviderBase injectRainGraphWidgetProviderBase(
      RainGraphWidgetProviderBase instance) {
    RainGraphWidgetProviderBase_MembersInjector.injectMBuienradarLocationManager(
        instance, provideLocationsManagerProvider.get());
    RainGraphWidgetProviderBase_MembersInjector.injectMBuienradarApi(
        instance, provideBuienradarApiProvider.get());
    RainGraphWidgetProviderBase_MembersInjector.injectMGraphApi(
        instance, provideGraphApiProvider.get());
    RainGraphWidgetProviderBase_MembersInjector.injectMSigningManager(
        instance, provideSigningManagerProvider.get());
    RainGraphWidgetProviderBase_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    return instance;
  }

  /**
   * Video overview follows the DialogActivity, BaseActivity, subclass order, then adds API,
   * signing, tracking and PlusManager.
   */
  private VideoOverviewActivity injectVideoOverviewActivity(VideoOverviewActivity instance) {
    DialogActivity_MembersInjector.injectMDialogBus(instance, provideDialogBusProvider.get());
    DialogActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    DialogActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    BaseActivity_MembersInjector.injectMMenuNavigation(
        instance, provideMenuNavigationProvider.get());
    BaseActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    BaseActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    VideoOverviewActivity_MembersInjector.injectMBuienradarApi(
        instance, provideBuienradarApiProvider.get());
    VideoOverviewActivity_MembersInjector.injectMSigningManager(
        instance, provideSigningManagerProvider.get());
    VideoOverviewActivity_MembersInjector.injectMTrackingController(
        instance, provideTrackingControllerProvider.get());
    VideoOverviewActivity_MembersInjector.injectMPlusManager(
        instance, providePlusManagerProvider.get());
    return instance;
  }

  /**
   * Application injection touches the location controller and locations manager, which pull in
   * Context, EventBus, FavoriteManager, the location, user and Rx APIs, SigningApi,
   * SigningManager, Gson and Cache.
   */
  private BuienradarApplication injectBuienradarApplication(BuienradarApplication instance) {
    BuienradarApplication_MembersInjector.injectMBuienradarLocationManager(
        instance, provideLocationsManagerProvider.get());
    BuienradarApplication_MembersInjector.injectMBuienradarLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    BuienradarApplication_MembersInjector.injectMBuienradarApi(
        instance, provideBuienradarApiProvider.get());
    BuienradarApplication_MembersInjector.injectMRxBuienradarApi(
        instance, provideRxBuienradarApiProvider.get());
    BuienradarApplication_MembersInjector.injectMLotameManager(
        instance, provideLotameManagerProvider.get());
    BuienradarApplication_MembersInjector.injectMPlusManager(
        instance, providePlusManagerProvider.get());
    BuienradarApplication_MembersInjector.injectMDialogBus(instance, provideDialogBusProvider.get());
    return instance;
  }

  /**
   * The radar selector gets only the EventBus and PlusManager.
   */
  private RadarSelectorActivity injectRadarSelectorActivity(RadarSelectorActivity instance) {
    RadarSelectorActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    RadarSelectorActivity_MembersInjector.injectMPlusManager(
        instance, providePlusManagerProvider.get());
    return instance;
  }

  /**
   * EventBus, a fresh radar data loader, then the locations manager.
   */
  private RadarView injectRadarView(RadarView instance) {
    RadarView_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    // Same inline construction as in injectZoomActivity. This RadarView gets its own loader, not
    // one shared with other views or the zoom screen.
    RadarView_MembersInjector.injectMRadarDataLoader(
        instance,
        Preconditions.checkNotNull(
            DataModule_ProvideRadarDataLoaderFactory.proxyProvideRadarDataLoader(
                dataModule, provideBuienradarApiProvider.get(),
                provideSigningManagerProvider.get(), proveRainDataManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    RadarView_MembersInjector.injectMBuienradarLocationManager(
        instance, provideLocationsManagerProvider.get());
    return instance;
  }

  /**
   * The graph element receives only the EventBus and does not go through the DataElementView
   * injector.
   */
  private GraphElement injectGraphElement(GraphElement instance) {
    GraphElement_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Weather report activity gets EventBus, DataManager and tracking.
   */
  private WeatherReportActivity injectWeatherReportActivity(WeatherReportActivity instance) {
    WeatherReportActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    WeatherReportActivity_MembersInjector.injectMDataManager(
        instance, provideDataManagerProvider.get());
    WeatherReportActivity_MembersInjector.injectMTrackingController(
        instance, provideTrackingControllerProvider.get());
    return instance;
  }

  /**
   * The location list view uses only FavoriteManager, the same instance the locations manager was
   * built with.
   */
  private LocationListView injectLocationListView(LocationListView instance) {
    LocationListView_MembersInjector.injectMFavoriteManager(
        instance, provideFavoriteManagerProvider.get());
    return instance;
  }

  /**
   * DataElementView fields first, then the subclass's own EventBus field.
   */
  private WeatherReportElement injectWeatherReportElement(WeatherReportElement instance) {
    DataElementView_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    DataElementView_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    WeatherReportElement_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Same pattern for the sunrise element: shared EventBus and DataManager, then its own EventBus.
   */
  private SunriseElement injectSunriseElement(SunriseElement instance) {
    DataElementView_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    DataElementView_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    SunriseElement_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * The search view pairs the EventBus with FavoriteManager.
   */
  private LocationSearchView injectLocationSearchView(LocationSearchView instance) {
    LocationSearchView_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    LocationSearchView_MembersInjector.injectMFavoriteManager(
        instance, provideFavoriteManagerProvider.get());
    return instance;
  }

  /**
   * The search result adapter reads FavoriteManager only.
   */
  private SearchResultAdapter injectSearchResultAdapter(SearchResultAdapter instance) {
    SearchResultAdapter_MembersInjector.injectMFavoriteManager(
        instance, provideFavoriteManagerProvider.get());
    return instance;
  }

  /**
   * The today element follows the DataElementView, then subclass order.
   */
  private TodayElement injectTodayElement(TodayElement instance) {
    DataElementView_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    DataElementView_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    TodayElement_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * The 24-hour forecast element follows the same two-injector order.
   */
  private Forecast24HoursElement injectForecast24HoursElement(Forecast24HoursElement instance) {
    DataElementView_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    DataElementView_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    Forecast24HoursElement_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * The forecast screen follows the DialogActivity, BaseActivity, subclass order with locations,
   * data, plus and tracking.
   */
  private ForecastActivity injectForecastActivity(ForecastActivity instance) {
    DialogActivity_MembersInjector.injectMDialogBus(instance, provideDialogBusProvider.get());
    DialogActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    DialogActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    BaseActivity_MembersInjector.injectMMenuNavigation(
        instance, provideMenuNavigationProvider.get());
    BaseActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    BaseActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    // The locations manager and DataManager share the same EventBus, so events they post reach
    // subscribers of this activity's bus.
    ForecastActivity_MembersInjector.injectMBuienradarLocationManager(
        instance, provideLocationsManagerProvider.get());
    ForecastActivity_MembersInjector.injectMDataManager(
        instance, provideDataManagerProvider.get());
    ForecastActivity_MembersInjector.injectMPlusManager(
        instance, providePlusManagerProvider.get());
    ForecastActivity_MembersInjector.injectMTrackingController(
        instance, provideTrackingControllerProvider.get());
    return instance;
  }

  /**
   * The 14-day element follows the same two-injector order as the other data elements.
   */
  private Forecast14DaysElement injectForecast14DaysElement(Forecast14DaysElement instance) {
    DataElementView_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    DataElementView_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    Forecast14DaysElement_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * The search activity has no DialogActivity or BaseActivity injector calls. It receives API,
   * alert, favorites, locations, signing, tracking and location controller directly.
   */
  private LocationSearchActivity injectLocationSearchActivity(LocationSearchActivity instance) {
    LocationSearchActivity_MembersInjector.injectMBuienradarApi(
        instance, provideBuienradarApiProvider.get());
    LocationSearchActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    LocationSearchActivity_MembersInjector.injectMFavoriteManager(
        instance, provideFavoriteManagerProvider.get());
    LocationSearchActivity_MembersInjector.injectMBuienradarLocationManager(
        instance, provideLocationsManagerProvider.get());
    LocationSearchActivity_MembersInjector.injectMSigningManager(
        instance, provideSigningManagerProvider.get());
    LocationSearchActivity_MembersInjector.injectMTrackingController(
        instance, provideTrackingControllerProvider.get());
    LocationSearchActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    return instance;
  }

  /**
   * Video player needs only the config API and PlusManager.
   */
  private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
    // The field is named for a config API and receives the TrackingModule config client, the one
    // the tracking repository also uses.
    VideoPlayerActivity_MembersInjector.injectMConfigApi(instance, provideTrackingConfigApiProvider.get());
    VideoPlayerActivity_MembersInjector.injectMPlusManager(instance, providePlusManagerProvider.get());
    return instance;
  }

  /**
   * The about screen follows the DialogActivity, BaseActivity, subclass order, then adds
   * PlusManager and tracking.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    DialogActivity_MembersInjector.injectMDialogBus(instance, provideDialogBusProvider.get());
    DialogActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    DialogActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    BaseActivity_MembersInjector.injectMMenuNavigation(instance, provideMenuNavigationProvider.get());
    BaseActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    BaseActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    AboutActivity_MembersInjector.injectMPlusManager(instance, providePlusManagerProvider.get());
    AboutActivity_MembersInjector.injectMTrackingController(
        instance, provideTrackingControllerProvider.get());
    return instance;
  }

  /**
   * The interstitial wrapper gets ComscoreManager, the locations manager and PlusManager, the same
   * set AdElement uses minus the EventBus.
   */
  private InterstitialWrapper injectInterstitialWrapper(
      InterstitialWrapper instance) {
    InterstitialWrapper_MembersInjector.injectMComscoreManager(
        instance, provideComscoreManagerProvider.get());
    InterstitialWrapper_MembersInjector.injectMBuienradarLocationManager(
        instance, provideLocationsManagerProvider.get());
    InterstitialWrapper_MembersInjector.injectMPlusManager(
        instance, providePlusManagerProvider.get());
    return instance;
  }

  /**
   * The announcement element receives just the EventBus.
   */
  private AnnouncementElement injectAnnouncementElement(AnnouncementElement instance) {
    AnnouncementElement_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Runs the DialogActivity injectors, then sets AlertController and the location controller again
   * through the subclass injector, with no BaseActivity step.
   */
  private NotificationSettingsActivity injectNotificationSettingsActivity(
      NotificationSettingsActivity instance) {
    DialogActivity_MembersInjector.injectMDialogBus(instance, provideDialogBusProvider.get());
    DialogActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    DialogActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    NotificationSettingsActivity_MembersInjector.injectMAlertController(
        instance, provideAlertControllerProvider.get());
    NotificationSettingsActivity_MembersInjector.injectMLocationController(
        instance, provideBuienradarLocationControllerProvider.get());
    return instance;
  }
  /**
   * The traffic screen receives DataManager only.
   */
  private TrafficActivity injectTrafficActivity(TrafficActivity instance) {
    TrafficActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Its first get() here creates the A/B controller from AppModule with the application Context.
   */
  private ABTextView injectABTextView(ABTextView instance) {
    ABTextView_MembersInjector.injectMABTestController(instance, provideABTestControllerProvider.get());
    return instance;
  }

  /**
   * The backend info screen gets the EventBus and tracking.
   */
  private BackendInfoActivity injectBackendInfoActivity(BackendInfoActivity instance) {
    BackendInfoActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    BackendInfoActivity_MembersInjector.injectMTrackingController(instance, provideTrackingControllerProvider.get());
    return instance;
  }

  /**
   * The warning view gets the locations manager and PlusManager.
   */
  private WarningView injectWarningView(WarningView instance) {
    WarningView_MembersInjector.injectMLocationManager(instance, provideLocationsManagerProvider.get());
    WarningView_MembersInjector.injectMPlusManager(instance, providePlusManagerProvider.get());
    return instance;
  }

  /**
   * The warning detail screen gets the EventBus and the tracking controller through the field
   * named by injectMRtlTrackingController.
   */
  private WarningDetailActivity injectWarningDetailActivity(WarningDetailActivity instance) {
    WarningDetailActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
    WarningDetailActivity_MembersInjector.injectMRtlTrackingController(instance, provideTrackingControllerProvider.get());
    return instance;
  }
  /**
   * The permission error view receives AlertController, DialogBus and the location controller, the
   * same instances the dialog activities hold.
   */
  private PermissionErrorView injectPermissionErrorView(PermissionErrorView instance) {
    PermissionErrorView_MembersInjector.injectMAlertController(instance, provideAlertControllerProvider.get());
    PermissionErrorView_MembersInjector.injectMDialogBus(instance, provideDialogBusProvider.get());
    PermissionErrorView_MembersInjector.injectMLocationController(instance, provideBuienradarLocationControllerProvider.get());
    return instance;
  }

  /**
   * Holds module instances until build(). Fields stay null until a setter runs or build()
   * substitutes a default.
   */
  public static final class Builder {
    private AlertModule alertModule;

    private AppModule appModule;

    private ApiModule apiModule;

    private DataModule dataModule;

    private FavoriteModule favoriteModule;

    private TermsModule termsModule;

    private TrackingModule trackingModule;

    /**
     * Private so callers must go through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks modules in field order. alertModule, apiModule, dataModule, favoriteModule,
     * termsModule and trackingModule fall back to no-arg instances, while appModule has no
     * default. Defaults are stored on the builder, so calling build() again reuses them but still
     * creates a new component with its own singletons.
     */
    public AppComponent build() {
      if (alertModule == null) {
        this.alertModule = new AlertModule();
      }
      // AppModule is the one required module. A missing one fails here with its canonical name in
      // the message, before any provider is wired.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (favoriteModule == null) {
        this.favoriteModule = new FavoriteModule();
      }
      if (termsModule == null) {
        this.termsModule = new TermsModule();
      }
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      // After these checks every module field is non-null, which initialize() depends on when it
      // passes builder fields into factory create calls.
      return new DaggerAppComponent(this);
    }

    /**
     * Setters reject null at once through Preconditions.checkNotNull, which throws
     * NullPointerException. A null therefore never reaches build(), where it would be replaced by
     * a default.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder favoriteModule(FavoriteModule favoriteModule) {
      this.favoriteModule = Preconditions.checkNotNull(favoriteModule);
      return this;
    }

    /**
     * Must be called before build(); setting it again later replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder termsModule(TermsModule termsModule) {
      this.termsModule = Preconditions.checkNotNull(termsModule);
      return this;
    }


    /**
     * Optional: when it is skipped, build() uses new AlertModule(); a second call replaces the
     * module set earlier.
     */
    public Builder alertModule(AlertModule alertModule) {
      this.alertModule = Preconditions.checkNotNull(alertModule);
      return this;
    }

    public Builder trackingModule(TrackingModule trackingModule) {
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }
  }
}
