/*
 * Provides new SnowPlowPurchaseEntityMapper objects, one of the six sub-mapper types that
 * SnowPlowEntityMapper_Factory resolves.
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnowPlowPurchaseEntityMapper_Factory implements Factory<SnowPlowPurchaseEntityMapper> {
  @Override
  public SnowPlowPurchaseEntityMapper get() {
    return newInstance();
  }

  public static SnowPlowPurchaseEntityMapper_Factory create() {
    // Returns the holder's instance, which is the same on every call, since the factory has no
    // providers to bind.
    return InstanceHolder.INSTANCE;
  }

  public static SnowPlowPurchaseEntityMapper newInstance() {
    return new SnowPlowPurchaseEntityMapper();
  }

  private static final class InstanceHolder {
    private static final SnowPlowPurchaseEntityMapper_Factory INSTANCE = new SnowPlowPurchaseEntityMapper_Factory();
  }
}
