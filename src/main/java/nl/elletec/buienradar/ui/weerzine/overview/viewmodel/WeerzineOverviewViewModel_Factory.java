/*
 * Builds WeerzineOverviewViewModel instances for Dagger. It holds one javax.inject.Provider for
 * each of the view model's ten constructor dependencies. On each get(), it pulls a value from
 * every provider and passes them to the constructor through newInstance. The static create method
 * wraps a given set of providers in a new factory. newInstance lets callers that already hold the
 * dependencies build the view model directly. The providers are set once in the constructor and
 * never replaced, so every view model from one factory draws on the same provider set. Whether
 * each get() receives fresh dependencies or shared ones depends on how each provider is scoped.
 */
package nl.elletec.buienradar.ui.weerzine.overview.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.forecast.usecases.GetForecast;
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;
import nl.elletec.buienradar.domain.video.repository.VideoRepository;
import nl.elletec.buienradar.domain.weerzine.repository.WeerzineRepository;
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider;
import nl.elletec.buienradar.ui.today.current.mapper.CurrentWeatherFromForecastMapper;
import nl.elletec.buienradar.ui.today.weatherbar.mapper.WeatherBarDisplayMapper;
import nl.elletec.buienradar.ui.video.mapper.VideoDisplayMapper;
import nl.elletec.buienradar.ui.weerzine.overview.adapter.WeerzineOverviewListAdapterProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeerzineOverviewViewModel_Factory implements Factory<WeerzineOverviewViewModel> {
  /**
   * Supplies the GetSelectedLocation use case. Like every provider field here, it is final and
   * assigned only in the constructor, and the fields follow the order of the view model's
   * constructor parameters.
   */
  private final Provider<GetSelectedLocation> locationProvider;

  private final Provider<GetForecast> forecastProvider;

  private final Provider<WeatherBarDisplayMapper> weatherBarDisplayMapperProvider;

  private final Provider<WeerzineOverviewListAdapterProvider> listAdapterProviderProvider;

  private final Provider<WeerzineRepository> weerzineRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<VideoDisplayMapper> videoDisplayMapperProvider;

  private final Provider<AdvertisementProvider> advertisementProviderProvider;

  private final Provider<CurrentWeatherFromForecastMapper> currentWeatherMapperProvider;

  private final Provider<PresentationPreferences> presentationPreferencesProvider;

  /**
   * Only stores the ten providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public WeerzineOverviewViewModel_Factory(Provider<GetSelectedLocation> locationProvider,
      Provider<GetForecast> forecastProvider,
      Provider<WeatherBarDisplayMapper> weatherBarDisplayMapperProvider,
      Provider<WeerzineOverviewListAdapterProvider> listAdapterProviderProvider,
      Provider<WeerzineRepository> weerzineRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<VideoDisplayMapper> videoDisplayMapperProvider,
      Provider<AdvertisementProvider> advertisementProviderProvider,
      Provider<CurrentWeatherFromForecastMapper> currentWeatherMapperProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    this.locationProvider = locationProvider;
    this.forecastProvider = forecastProvider;
    this.weatherBarDisplayMapperProvider = weatherBarDisplayMapperProvider;
    this.listAdapterProviderProvider = listAdapterProviderProvider;
    this.weerzineRepositoryProvider = weerzineRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.videoDisplayMapperProvider = videoDisplayMapperProvider;
    this.advertisementProviderProvider = advertisementProviderProvider;
    this.currentWeatherMapperProvider = currentWeatherMapperProvider;
    this.presentationPreferencesProvider = presentationPreferencesProvider;
  }

  @Override
  public WeerzineOverviewViewModel get() {
    // Calls get() on every provider in parameter order on each invocation, then constructs a new
    // view model, so two calls never return the same instance. An exception thrown by any provider
    // propagates out, and no view model is returned.
    return newInstance(locationProvider.get(), forecastProvider.get(), weatherBarDisplayMapperProvider.get(), listAdapterProviderProvider.get(), weerzineRepositoryProvider.get(), videoRepositoryProvider.get(), videoDisplayMapperProvider.get(), advertisementProviderProvider.get(), currentWeatherMapperProvider.get(), presentationPreferencesProvider.get());
  }

  /**
   * Returns a new factory on every call with no caching, unlike the parameterless factories
   * elsewhere, which hand out one shared instance.
   */
  public static WeerzineOverviewViewModel_Factory create(
      Provider<GetSelectedLocation> locationProvider, Provider<GetForecast> forecastProvider,
      Provider<WeatherBarDisplayMapper> weatherBarDisplayMapperProvider,
      Provider<WeerzineOverviewListAdapterProvider> listAdapterProviderProvider,
      Provider<WeerzineRepository> weerzineRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<VideoDisplayMapper> videoDisplayMapperProvider,
      Provider<AdvertisementProvider> advertisementProviderProvider,
      Provider<CurrentWeatherFromForecastMapper> currentWeatherMapperProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    return new WeerzineOverviewViewModel_Factory(locationProvider, forecastProvider, weatherBarDisplayMapperProvider, listAdapterProviderProvider, weerzineRepositoryProvider, videoRepositoryProvider, videoDisplayMapperProvider, advertisementProviderProvider, currentWeatherMapperProvider, presentationPreferencesProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no provider involved.
   * get() delegates here, so the constructor call lives in one place.
   */
  public static WeerzineOverviewViewModel newInstance(GetSelectedLocation location,
      GetForecast forecast, WeatherBarDisplayMapper weatherBarDisplayMapper,
      WeerzineOverviewListAdapterProvider listAdapterProvider,
      WeerzineRepository weerzineRepository, VideoRepository videoRepository,
      VideoDisplayMapper videoDisplayMapper, AdvertisementProvider advertisementProvider,
      CurrentWeatherFromForecastMapper currentWeatherMapper,
      PresentationPreferences presentationPreferences) {
    return new WeerzineOverviewViewModel(location, forecast, weatherBarDisplayMapper, listAdapterProvider, weerzineRepository, videoRepository, videoDisplayMapper, advertisementProvider, currentWeatherMapper, presentationPreferences);
  }
}
