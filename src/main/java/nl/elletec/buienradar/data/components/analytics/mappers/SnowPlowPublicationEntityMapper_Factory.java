/*
 * Supplies SnowPlowPublicationEntityMapper objects, one of the types SnowPlowEntityMapper_Factory
 * needs. The mapper constructor takes nothing, so the factory keeps no fields.
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnowPlowPublicationEntityMapper_Factory implements Factory<SnowPlowPublicationEntityMapper> {
  @Override
  public SnowPlowPublicationEntityMapper get() {
    // Each invocation constructs another mapper, so repeated get() calls on this factory return
    // different objects.
    return newInstance();
  }

  public static SnowPlowPublicationEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnowPlowPublicationEntityMapper newInstance() {
    return new SnowPlowPublicationEntityMapper();
  }

  private static final class InstanceHolder {
    private static final SnowPlowPublicationEntityMapper_Factory INSTANCE = new SnowPlowPublicationEntityMapper_Factory();
  }
}
