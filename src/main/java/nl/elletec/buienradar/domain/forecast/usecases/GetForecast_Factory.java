/*
 * Makes GetForecast use cases for Dagger. The stored ForecastRepository provider is resolved on
 * each get(), and the result is passed to newInstance, which invokes the GetForecast constructor.
 */
package nl.elletec.buienradar.domain.forecast.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.forecast.repository.ForecastRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetForecast_Factory implements Factory<GetForecast> {
  private final Provider<ForecastRepository> forecastRepositoryProvider;

  /**
   * The provider is stored without being called, so creating the factory does not yet require a
   * ForecastRepository to be available.
   */
  public GetForecast_Factory(Provider<ForecastRepository> forecastRepositoryProvider) {
    this.forecastRepositoryProvider = forecastRepositoryProvider;
  }

  @Override
  public GetForecast get() {
    return newInstance(forecastRepositoryProvider.get());
  }

  public static GetForecast_Factory create(Provider<ForecastRepository> forecastRepositoryProvider) {
    return new GetForecast_Factory(forecastRepositoryProvider);
  }

  public static GetForecast newInstance(ForecastRepository forecastRepository) {
    return new GetForecast(forecastRepository);
  }
}
