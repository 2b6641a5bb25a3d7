/*
 * Exposes KeyModule.provide as a Dagger Factory under the HiltViewModelMap.KeySet qualifier, so
 * the component can add the DarkModeViewModel key entry. It holds no state, so one shared instance
 * serves every caller.
 */
package nl.elletec.buienradar.ui.darkmode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DarkModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DarkModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held by InstanceHolder. The JVM builds it once, when that class is
    // first accessed, with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DarkModeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DarkModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DarkModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
