/*
 * Builds ForecastHeaderDateFormatter objects for Dagger by taking one TimeFormatter from the
 * stored provider each time an instance is requested.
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
public final class ForecastHeaderDateFormatter_Factory implements Factory<ForecastHeaderDateFormatter> {
  /**
   * This field is read only inside get(), so no TimeFormatter is resolved while the factory is
   * being constructed.
   */
  private final Provider<TimeFormatter> timeFormatterProvider;

  public ForecastHeaderDateFormatter_Factory(Provider<TimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public ForecastHeaderDateFormatter get() {
    // Each call constructs a new formatter; whether the TimeFormatter is shared between them
    // depends on how the supplied provider is bound.
    return newInstance(timeFormatterProvider.get());
  }

  public static ForecastHeaderDateFormatter_Factory create(
      Provider<TimeFormatter> timeFormatterProvider) {
    return new ForecastHeaderDateFormatter_Factory(timeFormatterProvider);
  }

  public static ForecastHeaderDateFormatter newInstance(TimeFormatter timeFormatter) {
    return new ForecastHeaderDateFormatter(timeFormatter);
  }
}
