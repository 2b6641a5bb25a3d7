/*
 * Factory that creates WinterSportsViewModel from seven providers: the weather report, winter
 * sports data, webcam, report display mapper, advertisement provider, selected location and time
 * formatter. get() asks each provider for one value in that fixed order and passes the results to
 * newInstance, which calls the view model constructor by position. create() wraps the constructor
 * statically. The factory holds only providers, so every get() makes a new view model, while
 * whether dependencies are shared is left to the providers' scoping.
 */
package nl.elletec.buienradar.ui.wintersports.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.data.weather.weatherreport.usecases.GetWeatherReport;
import nl.elletec.buienradar.domain.data.weather.wintersports.usecase.GetWinterSports;
import nl.elletec.buienradar.domain.data.weather.wintersports.usecase.GetWinterSportsWebCam;
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation;
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter;
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider;
import nl.elletec.buienradar.ui.today.report.mapper.WeatherReportDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WinterSportsViewModel_Factory implements Factory<WinterSportsViewModel> {
  /**
   * Providers are stored instead of their values, so nothing is resolved until get() runs.
   */
  private final Provider<GetWeatherReport> weatherReportProvider;

  private final Provider<GetWinterSports> winterSportsProvider;

  private final Provider<GetWinterSportsWebCam> winterSportsWebCamProvider;

  private final Provider<WeatherReportDisplayMapper> weatherReportDisplayMapperProvider;

  private final Provider<AdvertisementProvider> advertisementProviderProvider;

  private final Provider<GetSelectedLocation> selectedLocationProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  public WinterSportsViewModel_Factory(Provider<GetWeatherReport> weatherReportProvider,
      Provider<GetWinterSports> winterSportsProvider,
      Provider<GetWinterSportsWebCam> winterSportsWebCamProvider,
      Provider<WeatherReportDisplayMapper> weatherReportDisplayMapperProvider,
      Provider<AdvertisementProvider> advertisementProviderProvider,
      Provider<GetSelectedLocation> selectedLocationProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    this.weatherReportProvider = weatherReportProvider;
    this.winterSportsProvider = winterSportsProvider;
    this.winterSportsWebCamProvider = winterSportsWebCamProvider;
    this.weatherReportDisplayMapperProvider = weatherReportDisplayMapperProvider;
    this.advertisementProviderProvider = advertisementProviderProvider;
    this.selectedLocationProvider = selectedLocationProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public WinterSportsViewModel get() {
    // Each provider is called exactly once per get(), in declaration order; if one throws,
    // creation stops before the view model constructor runs and no partial view model exists.
    return newInstance(weatherReportProvider.get(), winterSportsProvider.get(), winterSportsWebCamProvider.get(), weatherReportDisplayMapperProvider.get(), advertisementProviderProvider.get(), selectedLocationProvider.get(), timeFormatterProvider.get());
  }

  public static WinterSportsViewModel_Factory create(Provider<GetWeatherReport> weatherReportProvider,
      Provider<GetWinterSports> winterSportsProvider,
      Provider<GetWinterSportsWebCam> winterSportsWebCamProvider,
      Provider<WeatherReportDisplayMapper> weatherReportDisplayMapperProvider,
      Provider<AdvertisementProvider> advertisementProviderProvider,
      Provider<GetSelectedLocation> selectedLocationProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    // Returns a new factory on every call, whereas the key-module factory in this package hands
    // out one cached instance.
    return new WinterSportsViewModel_Factory(weatherReportProvider, winterSportsProvider, winterSportsWebCamProvider, weatherReportDisplayMapperProvider, advertisementProviderProvider, selectedLocationProvider, timeFormatterProvider);
  }

  /**
   * Lets code that already holds all seven dependencies build the view model directly, bypassing
   * the providers; the argument order must match the view model constructor.
   */
  public static WinterSportsViewModel newInstance(GetWeatherReport weatherReport,
      GetWinterSports winterSports, GetWinterSportsWebCam winterSportsWebCam,
      WeatherReportDisplayMapper weatherReportDisplayMapper,
      AdvertisementProvider advertisementProvider, GetSelectedLocation selectedLocation,
      TimeFormatter timeFormatter) {
    return new WinterSportsViewModel(weatherReport, winterSports, winterSportsWebCam, weatherReportDisplayMapper, advertisementProvider, selectedLocation, timeFormatter);
  }
}
