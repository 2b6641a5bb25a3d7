/*
 * Supplies the string key returned by KeyModule.provide as a Dagger Factory. The factory carries
 * the HiltViewModelMap.KeySet qualifier, so its value joins the set of view model keys. Both get()
 * and the static provide go through KeyModule.provide, and the factory is a stateless shared
 * instance obtained from create.
 */
package nl.elletec.buienradar.shared.ui.radar.selected;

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
public final class SelectedRadarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so the instance path and the static path return the same
    // checked value.
    return provide();
  }

  public static SelectedRadarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(SelectedRadarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on first access to the holder class; this is safe because the factory keeps no
     * per-instance state.
     */
    private static final SelectedRadarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectedRadarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
