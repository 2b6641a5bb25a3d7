/*
 * Dagger factory for LocationBarModelMapper, which takes no dependencies. get() builds a new
 * mapper on every call through newInstance, while create() always returns the one shared factory.
 */
package nl.elletec.buienradar.ui.mapping.mapper;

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
public final class LocationBarModelMapper_Factory implements Factory<LocationBarModelMapper> {
  @Override
  public LocationBarModelMapper get() {
    return newInstance();
  }

  public static LocationBarModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationBarModelMapper newInstance() {
    return new LocationBarModelMapper();
  }

  // Lazy holder: INSTANCE is built on the first call to create(), and class initialisation ensures
  // a single instance across threads.
  private abstract static class InstanceHolder {
    private static final LocationBarModelMapper_Factory INSTANCE = new LocationBarModelMapper_Factory();
  }
}
