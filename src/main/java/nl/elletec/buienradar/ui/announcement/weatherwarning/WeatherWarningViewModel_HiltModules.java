/*
 * Registers WeatherWarningViewModel with Hilt's view-model lookup in two parts: KeyModule puts the
 * class key into the key set in the activity-retained component, marking the class as injectable,
 * and BindsModule maps the same class key to the injected instance in the view-model component.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning;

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
    topLevelClass = WeatherWarningViewModel.class
)
public final class WeatherWarningViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WeatherWarningViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the class; the presence of the key in the set is what matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WeatherWarningViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WeatherWarningViewModel vm);
  }
}
