/*
 * Assembles ForecastModelMapper from two sub-mappers, one for the graph and one for forecast
 * items, each obtained through a provider. get() resolves both and forwards them to newInstance(),
 * which calls the constructor. create() only wraps the two providers in a new factory.
 */
package nl.elletec.buienradar.ui.forecast.graph.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForecastModelMapper_Factory implements Factory<ForecastModelMapper> {
  private final Provider<ForecastGraphModelMapper> forecastGraphModelMapperProvider;

  private final Provider<ForecastItemModelMapper> forecastItemModelMapperProvider;

  public ForecastModelMapper_Factory(
      Provider<ForecastGraphModelMapper> forecastGraphModelMapperProvider,
      Provider<ForecastItemModelMapper> forecastItemModelMapperProvider) {
    this.forecastGraphModelMapperProvider = forecastGraphModelMapperProvider;
    this.forecastItemModelMapperProvider = forecastItemModelMapperProvider;
  }

  @Override
  public ForecastModelMapper get() {
    // The graph mapper is resolved before the item mapper. Each provider may in turn build its own
    // dependencies, such as the formatters behind the item mapper, so one call can construct a
    // whole chain.
    return newInstance(forecastGraphModelMapperProvider.get(), forecastItemModelMapperProvider.get());
  }

  public static ForecastModelMapper_Factory create(
      Provider<ForecastGraphModelMapper> forecastGraphModelMapperProvider,
      Provider<ForecastItemModelMapper> forecastItemModelMapperProvider) {
    return new ForecastModelMapper_Factory(forecastGraphModelMapperProvider, forecastItemModelMapperProvider);
  }

  public static ForecastModelMapper newInstance(ForecastGraphModelMapper forecastGraphModelMapper,
      ForecastItemModelMapper forecastItemModelMapper) {
    return new ForecastModelMapper(forecastGraphModelMapper, forecastItemModelMapper);
  }
}
