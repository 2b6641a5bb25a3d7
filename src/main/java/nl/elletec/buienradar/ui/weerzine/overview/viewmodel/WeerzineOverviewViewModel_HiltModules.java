/*
 * Registers WeerzineOverviewViewModel with Hilt's view model lookup through two modules keyed by
 * the same LazyClassKey. BindsModule, installed in ViewModelComponent, maps the class key to the
 * view model itself, typed as ViewModel. KeyModule, installed in ActivityRetainedComponent, adds
 * the same class key to the key set that marks which view models Hilt may create.
 */
package nl.elletec.buienradar.ui.weerzine.overview.viewmodel;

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
    topLevelClass = WeerzineOverviewViewModel.class
)
public final class WeerzineOverviewViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Uses Binds rather than Provides, so the injected view model instance is exposed under the
     * ViewModel type without any wrapping or extra construction.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WeerzineOverviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WeerzineOverviewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WeerzineOverviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Registers this view model's key in the Hilt view model key set.
      return true;
    }
  }
}
