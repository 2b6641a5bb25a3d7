/*
 * Provides ForecastHeaderDisplayMapper objects to Dagger, built on a single
 * ForecastHeaderModelMapper. The factory stores that provider and defers resolving it until get,
 * which then delegates construction to newInstance.
 */
package nl.elletec.buienradar.ui.today.forecast.header.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForecastHeaderDisplayMapper_Factory implements Factory<ForecastHeaderDisplayMapper> {
  private final Provider<ForecastHeaderModelMapper> headerModelMapperProvider;

  public ForecastHeaderDisplayMapper_Factory(
      Provider<ForecastHeaderModelMapper> headerModelMapperProvider) {
    this.headerModelMapperProvider = headerModelMapperProvider;
  }

  @Override
  public ForecastHeaderDisplayMapper get() {
    // The provider is looked up afresh on each get, so two display mappers share a model mapper
    // only if the provider returns the same object.
    return newInstance(headerModelMapperProvider.get());
  }

  public static ForecastHeaderDisplayMapper_Factory create(
      Provider<ForecastHeaderModelMapper> headerModelMapperProvider) {
    return new ForecastHeaderDisplayMapper_Factory(headerModelMapperProvider);
  }

  public static ForecastHeaderDisplayMapper newInstance(
      ForecastHeaderModelMapper headerModelMapper) {
    return new ForecastHeaderDisplayMapper(headerModelMapper);
  }
}
