/*
 * Wraps KeyModule.provide() as a Dagger factory of Boolean under the HiltViewModelMap.KeySet
 * qualifier. create() returns one shared factory, and get() boxes the constant true.
 */
package nl.elletec.buienradar.ui.location.permissiondialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LocationPermissionDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationPermissionDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModule_ProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationPermissionDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is built once, when create() first touches the class, so creation
   * needs no locking.
   */
  private static final class KeyModule_ProvideFactoryHolder {
    private static final LocationPermissionDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationPermissionDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
