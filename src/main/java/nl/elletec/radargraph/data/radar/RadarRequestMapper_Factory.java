/*
 * Supplies RadarRequestMapper objects with no dependencies: create always returns the one factory
 * held by a nested holder class initialized on first use, while get and newInstance construct a
 * new mapper per call.
 */
package nl.elletec.radargraph.data.radar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadarRequestMapper_Factory implements Factory<RadarRequestMapper> {
  @Override
  public RadarRequestMapper get() {
    return newInstance();
  }

  public static RadarRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadarRequestMapper newInstance() {
    return new RadarRequestMapper();
  }

  private static final class InstanceHolder {
    private static final RadarRequestMapper_Factory INSTANCE = new RadarRequestMapper_Factory();
  }
}
