/*
 * Supplies ForecastDateFormatter to Dagger in the same way as the day-of-week factory. A single
 * TimeFormatter provider is resolved on each get() and handed to the constructor through
 * newInstance().
 */
package nl.elletec.buienradar.ui.forecast.graph.mappers.formatters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForecastDateFormatter_Factory implements Factory<ForecastDateFormatter> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  public ForecastDateFormatter_Factory(Provider<TimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public ForecastDateFormatter get() {
    // Each call returns a new ForecastDateFormatter. Only the TimeFormatter inside it may be
    // reused, depending on how its provider is scoped.
    return newInstance(timeFormatterProvider.get());
  }

  public static ForecastDateFormatter_Factory create(
      Provider<TimeFormatter> timeFormatterProvider) {
    return new ForecastDateFormatter_Factory(timeFormatterProvider);
  }

  public static ForecastDateFormatter newInstance(TimeFormatter timeFormatter) {
    return new ForecastDateFormatter(timeFormatter);
  }
}
