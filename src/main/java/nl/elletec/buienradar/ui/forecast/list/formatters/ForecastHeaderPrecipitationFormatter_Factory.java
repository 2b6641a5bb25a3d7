/*
 * Builds ForecastHeaderPrecipitationFormatter objects from two dependencies, Android Resources and
 * a PrecipitationFormatter. The factory stores one provider for each and resolves both whenever
 * get() is called, then passes them to newInstance.
 */
package nl.elletec.buienradar.ui.forecast.list.formatters;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForecastHeaderPrecipitationFormatter_Factory implements Factory<ForecastHeaderPrecipitationFormatter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<PrecipitationFormatter> precipitationFormatterProvider;

  public ForecastHeaderPrecipitationFormatter_Factory(Provider<Resources> resourcesProvider,
      Provider<PrecipitationFormatter> precipitationFormatterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.precipitationFormatterProvider = precipitationFormatterProvider;
  }

  @Override
  public ForecastHeaderPrecipitationFormatter get() {
    // Java evaluates arguments left to right, so Resources is resolved before the
    // PrecipitationFormatter on every call, and a new formatter results each time.
    return newInstance(resourcesProvider.get(), precipitationFormatterProvider.get());
  }

  public static ForecastHeaderPrecipitationFormatter_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<PrecipitationFormatter> precipitationFormatterProvider) {
    return new ForecastHeaderPrecipitationFormatter_Factory(resourcesProvider, precipitationFormatterProvider);
  }

  /**
   * The parameter order must match the formatter's constructor: Resources first, then
   * PrecipitationFormatter.
   */
  public static ForecastHeaderPrecipitationFormatter newInstance(Resources resources,
      PrecipitationFormatter precipitationFormatter) {
    return new ForecastHeaderPrecipitationFormatter(resources, precipitationFormatter);
  }
}
