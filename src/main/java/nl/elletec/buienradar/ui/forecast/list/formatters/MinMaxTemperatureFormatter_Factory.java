/*
 * Supplies MinMaxTemperatureFormatter objects, each built around a TemperatureFormatter that the
 * stored provider yields at the moment get() runs.
 */
package nl.elletec.buienradar.ui.forecast.list.formatters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.TemperatureFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MinMaxTemperatureFormatter_Factory implements Factory<MinMaxTemperatureFormatter> {
  private final Provider<TemperatureFormatter> temperatureFormatterProvider;

  public MinMaxTemperatureFormatter_Factory(
      Provider<TemperatureFormatter> temperatureFormatterProvider) {
    this.temperatureFormatterProvider = temperatureFormatterProvider;
  }

  @Override
  public MinMaxTemperatureFormatter get() {
    // A new MinMaxTemperatureFormatter is made per call. Reuse of the TemperatureFormatter depends
    // on the provider, not on this factory.
    return newInstance(temperatureFormatterProvider.get());
  }

  public static MinMaxTemperatureFormatter_Factory create(
      Provider<TemperatureFormatter> temperatureFormatterProvider) {
    return new MinMaxTemperatureFormatter_Factory(temperatureFormatterProvider);
  }

  /**
   * This method lets callers bypass the provider when a TemperatureFormatter is already at hand.
   */
  public static MinMaxTemperatureFormatter newInstance(TemperatureFormatter temperatureFormatter) {
    return new MinMaxTemperatureFormatter(temperatureFormatter);
  }
}
