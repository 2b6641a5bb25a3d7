/*
 * Builds WeatherReportDetailViewModel instances from seven providers: the selected-location and
 * weather-report use cases, the videos use case and its display mapper, the report display and
 * deep-link mappers, and the advertisement provider. Each get() asks every provider for a value,
 * in constructor order, and passes them to newInstance, which runs the view model constructor.
 * create() is the static entry point for the injection graph. newInstance() lets callers that
 * already hold all seven dependencies skip the providers.
 */
package nl.elletec.buienradar.ui.weatherreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.data.weather.weatherreport.usecases.GetWeatherReport;
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation;
import nl.elletec.buienradar.domain.video.usecases.GetVideos;
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider;
import nl.elletec.buienradar.ui.video.mapper.VideoDisplayMapper;
import nl.elletec.buienradar.ui.weatherreport.mapper.WeatherReportDetailDisplayMapper;
import nl.elletec.buienradar.ui.weatherreport.mapper.WeatherReportDetailsDeepLinkMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeatherReportDetailViewModel_Factory implements Factory<WeatherReportDetailViewModel> {
  // Each field keeps a provider, not a value. Dependencies are therefore resolved only when get()
  // runs, and each new view model receives whatever instances those bindings supply at that
  // moment.
  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<GetWeatherReport> getWeatherReportProvider;

  private final Provider<GetVideos> getVideosProvider;

  private final Provider<VideoDisplayMapper> videoDisplayMapperProvider;

  private final Provider<WeatherReportDetailDisplayMapper> weatherReportDetailDisplayMapperProvider;

  private final Provider<WeatherReportDetailsDeepLinkMapper> weatherReportDetailsDeepLinkMapperProvider;

  // The doubled name is a javax.inject Provider that wraps the AdvertisementProvider dependency.
  private final Provider<AdvertisementProvider> advertisementProviderProvider;

  // The parameter order here has to match the order in create(). create() forwards its arguments
  // positionally.
  public WeatherReportDetailViewModel_Factory(
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetWeatherReport> getWeatherReportProvider,
      Provider<GetVideos> getVideosProvider, Provider<VideoDisplayMapper> videoDisplayMapperProvider,
      Provider<WeatherReportDetailDisplayMapper> weatherReportDetailDisplayMapperProvider,
      Provider<WeatherReportDetailsDeepLinkMapper> weatherReportDetailsDeepLinkMapperProvider,
      Provider<AdvertisementProvider> advertisementProviderProvider) {
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.getWeatherReportProvider = getWeatherReportProvider;
    this.getVideosProvider = getVideosProvider;
    this.videoDisplayMapperProvider = videoDisplayMapperProvider;
    this.weatherReportDetailDisplayMapperProvider = weatherReportDetailDisplayMapperProvider;
    this.weatherReportDetailsDeepLinkMapperProvider = weatherReportDetailsDeepLinkMapperProvider;
    this.advertisementProviderProvider = advertisementProviderProvider;
  }

  @Override
  public WeatherReportDetailViewModel get() {
    // The arguments follow the constructor order. GetVideos and VideoDisplayMapper are the same
    // unqualified types that VideoListViewModel_Factory requests, so both screens resolve them
    // from the same bindings.
    return newInstance(getSelectedLocationProvider.get(), getWeatherReportProvider.get(), getVideosProvider.get(), videoDisplayMapperProvider.get(), weatherReportDetailDisplayMapperProvider.get(), weatherReportDetailsDeepLinkMapperProvider.get(), advertisementProviderProvider.get());
  }

  public static WeatherReportDetailViewModel_Factory create(
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetWeatherReport> getWeatherReportProvider,
      Provider<GetVideos> getVideosProvider, Provider<VideoDisplayMapper> videoDisplayMapperProvider,
      Provider<WeatherReportDetailDisplayMapper> weatherReportDetailDisplayMapperProvider,
      Provider<WeatherReportDetailsDeepLinkMapper> weatherReportDetailsDeepLinkMapperProvider,
      Provider<AdvertisementProvider> advertisementProviderProvider) {
    // The providers are stored exactly as given, and nothing is requested from them until get() is
    // called.
    return new WeatherReportDetailViewModel_Factory(getSelectedLocationProvider, getWeatherReportProvider, getVideosProvider, videoDisplayMapperProvider, weatherReportDetailDisplayMapperProvider, weatherReportDetailsDeepLinkMapperProvider, advertisementProviderProvider);
  }

  public static WeatherReportDetailViewModel newInstance(GetSelectedLocation getSelectedLocation,
      GetWeatherReport getWeatherReport, GetVideos getVideos, VideoDisplayMapper videoDisplayMapper,
      WeatherReportDetailDisplayMapper weatherReportDetailDisplayMapper,
      WeatherReportDetailsDeepLinkMapper weatherReportDetailsDeepLinkMapper,
      AdvertisementProvider advertisementProvider) {
    // A new view model is built on every call; the factory keeps no reference to it.
    return new WeatherReportDetailViewModel(getSelectedLocation, getWeatherReport, getVideos, videoDisplayMapper, weatherReportDetailDisplayMapper, weatherReportDetailsDeepLinkMapper, advertisementProvider);
  }
}
