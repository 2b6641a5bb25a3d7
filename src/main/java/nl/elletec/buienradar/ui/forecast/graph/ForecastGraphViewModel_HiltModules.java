/*
 * Two Hilt modules that register ForecastGraphViewModel. BindsModule, in the view-model component,
 * adds the view model to Hilt's view-model map under its class key. KeyModule, in the
 * activity-retained component, adds the same class key with the value true to the key set, which
 * lists the classes Hilt may create.
 */
package nl.elletec.buienradar.ui.forecast.graph;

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
    topLevelClass = ForecastGraphViewModel.class
)
public final class ForecastGraphViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ForecastGraphViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForecastGraphViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ForecastGraphViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value acts only as a marker; the map key is what records the class.
      return true;
    }
  }
}
