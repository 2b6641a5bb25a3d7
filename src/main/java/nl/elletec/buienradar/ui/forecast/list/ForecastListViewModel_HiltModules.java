/*
 * Registers ForecastListViewModel with Hilt's view model support through two modules. KeyModule
 * adds the class to a key set in the activity-retained component. BindsModule maps the same class
 * key to the view model, typed as ViewModel, in the view model component. Both use the same
 * LazyClassKey, so the key set entry and the map binding refer to the same class.
 */
package nl.elletec.buienradar.ui.forecast.list;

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
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ForecastListViewModel.class
)
public final class ForecastListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ForecastListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry is keyed by the class and the value is always true, so only the key's presence
      // in the set carries meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ForecastListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForecastListViewModel vm);
  }
}
