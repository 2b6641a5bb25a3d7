/*
 * Wires the application's object graph: a factory takes the Application, builds every module
 * object, and the component then hands out repositories, use cases, mappers and Android services
 * through the AppComponent methods. Objects come from two paths. Provider fields are built once in
 * initialize, and those wrapped in DoubleCheck cache a single instance. Private builder methods
 * construct a fresh object tree on each call. Public methods and private builders read the same
 * cached PreferenceService, SwrveNotificationService, GpsDataRepository, user-alert repository,
 * GetAlerts, WidgetPresentationRepository, announcement repository and MainPermissionRequester, so
 * each of those exists once per component. Callers must obtain the component through factory() and
 * create(), because the constructor is private.
 */
package nl.elletec.buienradar.di.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.app.AppLifecycleObserver;
import nl.elletec.buienradar.data.components.PreferenceService;
import nl.elletec.buienradar.data.components.PreferenceService_Factory;
import nl.elletec.buienradar.data.components.ResponseMapper;
import nl.elletec.buienradar.data.components.ResponseMapper_Factory;
import nl.elletec.buienradar.data.components.SharedPreferenceResolver;
import nl.elletec.buienradar.data.components.SharedPreferenceResolver_Factory;
import nl.elletec.buienradar.data.components.TimeSpanPreferenceMapper_Factory;
import nl.elletec.buienradar.data.components.alerts.UserAlertApi;
import nl.elletec.buienradar.data.components.alerts.UserAlertDataRepository;
import nl.elletec.buienradar.data.components.alerts.UserAlertDataRepository_Factory;
import nl.elletec.buienradar.data.components.alerts.UserAlertModule;
import nl.elletec.buienradar.data.components.alerts.UserAlertModule_CreateUserAlertApiFactory;
import nl.elletec.buienradar.data.components.alerts.mappers.AlertEntityTimeMapper_Factory;
import nl.elletec.buienradar.data.components.alerts.mappers.AlertTimeMapper_Factory;
import nl.elletec.buienradar.data.components.alerts.mappers.UserAlertEntityMapper;
import nl.elletec.buienradar.data.components.alerts.mappers.UserAlertEntityMapper_Factory;
import nl.elletec.buienradar.data.components.alerts.mappers.UserAlertMapper;
import nl.elletec.buienradar.data.components.alerts.mappers.UserAlertMapper_Factory;
import nl.elletec.buienradar.data.components.bemigration.BeMigrationDataRepository;
import nl.elletec.buienradar.data.components.color.ColorMapper;
import nl.elletec.buienradar.data.components.darkmode.DarkModeDataRepository;
import nl.elletec.buienradar.data.components.darkmode.DelegateService;
import nl.elletec.buienradar.data.components.darkmode.mapper.DarkModeMapper;
import nl.elletec.buienradar.data.components.darkmode.mapper.DelegateNightModeMapper;
import nl.elletec.buienradar.data.components.data.DataModule;
import nl.elletec.buienradar.data.components.data.DataModule_CreateAnnouncementsApiFactory;
import nl.elletec.buienradar.data.components.data.DataModule_CreateTrafficApiFactory;
import nl.elletec.buienradar.data.components.data.DataModule_CreateWeatherReportApiFactory;
import nl.elletec.buienradar.data.components.data.DataModule_CreateWeatherStationApiFactory;
import nl.elletec.buienradar.data.components.data.DataModule_CreateWinterSportsApiFactory;
import nl.elletec.buienradar.data.components.data.announcement.AnnouncementApi;
import nl.elletec.buienradar.data.components.data.announcement.AnnouncementDataRepository;
import nl.elletec.buienradar.data.components.data.announcement.AnnouncementDataRepository_Factory;
import nl.elletec.buienradar.data.components.data.announcement.AnnouncementMapper;
import nl.elletec.buienradar.data.components.data.announcement.AnnouncementMapper_Factory;
import nl.elletec.buienradar.data.components.data.announcement.mapper.WeatherWarningIconMapper;
import nl.elletec.buienradar.data.components.data.announcement.mapper.WeatherWarningIconMapper_Factory;
import nl.elletec.buienradar.data.components.data.announcement.mapper.WeatherWarningStyleMapper_Factory;
import nl.elletec.buienradar.data.components.data.announcement.mapper.WeatherWarningTypeMapper_Factory;
import nl.elletec.buienradar.data.components.data.currentweather.CurrentWeatherDataRepository;
import nl.elletec.buienradar.data.components.data.currentweather.CurrentWeatherMapper;
import nl.elletec.buienradar.data.components.data.currentweather.WeatherIconMapper;
import nl.elletec.buienradar.data.components.data.currentweather.WindDirectionMapper;
import nl.elletec.buienradar.data.components.data.traffic.TrafficApi;
import nl.elletec.buienradar.data.components.data.traffic.mapper.JamMapper;
import nl.elletec.buienradar.data.components.data.traffic.mapper.RoadLocationMapper;
import nl.elletec.buienradar.data.components.data.traffic.mapper.RoadTypeMapper;
import nl.elletec.buienradar.data.components.data.traffic.mapper.TrafficMapper;
import nl.elletec.buienradar.data.components.data.traffic.mapper.TrainDisruptionMapper;
import nl.elletec.buienradar.data.components.data.traffic.mapper.TrendTypeMapper;
import nl.elletec.buienradar.data.components.data.traffic.repository.TrafficDataRepository;
import nl.elletec.buienradar.data.components.data.weatherreport.WeatherReportApi;
import nl.elletec.buienradar.data.components.data.weatherreport.WeatherReportDataRepository;
import nl.elletec.buienradar.data.components.data.weatherreport.WeatherReportMapper;
import nl.elletec.buienradar.data.components.data.weatherstation.WeatherStationApi;
import nl.elletec.buienradar.data.components.data.wintersports.WinterSportsApi;
import nl.elletec.buienradar.data.components.data.wintersports.WinterSportsDataRepository;
import nl.elletec.buienradar.data.components.data.wintersports.WinterSportsMapper;
import nl.elletec.buienradar.data.components.date.DateMapper;
import nl.elletec.buienradar.data.components.date.DateMapper_Factory;
import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper;
import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper_Factory;
import nl.elletec.buienradar.data.components.date.OffsetDateTimeMapper;
import nl.elletec.buienradar.data.components.date.OffsetTimeMapper;
import nl.elletec.buienradar.data.components.date.ZoneOffsetMapper;
import nl.elletec.buienradar.data.components.forecast.ForecastApi;
import nl.elletec.buienradar.data.components.forecast.ForecastDataRepository;
import nl.elletec.buienradar.data.components.forecast.ForecastMapper;
import nl.elletec.buienradar.data.components.forecast.ForecastModule;
import nl.elletec.buienradar.data.components.forecast.ForecastModule_ProvideForecastApiFactory;
import nl.elletec.buienradar.data.components.graph.GraphApi;
import nl.elletec.buienradar.data.components.graph.GraphDataRepository;
import nl.elletec.buienradar.data.components.graph.GraphMapper;
import nl.elletec.buienradar.data.components.graph.GraphModule;
import nl.elletec.buienradar.data.components.graph.GraphModule_ProvideGraphApiFactory;
import nl.elletec.buienradar.data.components.gson.GsonModule;
import nl.elletec.buienradar.data.components.gson.GsonModule_ProvideGsonFactory;
import nl.elletec.buienradar.data.components.li.BackgroundLocationDataRepository;
import nl.elletec.buienradar.data.components.li.LocationIntelligenceService;
import nl.elletec.buienradar.data.components.location.LocationApi;
import nl.elletec.buienradar.data.components.location.LocationDataMapper;
import nl.elletec.buienradar.data.components.location.LocationDataMapper_Factory;
import nl.elletec.buienradar.data.components.location.LocationDataRepository;
import nl.elletec.buienradar.data.components.location.LocationDataRepository_Factory;
import nl.elletec.buienradar.data.components.location.LocationMapper;
import nl.elletec.buienradar.data.components.location.LocationMapper_Factory;
import nl.elletec.buienradar.data.components.location.LocationModule;
import nl.elletec.buienradar.data.components.location.LocationModule_ProvideLocationApiFactory;
import nl.elletec.buienradar.data.components.location.gps.FusedLocationProviderClientFactory;
import nl.elletec.buienradar.data.components.location.gps.FusedLocationProviderClientFactory_Factory;
import nl.elletec.buienradar.data.components.location.gps.GpsDataRepository;
import nl.elletec.buienradar.data.components.location.gps.GpsDataRepository_Factory;
import nl.elletec.buienradar.data.components.location.gps.GpsMapper_Factory;
import nl.elletec.buienradar.data.components.location.gps.GpsModule;
import nl.elletec.buienradar.data.components.location.gps.GpsModule_ProvideFusedLocationProviderClientFactory;
import nl.elletec.buienradar.data.components.location.gps.GpsModule_ProvideGpsRepositoryFactory;
import nl.elletec.buienradar.data.components.location.gps.GpsModule_ProvideLocationManagerFactory;
import nl.elletec.buienradar.data.components.location.gps.LocationManagerFactory;
import nl.elletec.buienradar.data.components.location.gps.LocationManagerFactory_Factory;
import nl.elletec.buienradar.data.components.location.selectedWidgetLocation.SelectedWidgetLocationDataRepository;
import nl.elletec.buienradar.data.components.location.selectedWidgetLocation.SelectedWidgetLocationModule;
import nl.elletec.buienradar.data.components.location.selectedWidgetLocation.SelectedWidgetLocationModule_ProvideSelectedWidgetLocationDataRepositoryFactory;
import nl.elletec.buienradar.data.components.migration.DatabaseMigration;
import nl.elletec.buienradar.data.components.migration.DatabaseMigration_Factory;
import nl.elletec.buienradar.data.components.notifications.NotificationActivityProvider;
import nl.elletec.buienradar.data.components.notifications.NotificationDataRepository;
import nl.elletec.buienradar.data.components.notifications.NotificationService;
import nl.elletec.buienradar.data.components.notifications.SwrveNotificationService;
import nl.elletec.buienradar.data.components.notifications.SwrveNotificationService_Factory;
import nl.elletec.buienradar.data.net.ApiFactory;
import nl.elletec.buienradar.data.net.ApiFactory_Factory;
import nl.elletec.buienradar.data.net.AppVersionInterceptor;
import nl.elletec.buienradar.data.net.AppVersionInterceptor_Factory;
import nl.elletec.buienradar.data.net.OkHttpFactory;
import nl.elletec.buienradar.data.net.OkHttpFactory_Factory;
import nl.elletec.buienradar.data.net.RetrofitFactory;
import nl.elletec.buienradar.data.net.RetrofitFactory_Factory;
import nl.elletec.buienradar.domain.alert.repository.AlertRepository;
import nl.elletec.buienradar.domain.alert.usecases.GetAlerts;
import nl.elletec.buienradar.domain.alert.usecases.GetAlerts_Factory;
import nl.elletec.buienradar.domain.alert.usecases.HasDynamicAlert;
import nl.elletec.buienradar.domain.backgroundlocation.BackgroundLocationRepository;
import nl.elletec.buienradar.domain.backgroundlocation.usecases.EnsureBackgroundLocation;
import nl.elletec.buienradar.domain.backgroundlocation.usecases.GetLastKnownLocation;
import nl.elletec.buienradar.domain.bemigration.BeMigrationRepository;
import nl.elletec.buienradar.domain.currentweather.repository.CurrentWeatherRepository;
import nl.elletec.buienradar.domain.darkmode.DarkModeRepository;
import nl.elletec.buienradar.domain.darkmode.usecases.ApplyDefaultDarkMode;
import nl.elletec.buienradar.domain.data.announcement.repository.AnnouncementRepository;
import nl.elletec.buienradar.domain.data.traffic.repository.TrafficRepository;
import nl.elletec.buienradar.domain.data.weather.weatherreport.repository.WeatherReportRepository;
import nl.elletec.buienradar.domain.data.wintersports.repository.WinterSportsRepository;
import nl.elletec.buienradar.domain.forecast.repository.ForecastRepository;
import nl.elletec.buienradar.domain.graph.repository.GraphRepository;
import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository;
import nl.elletec.buienradar.domain.location.gps.usecases.GetSingleLatLong;
import nl.elletec.buienradar.domain.location.gps.usecases.GetSingleLatLong_Factory;
import nl.elletec.buienradar.domain.location.repository.LocationRepository;
import nl.elletec.buienradar.domain.location.repository.SelectedWidgetLocationRepository;
import nl.elletec.buienradar.domain.location.usecases.GetLocation;
import nl.elletec.buienradar.domain.location.usecases.GetLocationByLatLon;
import nl.elletec.buienradar.domain.location.usecases.GetLocationByLatLon_Factory;
import nl.elletec.buienradar.domain.location.usecases.GetLocationFallback;
import nl.elletec.buienradar.domain.location.usecases.GetLocationFallback_Factory;
import nl.elletec.buienradar.domain.location.usecases.GetLocation_Factory;
import nl.elletec.buienradar.domain.location.usecases.GetSelectedWidgetLocation;
import nl.elletec.buienradar.domain.notifications.NotificationRepository;
import nl.elletec.buienradar.domain.notifications.usecase.SetupNotifications;
import nl.elletec.buienradar.domain.permission.PermissionRequester;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasBackgroundGpsPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission;
import nl.elletec.buienradar.domain.version.GetAppVersion;
import nl.elletec.buienradar.domain.version.GetAppVersion_Factory;
import nl.elletec.buienradar.domain.widget.WidgetRepository;
import nl.elletec.buienradar.domain.widget.usecase.GetGraphWidget;
import nl.elletec.buienradar.domain.widget.usecase.HasWidget;
import nl.elletec.buienradar.domain.widget.usecase.NotifyWidgetDisabled;
import nl.elletec.buienradar.domain.widget.usecase.NotifyWidgetEnabled;
import nl.elletec.buienradar.main.MainActivityProvider_Factory;
import nl.elletec.buienradar.main.MainPermissionRequester;
import nl.elletec.buienradar.main.MainPermissionRequester_Factory;
import nl.elletec.buienradar.ui.mapping.formatter.NumberFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.PrecipitationAmountFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.PrecipitationFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.TemperatureFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.TimeFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.WindDirectionFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.WindFormatter;
import nl.elletec.buienradar.ui.mapping.mapper.WeatherIconModelMapper;
import nl.elletec.buienradar.ui.today.graph.formatters.GraphTimeFormatter;
import nl.elletec.buienradar.ui.today.graph.mappers.GraphForecastDisplayMapper;
import nl.elletec.buienradar.ui.widget.GraphWidgetDataPresenter;
import nl.elletec.buienradar.ui.widget.WidgetPresentationRepository;
import nl.elletec.buienradar.ui.widget.WidgetPresentationRepository_Factory;
import nl.elletec.buienradar.ui.widget.mapper.GraphWidgetDisplayMapper;
import nl.elletec.buienradar.ui.widget.permissions.IntentProvider;
import nl.elletec.buienradar.version.AppVersionAppRepository;
import nl.elletec.buienradar.version.AppVersionAppRepository_Factory;
import nl.elletec.buienradar.widget.IntentProviderImpl;

