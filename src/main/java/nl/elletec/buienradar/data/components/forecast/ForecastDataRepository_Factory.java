/*
 * Wires ForecastDataRepository objects for Dagger from three dependencies: a ForecastApi, a
 * ForecastMapper and a ResponseMapper. The constructor stores one provider per dependency. get
 * pulls a value from each provider and passes all three to newInstance, which calls the repository
 * constructor in that same order. create is a static shortcut for the constructor.
 */
package nl.elletec.buienradar.data.components.forecast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.ResponseMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForecastDataRepository_Factory implements Factory<ForecastDataRepository> {
  private final Provider<ForecastApi> forecastApiProvider;

  private final Provider<ForecastMapper> forecastMapperProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  public ForecastDataRepository_Factory(Provider<ForecastApi> forecastApiProvider,
      Provider<ForecastMapper> forecastMapperProvider,
      Provider<ResponseMapper> responseMapperProvider) {
    this.forecastApiProvider = forecastApiProvider;
    this.forecastMapperProvider = forecastMapperProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public ForecastDataRepository get() {
    // The providers are read left to right, once per get: the api, then the forecast mapper, then
    // the response mapper. A provider that builds a new object per call gives each repository its
    // own copy.
    return newInstance(forecastApiProvider.get(), forecastMapperProvider.get(), responseMapperProvider.get());
  }

  public static ForecastDataRepository_Factory create(
      Provider<ForecastApi> forecastApiProvider, Provider<ForecastMapper> forecastMapperProvider,
      Provider<ResponseMapper> responseMapperProvider) {
    return new ForecastDataRepository_Factory(forecastApiProvider, forecastMapperProvider, responseMapperProvider);
  }

  public static ForecastDataRepository newInstance(ForecastApi forecastApi,
      ForecastMapper forecastMapper, ResponseMapper responseMapper) {
    return new ForecastDataRepository(forecastApi, forecastMapper, responseMapper);
  }
}
