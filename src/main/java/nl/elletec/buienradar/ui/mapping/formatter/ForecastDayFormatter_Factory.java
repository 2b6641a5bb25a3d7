/*
 * Builds ForecastDayFormatter from a TimeFormatter provider. The provider is stored at
 * construction and resolved on each get(), so the day formatter depends on a time formatter but
 * this factory never builds one itself.
 */
package nl.elletec.buienradar.ui.mapping.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForecastDayFormatter_Factory implements Factory<ForecastDayFormatter> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  public ForecastDayFormatter_Factory(Provider<TimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public ForecastDayFormatter get() {
    return newInstance(timeFormatterProvider.get());
  }

  public static ForecastDayFormatter_Factory create(
      Provider<TimeFormatter> timeFormatterProvider) {
    return new ForecastDayFormatter_Factory(timeFormatterProvider);
  }

  /**
   * Bypasses the provider when a TimeFormatter is already at hand.
   */
  public static ForecastDayFormatter newInstance(TimeFormatter timeFormatter) {
    return new ForecastDayFormatter(timeFormatter);
  }
}
