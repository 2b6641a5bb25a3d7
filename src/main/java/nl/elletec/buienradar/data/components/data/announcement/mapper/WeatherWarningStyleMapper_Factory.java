/*
 * Supplies WeatherWarningStyleMapper instances from a factory that needs no dependencies. One
 * shared factory object is enough for every request, while get() still returns a newly built
 * mapper each time.
 */
package nl.elletec.buienradar.data.components.data.announcement.mapper;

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
public final class WeatherWarningStyleMapper_Factory implements Factory<WeatherWarningStyleMapper> {
  @Override
  public WeatherWarningStyleMapper get() {
    return newInstance();
  }

  public static WeatherWarningStyleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherWarningStyleMapper newInstance() {
    return new WeatherWarningStyleMapper();
  }

  // Class initialization creates INSTANCE only when create() first touches this holder, and it
  // creates it exactly once, even if the first calls run concurrently.
  private static final class InstanceHolder {
    private static final WeatherWarningStyleMapper_Factory INSTANCE = new WeatherWarningStyleMapper_Factory();
  }
}
