/*
 * Supplies WeatherIconMapper instances with no dependencies. create() always returns the same
 * shared factory, and get() constructs a new mapper on each call.
 */
package nl.elletec.buienradar.data.components.data.currentweather;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherIconMapper_Factory implements Factory<WeatherIconMapper> {
  @Override
  public WeatherIconMapper get() {
    return newInstance();
  }

  public static WeatherIconMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherIconMapper newInstance() {
    return new WeatherIconMapper();
  }

  // INSTANCE is created lazily, the first time create() loads this holder class, and only once.
  private static final class InstanceHolder {
    private static final WeatherIconMapper_Factory INSTANCE = new WeatherIconMapper_Factory();
  }
}
