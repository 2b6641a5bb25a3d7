/*
 * Provides GpsMapper objects to Dagger. It holds no dependencies, so one shared factory serves
 * every create call, and each get builds a new mapper.
 */
package nl.elletec.buienradar.data.components.location.gps;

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
public final class GpsMapper_Factory implements Factory<GpsMapper> {
  @Override
  public GpsMapper get() {
    return newInstance();
  }

  public static GpsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GpsMapper newInstance() {
    return new GpsMapper();
  }

  // Initialized by the JVM on first access, so the single factory is created lazily.
  private static final class InstanceHolder {
    static final GpsMapper_Factory INSTANCE = new GpsMapper_Factory();
  }
}
