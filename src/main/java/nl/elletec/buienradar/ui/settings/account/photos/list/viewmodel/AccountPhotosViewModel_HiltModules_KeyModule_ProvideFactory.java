/*
 * Supplies the key-set entry for AccountPhotosViewModel as a Dagger Boolean factory, delegating
 * each request to KeyModule.provide.
 */
package nl.elletec.buienradar.ui.settings.account.photos.list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountPhotosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountPhotosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back one shared instance, since the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountPhotosViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class defers building the instance until create is first called, and JVM class
   * initialization makes that creation happen once across threads.
   */
  private static final class InstanceHolder {
    private static final AccountPhotosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPhotosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
