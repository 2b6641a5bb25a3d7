/*
 * Supplies SnowPlowPurchaseInfoMapper objects to Dagger. The mapper has no dependencies, so get()
 * and newInstance() just call its no-argument constructor, and create() hands out one shared
 * factory.
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnowPlowPurchaseInfoMapper_Factory implements Factory<SnowPlowPurchaseInfoMapper> {
  @Override
  public SnowPlowPurchaseInfoMapper get() {
    return newInstance();
  }

  public static SnowPlowPurchaseInfoMapper_Factory create() {
    // Every caller gets the same factory object. Sharing it is harmless because the factory holds
    // no state.
    return InstanceHolder.INSTANCE;
  }

  public static SnowPlowPurchaseInfoMapper newInstance() {
    return new SnowPlowPurchaseInfoMapper();
  }

  private static final class InstanceHolder {
    private static final SnowPlowPurchaseInfoMapper_Factory INSTANCE = new SnowPlowPurchaseInfoMapper_Factory();
  }
}
