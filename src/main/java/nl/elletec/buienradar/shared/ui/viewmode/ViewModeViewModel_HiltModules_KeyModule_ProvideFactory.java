/*
 * Supplies ViewModeViewModel's key string to Dagger as a Factory<String>. get() and the static
 * provide() both delegate to KeyModule.provide() and pass its result through a null check. The
 * factory holds no state, so create() hands out one shared instance kept in InstanceHolder.
 */
package nl.elletec.buienradar.shared.ui.viewmode;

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
public final class ViewModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first use, so the single instance is created lazily and
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, instead of passing
    // null on to the key set.
    return Preconditions.checkNotNullFromProvides(ViewModeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
