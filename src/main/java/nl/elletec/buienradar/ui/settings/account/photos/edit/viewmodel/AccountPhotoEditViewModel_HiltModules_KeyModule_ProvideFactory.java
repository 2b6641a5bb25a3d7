/*
 * Wraps KeyModule.provide in a Factory<Boolean>. get and the static provide both forward to the
 * module's constant true. create always returns the single instance kept in a nested holder class.
 */
package nl.elletec.buienradar.ui.settings.account.photos.edit.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountPhotoEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory has no fields, so one shared instance serves every caller.
   */
  public static AccountPhotoEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountPhotoEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on first use of INSTANCE, which delays creation without locking
   * code.
   */
  private static final class InstanceHolder {
    private static final AccountPhotoEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPhotoEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
