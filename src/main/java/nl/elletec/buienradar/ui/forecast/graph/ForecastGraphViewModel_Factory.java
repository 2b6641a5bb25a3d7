/*
 * Dagger factory that builds ForecastGraphViewModel from three providers: a refresh interval, the
 * GetForecast use case and a forecast model mapper. Each call to get asks every provider for a
 * value and passes the three values to newInstance, so every call constructs a new view model.
 * create only bundles the providers, and newInstance is the plain constructor call for callers
 * that already hold the dependencies.
 */
package nl.elletec.buienradar.ui.forecast.graph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.forecast.usecases.GetForecast;
import nl.elletec.buienradar.ui.forecast.graph.mappers.ForecastModelMapper;
import nl.elletec.radargraph.ui.view.refresh.RefreshInterval;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForecastGraphViewModel_Factory implements Factory<ForecastGraphViewModel> {
  // Providers are stored and not resolved here; nothing is fetched until get runs.
  private final Provider<RefreshInterval> refreshIntervalProvider;

  private final Provider<GetForecast> getForecastProvider;

  private final Provider<ForecastModelMapper> forecastModelMapperProvider;

  public ForecastGraphViewModel_Factory(Provider<RefreshInterval> refreshIntervalProvider,
      Provider<GetForecast> getForecastProvider,
      Provider<ForecastModelMapper> forecastModelMapperProvider) {
    this.refreshIntervalProvider = refreshIntervalProvider;
    this.getForecastProvider = getForecastProvider;
    this.forecastModelMapperProvider = forecastModelMapperProvider;
  }

  @Override
  public ForecastGraphViewModel get() {
    // Calls each provider's get once, in constructor-parameter order; whether those dependencies
    // are shared or new depends on each provider's own binding.
    return newInstance(refreshIntervalProvider.get(), getForecastProvider.get(), forecastModelMapperProvider.get());
  }

  // Static alternative to the constructor, with the same arguments in the same order.
  public static ForecastGraphViewModel_Factory create(Provider<RefreshInterval> refreshIntervalProvider,
      Provider<GetForecast> getForecastProvider,
      Provider<ForecastModelMapper> forecastModelMapperProvider) {
    return new ForecastGraphViewModel_Factory(refreshIntervalProvider, getForecastProvider, forecastModelMapperProvider);
  }

  // Used by get; also lets a caller build the view model directly without providers.
  public static ForecastGraphViewModel newInstance(RefreshInterval refreshInterval,
      GetForecast getForecast, ForecastModelMapper forecastModelMapper) {
    return new ForecastGraphViewModel(refreshInterval, getForecast, forecastModelMapper);
  }
}
