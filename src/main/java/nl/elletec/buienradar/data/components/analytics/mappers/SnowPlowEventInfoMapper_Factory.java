/*
 * Supplies new SnowPlowEventInfoMapper instances, a type that AnalyticsDataRepository_Factory
 * takes a provider for.
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnowPlowEventInfoMapper_Factory implements Factory<SnowPlowEventInfoMapper> {
  @Override
  public SnowPlowEventInfoMapper get() {
    return newInstance();
  }

  public static SnowPlowEventInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnowPlowEventInfoMapper newInstance() {
    return new SnowPlowEventInfoMapper();
  }

  private static final class InstanceHolder {
    /**
     * A static final field in a nested holder, so the factory is built once, on first access
     * through create(), and the JVM's class-initialization locking prevents a second copy.
     */
    private static final SnowPlowEventInfoMapper_Factory INSTANCE = new SnowPlowEventInfoMapper_Factory();
  }
}
