/*
 * Builds TodayViewModel objects for Dagger from 27 injected providers, one per constructor
 * argument. create or the public constructor stores the providers, and get resolves every provider
 * in a fixed order and hands the results to newInstance, which performs the direct constructor
 * call. Only the stored providers persist between calls, so each get produces a fresh view model
 * with whatever instances the providers return at that moment. The argument order is repeated in
 * the constructor, get, create and newInstance, and it must stay aligned across all four.
 */
package nl.elletec.buienradar.ui.today.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent;
import nl.elletec.buienradar.domain.currentweather.usecases.GetCurrentWeather;
import nl.elletec.buienradar.domain.data.announcement.usecases.GetAnnouncements;
import nl.elletec.buienradar.domain.data.traffic.usecases.GetTraffic;
import nl.elletec.buienradar.domain.data.weather.weatherreport.usecases.GetWeatherReport;
import nl.elletec.buienradar.domain.data.weather.wintersports.usecase.GetWinterSports;
import nl.elletec.buienradar.domain.forecast.usecases.GetForecast;
import nl.elletec.buienradar.domain.hassentplusstatus.usecases.HasSentPlusStatus;
import nl.elletec.buienradar.domain.location.gps.usecases.InitGps;
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission;
import nl.elletec.buienradar.domain.promotions.GetPromotionOffersForUser;
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;
import nl.elletec.buienradar.shared.ui.radar.mapper.RadarPickerItemMapper;
import nl.elletec.buienradar.ui.today.announcement.mapper.AnnouncementBarDisplayMapper;
import nl.elletec.buienradar.ui.today.args.RadarArgumentMapper;
import nl.elletec.buienradar.ui.today.args.TimeSpanArgumentMapper;
import nl.elletec.buienradar.ui.today.current.mapper.CurrentWeatherDisplayMapper;
import nl.elletec.buienradar.ui.today.current.mapper.CurrentWeatherFromForecastMapper;
import nl.elletec.buienradar.ui.today.forecast.cominghours.mapper.ComingHoursDisplayMapper;
import nl.elletec.buienradar.ui.today.report.mapper.WeatherReportDisplayMapper;
import nl.elletec.buienradar.ui.today.weatherbar.mapper.WeatherBarDisplayMapper;
import nl.elletec.buienradar.ui.traffic.mapper.TrafficViewDisplayMapper;
import nl.elletec.radargraph.domain.analytics.AnalyticsTimeSpanMapper;
import nl.elletec.radargraph.ui.view.refresh.RefreshInterval;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TodayViewModel_Factory implements Factory<TodayViewModel> {
  // This is slot 1 of 27, and every field keeps the position of its argument in TodayViewModel's
  // constructor. Each slot has a distinct type, so a swapped pair in get or newInstance fails to
  // compile rather than wiring the wrong object.
  private final Provider<RefreshInterval> refreshIntervalProvider;

  // Slots 2 to 6 hold the GetCurrentWeather, GetAnnouncements, GetForecast, GetWeatherReport and
  // GetTraffic use cases, in that order, and get resolves them in that order.
  private final Provider<GetCurrentWeather> getCurrentWeatherProvider;

  private final Provider<GetAnnouncements> getAnnouncementsProvider;

  private final Provider<GetForecast> getForecastProvider;

  private final Provider<GetWeatherReport> getWeatherReportProvider;

  private final Provider<GetTraffic> getTrafficProvider;

  // Slots 7 and 8, HasGpsPermission and then InitGps, sit between the Get* use cases and the block
  // of display mappers.
  private final Provider<HasGpsPermission> hasGpsPermissionProvider;

  private final Provider<InitGps> initGpsProvider;

  // Slots 9 to 15 hold the seven display mappers, from WeatherBarDisplayMapper to
  // TrafficViewDisplayMapper. Each mapper provider is queried once per get, so sharing between
  // view models depends only on each provider's binding.
  private final Provider<WeatherBarDisplayMapper> weatherBarDisplayMapperProvider;

  private final Provider<ComingHoursDisplayMapper> comingHoursDisplayMapperProvider;

  private final Provider<AnnouncementBarDisplayMapper> announcementBarDisplayMapperProvider;

  private final Provider<WeatherReportDisplayMapper> weatherReportDisplayMapperProvider;

  private final Provider<CurrentWeatherFromForecastMapper> currentWeatherFromForecastMapperProvider;

  private final Provider<CurrentWeatherDisplayMapper> currentWeatherDisplayMapperProvider;

  private final Provider<TrafficViewDisplayMapper> trafficViewDisplayMapperProvider;

  // Slot 16. The argument runs of TrackEvent and HasPlusSubscription share a line in the
  // constructor signature, but the order still matches get and newInstance.
  private final Provider<TrackEvent> trackEventProvider;

  // Slot 17. HasPlusSubscription is also the sole dependency of TimeSpanDisplayMapper_Factory, and
  // whether both receive one shared object depends on the scope of its binding, not on either
  // factory.
  private final Provider<HasPlusSubscription> hasPlusSubscriptionProvider;

  private final Provider<HasSentPlusStatus> hasSentPlusStatusProvider;

  private final Provider<ToggleConfig> toggleConfigProvider;

  // Slots 20 and 21, GetWinterSports and then GetPromotionOffersForUser, follow ToggleConfig in
  // slot 19.
  private final Provider<GetWinterSports> getWinterSportsProvider;

  private final Provider<GetPromotionOffersForUser> getPromotionOffersForUserProvider;

  private final Provider<RadarPickerItemMapper> radarPickerItemMapperProvider;

  // Slot 23. GetSelectedLocation sits between RadarPickerItemMapper in slot 22 and
  // RadarArgumentMapper in slot 24.
  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<RadarArgumentMapper> radarArgumentMapperProvider;

  private final Provider<TimeSpanArgumentMapper> timeSpanArgumentMapperProvider;

  private final Provider<PresentationPreferences> presentationPreferencesProvider;

  // Slot 27, the last one. AnalyticsTimeSpanMapper comes from the radargraph analytics package
  // rather than this app's own packages.
  private final Provider<AnalyticsTimeSpanMapper> analyticsTimeSpanMapperProvider;

  // The constructor stores the providers without calling them, so building the factory never
  // creates a dependency. Any failure inside a provider surfaces only when get runs.
  public TodayViewModel_Factory(Provider<RefreshInterval> refreshIntervalProvider,
      Provider<GetCurrentWeather> getCurrentWeatherProvider,
      Provider<GetAnnouncements> getAnnouncementsProvider, Provider<GetForecast> getForecastProvider,
      Provider<GetWeatherReport> getWeatherReportProvider, Provider<GetTraffic> getTrafficProvider,
      Provider<HasGpsPermission> hasGpsPermissionProvider, Provider<InitGps> initGpsProvider,
      Provider<WeatherBarDisplayMapper> weatherBarDisplayMapperProvider,
      Provider<ComingHoursDisplayMapper> comingHoursDisplayMapperProvider,
      Provider<AnnouncementBarDisplayMapper> announcementBarDisplayMapperProvider,
      Provider<WeatherReportDisplayMapper> weatherReportDisplayMapperProvider,
      Provider<CurrentWeatherFromForecastMapper> currentWeatherFromForecastMapperProvider,
      Provider<CurrentWeatherDisplayMapper> currentWeatherDisplayMapperProvider,
      Provider<TrafficViewDisplayMapper> trafficViewDisplayMapperProvider,
      Provider<TrackEvent> trackEventProvider, Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<HasSentPlusStatus> hasSentPlusStatusProvider,
      Provider<ToggleConfig> toggleConfigProvider,
      Provider<GetWinterSports> getWinterSportsProvider,
      Provider<GetPromotionOffersForUser> getPromotionOffersForUserProvider,
      Provider<RadarPickerItemMapper> radarPickerItemMapperProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<RadarArgumentMapper> radarArgumentMapperProvider,
      Provider<TimeSpanArgumentMapper> timeSpanArgumentMapperProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider,
      Provider<AnalyticsTimeSpanMapper> analyticsTimeSpanMapperProvider) {
    // These lines only assign fields and check nothing. A null provider is kept as is and fails
    // with a NullPointerException at its matching .get() call inside get.
    this.refreshIntervalProvider = refreshIntervalProvider;
    this.getCurrentWeatherProvider = getCurrentWeatherProvider;
    this.getAnnouncementsProvider = getAnnouncementsProvider;
    this.getForecastProvider = getForecastProvider;
    this.getWeatherReportProvider = getWeatherReportProvider;
    this.getTrafficProvider = getTrafficProvider;
    this.hasGpsPermissionProvider = hasGpsPermissionProvider;
    this.initGpsProvider = initGpsProvider;
    this.weatherBarDisplayMapperProvider = weatherBarDisplayMapperProvider;
    this.comingHoursDisplayMapperProvider = comingHoursDisplayMapperProvider;
    this.announcementBarDisplayMapperProvider = announcementBarDisplayMapperProvider;
    this.weatherReportDisplayMapperProvider = weatherReportDisplayMapperProvider;
    this.currentWeatherFromForecastMapperProvider = currentWeatherFromForecastMapperProvider;
    this.currentWeatherDisplayMapperProvider = currentWeatherDisplayMapperProvider;
    this.trafficViewDisplayMapperProvider = trafficViewDisplayMapperProvider;
    this.trackEventProvider = trackEventProvider;
    this.hasPlusSubscriptionProvider = hasPlusSubscriptionProvider;
    this.hasSentPlusStatusProvider = hasSentPlusStatusProvider;
    this.toggleConfigProvider = toggleConfigProvider;
    this.getWinterSportsProvider = getWinterSportsProvider;
    this.getPromotionOffersForUserProvider = getPromotionOffersForUserProvider;
    this.radarPickerItemMapperProvider = radarPickerItemMapperProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.radarArgumentMapperProvider = radarArgumentMapperProvider;
    this.timeSpanArgumentMapperProvider = timeSpanArgumentMapperProvider;
    this.presentationPreferencesProvider = presentationPreferencesProvider;
    this.analyticsTimeSpanMapperProvider = analyticsTimeSpanMapperProvider;
  }

  @Override
  public TodayViewModel get() {
    // Java evaluates arguments left to right, so refreshIntervalProvider is resolved first and
    // analyticsTimeSpanMapperProvider last. If, for example, the fourth provider throws, the first
    // three objects have already been obtained and no TodayViewModel is built. Each successful
    // call returns a new view model, and any caching or scoping belongs to whoever holds this
    // factory.
    return newInstance(refreshIntervalProvider.get(), getCurrentWeatherProvider.get(), getAnnouncementsProvider.get(), getForecastProvider.get(), getWeatherReportProvider.get(), getTrafficProvider.get(), hasGpsPermissionProvider.get(), initGpsProvider.get(), weatherBarDisplayMapperProvider.get(), comingHoursDisplayMapperProvider.get(), announcementBarDisplayMapperProvider.get(), weatherReportDisplayMapperProvider.get(), currentWeatherFromForecastMapperProvider.get(), currentWeatherDisplayMapperProvider.get(), trafficViewDisplayMapperProvider.get(), trackEventProvider.get(), hasPlusSubscriptionProvider.get(), hasSentPlusStatusProvider.get(), toggleConfigProvider.get(), getWinterSportsProvider.get(), getPromotionOffersForUserProvider.get(), radarPickerItemMapperProvider.get(), getSelectedLocationProvider.get(), radarArgumentMapperProvider.get(), timeSpanArgumentMapperProvider.get(), presentationPreferencesProvider.get(), analyticsTimeSpanMapperProvider.get());
  }

  // create works like the public constructor as a static entry point that takes the same 27
  // providers in the same order. The fully qualified CurrentWeatherDisplayMapper in its signature
  // names the same type as the import, so the binding is unchanged.
  public static TodayViewModel_Factory create(Provider<RefreshInterval> refreshIntervalProvider,
      Provider<GetCurrentWeather> getCurrentWeatherProvider,
      Provider<GetAnnouncements> getAnnouncementsProvider, Provider<GetForecast> getForecastProvider,
      Provider<GetWeatherReport> getWeatherReportProvider, Provider<GetTraffic> getTrafficProvider,
      Provider<HasGpsPermission> hasGpsPermissionProvider, Provider<InitGps> initGpsProvider,
      Provider<WeatherBarDisplayMapper> weatherBarDisplayMapperProvider,
      Provider<ComingHoursDisplayMapper> comingHoursDisplayMapperProvider,
      Provider<AnnouncementBarDisplayMapper> announcementBarDisplayMapperProvider,
      Provider<WeatherReportDisplayMapper> weatherReportDisplayMapperProvider,
      Provider<CurrentWeatherFromForecastMapper> currentWeatherFromForecastMapperProvider,
      Provider<nl.elletec.buienradar.ui.today.current.mapper.CurrentWeatherDisplayMapper> currentWeatherDisplayMapperProvider,
      Provider<TrafficViewDisplayMapper> trafficViewDisplayMapperProvider,
      Provider<TrackEvent> trackEventProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<HasSentPlusStatus> hasSentPlusStatusProvider,
      Provider<ToggleConfig> toggleConfigProvider,
      Provider<GetWinterSports> getWinterSportsProvider,
      Provider<GetPromotionOffersForUser> getPromotionOffersForUserProvider,
      Provider<RadarPickerItemMapper> radarPickerItemMapperProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<RadarArgumentMapper> radarArgumentMapperProvider,
      Provider<TimeSpanArgumentMapper> timeSpanArgumentMapperProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider,
      Provider<AnalyticsTimeSpanMapper> analyticsTimeSpanMapperProvider) {
    // Returns a new factory on every call, unlike
    // TodayViewModel_HiltModules_KeyModule_ProvideFactory.create, which always returns one shared
    // holder instance.
    return new TodayViewModel_Factory(refreshIntervalProvider, getCurrentWeatherProvider, getAnnouncementsProvider, getForecastProvider, getWeatherReportProvider, getTrafficProvider, hasGpsPermissionProvider, initGpsProvider, weatherBarDisplayMapperProvider, comingHoursDisplayMapperProvider, announcementBarDisplayMapperProvider, weatherReportDisplayMapperProvider, currentWeatherFromForecastMapperProvider, currentWeatherDisplayMapperProvider, trafficViewDisplayMapperProvider, trackEventProvider, hasPlusSubscriptionProvider, hasSentPlusStatusProvider, toggleConfigProvider, getWinterSportsProvider, getPromotionOffersForUserProvider, radarPickerItemMapperProvider, getSelectedLocationProvider, radarArgumentMapperProvider, timeSpanArgumentMapperProvider, presentationPreferencesProvider, analyticsTimeSpanMapperProvider);
  }

  // newInstance takes already resolved dependencies rather than providers, so code that holds the
  // objects can build a TodayViewModel without Dagger. get is this same method fed from the
  // providers.
  public static TodayViewModel newInstance(RefreshInterval refreshInterval,
      GetCurrentWeather getCurrentWeather, GetAnnouncements getAnnouncements,
      GetForecast getForecast, GetWeatherReport getWeatherReport, GetTraffic getTraffic,
      HasGpsPermission hasGpsPermission, InitGps initGps,
      WeatherBarDisplayMapper weatherBarDisplayMapper,
      ComingHoursDisplayMapper comingHoursDisplayMapper,
      AnnouncementBarDisplayMapper announcementBarDisplayMapper,
      WeatherReportDisplayMapper weatherReportDisplayMapper,
      CurrentWeatherFromForecastMapper currentWeatherFromForecastMapper,
      CurrentWeatherDisplayMapper currentWeatherDisplayMapper,
      TrafficViewDisplayMapper trafficViewDisplayMapper, TrackEvent trackEvent,
      HasPlusSubscription hasPlusSubscription, HasSentPlusStatus hasSentPlusStatus,
      ToggleConfig toggleConfig, GetWinterSports getWinterSports,
      GetPromotionOffersForUser getPromotionOffersForUser,
      RadarPickerItemMapper radarPickerItemMapper, GetSelectedLocation getSelectedLocation,
      RadarArgumentMapper radarArgumentMapper, TimeSpanArgumentMapper timeSpanArgumentMapper,
      PresentationPreferences presentationPreferences,
      AnalyticsTimeSpanMapper analyticsTimeSpanMapper) {
    // Forwards all 27 arguments unchanged and in declared order. Any validation lies in
    // TodayViewModel's constructor, not in this method.
    return new TodayViewModel(refreshInterval, getCurrentWeather, getAnnouncements, getForecast, getWeatherReport, getTraffic, hasGpsPermission, initGps, weatherBarDisplayMapper, comingHoursDisplayMapper, announcementBarDisplayMapper, weatherReportDisplayMapper, currentWeatherFromForecastMapper, currentWeatherDisplayMapper, trafficViewDisplayMapper, trackEvent, hasPlusSubscription, hasSentPlusStatus, toggleConfig, getWinterSports, getPromotionOffersForUser, radarPickerItemMapper, getSelectedLocation, radarArgumentMapper, timeSpanArgumentMapper, presentationPreferences, analyticsTimeSpanMapper);
  }
}
