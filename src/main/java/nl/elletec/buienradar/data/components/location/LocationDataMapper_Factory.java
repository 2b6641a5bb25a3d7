/*
 * Supplies LocationDataMapper objects to Dagger. The mapper needs no dependencies, so create hands
 * out one shared factory, while get builds a new mapper on every call.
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
public final class LocationDataMapper_Factory implements Factory<LocationDataMapper> {
  @Override
  public LocationDataMapper get() {
    return newInstance();
  }

  public static LocationDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationDataMapper newInstance() {
    return new LocationDataMapper();
  }

  // Holds the single factory, which the JVM creates when create first touches this holder class.
  private static final class InstanceHolder {
    static final LocationDataMapper_Factory INSTANCE = new LocationDataMapper_Factory();
  }
}
