/*
 * Supplies BRPromotionsDialogViewModel's key string to Dagger as a Factory<String>. Both get() and
 * the static provide() call KeyModule.provide() and run the result through a null check. With no
 * fields to vary, create() returns a single shared instance that InstanceHolder creates on first
 * use.
 */
package nl.elletec.buienradar.ui.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BRPromotionsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BRPromotionsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, since the factory carries no state that could differ
    // between callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() makes this throw rather than adding null to the key set.
    return Preconditions.checkNotNullFromProvides(BRPromotionsDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BRPromotionsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BRPromotionsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
