/*
 * Supplies RoadLocationDisplayMapper objects, which take no dependencies, to Dagger. create always
 * returns the one factory held in InstanceHolder, yet get and newInstance build a new mapper on
 * every call.
 */
package nl.elletec.buienradar.ui.traffic.mapper;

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
public final class RoadLocationDisplayMapper_Factory implements Factory<RoadLocationDisplayMapper> {
  @Override
  public RoadLocationDisplayMapper get() {
    return newInstance();
  }

  public static RoadLocationDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoadLocationDisplayMapper newInstance() {
    return new RoadLocationDisplayMapper();
  }

  // The JVM initialises this holder, and so INSTANCE, once, on first use of create.
  private static final class InstanceHolder {
    private static final RoadLocationDisplayMapper_Factory INSTANCE = new RoadLocationDisplayMapper_Factory();
  }
}
