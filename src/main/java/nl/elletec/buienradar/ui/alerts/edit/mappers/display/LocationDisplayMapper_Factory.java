/*
 * Dagger factory for LocationDisplayMapper, which needs no dependencies, so create() hands out one
 * shared factory while get() still builds a new mapper on every call.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.display;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationDisplayMapper_Factory implements Factory<LocationDisplayMapper> {
  @Override
  public LocationDisplayMapper get() {
    return newInstance();
  }

  public static LocationDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationDisplayMapper newInstance() {
    return new LocationDisplayMapper();
  }

  /**
   * The holder class creates the single factory only when create() first touches it, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final LocationDisplayMapper_Factory INSTANCE = new LocationDisplayMapper_Factory();
  }
}
