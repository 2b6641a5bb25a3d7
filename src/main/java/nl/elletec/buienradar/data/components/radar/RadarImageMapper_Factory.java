/*
 * Supplies RadarImageMapper objects, which take no constructor arguments, so get simply calls
 * newInstance and returns a new mapper each time.
 */
package nl.elletec.buienradar.data.components.radar;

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
    // InstanceHolder's static field is initialized on first access, giving create one shared
    // factory with no allocation per call.
    return InstanceHolder.INSTANCE;
  }

  public static RadarImageMapper newInstance() {
    return new RadarImageMapper();
  }

  private static final class InstanceHolder {
    private static final RadarImageMapper_Factory INSTANCE = new RadarImageMapper_Factory();
  }
}
