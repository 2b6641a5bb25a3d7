/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>. Both get() and the static provide()
 * return the view model's key string, and checkNotNullFromProvides throws if the module method
 * returns null.
 */
package nl.elletec.buienradar.ui.lorrovia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
// GENERATED CODE
public final class LorroviaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LorroviaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LorroviaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first create() call, and class initialization
   * runs once without explicit locking, so every caller shares one factory.
   */
  private static final class InstanceHolder {
    private static final LorroviaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LorroviaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
