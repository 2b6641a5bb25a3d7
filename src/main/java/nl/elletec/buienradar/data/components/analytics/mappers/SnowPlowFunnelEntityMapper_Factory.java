/*
 * Yields a new SnowPlowFunnelEntityMapper on each get() and exposes one shared factory through
 * create().
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnowPlowFunnelEntityMapper_Factory implements Factory<SnowPlowFunnelEntityMapper> {
  @Override
  public SnowPlowFunnelEntityMapper get() {
    return newInstance();
  }

  public static SnowPlowFunnelEntityMapper_Factory create() {
    // Allocates nothing after the first call, because INSTANCE is created once when InstanceHolder
    // initializes and is then reused.
    return InstanceHolder.INSTANCE;
  }

  public static SnowPlowFunnelEntityMapper newInstance() {
    return new SnowPlowFunnelEntityMapper();
  }

  private static final class InstanceHolder {
    private static final SnowPlowFunnelEntityMapper_Factory INSTANCE = new SnowPlowFunnelEntityMapper_Factory();
  }
}
