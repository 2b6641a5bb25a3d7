/*
 * Registers BeachWeatherViewModel with Hilt's ViewModel support. KeyModule adds the class to the
 * activity-retained key set, and BindsModule adds the instance to the ViewModel-component map.
 * Both use the same lazy class key.
 */
package nl.elletec.buienradar.ui.beachweather;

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
    topLevelClass = BeachWeatherViewModel.class
)
public final class BeachWeatherViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean is only a marker. Membership in the key set is what registers the class, so the
     * value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BeachWeatherViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete BeachWeatherViewModel as a ViewModel entry under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BeachWeatherViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BeachWeatherViewModel vm);
  }
}
