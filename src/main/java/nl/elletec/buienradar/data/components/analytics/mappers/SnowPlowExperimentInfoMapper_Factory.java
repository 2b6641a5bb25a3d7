/*
 * Creates SnowPlowExperimentInfoMapper objects that have no dependencies, a type that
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
public final class SnowPlowExperimentInfoMapper_Factory implements Factory<SnowPlowExperimentInfoMapper> {
  @Override
  public SnowPlowExperimentInfoMapper get() {
    return newInstance();
  }

  public static SnowPlowExperimentInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnowPlowExperimentInfoMapper newInstance() {
    // Each call yields a distinct mapper, and this factory does no caching itself, so a single
    // shared mapper would need caching added around it.
    return new SnowPlowExperimentInfoMapper();
  }

  private static final class InstanceHolder {
    private static final SnowPlowExperimentInfoMapper_Factory INSTANCE = new SnowPlowExperimentInfoMapper_Factory();
  }
}
