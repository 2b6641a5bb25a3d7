/*
 * Registers SelectedRadarViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule, installed in the ViewModelComponent, puts the view model into a map of ViewModel
 * bindings keyed by its fully qualified class name. KeyModule, installed in the
 * ActivityRetainedComponent, adds that same name to a set of keys. The two strings are identical,
 * which ties the set entry to the map entry, so renaming or moving the class means updating both.
 */
package nl.elletec.buienradar.shared.ui.radar.selected;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SelectedRadarViewModel.class
)
@SuppressWarnings("nullness")
public final class SelectedRadarViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("nl.elletec.buienradar.shared.ui.radar.selected.SelectedRadarViewModel")
    public abstract ViewModel binds(SelectedRadarViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes the key at activity-retained level, outside the ViewModelComponent where the
     * view model binding itself lives.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.elletec.buienradar.shared.ui.radar.selected.SelectedRadarViewModel";
    }
  }
}
