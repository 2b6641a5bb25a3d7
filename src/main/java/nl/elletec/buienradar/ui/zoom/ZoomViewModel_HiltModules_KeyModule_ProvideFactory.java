/*
 * Supplies the constant true entry that KeyModule contributes to the KeySet map, through one
 * shared factory instance.
 */
package nl.elletec.buienradar.ui.zoom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ZoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide.
    return provide();
  }

  public static ZoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZoomViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create first touches this holder class, and class initialization
   * makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final ZoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
