/*
 * Exposes KeyModule.provide as a Factory<Boolean>. Both get and the static provide forward to the
 * module and return its constant true. create returns one shared instance held in a nested class.
 */
package nl.elletec.buienradar.ui.settings.account.photos.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountPhotoDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same object on every call, because the factory has no state.
   */
  public static AccountPhotoDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountPhotoDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so the single instance is created
   * lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AccountPhotoDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPhotoDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
