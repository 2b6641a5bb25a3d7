/*
 * Supplies RadarArgumentMapper objects to Dagger. The mapper needs no dependencies, so one shared
 * factory serves all callers, and each get returns a new mapper.
 */
package nl.elletec.buienradar.ui.today.args;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadarArgumentMapper_Factory implements Factory<RadarArgumentMapper> {
  @Override
  public RadarArgumentMapper get() {
    return newInstance();
  }

  public static RadarArgumentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadarArgumentMapper newInstance() {
    return new RadarArgumentMapper();
  }

  /**
   * The JVM initialises this holder once, when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RadarArgumentMapper_Factory INSTANCE = new RadarArgumentMapper_Factory();
  }
}
