/*
 * Supplies WeatherReportTimeFormatter objects, which need no dependencies. create always returns
 * one shared factory, while get and newInstance build a new formatter on every call.
 */
package nl.elletec.buienradar.ui.weatherreport.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherReportTimeFormatter_Factory implements Factory<WeatherReportTimeFormatter> {
  @Override
  public WeatherReportTimeFormatter get() {
    return newInstance();
  }

  public static WeatherReportTimeFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherReportTimeFormatter newInstance() {
    return new WeatherReportTimeFormatter();
  }

  /**
   * Holder idiom: the JVM builds the single factory when create first touches this class, and no
   * lock is needed.
   */
  private static final class InstanceHolder {
    private static final WeatherReportTimeFormatter_Factory INSTANCE = new WeatherReportTimeFormatter_Factory();
  }
}
