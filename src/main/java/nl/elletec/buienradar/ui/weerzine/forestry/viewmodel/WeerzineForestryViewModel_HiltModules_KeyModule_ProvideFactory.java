/*
 * Exposes the forestry view model's key-set value as a Boolean factory. It delegates to
 * KeyModule.provide and hands out one shared instance from a holder class.
 */
package nl.elletec.buienradar.ui.weerzine.forestry.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WeerzineForestryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static WeerzineForestryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeerzineForestryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the instance is built on first access to INSTANCE, and JVM class
   * initialisation guards its creation.
   */
  private static final class InstanceHolder {
    private static final WeerzineForestryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeerzineForestryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
