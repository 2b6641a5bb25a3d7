/*
 * Factory for the key-set entry of PayOrOkSubscriptionViewModel. It delegates to
 * KeyModule.provide, so it always yields true, and create returns one shared instance because the
 * factory holds no state.
 */
package nl.elletec.buienradar.ui.payorok.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier names the key-set map, which separates this Boolean binding from any other
 * Boolean.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayOrOkSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the single shared factory; a new one is never built.
  public static PayOrOkSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayOrOkSubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class, so the shared instance is created on the first call to create and not when the
  // outer class loads.
  private static final class InstanceHolder {
    private static final PayOrOkSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayOrOkSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
