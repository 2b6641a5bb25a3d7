/*
 * Supplies RadarImageMapper objects, which take no dependencies: create returns a single shared
 * factory from a lazily initialized holder class, and get or newInstance constructs a fresh mapper
 * each time.
 */
package nl.elletec.radargraph.data.radar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadarImageMapper_Factory implements Factory<RadarImageMapper> {
  @Override
  public RadarImageMapper get() {
    return newInstance();
  }

  public static RadarImageMapper_Factory create() {
    // Repeated create calls return the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static RadarImageMapper newInstance() {
    return new RadarImageMapper();
  }

  private static final class InstanceHolder {
    private static final RadarImageMapper_Factory INSTANCE = new RadarImageMapper_Factory();
  }
}
