/*
 * Gives Dagger LocationMapper objects. The mapper takes no dependencies, so create returns a
 * single shared factory and get makes a fresh mapper on each call.
 */
package nl.elletec.buienradar.data.components.location;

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
public final class LocationMapper_Factory implements Factory<LocationMapper> {
  @Override
  public LocationMapper get() {
    return newInstance();
  }

  public static LocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationMapper newInstance() {
    return new LocationMapper();
  }

  // Creates the shared factory lazily, when create first touches this holder class.
  private static final class InstanceHolder {
    static final LocationMapper_Factory INSTANCE = new LocationMapper_Factory();
  }
}
