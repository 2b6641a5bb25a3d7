/*
 * Exposes KeyModule.provide as a Factory of Boolean so the graph can read the key-set entry for
 * PayOrOkViewModel. One shared instance is kept in a lazily loaded holder class, and both get and
 * provide return the constant true from KeyModule.
 */
package nl.elletec.buienradar.ui.payorok.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class PayOrOkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance on every call. The factory has no fields, so one instance serves
   * every caller.
   */
  public static PayOrOkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayOrOkViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is loaded only when create first reads INSTANCE, so the instance is built once and
   * on demand without locking.
   */
  private static final class InstanceHolder {
    private static final PayOrOkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayOrOkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
