/*
 * Supplies the constant true entry that KeyModule contributes to the view model key set, as a
 * Factory the graph can call. create returns one shared instance kept in a nested holder class.
 * Both get and provide delegate to KeyModule.provide, so the value is defined in one place.
 */
package nl.elletec.buienradar.ui.onboarding.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class PermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PermissionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only on the first access to INSTANCE, which gives a lazily
   * created single instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
