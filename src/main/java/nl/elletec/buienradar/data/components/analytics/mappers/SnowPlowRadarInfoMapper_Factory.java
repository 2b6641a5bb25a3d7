/*
 * Supplies SnowPlowRadarInfoMapper objects to Dagger. The mapper takes no dependencies, so one
 * stateless factory is shared through create() and each get() builds a fresh mapper.
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnowPlowRadarInfoMapper_Factory implements Factory<SnowPlowRadarInfoMapper> {
  @Override
  public SnowPlowRadarInfoMapper get() {
    return newInstance();
  }

  public static SnowPlowRadarInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnowPlowRadarInfoMapper newInstance() {
    return new SnowPlowRadarInfoMapper();
  }

  /**
   * The single shared factory is created lazily, when create() first touches this holder, and JVM
   * class initialisation makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final SnowPlowRadarInfoMapper_Factory INSTANCE = new SnowPlowRadarInfoMapper_Factory();
  }
}
