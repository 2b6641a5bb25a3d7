/*
 * Two Hilt modules register AlertListViewModel for Hilt's view model lookup. KeyModule, installed
 * in the activity-retained component, adds the class to a key set. BindsModule, installed in the
 * view model component, maps the same class key to the injected view model instance.
 */
package nl.elletec.buienradar.ui.alerts.overview;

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
    topLevelClass = AlertListViewModel.class
)
public final class AlertListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AlertListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AlertListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlertListViewModel vm);
  }
}
