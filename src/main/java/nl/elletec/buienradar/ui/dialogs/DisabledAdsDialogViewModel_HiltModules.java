/*
 * Registers DisabledAdsDialogViewModel with Hilt's view-model lookup through two modules: one
 * binds it into a string-keyed map of view models, and the other adds the same name to a key set.
 */
package nl.elletec.buienradar.ui.dialogs;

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
    topLevelClass = DisabledAdsDialogViewModel.class
)
public final class DisabledAdsDialogViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key must match the string that KeyModule returns exactly, or the view model cannot
     * be found by name.
     */
    @Binds
    @IntoMap
    @StringKey("nl.elletec.buienradar.ui.dialogs.DisabledAdsDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DisabledAdsDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Installed in the activity-retained component, so the key set is available to the view-model
     * factory of any activity or fragment beneath it.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.elletec.buienradar.ui.dialogs.DisabledAdsDialogViewModel";
    }
  }
}
