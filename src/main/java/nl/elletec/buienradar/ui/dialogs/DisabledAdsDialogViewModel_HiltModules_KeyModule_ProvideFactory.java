/*
 * Supplies the DisabledAdsDialogViewModel key string as a KeySet-qualified binding by delegating
 * to KeyModule.provide().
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
public final class DisabledAdsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DisabledAdsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance, since this factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of letting a null key into the set if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(DisabledAdsDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is created lazily and only once,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final DisabledAdsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisabledAdsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
