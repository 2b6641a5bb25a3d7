/*
 * Wraps KeyModule.provide as a Dagger Factory with no state, under the HiltViewModelMap.KeySet
 * qualifier, to supply the key-set entry for BrPlusPayWallDialogViewModel. Both get() and the
 * static provide() delegate straight to the module.
 */
package nl.elletec.buienradar.ui.dialogs.brpluspaywall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BrPlusPayWallDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrPlusPayWallDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrPlusPayWallDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first touches InstanceHolder, so every caller shares the same
     * factory.
     */
    private static final BrPlusPayWallDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrPlusPayWallDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
