/*
 * Acts as the view model behind a weather screen: it holds the selected Location, a large set of
 * injected data sources, and one state holder per panel (weather alert, location name, weather
 * details, traffic, winter sports, beach, sun, ice skating, promotion, bottom sheet and others).
 * onLocationChanged is the main entry: it stores the location and calls the update methods. Each
 * update method reads this.location and feature or preference switches. It then either sets a
 * hidden, loading or failed state at once, or launches a background task in the view model scope.
 * dispatchPendingUpdates later re-runs only the loaders whose panels ended in a failed or pending
 * state. publishWeatherState turns current weather plus the first forecast day into display
 * strings in one loaded state.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import nl.elletec.buienradar.domain.currentweather.model.CurrentWeather;
import nl.elletec.buienradar.domain.forecast.forecast.model.Forecast;
import nl.elletec.radargraph.domain.location.Location;

public final class RadarRepository extends BaseViewModel {
   /**
    * Single shared companion instance, handed out by getCompanion.
    */
   private static final RadarRepositoryCompanion Companion = new RadarRepositoryCompanion();
   public static final AppVersion MIN_VERSION = new AppVersion(0, 7, 1);
   /**
    * The selected location, null until onLocationChanged first stores one; every update method
    * reads it, so it must be assigned before they run.
    */
   public Location location;
   public Forecast forecast;
   public boolean loading;
   public final PlaybackOptions permissionHelper;
   public final WeatherDataSource weatherRepository;
   public final ForecastDataSource forecastRepository;
   public final ForecastRepository2 radarRepository;
   public final TaggedHolder airQualityRepository;
   public final MultiDelegate skiRepository;
   public final BeachDataSource beachRepository;
   public final TrafficDataSource trafficRepository;
   public final IceDataSource iceRepository;
   public final WarningDataSource warningRepository;
   public final AuthStateHolder announcementRepository;
   public final PromotionDataSource promotionRepository;
   public final CurrentWeatherMapper weatherMapper;
   public final WeatherDetailsFormatter weatherFormatter;
   public final MultiServiceHolder featureFlags;
   public final PreferenceSaveUseCase resourceProvider;
   public final InfoBadgeChecker themeRepository;
   public final AnalyticsTracker analytics;
   public final RepositoryHolder featureToggles;
   public final WeatherDataSource sunshineRepository;
   public final PromotionFetcher radarStore;
   public final WeatherWarningDataSource weatherWarningRepository;
   public final LocationService timeProvider;
   public final LocationDataSource locationRepository;
   public final MediaUtils userRepository;
   public final AdConfigProvider promotionPreferences;
   public final DispatcherProvider2 preferences;
   public final WeatherMappers eventTracker;
   public final SettingsDataSource settingsRepository;
   public final DispatchersProvider dispatchers;
   /**
    * Each state holder comes in a pair whose underscore field is assigned the very same object in
    * the constructor, so writes through one name are seen through the other;
    * dispatchPendingUpdates reads the underscore names while the update methods write the plain
    * ones.
    */
   public final AtomicCounter warningsFlow;
   public final AtomicCounter _warningsFlow;
   public final AtomicCounter locationNameFlow;
   public final AtomicCounter _locationNameFlow;
   public final AtomicCounter skiLoadFlow;
   public final AtomicCounter _skiLoadFlow;
   public final AtomicCounter weatherAlertFlow;
   public final AtomicCounter _weatherAlertFlow;
   public final AtomicCounter locationDisplayFlow;
   public final AtomicCounter _locationDisplayFlow;
   public final AtomicCounter weatherUiFlow;
   public final AtomicCounter _weatherUiFlow;
   public final AtomicCounter trafficFlow;
   public final AtomicCounter _trafficFlow;
   public final AtomicCounter winterSportsFlow;
   public final AtomicCounter _winterSportsFlow;
   public final AtomicCounter beachFlow;
   public final AtomicCounter _beachFlow;
   public final AtomicCounter sunFlow;
   public final AtomicCounter _sunFlow;
   public final AtomicCounter iceSkateFlow;
   public final AtomicCounter _iceSkateFlow;
   public final AtomicCounter promotionFlow;
   public final AtomicCounter _promotionFlow;
   public final AtomicCounter sheetStateFlow;
   public final AtomicCounter _sheetStateFlow;
   public final AtomicCounter loadingFlow;
   public final AtomicCounter _loadingFlow;
   public final AtomicCounter errorFlow;
   public final AtomicCounter _errorFlow;

   public RadarRepository(PlaybackOptions permissionHelper, WeatherDataSource weatherRepository, ForecastDataSource forecastRepository, ForecastRepository2 radarRepository, TaggedHolder airQualityRepository, MultiDelegate skiRepository, BeachDataSource beachRepository, TrafficDataSource trafficRepository, IceDataSource iceRepository, WarningDataSource warningRepository, AuthStateHolder announcementRepository, PromotionDataSource promotionRepository, CurrentWeatherMapper weatherMapper, WeatherDetailsFormatter weatherFormatter, MultiServiceHolder featureFlags, PreferenceSaveUseCase resourceProvider, InfoBadgeChecker themeRepository, AnalyticsTracker analytics, RepositoryHolder featureToggles, TreatmentManager treatmentManager, WeatherDataSource sunshineRepository, PromotionFetcher radarStore, WeatherWarningDataSource weatherWarningRepository, LocationService timeProvider, LocationDataSource locationRepository, MediaUtils userRepository, AdConfigProvider promotionPreferences, DispatcherProvider2 preferences, WeatherMappers eventTracker, SettingsDataSource settingsRepository, DispatchersProvider dispatchers) {
      super();
      this.permissionHelper = permissionHelper;
      this.weatherRepository = weatherRepository;
      this.forecastRepository = forecastRepository;
      this.radarRepository = radarRepository;
      this.airQualityRepository = airQualityRepository;
      this.skiRepository = skiRepository;
      this.beachRepository = beachRepository;
      this.trafficRepository = trafficRepository;
      this.iceRepository = iceRepository;
      this.warningRepository = warningRepository;
      this.announcementRepository = announcementRepository;
      this.promotionRepository = promotionRepository;
      this.weatherMapper = weatherMapper;
      this.weatherFormatter = weatherFormatter;
      this.featureFlags = featureFlags;
      this.resourceProvider = resourceProvider;
      this.themeRepository = themeRepository;
      this.analytics = analytics;
      this.featureToggles = featureToggles;
      this.sunshineRepository = sunshineRepository;
      this.radarStore = radarStore;
      this.weatherWarningRepository = weatherWarningRepository;
      this.timeProvider = timeProvider;
      this.locationRepository = locationRepository;
      this.userRepository = userRepository;
      this.promotionPreferences = promotionPreferences;
      this.preferences = preferences;
      this.eventTracker = eventTracker;
      this.settingsRepository = settingsRepository;
      this.dispatchers = dispatchers;
      // Initial states: panels that depend on optional features start hidden, panels that always
      // load start pending or loading, the sheet starts collapsed and the loading flag false.
      this.warningsFlow = StateFlows.create(WarningsInitial.INSTANCE);
      this._warningsFlow = this.warningsFlow;
      this.locationNameFlow = StateFlows.create(null);
      this._locationNameFlow = this.locationNameFlow;
      this.skiLoadFlow = StateFlows.create(SkiLoadPending.INSTANCE);
      this._skiLoadFlow = this.skiLoadFlow;
      this.weatherAlertFlow = StateFlows.create(WeatherAlertLoading.INSTANCE);
      this._weatherAlertFlow = this.weatherAlertFlow;
      // No location exists yet at construction, so the loading state carries a null name.
      this.locationDisplayFlow = StateFlows.create(new LocationNameLoading(null));
      this._locationDisplayFlow = this.locationDisplayFlow;
      this.weatherUiFlow = StateFlows.create(WeatherDetailsLoading.INSTANCE);
      this._weatherUiFlow = this.weatherUiFlow;
      this.trafficFlow = StateFlows.create(TrafficHidden.INSTANCE);
      this._trafficFlow = this.trafficFlow;
      this.winterSportsFlow = StateFlows.create(WinterSportsHidden.INSTANCE);
      this._winterSportsFlow = this.winterSportsFlow;
      this.beachFlow = StateFlows.create(BeachWeatherHidden.INSTANCE);
      this._beachFlow = this.beachFlow;
      this.sunFlow = StateFlows.create(SunInfoPending.INSTANCE);
      this._sunFlow = this.sunFlow;
      this.iceSkateFlow = StateFlows.create(IceSkateHidden.INSTANCE);
      this._iceSkateFlow = this.iceSkateFlow;
      this.promotionFlow = StateFlows.create(PromotionNone.INSTANCE);
      this._promotionFlow = this.promotionFlow;
      this.sheetStateFlow = StateFlows.create(SheetValue.Collapsed);
      this._sheetStateFlow = this.sheetStateFlow;
      this.loadingFlow = StateFlows.create(Boolean.FALSE);
      this._loadingFlow = this.loadingFlow;
      this.errorFlow = StateFlows.create(null);
      this._errorFlow = this.errorFlow;
      // A sync task is started once per instance; updateIceSkate launches the same task class with
      // a different last argument.
      CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new WeatherFeatureSyncer(this, null, 2), 3);
   }

   public static final RadarRepositoryCompanion getCompanion() {
      return Companion;
   }

   /**
    * Maps the sheet state's ordinal to a tag: 0 gives the low tag, 1 the mid tag and 2 the high
    * tag; any other ordinal reports an unmatched branch and returns null.
    */
   public static final String bottomSheetTag(RadarRepository viewModel, SheetValue state) {
      int ordinal = state.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal == 2) {
               return "bottom-sheet-high";
            }
            ErrorReporter2.noWhenBranchMatched();
            return null;
         }
         return "bottom-sheet-mid";
      }
      return "bottom-sheet-low";
   }

   /**
    * Launches the loading task for weather data; onLocationChanged calls it, and
    * dispatchPendingUpdates calls it when weather details or the ski load ended in a failed state.
    */
   public final void refreshData() {
      CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new SuspendingTask(this, null, 5), 3);
   }

   /**
    * Beach weather loads only when all three checks pass: the beach feature flag is on, the
    * location's country code is "NL", and the stored preference is true, which defaults to true
    * when never set. A null location yields a null country code, which fails the "NL" check, so
    * the panel is hidden.
    */
   public final void updateBeachWeather() {
      if (((FeatureToggleStore) this.featureToggles).flags.isEnabled(FeatureFlag.IS_BEACH_WEATHER_ENABLED)) {
         Location current = this.location;
         if (EqualityUtils.areEqual(current != null ? current.getCountryCode() : null, "NL") && this.preferences.sharedPreferences.getBoolean("BEACH_WEATHER_ENABLED", true)) {
            CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new RadarStartupCoroutine(this, null, 1), 3);
            return;
         }
      }

      AtomicCounter flow = this.beachFlow;
      flow.updateState(null, BeachWeatherHidden.INSTANCE);
   }

   /**
    * Shows the loading state first, carrying the current name so the panel keeps a label while the
    * name resolves; then it either starts the lookup for the location or marks the lookup failed.
    */
   public final void updateLocationName() {
      Location current = this.location;
      LocationNameLoading pending = new LocationNameLoading(current != null ? current.getName() : null);
      AtomicCounter flow = this.locationDisplayFlow;
      flow.updateState(null, pending);
      Location target = this.location;
      if (target != null) {
         CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new LocationTask(this, target, null, 0), 3);
         return;
      }

      // Only reached when there is no location, so the failed state carries a null name;
      // dispatchPendingUpdates will call this method again while the state stays failed.
      LocationNameFailed failed = new LocationNameFailed(target != null ? target.getName() : null);
      flow.updateState(null, failed);
   }

   /**
    * Unlike beach weather, no feature flag is checked here: a location in "NL" plus the preference
    * (default true) is enough to start loading.
    */
   public final void updateIceSkate() {
      Location current = this.location;
      if (EqualityUtils.areEqual(current != null ? current.getCountryCode() : null, "NL") && this.preferences.sharedPreferences.getBoolean("ICE_SKATE_ENABLED", true)) {
         CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new WeatherFeatureSyncer(this, null, 1), 3);
         return;
      }

      AtomicCounter flow = this.iceSkateFlow;
      flow.updateState(null, IceSkateHidden.INSTANCE);
   }

   /**
    * With the preference on, the panel switches to loading even without a location; no task is
    * launched then, so it stays loading until a later call has a location.
    */
   public final void updateTraffic() {
      boolean enabled = this.preferences.sharedPreferences.getBoolean("TRAFFIC_INFORMATION_ENABLED", true);
      AtomicCounter flow = this.trafficFlow;
      if (enabled) {
         flow.updateState(null, TrafficLoading.INSTANCE);
         if (this.location != null) {
            CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new RadarStartupCoroutine(this, null, 3), 3);
         }
         return;
      }

      flow.updateState(null, TrafficHidden.INSTANCE);
   }

   /**
    * Always resets to loading first, so a retry from a failed state shows progress; without a
    * location it fails immediately.
    */
   public final void updateWeatherAlert() {
      AtomicCounter flow = this.weatherAlertFlow;
      flow.updateState(null, WeatherAlertLoading.INSTANCE);
      Location current = this.location;
      if (current != null) {
         CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new LocationTask(this, current, null, 1), 3);
         return;
      }

      flow.updateState(null, WeatherAlertFailed.INSTANCE);
   }

   /**
    * A ski key is required to load; the webcam key may be null and is passed through to the task
    * as is. A disabled preference and a missing ski key both end in the hidden state.
    */
   public final void updateWinterSports(String skiKey, String webcamKey) {
      boolean enabled = this.preferences.sharedPreferences.getBoolean("WINTER_SPORTS_ENABLED", true);
      WinterSportsHidden hidden = WinterSportsHidden.INSTANCE;
      AtomicCounter flow = this.winterSportsFlow;
      if (enabled) {
         if (skiKey != null) {
            CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new SuspendTaskCoroutine(this, skiKey, webcamKey, null, 0), 3);
            return;
         }

         flow.updateState(null, hidden);
         return;
      }

      flow.updateState(null, hidden);
   }

   /**
    * Requires non-null location and weather, since both are dereferenced directly; the forecast
    * may be null. Every missing value is shown as "-", and all strings are published together as
    * one loaded state.
    */
   public final void publishWeatherState(Location location, CurrentWeather weather, Forecast forecast) {
      WeatherDetailsFormatter formatter = this.weatherFormatter;
      TemperatureFormatter temperatureFormatter = formatter.temperatureFormatter;
      String name = location.getName();
      List<Forecast.Day> days;
      Forecast.Day day;
      OffsetDateTime sunrise;
      // Only the first forecast day is used; a null forecast, a null day list or an empty list all
      // give no sunrise.
      if (forecast != null && (days = forecast.getDays()) != null && (day = (Forecast.Day) CollectionUtils.firstOrNull(days)) != null) {
         sunrise = day.getSunrise();
      } else {
         sunrise = null;
      }

      // Starts as "-" and is replaced only when the weather carries a timestamp.
      String timestampText = "-";
      String sunriseText;
      if (sunrise != null) {
         // Formatting an OffsetDateTime keeps its own offset, so a sunrise of 06:42 at +02:00
         // prints "06:42" with no conversion to the device zone.
         sunriseText = sunrise.format(DateTimeFormatter.ofPattern("HH:mm"));
      } else {
         sunriseText = "-";
      }

      List<Forecast.Day> sunsetDays;
      Forecast.Day sunsetDay;
      OffsetDateTime sunset;
      if (forecast != null && (sunsetDays = forecast.getDays()) != null && (sunsetDay = (Forecast.Day) CollectionUtils.firstOrNull(sunsetDays)) != null) {
         sunset = sunsetDay.getSunset();
      } else {
         sunset = null;
      }

      String sunsetText;
      if (sunset != null) {
         sunsetText = sunset.format(DateTimeFormatter.ofPattern("HH:mm"));
      } else {
         sunsetText = "-";
      }

      String feelTemperatureText = temperatureFormatter.format(weather.getFeelTemperature(), false);
      String groundTemperatureText = temperatureFormatter.format(weather.getGroundTemperature(), false);
      SunPowerFormatter sunPowerFormatter = formatter.sunPowerFormatter;
      Number sunPower = weather.getSunPower();
      String sunPowerText;
      // intValue truncates, so a sun power of 3.7 is shown as 3 in the sun intensity unit pattern.
      if (sunPower != null) {
         Object[] args = new Object[1];
         int intValue = sunPower.intValue();
         String pattern = sunPowerFormatter.context.getResources().getString(com.sytanex.Buienradar.R.string.unit_sun_intensity);
         args[0] = intValue;
         sunPowerText = String.format(pattern, Arrays.copyOf(args, 1));
      } else {
         sunPowerText = "-";
      }

      List<Forecast.Day> intervalDays;
      Forecast.Day intervalDay;
      List<Forecast.Day.SolarEnergyInterval> sunniestHours;
      Forecast.Day.SolarEnergyInterval interval;
      if (forecast != null && (intervalDays = forecast.getDays()) != null && (intervalDay = (Forecast.Day) CollectionUtils.firstOrNull(intervalDays)) != null
            && (sunniestHours = intervalDay.getSunniestHours()) != null) {
         // Only the first sunniest-hours interval is shown, rendered as start and end, for example
         // "12:00 - 14:00".
         interval = (Forecast.Day.SolarEnergyInterval) CollectionUtils.firstOrNull(sunniestHours);
      } else {
         interval = null;
      }

      String sunniestHoursText;
      if (interval != null) {
         OffsetDateTime startTime = interval.getStartTime();
         String startText = startTime.format(DateTimeFormatter.ofPattern("HH:mm"));
         OffsetDateTime endTime = interval.getEndTime();
         String endText = endTime.format(DateTimeFormatter.ofPattern("HH:mm"));
         sunniestHoursText = StringUtils.concat(startText, " - ", endText);
      } else {
         sunniestHoursText = "-";
      }

      UnitFormatter airPressureFormatter = formatter.airPressureFormatter;
      Number airPressure = weather.getAirPressure();
      String airPressureText;
      if (airPressure != null) {
         Object[] args = new Object[1];
         // The pressure is handed to the number formatter as a float and the result is substituted
         // into the air pressure unit pattern.
         float floatValue = airPressure.floatValue();
         String pattern = airPressureFormatter.context.getResources().getString(com.sytanex.Buienradar.R.string.unit_air_pressure);
         args[0] = NumberFormatter.format(airPressureFormatter.numberFormatter, floatValue, 0);
         airPressureText = String.format(pattern, Arrays.copyOf(args, 1));
      } else {
         airPressureText = "-";
      }

      HumidityFormatter humidityFormatter = formatter.humidityFormatter;
      Number humidity = weather.getHumidity();
      String humidityText;
      if (humidity != null) {
         Object[] args = new Object[1];
         // Humidity is truncated to an int before formatting, so 87.9 becomes 87.
         int intValue = humidity.intValue();
         String pattern = humidityFormatter.context.getResources().getString(com.sytanex.Buienradar.R.string.unit_humidity);
         args[0] = intValue;
         humidityText = String.format(pattern, Arrays.copyOf(args, 1));
      } else {
         humidityText = "-";
      }

      WindGustFormatter windGustFormatter = formatter.windGustFormatter;
      Number windGusts = weather.getWindGusts();
      String windGustsText;
      if (windGusts != null) {
         Object[] args = new Object[1];
         float floatValue = windGusts.floatValue();
         String pattern = ((Context) windGustFormatter.context).getResources().getString(com.sytanex.Buienradar.R.string.unit_windgust);
         // m/s to km/h
         args[0] = NumberFormatter.format((NumberFormatter) windGustFormatter.numberFormatter, floatValue * 3.6F, 1);
         windGustsText = String.format(pattern, Arrays.copyOf(args, 1));
      } else {
         windGustsText = "-";
      }

      UnitFormatter visibilityFormatter = formatter.visibilityFormatter;
      Integer visibility = weather.getVisibility();
      String visibilityText;
      if (visibility != null) {
         int intValue = visibility;
         Context context = visibilityFormatter.context;
         // Values below 1000 are shown unscaled in the meters pattern, for example 800 stays 800;
         // from 1000 up the value is divided by 1000, so 1000 gives 1.0 and 12500 gives 12.5 in
         // the visibility pattern.
         if (intValue < 1000) {
            String pattern = context.getResources().getString(com.sytanex.Buienradar.R.string.unit_meters);
            visibilityText = String.format(pattern, Arrays.copyOf(new Object[]{visibility}, 1));
         } else {
            String pattern = context.getResources().getString(com.sytanex.Buienradar.R.string.unit_visiblity);
            visibilityText = String.format(pattern,
                  Arrays.copyOf(new Object[]{NumberFormatter.format(visibilityFormatter.numberFormatter, visibility.intValue() / 1000.0F, 1)}, 1));
         }
      } else {
         visibilityText = "-";
      }

      LocalDateTime timestamp = weather.getTimestamp();
      if (timestamp != null) {
         // Only the date part is rendered, in day-month-two-digit-year order; the time of day is
         // dropped.
         timestampText = MediaHelper.formatDateTime(timestamp, "dd-MM-yy");
      }

      WeatherDetailsLoaded details = new WeatherDetailsLoaded(name, sunriseText, sunsetText, feelTemperatureText, groundTemperatureText, sunPowerText, sunniestHoursText, airPressureText, humidityText, windGustsText, visibilityText, timestampText);
      AtomicCounter flow = this.weatherUiFlow;
      flow.updateState(null, details);
   }

   /**
    * A non-null forecast is turned into current weather through the mapper and published with
    * this.location, which must then be non-null; a null forecast marks the details failed, and
    * dispatchPendingUpdates retries a failed state through refreshData.
    */
   public final void onForecastLoaded(Forecast forecast) {
      if (forecast != null) {
         Location current = this.location;
         this.publishWeatherState(current, CurrentWeatherMapper.fromForecast(forecast), forecast);
         return;
      }

      Location current = this.location;
      WeatherDetailsFailed failed = new WeatherDetailsFailed(current != null ? current.getName() : null);
      AtomicCounter flow = this.weatherUiFlow;
      flow.updateState(null, failed);
   }

   /**
    * Popup and banner events store the current epoch milliseconds under their own keys; the
    * subscription-extension event stores a permanent boolean; PromotionNone stores nothing. An
    * event of any other type reports an unmatched branch and returns without clearing the
    * promotion state.
    */
   public final void onPromotionEvent(PromotionEvent event) {
      AdConfigProvider promotionPreferences = this.promotionPreferences;
      if (event instanceof PromotionPopupShown) {
         DispatcherProvider2 store = (DispatcherProvider2) promotionPreferences;
         store.putLong(Calendar.getInstance().getTimeInMillis(), "SPECIAL_PROMOTION_POPUP_SHOWN");
      } else if (event instanceof PromotionBannerShown) {
         DispatcherProvider2 store = (DispatcherProvider2) promotionPreferences;
         store.putLong(Calendar.getInstance().getTimeInMillis(), "SPECIAL_PROMOTION_BANNER_SHOWN");
      } else if (event instanceof SubscriptionExtensionHidden) {
         ((DispatcherProvider2) promotionPreferences).putBoolean("SUB_EXTENSION_HIDE_FOREVER", true);
      } else if (!(event instanceof PromotionNone)) {
         ErrorReporter2.noWhenBranchMatched();
         return;
      }

      AtomicCounter flow = this.promotionFlow;
      // Every handled event, including PromotionNone, resets the promotion panel to none, so a
      // shown or dismissed promotion is not offered again from this state.
      flow.updateState(null, PromotionNone.INSTANCE);
   }

   /**
    * Each check is independent, so several loaders may restart in one call, and refreshData can
    * run twice when both weather details and ski load have failed. Failed panels are retried, the
    * sun panel is retried while still pending, and ice skating is re-evaluated whenever it is
    * hidden; hidden is also the result when its conditions fail, so each call checks those
    * conditions again.
    */
   public final void dispatchPendingUpdates() {
      if (this._weatherAlertFlow.getValue() instanceof WeatherAlertFailed) {
         this.updateWeatherAlert();
      }

      if (this._locationDisplayFlow.getValue() instanceof LocationNameFailed) {
         this.updateLocationName();
      }

      if (this._weatherUiFlow.getValue() instanceof WeatherDetailsFailed) {
         this.refreshData();
      }

      if (this._trafficFlow.getValue() instanceof TrafficFailed) {
         this.updateTraffic();
      }

      // The ski and webcam keys are taken from the location's extras: the first extra whose type
      // matches, or null when there is no location, no extras, or no match. For extras [webcam:A,
      // ski:B], skiKey is B and webcamKey is A.
      if (this._winterSportsFlow.getValue() instanceof WinterSportsFailed) {
         Location current = this.location;
         String skiKey;
         if (current != null) {
            List<Location.Extra> extras = current.getExtra();
            if (extras != null) {
               Iterator<Location.Extra> iterator = extras.iterator();
               Location.Extra found;
               // The do-while either stops at the first matching extra or, once the iterator is
               // exhausted, leaves found as null; that null is what the following check relies on.
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }
                  found = iterator.next();
               } while (!EqualityUtils.areEqual(found.getType(), "ski"));
               if (found != null) {
                  skiKey = found.getKey();
               } else {
                  skiKey = null;
               }
            } else {
               skiKey = null;
            }
         } else {
            skiKey = null;
         }

         Location webcamLocation = this.location;
         String webcamKey;
         if (webcamLocation != null) {
            List<Location.Extra> extras = webcamLocation.getExtra();
            if (extras != null) {
               Iterator<Location.Extra> iterator = extras.iterator();
               Location.Extra found;
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }
                  found = iterator.next();
               } while (!EqualityUtils.areEqual(found.getType(), "webcam"));
               if (found != null) {
                  webcamKey = found.getKey();
               } else {
                  webcamKey = null;
               }
            } else {
               webcamKey = null;
            }
         } else {
            webcamKey = null;
         }

         this.updateWinterSports(skiKey, webcamKey);
      }

      if (this._beachFlow.getValue() instanceof BeachWeatherFailed) {
         this.updateBeachWeather();
      }

      if (this._sunFlow.getValue() instanceof SunInfoPending) {
         // Starts the same task that onLocationChanged launches for the sun data.
         CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new RadarStartupCoroutine(this, null, 2), 3);
      }

      if (this._iceSkateFlow.getValue() instanceof IceSkateHidden) {
         this.updateIceSkate();
      }

      if (this._skiLoadFlow.getValue() instanceof SkiLoadFailed) {
         this.refreshData();
      }
   }

   /**
    * A different location is stored before the updates run, because each update reads
    * this.location; an equal location triggers the same full refresh only when
    * PlaybackOptions.shouldRefresh reports true.
    */
   public final void onLocationChanged(Location newLocation) {
      boolean same = EqualityUtils.areEqual(this.location, newLocation);
      String webcamKey = null;
      if (!same) {
         this.location = newLocation;
         this.updateWeatherAlert();
         this.updateLocationName();
         this.updateTraffic();
         this.refreshData();
         // This is the task that dispatchPendingUpdates restarts while the sun panel is still
         // pending.
         CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new RadarStartupCoroutine(this, null, 2), 3);
         this.updateBeachWeather();
         this.updateIceSkate();
      } else if (PlaybackOptions.shouldRefresh(this.permissionHelper, false, 3)) {
         this.updateWeatherAlert();
         this.updateLocationName();
         this.updateTraffic();
         this.refreshData();
         CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new RadarStartupCoroutine(this, null, 2), 3);
         this.updateBeachWeather();
         this.updateIceSkate();
      }

      // Runs on every call, whether or not the location changed, as long as the winter sports flag
      // is on; newLocation is dereferenced here, so it must be non-null when the flag is on.
      if (((FeatureToggleStore) this.featureToggles).flags.isEnabled(FeatureFlag.WINTER_SPORTS)) {
         List<Location.Extra> extras = newLocation.getExtra();
         String skiKey;
         if (extras != null) {
            Iterator<Location.Extra> iterator = extras.iterator();
            Location.Extra found;
            do {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }
               found = iterator.next();
            } while (!EqualityUtils.areEqual(found.getType(), "ski"));
            if (found != null) {
               skiKey = found.getKey();
            } else {
               skiKey = null;
            }
         } else {
            skiKey = null;
         }

         // webcamKey keeps its initial null when the extras list is missing or holds no webcam
         // entry.
         List<Location.Extra> webcamExtras = newLocation.getExtra();
         if (webcamExtras != null) {
            Iterator<Location.Extra> iterator = webcamExtras.iterator();
            Location.Extra found;
            do {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }
               found = iterator.next();
            } while (!EqualityUtils.areEqual(found.getType(), "webcam"));
            if (found != null) {
               webcamKey = found.getKey();
            }
         }

         this.updateWinterSports(skiKey, webcamKey);
      }

      // These two always run, so on a changed or refreshed location ice skating and beach weather
      // are each evaluated twice in one call.
      this.updateIceSkate();
      this.updateBeachWeather();
   }

   /**
    * The previous value is read before the state is overwritten, so the task launched on the IO
    * dispatcher receives both the old and the new state. The task runs only on an actual change,
    * while the new state is stored in every case.
    */
   public final void setBottomSheetState(SheetValue state) {
      AtomicCounter flow = this.sheetStateFlow;
      SheetValue current = (SheetValue) flow.getValue();
      if (current != state) {
         CoroutineScopeHolder scope = ViewModelScopes.of(this);
         DispatcherType defaultDispatcher = DispatcherSource.defaultDispatcher;
         CoroutineLauncher.launch(scope, DispatcherHolder.io, null, new SuspendTaskCoroutine(this, current, state, null, 1), 2);
      }

      flow.updateState(null, state);
   }

   /**
    * A bar type with ordinal 0 records the announcement time. Ordinal 1 records the warning style
    * name and its time, but only when a style is present. Any other ordinal reports an unmatched
    * branch and returns early.
    */
   public final void onPopupShown(AnnouncementBarDisplay payload) {
      int ordinal = payload.barType.ordinal();
      AdConfigProvider promotionPreferences = this.promotionPreferences;
      if (ordinal != 0) {
         if (ordinal != 1) {
            ErrorReporter2.noWhenBranchMatched();
            return;
         }

         WarningStyle warningStyle = payload.warningStyle;
         if (warningStyle != null) {
            DispatcherProvider2 store = (DispatcherProvider2) promotionPreferences;
            store.putString("LAST_WEATHER_WARNING_STYLE", warningStyle.name());
            store.putLong(Calendar.getInstance().getTimeInMillis(), "WEATHER_WARNING_SHOWN");
         }
      } else {
         DispatcherProvider2 store = (DispatcherProvider2) promotionPreferences;
         store.putLong(Calendar.getInstance().getTimeInMillis(), "ANNOUNCEMENT_SHOWN");
      }

      // Reached for both handled bar types, even a warning without a style, and sets the loading
      // flag to false.
      Boolean hidden = Boolean.FALSE;
      AtomicCounter flow = this.loadingFlow;
      flow.updateState(null, hidden);
   }
}
