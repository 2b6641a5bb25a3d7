/*
 * Builds WeatherReportToolbarTitleFormatter objects from Android Resources. The factory keeps a
 * Resources provider, and each get call takes Resources from it and passes them to newInstance,
 * which calls the constructor. create is a static shorthand for the public constructor.
 */
package nl.elletec.buienradar.ui.weatherreport.formatter;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherReportToolbarTitleFormatter_Factory implements Factory<WeatherReportToolbarTitleFormatter> {
  private final Provider<Resources> resourcesProvider;

  public WeatherReportToolbarTitleFormatter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public WeatherReportToolbarTitleFormatter get() {
    // Resources are fetched on every call rather than once when the factory is built, so each new
    // formatter gets whatever the provider yields at that moment.
    return newInstance(resourcesProvider.get());
  }

  public static WeatherReportToolbarTitleFormatter_Factory create(
      Provider<Resources> resourcesProvider) {
    return new WeatherReportToolbarTitleFormatter_Factory(resourcesProvider);
  }

  public static WeatherReportToolbarTitleFormatter newInstance(Resources resources) {
    return new WeatherReportToolbarTitleFormatter(resources);
  }
}