/**
 * Implements AppComponent by returning objects assembled here. The Provider fields are assigned
 * only while the constructor runs. After that, the only state that changes is the lazily filled
 * cache inside each DoubleCheck provider.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Filled once by initialize. Each field is assigned before any later factory that takes it,
   * because a factory keeps the Provider reference it is given, and a field still null at that
   * point would hand that factory a null provider.
   */
  private Provider<LocationDataRepository> locationDataRepositoryProvider;

  private Provider<GetLocationByLatLon> getLocationByLatLonProvider;

  private Provider<LocationManagerFactory> locationManagerFactoryProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<FusedLocationProviderClientFactory> fusedLocationProviderClientFactoryProvider;

  private Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

  private Provider<GpsDataRepository> gpsDataRepositoryProvider;

  private Provider<GpsRepository> provideGpsRepositoryProvider;

  private Provider<GetSingleLatLong> getSingleLatLongProvider;

  private Provider<GetLocationFallback> getLocationFallbackProvider;

  private Provider<GetLocation> getLocationProvider;

  /**
   * Caching applies only to providers wrapped by DoubleCheck in initialize, such as this one. The
   * rest, like locationDataRepositoryProvider, create a new object on every get().
   */
  private Provider<UserAlertDataRepository> userAlertDataRepositoryProvider;

  private Provider<GetAlerts> getAlertsProvider;

  private Provider<WidgetPresentationRepository> widgetPresentationRepositoryProvider;

  private Provider<AnnouncementApi> createAnnouncementsApiProvider;

  private Provider<WeatherWarningIconMapper> weatherWarningIconMapperProvider;

  private Provider<AnnouncementMapper> announcementMapperProvider;

  private Provider<AnnouncementDataRepository> announcementDataRepositoryProvider;

  private Provider<MainPermissionRequester> mainPermissionRequesterProvider;

  private Provider<Application> applicationProvider;

  private Provider<NotificationActivityProvider> provideNotificationActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DatabaseMigration> databaseMigrationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SharedPreferenceResolver> sharedPreferenceResolverProvider;

  private Provider<PreferenceService> preferenceServiceProvider;

  private Provider<SwrveNotificationService> swrveNotificationServiceProvider;

  private Provider<GetAppVersion> getAppVersionProvider;

  private Provider<AppVersionInterceptor> appVersionInterceptorProvider;

  private Provider<OkHttpFactory> okHttpFactoryProvider;

  private Provider<RetrofitFactory> retrofitFactoryProvider;

  private Provider<ApiFactory> apiFactoryProvider;

  private Provider<UserAlertApi> createUserAlertApiProvider;

  private Provider<UserAlertMapper> userAlertMapperProvider;

  private Provider<UserAlertEntityMapper> userAlertEntityMapperProvider;

  private Provider<LocationApi> provideLocationApiProvider;

  /**
   * Module objects are kept so that private builders and public methods can call the modules'
   * static provision methods directly instead of going through a Provider. The UserAlertModule is
   * not stored, because only the provider built from it in initialize uses it.
   */
  private final LocationModule locationModule;

  private final GraphModule graphModule;

  private final DataModule dataModule;

  private final ForecastModule forecastModule;

  private final SelectedWidgetLocationModule selectedWidgetLocationModule;

  private final AppModule appModule;

  /**
   * The Application passed to the factory. application() returns it, and the module methods behind
   * context() and resource() receive it.
   */
  private final Application app;

  private final GsonModule gsonModule;

  private final GpsModule gpsModule;

  /**
   * The only caller is Factory.create, which checks app for null and supplies fresh module
   * instances. Storing the modules before initialize runs means every field is set by the time the
   * component is returned.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      LocationModule locationModuleParam,
      ForecastModule forecastModuleParam,
      GraphModule graphModuleParam,
      DataModule dataModuleParam,
      GpsModule gpsModuleParam,
      GsonModule gsonModuleParam,
      UserAlertModule userAlertModuleParam,
      SelectedWidgetLocationModule selectedWidgetLocationModuleParam,
      Application app) {
    this.locationModule = locationModuleParam;
    this.graphModule = graphModuleParam;
    this.dataModule = dataModuleParam;
    this.forecastModule = forecastModuleParam;
    this.selectedWidgetLocationModule = selectedWidgetLocationModuleParam;
    this.appModule = appModuleParam;
    this.app = app;
    this.gsonModule = gsonModuleParam;
    this.gpsModule = gpsModuleParam;
    // Builds the Provider graph once. Providers only capture references here, so no repository or
    // service is constructed until something calls get().
    initialize(
        appModuleParam,
        locationModuleParam,
        forecastModuleParam,
        graphModuleParam,
        dataModuleParam,
        gpsModuleParam,
        gsonModuleParam,
        userAlertModuleParam,
        selectedWidgetLocationModuleParam,
        app);
  }

  /**
   * The raw Provider casts below bypass generic checks on a few arguments, and this annotation
   * silences the unchecked and raw-type warnings they raise.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(
      final AppModule appModuleParam,
      final LocationModule locationModuleParam,
      final ForecastModule forecastModuleParam,
      final GraphModule graphModuleParam,
      final DataModule dataModuleParam,
      final GpsModule gpsModuleParam,
      final GsonModule gsonModuleParam,
      final UserAlertModule userAlertModuleParam,
      final SelectedWidgetLocationModule selectedWidgetLocationModuleParam,
      final Application app) {
    // Wraps the given Application so it can be passed wherever a Provider<Application> is needed.
    // Every get() returns that same object.
    this.applicationProvider = InstanceFactory.create(app);
    // Cached with DoubleCheck: the first get() calls the AppModule method with a
    // MainActivityProvider factory, and later calls return that result. As a result, the
    // SwrveNotificationService always sees one notification activity provider.
    this.provideNotificationActivityProvider =
        DoubleCheck.provider(
            AppModule_ProvideNotificationActivityProviderFactory.create(
                appModuleParam, MainActivityProvider_Factory.create()));
    // Not cached, so each get() calls the AppModule context method again with the Application.
    this.provideContextProvider =
        AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider);
    // Unscoped, but its only consumer is the cached PreferenceService, so it is asked for only
    // when that single PreferenceService is first built.
    this.databaseMigrationProvider = DatabaseMigration_Factory.create(provideContextProvider);
    // Each get() asks GsonModule for a Gson and nothing here caches it, so
    // SharedPreferenceResolver and PreferenceService may receive separate instances.
    this.provideGsonProvider = GsonModule_ProvideGsonFactory.create(gsonModuleParam);
    this.sharedPreferenceResolverProvider =
        SharedPreferenceResolver_Factory.create(provideContextProvider, provideGsonProvider);
    // The single PreferenceService for the component. It is shared by the notification service,
    // the location and GPS repositories, user alerts, and every private builder that calls
    // preferenceServiceProvider.get(). A new TimeSpanPreferenceMapper is created for that one
    // construction.
    this.preferenceServiceProvider =
        DoubleCheck.provider(
            PreferenceService_Factory.create(
                provideContextProvider,
                databaseMigrationProvider,
                sharedPreferenceResolverProvider,
                TimeSpanPreferenceMapper_Factory.create(),
                provideGsonProvider));
    // Cached, so alertRepository, notificationService, notificationDataRepository and
    // backgroundLocationDataRepository all work with one SwrveNotificationService. It depends on
    // the cached preference service and notification activity provider, which is why those are
    // assigned first.
    this.swrveNotificationServiceProvider =
        DoubleCheck.provider(
            SwrveNotificationService_Factory.create(
                applicationProvider, provideNotificationActivityProvider, preferenceServiceProvider));
    // Networking chain, with every link unscoped: GetAppVersion feeds AppVersionInterceptor, which
    // together with the context feeds OkHttpFactory, then RetrofitFactory, then ApiFactory. Every
    // get() on apiFactoryProvider therefore rebuilds the whole chain.
    this.getAppVersionProvider =
        GetAppVersion_Factory.create((Provider) AppVersionAppRepository_Factory.create());
    this.appVersionInterceptorProvider = AppVersionInterceptor_Factory.create(getAppVersionProvider);
    this.okHttpFactoryProvider =
        OkHttpFactory_Factory.create(provideContextProvider, appVersionInterceptorProvider);
    this.retrofitFactoryProvider = RetrofitFactory_Factory.create(okHttpFactoryProvider);
    this.apiFactoryProvider = ApiFactory_Factory.create(retrofitFactoryProvider);
    // Each get() asks UserAlertModule for an API object made from a freshly built ApiFactory. Its
    // only consumer is the cached user-alert repository, so it is read once, when that repository
    // is built.
    this.createUserAlertApiProvider =
        UserAlertModule_CreateUserAlertApiFactory.create(userAlertModuleParam, apiFactoryProvider);
    // Both alert mappers get their time mapper from a no-argument factory, so each mapper instance
    // receives its own new time mapper.
    this.userAlertMapperProvider = UserAlertMapper_Factory.create(AlertTimeMapper_Factory.create());
    this.userAlertEntityMapperProvider =
        UserAlertEntityMapper_Factory.create(AlertEntityTimeMapper_Factory.create());
    // Location chain used only to build the user-alert repository. It supplies the API, then a
    // LocationDataRepository with the cached PreferenceService and new response, location and
    // location-data mappers.
    this.provideLocationApiProvider =
        LocationModule_ProvideLocationApiFactory.create(locationModuleParam, apiFactoryProvider);
    this.locationDataRepositoryProvider =
        LocationDataRepository_Factory.create(
            provideLocationApiProvider,
            preferenceServiceProvider,
            ResponseMapper_Factory.create(),
            LocationMapper_Factory.create(),
            LocationDataMapper_Factory.create());
    // GetLocationByLatLon and GetLocationFallback each call get() on the unscoped repository
    // provider. The GetLocation built for alerts therefore holds two separate
    // LocationDataRepository objects.
    this.getLocationByLatLonProvider =
        GetLocationByLatLon_Factory.create(locationDataRepositoryProvider);
    // The Android LocationManager comes from a LocationManagerFactory built with the context and
    // is then passed through GpsModule. Neither step is cached.
    this.locationManagerFactoryProvider = LocationManagerFactory_Factory.create(provideContextProvider);
    this.provideLocationManagerProvider =
        GpsModule_ProvideLocationManagerFactory.create(gpsModuleParam, locationManagerFactoryProvider);
    // Same pattern for the fused location client: a factory built with the context, then the
    // GpsModule method. Both are rebuilt on each get().
    this.fusedLocationProviderClientFactoryProvider =
        FusedLocationProviderClientFactory_Factory.create(provideContextProvider);
    this.provideFusedLocationProviderClientProvider =
        GpsModule_ProvideFusedLocationProviderClientFactory.create(
            gpsModuleParam, fusedLocationProviderClientFactoryProvider);
    // Cached GPS repository. Its first get() pulls in a LocationManager, a fused client, a new
    // GpsMapper and the shared PreferenceService. gpsRepository(), hasGpsPermission,
    // hasBackgroundGpsPermission and getSingleLatLong all end up wrapping this one object.
    this.gpsDataRepositoryProvider =
        DoubleCheck.provider(
            GpsDataRepository_Factory.create(
                provideContextProvider,
                provideLocationManagerProvider,
                GpsMapper_Factory.create(),
                provideFusedLocationProviderClientProvider,
                preferenceServiceProvider));
    // The module method runs on each get() with the cached GpsDataRepository, and its return value
    // is not cached here.
    this.provideGpsRepositoryProvider =
        GpsModule_ProvideGpsRepositoryFactory.create(gpsModuleParam, gpsDataRepositoryProvider);
    this.getSingleLatLongProvider = GetSingleLatLong_Factory.create(provideGpsRepositoryProvider);
    // The raw cast passes the unscoped repository provider to the fallback factory. That fallback
    // gets its own repository, not the one inside GetLocationByLatLon.
    this.getLocationFallbackProvider = GetLocationFallback_Factory.create((Provider) locationDataRepositoryProvider);
    // GetLocation combines lookup by coordinates, a single GPS fix and the fallback. This provider
    // exists to feed the user-alert repository below, so it must be assigned before that one.
    this.getLocationProvider =
        GetLocation_Factory.create(
            getLocationByLatLonProvider, getSingleLatLongProvider, getLocationFallbackProvider);
    // Cached user-alert repository. Its dependencies include the notification service (raw-cast),
    // the shared preferences, a GetLocation chain and a SharedPreferenceResolver, all assigned
    // above. alertRepository() reads it directly, and hasDynamicAlert() reads it through
    // GetAlerts.
    this.userAlertDataRepositoryProvider =
        DoubleCheck.provider(
            UserAlertDataRepository_Factory.create(
                provideContextProvider,
                createUserAlertApiProvider,
                ResponseMapper_Factory.create(),
                userAlertMapperProvider,
                userAlertEntityMapperProvider,
                (Provider) swrveNotificationServiceProvider,
                preferenceServiceProvider,
                getLocationProvider,
                sharedPreferenceResolverProvider));
    // GetAlerts is also cached, so getAlerts() and every HasDynamicAlert share one instance over
    // the one repository.
    this.getAlertsProvider = DoubleCheck.provider(GetAlerts_Factory.create(userAlertDataRepositoryProvider));
    // Cached; the same WidgetPresentationRepository is returned by widgetRepository() and given to
    // HasWidget, NotifyWidgetEnabled and NotifyWidgetDisabled.
    this.widgetPresentationRepositoryProvider =
        DoubleCheck.provider(WidgetPresentationRepository_Factory.create(provideContextProvider));
    // Announcement chain. It uses an API from DataModule over a fresh ApiFactory and an icon
    // mapper built from type and style mappers. It also uses an AnnouncementMapper that gets its
    // own style mapper, separate from the icon mapper's.
    this.createAnnouncementsApiProvider =
        DataModule_CreateAnnouncementsApiFactory.create(dataModuleParam, apiFactoryProvider);
    this.weatherWarningIconMapperProvider =
        WeatherWarningIconMapper_Factory.create(
            WeatherWarningTypeMapper_Factory.create(), WeatherWarningStyleMapper_Factory.create());
    this.announcementMapperProvider =
        AnnouncementMapper_Factory.create(
            WeatherWarningStyleMapper_Factory.create(),
            DateMapper_Factory.create(),
            LocalDateTimeMapper_Factory.create(),
            weatherWarningIconMapperProvider);
    // Cached, so the announcement API and mappers are resolved once, on the first
    // announcementRepository() call.
    this.announcementDataRepositoryProvider =
        DoubleCheck.provider(
            AnnouncementDataRepository_Factory.create(
                createAnnouncementsApiProvider, ResponseMapper_Factory.create(), announcementMapperProvider));
    // Cached MainPermissionRequester with no dependencies. permissionRequester() passes this one
    // instance to the AppModule method on each call.
    this.mainPermissionRequesterProvider =
        DoubleCheck.provider(MainPermissionRequester_Factory.create());
  }

  /**
   * Creates a new use case per call, wrapping the gpsRepository() result, which itself wraps the
   * cached GpsDataRepository.
   */
  private HasGpsPermission hasGpsPermission() {
    return new HasGpsPermission(gpsRepository());
  }

  /**
   * Creates a new HasWidget per call that reads the shared WidgetPresentationRepository.
   */
  private HasWidget hasWidget() {
    return new HasWidget(widgetPresentationRepositoryProvider.get());
  }

  /**
   * The private builders from here on construct their objects directly with new and cache nothing
   * themselves. Objects are shared only where a builder calls a DoubleCheck provider's get().
   */
  private IntentProviderImpl intentProviderImpl() {
    return new IntentProviderImpl(context());
  }

  /**
   * Traffic jam mapper with its own road-location and trend-type mappers. It is used by
   * trafficMapper, which also creates a second TrendTypeMapper of its own.
   */
  private JamMapper jamMapper() {
    return new JamMapper(roadLocationMapper(), new TrendTypeMapper());
  }

  /**
   * Each call builds a new ApiFactory chain and asks LocationModule for an API from it.
   */
  private LocationApi locationApi() {
    return LocationModule_ProvideLocationApiFactory.provideLocationApi(
        locationModule, apiFactory());
  }

  /**
   * Mirrors locationDataRepositoryProvider but outside the provider graph. Only the
   * PreferenceService inside is shared; the API and three mappers are new on each call.
   * getLocation() ends up creating two of these, one through getLocationByLatLon and one through
   * getLocationFallback.
   */
  private LocationDataRepository locationDataRepository() {
    return new LocationDataRepository(
        locationApi(),
        preferenceServiceProvider.get(),
        new ResponseMapper(),
        new LocationMapper(),
        new LocationDataMapper());
  }

  /**
   * Builds a new service from the current context() on each call.
   */
  private LocationIntelligenceService locationIntelligenceService() {
    return new LocationIntelligenceService(context());
  }

  /**
   * Wraps the shared SwrveNotificationService, so repositories from separate calls act on the same
   * notification service.
   */
  private NotificationDataRepository notificationDataRepository() {
    return new NotificationDataRepository(swrveNotificationServiceProvider.get());
  }

  /**
   * The offset date-time mapper here and the offset time mapper below each get their own
   * ZoneOffsetMapper.
   */
  private OffsetDateTimeMapper offsetDateTimeMapper() {
    return new OffsetDateTimeMapper(new ZoneOffsetMapper());
  }

  private OffsetTimeMapper offsetTimeMapper() {
    return new OffsetTimeMapper(new ZoneOffsetMapper());
  }

  /**
   * Private copy of the HTTP chain, where okHttpFactory, retrofitFactory and apiFactory call each
   * other. One apiFactory() call therefore creates one GetAppVersion, one AppVersionInterceptor,
   * one OkHttpFactory and one RetrofitFactory.
   */
  private OkHttpFactory okHttpFactory() {
    return new OkHttpFactory(context(), appVersionInterceptor());
  }

  private PrecipitationAmountFormatter precipitationAmountFormatter() {
    return new PrecipitationAmountFormatter(new NumberFormatter());
  }

  /**
   * Precipitation text formatting from a context plus an amount formatter that owns its own
   * NumberFormatter.
   */
  private PrecipitationFormatter precipitationFormatter() {
    return new PrecipitationFormatter(context(), precipitationAmountFormatter());
  }

  private RetrofitFactory retrofitFactory() {
    return new RetrofitFactory(okHttpFactory());
  }

  private RoadLocationMapper roadLocationMapper() {
    return new RoadLocationMapper(new RoadTypeMapper());
  }

  /**
   * Reads through the shared PreferenceService with new location mappers.
   * selectedWidgetLocationRepository passes it to the module method, and that method's result is
   * what callers receive.
   */
  private SelectedWidgetLocationDataRepository selectedWidgetLocationDataRepository() {
    return new SelectedWidgetLocationDataRepository(
        preferenceServiceProvider.get(), new LocationMapper(), new LocationDataMapper());
  }

  private SelectedWidgetLocationRepository selectedWidgetLocationRepository() {
    return SelectedWidgetLocationModule_ProvideSelectedWidgetLocationDataRepositoryFactory
        .provideSelectedWidgetLocationDataRepository(
            selectedWidgetLocationModule, selectedWidgetLocationDataRepository());
  }

  /**
   * Temperature formatter with the current context and a new NumberFormatter, separate from the
   * one inside precipitationAmountFormatter.
   */
  private TemperatureFormatter temperatureFormatter() {
    return new TemperatureFormatter(context(), new NumberFormatter());
  }

  /**
   * Traffic API from DataModule over a newly built ApiFactory chain.
   */
  private TrafficApi trafficApi() {
    return DataModule_CreateTrafficApiFactory.createTrafficApi(
        dataModule, apiFactory());
  }

  /**
   * Builds the traffic repository with a new API, response mapper and TrafficMapper. Nothing here
   * is cached, so trafficRepository() returns a distinct repository on every call.
   */
  private TrafficDataRepository trafficDataRepository() {
    return new TrafficDataRepository(
        trafficApi(), new ResponseMapper(), trafficMapper());
  }

  private TrafficMapper trafficMapper() {
    return new TrafficMapper(
        new TrendTypeMapper(), jamMapper(), new TrainDisruptionMapper());
  }

  private WeatherReportApi weatherReportApi() {
    return DataModule_CreateWeatherReportApiFactory.createWeatherReportApi(
        dataModule, apiFactory());
  }

  /**
   * Needs two APIs, and each builds its own ApiFactory chain. weatherReportApi() and forecastApi()
   * together create two OkHttpFactory and two RetrofitFactory objects per repository.
   */
  private WeatherReportDataRepository weatherReportDataRepository() {
    return new WeatherReportDataRepository(
        weatherReportApi(),
        forecastApi(),
        new ResponseMapper(),
        weatherReportMapper());
  }

  /**
   * Report mapper that converts times through a new OffsetDateTimeMapper.
   */
  private WeatherReportMapper weatherReportMapper() {
    return new WeatherReportMapper(offsetDateTimeMapper());
  }

  private WeatherStationApi weatherStationApi() {
    return DataModule_CreateWeatherStationApiFactory.createWeatherStationApi(
        dataModule, apiFactory());
  }

  /**
   * Root of every private API builder; okHttpFactory shows what each call creates.
   */
  private ApiFactory apiFactory() {
    return new ApiFactory(retrofitFactory());
  }

  /**
   * Formats wind direction using resource(), which asks AppModule for Resources from the
   * Application on each call.
   */
  private WindDirectionFormatter windDirectionFormatter() {
    return new WindDirectionFormatter(resource());
  }

  /**
   * Interceptor over a fresh GetAppVersion, so it is not the object appVersionInterceptorProvider
   * supplies.
   */
  private AppVersionInterceptor appVersionInterceptor() {
    return new AppVersionInterceptor(getAppVersion());
  }

  private WindFormatter windFormatter() {
    return new WindFormatter(windDirectionFormatter());
  }

  /**
   * Combines a new LocationIntelligenceService with the shared notification service.
   * backgroundLocationRepository() returns it, and getLastKnownLocation and
   * ensureBackgroundLocation use it.
   */
  private BackgroundLocationDataRepository backgroundLocationDataRepository() {
    return new BackgroundLocationDataRepository(
        locationIntelligenceService(), swrveNotificationServiceProvider.get());
  }

  private WinterSportsApi winterSportsApi() {
    return DataModule_CreateWinterSportsApiFactory.createWinterSportsApi(
        dataModule, apiFactory());
  }

  /**
   * Migration repository over the shared PreferenceService.
   */
  private BeMigrationDataRepository beMigrationDataRepository() {
    return new BeMigrationDataRepository(preferenceServiceProvider.get());
  }

  /**
   * Winter sports repository built from an API on a fresh ApiFactory chain, a response mapper, and
   * a mapper that uses LocalDateTimeMapper.
   */
  private WinterSportsDataRepository winterSportsDataRepository() {
    return new WinterSportsDataRepository(
        winterSportsApi(), new ResponseMapper(), winterSportsMapper());
  }

  /**
   * Like weatherReportDataRepository, this pairs a station API with a forecast API, so one call
   * creates two separate ApiFactory chains.
   */
  private CurrentWeatherDataRepository currentWeatherDataRepository() {
    return new CurrentWeatherDataRepository(
        weatherStationApi(),
        forecastApi(),
        new ResponseMapper(),
        currentWeatherMapper());
  }

  private WinterSportsMapper winterSportsMapper() {
    return new WinterSportsMapper(new LocalDateTimeMapper());
  }

  /**
   * Current weather mapper with its own time, icon and wind direction mappers.
   */
  private CurrentWeatherMapper currentWeatherMapper() {
    return new CurrentWeatherMapper(
        new LocalDateTimeMapper(),
        new WeatherIconMapper(),
        new WindDirectionMapper());
  }

  /**
   * Entry point: the returned Factory's create(Application) is the only way to build this
   * component.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Dark mode repository built from a new DelegateService and new mappers plus the shared
   * PreferenceService. applyDefaultDarkMode and darkModeRepository each get a separate repository.
   */
  private DarkModeDataRepository darkModeDataRepository() {
    return new DarkModeDataRepository(
        new DelegateService(),
        preferenceServiceProvider.get(),
        new DarkModeMapper(),
        new DelegateNightModeMapper());
  }

  /**
   * Takes four use cases plus the background-location repository. Dynamic alerts come through the
   * cached GetAlerts, widget presence through the shared widget repository, and foreground and
   * background GPS permissions through the cached GpsDataRepository. A new instance is built for
   * each notifyWidgetEnabled or notifyWidgetDisabled call.
   */
  private EnsureBackgroundLocation ensureBackgroundLocation() {
    return new EnsureBackgroundLocation(
        hasDynamicAlert(),
        hasWidget(),
        hasGpsPermission(),
        hasBackgroundGpsPermission(),
        backgroundLocationDataRepository());
  }

  /**
   * Forecast API over a new ApiFactory chain. The forecast, weather report and current weather
   * builders all call this.
   */
  private ForecastApi forecastApi() {
    return ForecastModule_ProvideForecastApiFactory.provideForecastApi(
        forecastModule, apiFactory());
  }

  private ForecastDataRepository forecastDataRepository() {
    return new ForecastDataRepository(forecastApi(), forecastMapper(), new ResponseMapper());
  }

  /**
   * Forecast mapper holding new offset-time, offset-date-time, date, wind-direction and
   * weather-icon mappers. The two offset mappers each bring their own ZoneOffsetMapper.
   */
  private ForecastMapper forecastMapper() {
    return new ForecastMapper(
        offsetTimeMapper(),
        offsetDateTimeMapper(),
        new DateMapper(),
        new WindDirectionMapper(),
        new WeatherIconMapper());
  }

  /**
   * The deepest builder here. One call creates, in total, six ApiFactory chains. There is one for
   * the location API in getLocationByLatLon and one for the graph API. There are two for the
   * station and forecast APIs in currentWeatherDataRepository, and two for the lookup and fallback
   * inside the GetLocation of getSelectedWidgetLocation.
   */
  private GetGraphWidget getGraphWidget() {
    return new GetGraphWidget(
        getLastKnownLocation(),
        getLocationByLatLon(),
        graphDataRepository(),
        currentWeatherDataRepository(),
        getSelectedWidgetLocation());
  }

  /**
   * Reads the last known location through a new background-location repository.
   */
  private GetLastKnownLocation getLastKnownLocation() {
    return new GetLastKnownLocation(backgroundLocationDataRepository());
  }

  /**
   * Private counterpart of getLocationProvider. Its by-coordinates and fallback use cases each
   * hold a separate LocationDataRepository, while the GPS use case wraps the cached
   * GpsDataRepository.
   */
  private GetLocation getLocation() {
    return new GetLocation(getLocationByLatLon(), getSingleLatLong(), getLocationFallback());
  }

  private GetLocationByLatLon getLocationByLatLon() {
    return new GetLocationByLatLon(locationDataRepository());
  }

  private GetLocationFallback getLocationFallback() {
    return new GetLocationFallback(locationDataRepository());
  }

  /**
   * Uses the selected widget location repository together with a complete, newly built GetLocation
   * path.
   */
  private GetSelectedWidgetLocation getSelectedWidgetLocation() {
    return new GetSelectedWidgetLocation(selectedWidgetLocationRepository(), getLocation());
  }

  private GetSingleLatLong getSingleLatLong() {
    return new GetSingleLatLong(gpsRepository());
  }

  private GraphApi graphApi() {
    return GraphModule_ProvideGraphApiFactory.provideGraphApi(
        graphModule, apiFactory());
  }

  /**
   * Graph repository with a new API, a response mapper, and a GraphMapper built on offset
   * date-time and color mappers.
   */
  private GraphDataRepository graphDataRepository() {
    return new GraphDataRepository(
        graphApi(), new ResponseMapper(), graphMapper());
  }

  /**
   * Graph forecast display mapper, with time formatting through TimeFormatter and precipitation
   * through the context-based formatter.
   */
  private GraphForecastDisplayMapper graphForecastDisplayMapper() {
    return new GraphForecastDisplayMapper(
        graphTimeFormatter(), precipitationFormatter());
  }

  private GraphMapper graphMapper() {
    return new GraphMapper(offsetDateTimeMapper(), new ColorMapper());
  }

  private GraphTimeFormatter graphTimeFormatter() {
    return new GraphTimeFormatter(new TimeFormatter());
  }

  /**
   * Display mapper for the graph widget. Each call creates a separate graph, temperature, icon and
   * wind formatting stack.
   */
  private GraphWidgetDisplayMapper graphWidgetDisplayMapper() {
    return new GraphWidgetDisplayMapper(
        graphForecastDisplayMapper(),
        temperatureFormatter(),
        new WeatherIconModelMapper(),
        windFormatter());
  }

  private HasBackgroundGpsPermission hasBackgroundGpsPermission() {
    return new HasBackgroundGpsPermission(gpsRepository());
  }

  /**
   * HasDynamicAlert always receives the cached GetAlerts, so it works on the same object that
   * getAlerts() returns.
   */
  private HasDynamicAlert hasDynamicAlert() {
    return new HasDynamicAlert(getAlertsProvider.get());
  }

  /**
   * Returns the cached user-alert repository. The first call anywhere in the component triggers
   * its construction, including its GetLocation chain.
   */
  @Override
  public AlertRepository alertRepository() {
    return userAlertDataRepositoryProvider.get();
  }

  @Override
  public AnnouncementRepository announcementRepository() {
    return announcementDataRepositoryProvider.get();
  }

  /**
   * Returns the Application object that was given to the factory.
   */
  @Override
  public Application application() {
    return app;
  }

  /**
   * Creates a new use case and a new DarkModeDataRepository on every call.
   */
  @Override
  public ApplyDefaultDarkMode applyDefaultDarkMode() {
    return new ApplyDefaultDarkMode(darkModeDataRepository());
  }

  @Override
  public BackgroundLocationRepository backgroundLocationRepository() {
    return backgroundLocationDataRepository();
  }

  @Override
  public BeMigrationRepository beMigrationRepository() {
    return beMigrationDataRepository();
  }

  /**
   * Not cached: each call invokes the AppModule context method with the stored Application.
   * Private builders such as okHttpFactory call it again each time they run.
   */
  @Override
  public Context context() {
    return AppModule_ProvideContextFactory.provideContext(appModule, app);
  }

  @Override
  public CurrentWeatherRepository currentWeatherRepository() {
    return currentWeatherDataRepository();
  }

  @Override
  public DarkModeRepository darkModeRepository() {
    return darkModeDataRepository();
  }

  @Override
  public ForecastRepository forecastRepository() {
    return forecastDataRepository();
  }

  @Override
  public GetAlerts getAlerts() {
    return getAlertsProvider.get();
  }

  /**
   * Creates a new GetAppVersion with its own AppVersionAppRepository on every call;
   * appVersionInterceptor uses this method too.
   */
  @Override
  public GetAppVersion getAppVersion() {
    return new GetAppVersion(new AppVersionAppRepository());
  }

  /**
   * Creates a new lifecycle observer per call, over the shared PreferenceService.
   */
  @Override
  public AppLifecycleObserver getLifeCycleObserver() {
    return new AppLifecycleObserver(preferenceServiceProvider.get());
  }

  /**
   * Calls the GpsModule method each time with the one cached GpsDataRepository. Whatever the
   * module returns is not cached here.
   */
  @Override
  public GpsRepository gpsRepository() {
    return GpsModule_ProvideGpsRepositoryFactory.provideGpsRepository(gpsModule, gpsDataRepositoryProvider.get());
  }

  @Override
  public GraphRepository graphRepository() {
    return graphDataRepository();
  }

  /**
   * Gson comes straight from GsonModule on each call; the component keeps no instance.
   */
  @Override
  public Gson gson() {
    return GsonModule_ProvideGsonFactory.provideGson(gsonModule);
  }

  @Override
  public IntentProvider intentProvider() {
    return intentProviderImpl();
  }

  @Override
  public LocationRepository locationRepository() {
    return locationDataRepository();
  }

  @Override
  public NotificationRepository notificationRepository() {
    return notificationDataRepository();
  }

  /**
   * Returns the cached SwrveNotificationService, typed as NotificationService.
   */
  @Override
  public NotificationService notificationService() {
    return swrveNotificationServiceProvider.get();
  }

  /**
   * NotifyWidgetDisabled and NotifyWidgetEnabled get the same dependencies: a freshly assembled
   * EnsureBackgroundLocation and the shared widget repository.
   */
  @Override
  public NotifyWidgetDisabled notifyWidgetDisabled() {
    return new NotifyWidgetDisabled(
        ensureBackgroundLocation(), widgetPresentationRepositoryProvider.get());
  }

  @Override
  public NotifyWidgetEnabled notifyWidgetEnabled() {
    return new NotifyWidgetEnabled(
        ensureBackgroundLocation(), widgetPresentationRepositoryProvider.get());
  }

  /**
   * The module method receives the one cached MainPermissionRequester on each call; its result is
   * not cached here.
   */
  @Override
  public PermissionRequester permissionRequester() {
    return AppModule_ProvidePermissionRequesterFactory.providePermissionRequester(appModule, mainPermissionRequesterProvider.get());
  }

  @Override
  public PreferenceService preferencesService() {
    return preferenceServiceProvider.get();
  }

  /**
   * Builds the widget presenter's full dependency tree anew on each call: getGraphWidget, the
   * display mapper, two permission use cases and a selected-location repository. Only the cached
   * services inside, such as PreferenceService and GpsDataRepository, carry over between
   * presenters.
   */
  @Override
  public GraphWidgetDataPresenter presenter() {
    return new GraphWidgetDataPresenter(
        getGraphWidget(),
        graphWidgetDisplayMapper(),
        hasGpsPermission(),
        hasBackgroundGpsPermission(),
        selectedWidgetLocationRepository());
  }

  /**
   * Resources come from the AppModule method with the stored Application on each call.
   */
  @Override
  public Resources resource() {
    return AppModule_ProvideResourcesFactory.provideResources(appModule, app);
  }

  @Override
  public SetupNotifications setupNotifications() {
    return new SetupNotifications(notificationDataRepository());
  }

  @Override
  public TrafficRepository trafficRepository() {
    return trafficDataRepository();
  }

  @Override
  public WeatherReportRepository weatherReportRepository() {
    return weatherReportDataRepository();
  }

  /**
   * Returns the same cached WidgetPresentationRepository that HasWidget and the notify use cases
   * use, typed as WidgetRepository.
   */
  @Override
  public WidgetRepository widgetRepository() {
    return widgetPresentationRepositoryProvider.get();
  }

  @Override
  public WinterSportsRepository winterSportsRepository() {
    return winterSportsDataRepository();
  }

  /**
   * Has an empty body, so calling it injects nothing into the target.
   */
  @Override
  public void inject(Application target) {
  }

  /**
   * Each create call yields an independent component with its own provider caches.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application app) {
      // Throws a NullPointerException for a null Application before any module is created.
      Preconditions.checkNotNull(app);
      // Every module is a fresh no-argument instance, so two components never share module objects
      // or cached providers.
      return new DaggerAppComponent(
          new AppModule(),
          new LocationModule(),
          new ForecastModule(),
          new GraphModule(),
          new DataModule(),
          new GpsModule(),
          new GsonModule(),
          new UserAlertModule(),
          new SelectedWidgetLocationModule(),
          app);
    }
  }
}
