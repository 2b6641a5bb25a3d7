/*
 * Registers AlertSelectViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * view model component, puts the view model into a map keyed by its class. KeyModule, in the
 * activity-retained component, adds the same class key to a key set.
 */
package nl.elletec.buienradar.ui.alerts.select;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = AlertSelectViewModel.class
)
public final class AlertSelectViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This method has no body; Dagger implements it by returning the injected AlertSelectViewModel
     * as a ViewModel. LazyClassKey keys the entry by class name instead of a Class object.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AlertSelectViewModel.class)
    public abstract ViewModel binds(AlertSelectViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The entry exists only to record the AlertSelectViewModel key in the
     * KeySet map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AlertSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
