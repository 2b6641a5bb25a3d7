/*
 * Registers BRPromotionsDialogViewModel with Hilt's view-model lookup through two modules sharing
 * one class-name string. KeyModule puts the name into the key set of the activity-retained
 * component, and BindsModule maps the same name to the view model inside the view-model component.
 */
package nl.elletec.buienradar.ui.dialogs;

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
    topLevelClass = BRPromotionsDialogViewModel.class
)
public final class BRPromotionsDialogViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the @StringKey on binds() exactly; otherwise the set of known keys and the
      // view-model map would no longer line up.
      return "nl.elletec.buienradar.ui.dialogs.BRPromotionsDialogViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A binding, not a provider, so the map entry is produced by however
     * BRPromotionsDialogViewModel is itself constructed.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("nl.elletec.buienradar.ui.dialogs.BRPromotionsDialogViewModel")
    public abstract ViewModel binds(BRPromotionsDialogViewModel vm);
  }
}
