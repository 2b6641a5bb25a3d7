/*
 * Supplies Dagger with the key-set entry for BackendInfoViewModel by delegating to
 * KeyModule.provide. The factory holds no state, so create always hands out one shared instance.
 */
package nl.elletec.buienradar.ui.announcement.backendinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackendInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BackendInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BackendInfoViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building the shared instance until create first reads INSTANCE,
  // relying on the JVM's lazy class initialisation.
  private abstract static class InstanceHolder {
    private static final BackendInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackendInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
