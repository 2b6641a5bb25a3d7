/*
 * Dagger factory for KeyModule's key-set entry. get() returns the constant from
 * KeyModule.provide(), and because the factory holds no state, create() always returns the same
 * instance from a lazily loaded holder.
 */
package nl.elletec.buienradar.ui.today.radar.picker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RadarPickerDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static RadarPickerDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RadarPickerDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RadarPickerDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RadarPickerDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
