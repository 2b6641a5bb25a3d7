/*
 * Produces SnowPlowExperimentEntityMapper objects, one of the types SnowPlowEntityMapper_Factory
 * needs. The mapper takes no constructor arguments, so no providers are stored.
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnowPlowExperimentEntityMapper_Factory implements Factory<SnowPlowExperimentEntityMapper> {
  @Override
  public SnowPlowExperimentEntityMapper get() {
    // Delegates to newInstance(), so callers holding the factory and callers using the static
    // method get mappers built the same way, each a distinct object.
    return newInstance();
  }

  public static SnowPlowExperimentEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnowPlowExperimentEntityMapper newInstance() {
    return new SnowPlowExperimentEntityMapper();
  }

  private static final class InstanceHolder {
    private static final SnowPlowExperimentEntityMapper_Factory INSTANCE = new SnowPlowExperimentEntityMapper_Factory();
  }
}
