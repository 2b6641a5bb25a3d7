/*
 * Builds SnowPlowFunnelInfoMapper instances that have no dependencies, a type for which
 * AnalyticsDataRepository_Factory holds a provider.
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnowPlowFunnelInfoMapper_Factory implements Factory<SnowPlowFunnelInfoMapper> {
  @Override
  public SnowPlowFunnelInfoMapper get() {
    // The factory has no state to consult, so get() simply constructs a new mapper each time it is
    // asked.
    return newInstance();
  }

  public static SnowPlowFunnelInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnowPlowFunnelInfoMapper newInstance() {
    return new SnowPlowFunnelInfoMapper();
  }

  private static final class InstanceHolder {
    private static final SnowPlowFunnelInfoMapper_Factory INSTANCE = new SnowPlowFunnelInfoMapper_Factory();
  }
}
