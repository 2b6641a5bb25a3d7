/*
 * Gives Dagger the Boolean key-set entry for AdvertisementViewModel by calling
 * KeyModule.provide(), which always yields true. create() returns one shared factory that the
 * holder class builds lazily.
 */
package nl.elletec.buienradar.ui.advertisement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdvertisementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() into the Boolean that Factory requires.
    return provide();
  }

  public static AdvertisementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdvertisementViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AdvertisementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvertisementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
