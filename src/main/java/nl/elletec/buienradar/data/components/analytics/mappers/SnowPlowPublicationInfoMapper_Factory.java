/*
 * Produces SnowPlowPublicationInfoMapper instances with no inputs, a type that
 * AnalyticsDataRepository_Factory takes a provider for.
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnowPlowPublicationInfoMapper_Factory implements Factory<SnowPlowPublicationInfoMapper> {
  @Override
  public SnowPlowPublicationInfoMapper get() {
    return newInstance();
  }

  public static SnowPlowPublicationInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnowPlowPublicationInfoMapper newInstance() {
    // Public and static, so the mapper can be built without any factory object, in exactly the way
    // get() builds it.
    return new SnowPlowPublicationInfoMapper();
  }

  private static final class InstanceHolder {
    private static final SnowPlowPublicationInfoMapper_Factory INSTANCE = new SnowPlowPublicationInfoMapper_Factory();
  }
}
