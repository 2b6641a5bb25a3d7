/*
 * Delivers SnowPlowPageNameMapper instances that take no arguments, while the factory itself is a
 * single object created lazily.
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnowPlowPageNameMapper_Factory implements Factory<SnowPlowPageNameMapper> {
  @Override
  public SnowPlowPageNameMapper get() {
    return newInstance();
  }

  public static SnowPlowPageNameMapper_Factory create() {
    // The holder is only initialized here, so code that calls newInstance() directly never creates
    // the factory object at all.
    return InstanceHolder.INSTANCE;
  }

  public static SnowPlowPageNameMapper newInstance() {
    return new SnowPlowPageNameMapper();
  }

  private static final class InstanceHolder {
    private static final SnowPlowPageNameMapper_Factory INSTANCE = new SnowPlowPageNameMapper_Factory();
  }
}
