/*
 * Supplies RadarBackgroundMapper objects, whose constructor takes no arguments, through one shared
 * factory. Each get() still builds a new mapper.
 */
package nl.elletec.buienradar.data.components.radardefinition.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadarBackgroundMapper_Factory implements Factory<RadarBackgroundMapper> {
  @Override
  public RadarBackgroundMapper get() {
    return newInstance();
  }

  public static RadarBackgroundMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadarBackgroundMapper newInstance() {
    return new RadarBackgroundMapper();
  }

  /**
   * The JVM initializes this holder's static field on first access. The shared factory is
   * therefore created lazily and only once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RadarBackgroundMapper_Factory INSTANCE = new RadarBackgroundMapper_Factory();
  }
}
