/*
 * Gives Dagger AdvertisementDisplayMapper objects. get() goes through newInstance(), which calls
 * the no-argument constructor, so each get() call returns a separate mapper, while create()
 * returns one shared factory.
 */
package nl.elletec.buienradar.ui.advertisement.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdvertisementDisplayMapper_Factory implements Factory<AdvertisementDisplayMapper> {
  @Override
  public AdvertisementDisplayMapper get() {
    return newInstance();
  }

  public static AdvertisementDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvertisementDisplayMapper newInstance() {
    return new AdvertisementDisplayMapper();
  }

  /**
   * The holder class builds the shared factory only when create() first reads INSTANCE, and JVM
   * class initialization runs just once.
   */
  private static final class InstanceHolder {
    private static final AdvertisementDisplayMapper_Factory INSTANCE = new AdvertisementDisplayMapper_Factory();
  }
}
