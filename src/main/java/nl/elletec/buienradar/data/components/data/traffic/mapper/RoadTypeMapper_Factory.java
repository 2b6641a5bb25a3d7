/*
 * Creates RoadTypeMapper objects, which need no dependencies. The factory therefore has no state,
 * and one shared factory object serves every caller.
 */
package nl.elletec.buienradar.data.components.data.traffic.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoadTypeMapper_Factory implements Factory<RoadTypeMapper> {
  @Override
  public RoadTypeMapper get() {
    return newInstance();
  }

  public static RoadTypeMapper_Factory create() {
    // Returns the holder's single instance instead of a new factory. The JVM initialises
    // InstanceHolder on first access only, and does so thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static RoadTypeMapper newInstance() {
    return new RoadTypeMapper();
  }

  private static final class InstanceHolder {
    private static final RoadTypeMapper_Factory INSTANCE = new RoadTypeMapper_Factory();
  }
}
