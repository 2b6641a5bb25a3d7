/*
 * Supplies RadarBackgroundMapper objects, which need no dependencies: create returns a single
 * shared factory, while get and newInstance build a new mapper on each call.
 */
package nl.elletec.radargraph.data.radardefinition.mappers;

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
   * This class is loaded only when create first reads INSTANCE, so the shared factory is built
   * once and lazily.
   */
  private static final class InstanceHolder {
    private static final RadarBackgroundMapper_Factory INSTANCE = new RadarBackgroundMapper_Factory();
  }
}
