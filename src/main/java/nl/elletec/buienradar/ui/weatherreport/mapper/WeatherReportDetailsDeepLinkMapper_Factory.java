/*
 * Supplies WeatherReportDetailsDeepLinkMapper objects, which need no dependencies. create always
 * returns one shared factory, while get and newInstance build a new mapper on every call.
 */
package nl.elletec.buienradar.ui.weatherreport.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherReportDetailsDeepLinkMapper_Factory implements Factory<WeatherReportDetailsDeepLinkMapper> {
  @Override
  public WeatherReportDetailsDeepLinkMapper get() {
    return newInstance();
  }

  public static WeatherReportDetailsDeepLinkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherReportDetailsDeepLinkMapper newInstance() {
    return new WeatherReportDetailsDeepLinkMapper();
  }

  /**
   * Holder idiom: class initialization builds the shared factory lazily on first use of create,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final WeatherReportDetailsDeepLinkMapper_Factory INSTANCE = new WeatherReportDetailsDeepLinkMapper_Factory();
  }
}
