/*
 * Builds TemperatureFormatter from a Context provider and a NumberFormatter provider, combining
 * Android context access with the number formatting type used across these formatters. Neither
 * provider is touched until get(), which resolves the context and then the number formatter and
 * passes them to newInstance().
 */
package nl.elletec.buienradar.ui.mapping.formatter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TemperatureFormatter_Factory implements Factory<TemperatureFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  public TemperatureFormatter_Factory(Provider<Context> contextProvider,
      Provider<NumberFormatter> numberFormatterProvider) {
    this.contextProvider = contextProvider;
    this.numberFormatterProvider = numberFormatterProvider;
  }

  @Override
  public TemperatureFormatter get() {
    return newInstance(contextProvider.get(), numberFormatterProvider.get());
  }

  public static TemperatureFormatter_Factory create(Provider<Context> contextProvider,
      Provider<NumberFormatter> numberFormatterProvider) {
    return new TemperatureFormatter_Factory(contextProvider, numberFormatterProvider);
  }

  /**
   * Only place that calls the TemperatureFormatter constructor, so its parameter order must stay
   * in step with get() and create().
   */
  public static TemperatureFormatter newInstance(Context context,
      NumberFormatter numberFormatter) {
    return new TemperatureFormatter(context, numberFormatter);
  }
}
