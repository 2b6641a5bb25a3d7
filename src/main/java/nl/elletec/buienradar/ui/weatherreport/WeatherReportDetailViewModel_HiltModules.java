/*
 * Registers WeatherReportDetailViewModel with Hilt's view model lookup in two halves. BindsModule,
 * in the view model component, maps the class key to the view model instance. KeyModule, in the
 * activity-retained component, adds the same class key to a key set with the value true. Changing
 * the key in one module without the other would leave the two out of step.
 */
package nl.elletec.buienradar.ui.weatherreport;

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
    topLevelClass = WeatherReportDetailViewModel.class
)
public final class WeatherReportDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WeatherReportDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WeatherReportDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WeatherReportDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
