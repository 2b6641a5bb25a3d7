/*
 * Supplies the constant key-set entry from KeyModule.provide as a Factory<Boolean>; get forwards
 * to the static provide, and create returns one shared instance.
 */
package nl.elletec.buienradar.ui.alerts.edit;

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
public final class AlertEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlertEditorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlertEditorViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building the single instance until create first reads INSTANCE, and
  // class initialization ensures that happens only once.
  private static final class InstanceHolder {
    private static final AlertEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
