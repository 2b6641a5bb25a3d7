/*
 * Exposes KeyModule.provide to Dagger as a Factory<Boolean> with the HiltViewModelMap.KeySet
 * qualifier. Both get and the static provide forward to KeyModule.provide, so every call yields
 * true. create returns one shared factory from a lazily loaded holder.
 */
package nl.elletec.buienradar.ui.alerts.select;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AlertSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * The primitive true returned by provide is autoboxed to Boolean here.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlertSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AlertSelectViewModel_HiltModules_KeyModule_ProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlertSelectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds this holder's single instance the first time create reads INSTANCE.
   */
  private static final class AlertSelectViewModel_HiltModules_KeyModule_ProvideFactoryHolder {
    static final AlertSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
