/*
 * Dagger factory that exposes KeyModule.provide() as a Boolean binding qualified by the
 * HiltViewModelMap.KeySet qualifier. It has no dependencies, so create() returns one shared
 * instance.
 */
package nl.elletec.buienradar.ui.alerts.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AlertListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlertListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method so the value is defined in one place; get() boxes the boolean
   * it returns.
   */
  public static boolean provide() {
    return AlertListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class lazily creates the single factory on first access to create().
   */
  private static final class InstanceHolder {
    private static final AlertListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
