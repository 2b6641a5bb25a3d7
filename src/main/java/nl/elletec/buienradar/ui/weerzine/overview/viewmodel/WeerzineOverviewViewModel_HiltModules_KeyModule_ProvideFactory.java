/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, so components can obtain the key-set
 * entry for WeerzineOverviewViewModel. The factory holds no state, so create() returns one lazily
 * initialized shared instance. Both get() and provide() simply forward to the module method.
 */
package nl.elletec.buienradar.ui.weerzine.overview.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WeerzineOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeerzineOverviewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeerzineOverviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built only when this class is first accessed from create(). JVM
   * class initialization ensures it is created once, even under concurrent calls.
   */
  private abstract static class InstanceHolder {
    private static final WeerzineOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeerzineOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
