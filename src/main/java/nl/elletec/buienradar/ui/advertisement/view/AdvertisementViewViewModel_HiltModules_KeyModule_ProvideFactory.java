/*
 * Supplies the key-set marker for Dagger by delegating to KeyModule.provide(). It has no state, so
 * a single shared instance serves every request.
 */
package nl.elletec.buienradar.ui.advertisement.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdvertisementViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdvertisementViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This is static, so the value can be read without any factory instance.
   */
  public static boolean provide() {
    return AdvertisementViewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating INSTANCE until create() first touches it. The JVM runs the
     * class's initialisation once, so every caller gets the same object.
     */
    private static final AdvertisementViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvertisementViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
