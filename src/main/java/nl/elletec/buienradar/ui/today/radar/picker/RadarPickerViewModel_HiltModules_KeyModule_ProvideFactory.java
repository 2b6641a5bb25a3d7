/*
 * Supplies the KeyModule marker value to Dagger through one shared, lazily created instance.
 */
package nl.elletec.buienradar.ui.today.radar.picker;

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
public final class RadarPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RadarPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first call to create, which gives a lazily initialized
    // single instance without locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates, so the value stays defined in KeyModule alone.
    return RadarPickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RadarPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RadarPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
