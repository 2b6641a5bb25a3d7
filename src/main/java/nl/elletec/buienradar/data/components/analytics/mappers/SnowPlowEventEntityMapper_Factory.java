/*
 * Provides SnowPlowEventEntityMapper objects, one of the six types SnowPlowEntityMapper_Factory
 * needs, and get() builds a fresh mapper each time.
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnowPlowEventEntityMapper_Factory implements Factory<SnowPlowEventEntityMapper> {
  @Override
  public SnowPlowEventEntityMapper get() {
    return newInstance();
  }

  public static SnowPlowEventEntityMapper_Factory create() {
    // Hands back the same static factory on every call, so all callers share it while still
    // receiving separate mappers from get().
    return InstanceHolder.INSTANCE;
  }

  public static SnowPlowEventEntityMapper newInstance() {
    return new SnowPlowEventEntityMapper();
  }

  private static final class InstanceHolder {
    private static final SnowPlowEventEntityMapper_Factory INSTANCE = new SnowPlowEventEntityMapper_Factory();
  }
}
