/*
 * Builds ForecastGraphModelMapper instances for Dagger. The factory holds a TemperatureFormatter
 * provider, and each get() asks it for a formatter and passes that to the mapper's constructor
 * through newInstance(). create() only wraps a provider in a new factory, while newInstance()
 * builds a mapper straight from a formatter the caller already holds.
 */
package nl.elletec.buienradar.ui.forecast.graph.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.TemperatureFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForecastGraphModelMapper_Factory implements Factory<ForecastGraphModelMapper> {
  private final Provider<TemperatureFormatter> temperatureFormatterProvider;

  public ForecastGraphModelMapper_Factory(
      Provider<TemperatureFormatter> temperatureFormatterProvider) {
    this.temperatureFormatterProvider = temperatureFormatterProvider;
  }

  @Override
  public ForecastGraphModelMapper get() {
    // The provider is asked again on every call, so whether mappers share one formatter depends on
    // how the provider is scoped, not on this factory.
    return newInstance(temperatureFormatterProvider.get());
  }

  public static ForecastGraphModelMapper_Factory create(
      Provider<TemperatureFormatter> temperatureFormatterProvider) {
    return new ForecastGraphModelMapper_Factory(temperatureFormatterProvider);
  }

  public static ForecastGraphModelMapper newInstance(TemperatureFormatter temperatureFormatter) {
    return new ForecastGraphModelMapper(temperatureFormatter);
  }
}
