/*
 * Exposes KeyModule.provide() as a Factory<Boolean> tagged with the key-set qualifier. get() boxes
 * the static result, and create() hands out one shared instance because the factory keeps no
 * state.
 */
package nl.elletec.buienradar.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrientationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrientationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrientationViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM builds INSTANCE on the first create() call, and class initialisation
  // makes that happen once across threads.
  private abstract static class InstanceHolder {
    private static final OrientationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrientationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
