/*
 * Registers ViewModeViewModel with Hilt's view-model lookup in two halves that share one
 * class-name string. KeyModule adds the name to a key set in the activity-retained component, and
 * BindsModule maps that same name to the view model in the view-model component.
 */
package nl.elletec.buienradar.shared.ui.viewmode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = ViewModeViewModel.class
)
public final class ViewModeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on binds() below character for character, or the key set and the
      // map would disagree about this view model.
      return "nl.elletec.buienradar.shared.ui.viewmode.ViewModeViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map entry reuses however ViewModeViewModel itself is
     * constructed, through its factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("nl.elletec.buienradar.shared.ui.viewmode.ViewModeViewModel")
    public abstract ViewModel binds(ViewModeViewModel vm);
  }
}
