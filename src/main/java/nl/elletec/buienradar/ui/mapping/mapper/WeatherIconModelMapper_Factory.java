/*
 * Supplies WeatherIconModelMapper objects to Dagger; the mapper takes no inputs, so one shared
 * factory serves every request and each get() builds a new mapper.
 */
package nl.elletec.buienradar.ui.mapping.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WeatherIconModelMapper_Factory implements Factory<WeatherIconModelMapper> {
  @Override
  public WeatherIconModelMapper get() {
    return newInstance();
  }

  public static WeatherIconModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherIconModelMapper newInstance() {
    return new WeatherIconModelMapper();
  }

  /**
   * Holder idiom: INSTANCE is built once, on the first create() call, and JVM class initialization
   * makes that creation happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final WeatherIconModelMapper_Factory INSTANCE = new WeatherIconModelMapper_Factory();
  }
}
