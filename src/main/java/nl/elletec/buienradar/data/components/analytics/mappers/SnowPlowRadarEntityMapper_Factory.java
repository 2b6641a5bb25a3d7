/*
 * Supplies SnowPlowRadarEntityMapper objects to Dagger with no dependencies. create() returns one
 * shared, stateless factory, and get() delegates to newInstance().
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnowPlowRadarEntityMapper_Factory implements Factory<SnowPlowRadarEntityMapper> {
  @Override
  public SnowPlowRadarEntityMapper get() {
    // Nothing is cached here, so each call builds a new mapper and two injections receive two
    // distinct objects.
    return newInstance();
  }

  public static SnowPlowRadarEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnowPlowRadarEntityMapper newInstance() {
    return new SnowPlowRadarEntityMapper();
  }

  private static final class InstanceHolder {
    private static final SnowPlowRadarEntityMapper_Factory INSTANCE = new SnowPlowRadarEntityMapper_Factory();
  }
}
