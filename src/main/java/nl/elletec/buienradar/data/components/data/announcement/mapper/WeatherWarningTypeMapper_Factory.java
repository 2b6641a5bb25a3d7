/*
 * Supplies WeatherWarningTypeMapper instances. The mapper takes no constructor arguments, so the
 * factory keeps no state: create() returns one shared factory, and each get() builds a new mapper.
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
public final class WeatherWarningTypeMapper_Factory implements Factory<WeatherWarningTypeMapper> {
  @Override
  public WeatherWarningTypeMapper get() {
    return newInstance();
  }

  public static WeatherWarningTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherWarningTypeMapper newInstance() {
    return new WeatherWarningTypeMapper();
  }

  // Lazy holder: INSTANCE is created on first access through create(), and the JVM guarantees that
  // creation happens once, without explicit locking.
  private static final class InstanceHolder {
    private static final WeatherWarningTypeMapper_Factory INSTANCE = new WeatherWarningTypeMapper_Factory();
  }
}
