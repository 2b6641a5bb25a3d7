/*
 * Creates ForecastHeaderExpandedTitleFormatter objects on demand. The factory keeps a
 * TimeFormatter provider, and get() asks that provider for a value each time it builds a
 * formatter.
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
public final class ForecastHeaderExpandedTitleFormatter_Factory implements Factory<ForecastHeaderExpandedTitleFormatter> {
  /**
   * The provider is held rather than its value, so the dependency is looked up at request time and
   * not when the factory is built.
   */
  private final Provider<TimeFormatter> timeFormatterProvider;

  public ForecastHeaderExpandedTitleFormatter_Factory(
      Provider<TimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public ForecastHeaderExpandedTitleFormatter get() {
    // Every request produces a fresh formatter. The shared constructor path in newInstance is used
    // here as well.
    return newInstance(timeFormatterProvider.get());
  }

  public static ForecastHeaderExpandedTitleFormatter_Factory create(
      Provider<TimeFormatter> timeFormatterProvider) {
    return new ForecastHeaderExpandedTitleFormatter_Factory(timeFormatterProvider);
  }

  public static ForecastHeaderExpandedTitleFormatter newInstance(TimeFormatter timeFormatter) {
    return new ForecastHeaderExpandedTitleFormatter(timeFormatter);
  }
}
