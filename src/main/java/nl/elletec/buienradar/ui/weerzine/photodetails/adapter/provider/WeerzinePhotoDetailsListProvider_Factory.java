/*
 * Creates WeerzinePhotoDetailsListProvider objects through their no-argument constructor. The
 * factory needs no dependencies, so create() hands out one shared factory held in InstanceHolder.
 * get() and newInstance(), by contrast, build a new provider on every call.
 */
package nl.elletec.buienradar.ui.weerzine.photodetails.adapter.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeerzinePhotoDetailsListProvider_Factory implements Factory<WeerzinePhotoDetailsListProvider> {
  @Override
  public WeerzinePhotoDetailsListProvider get() {
    return newInstance();
  }

  public static WeerzinePhotoDetailsListProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeerzinePhotoDetailsListProvider newInstance() {
    return new WeerzinePhotoDetailsListProvider();
  }

  /**
   * INSTANCE is initialized lazily and once, by JVM class loading, on the first create() call.
   */
  private abstract static class InstanceHolder {
    private static final WeerzinePhotoDetailsListProvider_Factory INSTANCE = new WeerzinePhotoDetailsListProvider_Factory();
  }
}
