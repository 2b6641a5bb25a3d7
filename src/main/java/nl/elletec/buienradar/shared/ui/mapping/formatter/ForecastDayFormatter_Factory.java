/*
 * Creates ForecastDayFormatter instances by pulling a TimeFormatter from its provider on each
 * get() call and passing it to the constructor through newInstance.
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForecastDayFormatter_Factory implements Factory<ForecastDayFormatter> {
  /**
   * The constructor and create() store this without querying it, and its get() runs only when this
   * factory's get() does.
   */
  private final Provider<TimeFormatter> timeFormatterProvider;

  public ForecastDayFormatter_Factory(Provider<TimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public ForecastDayFormatter get() {
    return newInstance(timeFormatterProvider.get());
  }

  public static ForecastDayFormatter_Factory create(Provider<TimeFormatter> timeFormatterProvider) {
    return new ForecastDayFormatter_Factory(timeFormatterProvider);
  }

  /**
   * Direct construction path that skips providers, for callers that already hold a TimeFormatter.
   */
  public static ForecastDayFormatter newInstance(TimeFormatter timeFormatter) {
    return new ForecastDayFormatter(timeFormatter);
  }
}
