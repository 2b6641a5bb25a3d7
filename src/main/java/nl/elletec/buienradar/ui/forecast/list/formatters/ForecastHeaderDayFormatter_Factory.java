/*
 * Supplies ForecastHeaderDayFormatter objects to Dagger, resolving a TimeFormatter from the stored
 * provider on every get() and handing it to the constructor.
 */
package nl.elletec.buienradar.ui.forecast.list.formatters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForecastHeaderDayFormatter_Factory implements Factory<ForecastHeaderDayFormatter> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  public ForecastHeaderDayFormatter_Factory(Provider<TimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public ForecastHeaderDayFormatter get() {
    // There is no caching here, so two get() calls yield two distinct formatters, though they may
    // share one TimeFormatter.
    return newInstance(timeFormatterProvider.get());
  }

  public static ForecastHeaderDayFormatter_Factory create(
      Provider<TimeFormatter> timeFormatterProvider) {
    return new ForecastHeaderDayFormatter_Factory(timeFormatterProvider);
  }

  /**
   * This method skips the provider, so callers holding a resolved TimeFormatter can construct the
   * formatter directly.
   */
  public static ForecastHeaderDayFormatter newInstance(TimeFormatter timeFormatter) {
    return new ForecastHeaderDayFormatter(timeFormatter);
  }
}
