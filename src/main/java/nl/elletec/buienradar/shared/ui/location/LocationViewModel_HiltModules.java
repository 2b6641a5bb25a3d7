/*
 * Registers LocationViewModel with Hilt's view model map in two parts keyed by the same class.
 * KeyModule is installed in the activity-retained component and adds the class to the key set.
 * BindsModule is installed in the view model component and maps that class to the injected
 * LocationViewModel, exposed as a ViewModel.
 */
package nl.elletec.buienradar.shared.ui.location;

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
    topLevelClass = LocationViewModel.class
)
public final class LocationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key records the class; the value is a constant and is the same for every entry
      // this module adds.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationViewModel viewModel);
  }
}
