/*
 * Builds ForecastListViewModel from three providers: the refresh interval, the GetForecast use
 * case and the list header mapper. get() resolves all three and passes them to newInstance(),
 * which calls the view model constructor in the same order. create() only stores the providers.
 */
package nl.elletec.buienradar.ui.forecast.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.forecast.usecases.GetForecast;
import nl.elletec.buienradar.ui.forecast.list.mappers.ForecastListHeaderMapper;
import nl.elletec.radargraph.ui.view.refresh.RefreshInterval;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForecastListViewModel_Factory implements Factory<ForecastListViewModel> {
  private final Provider<RefreshInterval> refreshIntervalProvider;

  private final Provider<GetForecast> getForecastProvider;

  private final Provider<ForecastListHeaderMapper> forecastListHeaderMapperProvider;

  public ForecastListViewModel_Factory(Provider<RefreshInterval> refreshIntervalProvider,
      Provider<GetForecast> getForecastProvider,
      Provider<ForecastListHeaderMapper> forecastListHeaderMapperProvider) {
    this.refreshIntervalProvider = refreshIntervalProvider;
    this.getForecastProvider = getForecastProvider;
    this.forecastListHeaderMapperProvider = forecastListHeaderMapperProvider;
  }

  @Override
  public ForecastListViewModel get() {
    // Every call builds a new view model and asks each provider again, so the view model receives
    // whatever RefreshInterval, use case and mapper the providers return at that moment.
    return newInstance(refreshIntervalProvider.get(), getForecastProvider.get(), forecastListHeaderMapperProvider.get());
  }

  public static ForecastListViewModel_Factory create(
      Provider<RefreshInterval> refreshIntervalProvider,
      Provider<GetForecast> getForecastProvider,
      Provider<ForecastListHeaderMapper> forecastListHeaderMapperProvider) {
    return new ForecastListViewModel_Factory(refreshIntervalProvider, getForecastProvider, forecastListHeaderMapperProvider);
  }

  // The parameter order mirrors the view model constructor. A new dependency needs matching
  // changes to the fields, the constructor, get(), create() and this method.
  public static ForecastListViewModel newInstance(RefreshInterval refreshInterval,
      GetForecast getForecast, ForecastListHeaderMapper forecastListHeaderMapper) {
    return new ForecastListViewModel(refreshInterval, getForecast, forecastListHeaderMapper);
  }
}
