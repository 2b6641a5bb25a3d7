/*
 * Registers ForecastViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class key to a key set in the activity-retained component. BindsModule maps the same key to the
 * ForecastViewModel instance, typed as ViewModel, in the view model component. Both halves must
 * use the same class key for the lookup to match.
 */
package nl.elletec.buienradar.ui.forecast.view;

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
    topLevelClass = ForecastViewModel.class
)
public final class ForecastViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The true value only marks the key as present; the map key carries the information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ForecastViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Abstract binding with no body: Dagger exposes its existing ForecastViewModel binding as a
     * ViewModel under this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ForecastViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForecastViewModel vm);
  }
}
