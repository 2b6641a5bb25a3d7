/*
 * Supplies the key-set entry for AccountPhotoAddViewModel by delegating to KeyModule.provide, so
 * every get returns true. create returns one shared factory held in a nested class.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountPhotoAddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountPhotoAddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays construction until the first call. JVM class initialization ensures
    // that the single instance is created only once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountPhotoAddViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AccountPhotoAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPhotoAddViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
