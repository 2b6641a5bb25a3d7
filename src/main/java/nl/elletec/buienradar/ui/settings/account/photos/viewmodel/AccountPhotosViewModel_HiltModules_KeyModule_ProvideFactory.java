/*
 * Presents KeyModule.provide() as a Dagger Factory<String>. get() delegates to the static
 * provide(), which returns the module's key string and throws through checkNotNullFromProvides if
 * that method yields null.
 */
package nl.elletec.buienradar.ui.settings.account.photos.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
// GENERATED CODE
public final class AccountPhotosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountPhotosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountPhotosViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create() call, so the single shared INSTANCE is
   * built lazily and exactly once by the JVM.
   */
  private static final class InstanceHolder {
    private static final AccountPhotosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPhotosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
