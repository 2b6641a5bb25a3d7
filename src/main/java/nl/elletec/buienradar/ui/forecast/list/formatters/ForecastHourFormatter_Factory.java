/*
 * Builds ForecastHourFormatter objects from three dependencies: Resources, a TimeFormatter and an
 * IsTablet instance. The providers are stored in the constructor and only queried in get(), which
 * resolves each one and forwards the results to newInstance.
 */
package nl.elletec.buienradar.ui.forecast.list.formatters;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.screen.usecases.IsTablet;
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForecastHourFormatter_Factory implements Factory<ForecastHourFormatter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  /**
   * The IsTablet object itself is passed on to the formatter, not a value computed from it, so the
   * formatter decides when to use it.
   */
  private final Provider<IsTablet> isTabletProvider;

  public ForecastHourFormatter_Factory(Provider<Resources> resourcesProvider,
      Provider<TimeFormatter> timeFormatterProvider, Provider<IsTablet> isTabletProvider) {
    this.resourcesProvider = resourcesProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public ForecastHourFormatter get() {
    // The providers resolve in argument order, Resources then TimeFormatter then IsTablet, and
    // each call creates a new formatter with nothing cached.
    return newInstance(resourcesProvider.get(), timeFormatterProvider.get(), isTabletProvider.get());
  }

  public static ForecastHourFormatter_Factory create(Provider<Resources> resourcesProvider,
      Provider<TimeFormatter> timeFormatterProvider, Provider<IsTablet> isTabletProvider) {
    return new ForecastHourFormatter_Factory(resourcesProvider, timeFormatterProvider, isTabletProvider);
  }

  /**
   * Both create and this method are positional. Reordering the parameters here requires the same
   * change at the constructor call below.
   */
  public static ForecastHourFormatter newInstance(Resources resources,
      TimeFormatter timeFormatter, IsTablet isTablet) {
    return new ForecastHourFormatter(resources, timeFormatter, isTablet);
  }
}
