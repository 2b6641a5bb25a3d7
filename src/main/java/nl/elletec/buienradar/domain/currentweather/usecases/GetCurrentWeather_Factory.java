/*
 * Builds GetCurrentWeather use cases from a current-weather repository. The factory holds only the
 * repository provider. get resolves it at call time and passes it to newInstance, which calls the
 * constructor. Unlike several consent factories, the only input here is the repository, with no
 * other use case involved.
 */
package nl.elletec.buienradar.domain.currentweather.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.currentweather.repository.CurrentWeatherRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCurrentWeather_Factory implements Factory<GetCurrentWeather> {
  private final Provider<CurrentWeatherRepository> currentWeatherRepositoryProvider;

  public GetCurrentWeather_Factory(
      Provider<CurrentWeatherRepository> currentWeatherRepositoryProvider) {
    this.currentWeatherRepositoryProvider = currentWeatherRepositoryProvider;
  }

  @Override
  public GetCurrentWeather get() {
    // Resolution happens per call, so a repository that fails to build makes this get fail, not
    // the creation of the factory.
    return newInstance(currentWeatherRepositoryProvider.get());
  }

  public static GetCurrentWeather_Factory create(
      Provider<CurrentWeatherRepository> currentWeatherRepositoryProvider) {
    return new GetCurrentWeather_Factory(currentWeatherRepositoryProvider);
  }

  // Constructs directly from an existing repository, skipping the provider lookup.
  public static GetCurrentWeather newInstance(
      CurrentWeatherRepository currentWeatherRepository) {
    return new GetCurrentWeather(currentWeatherRepository);
  }
}
