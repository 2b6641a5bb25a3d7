/*
 * Two modules register WidgetPermissionsViewModel with Hilt's view model maps, each keyed by the
 * class through a LazyClassKey.
 */
package nl.elletec.buienradar.ui.widget.permissions;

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
    topLevelClass = WidgetPermissionsViewModel.class
)
public final class WidgetPermissionsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds a true entry to the key-set map in the activity-retained component, marking the class
     * as a Hilt view model; the boolean value itself carries no information.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WidgetPermissionsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel in the view-model component map, which Hilt's
     * factory looks up to construct it.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WidgetPermissionsViewModel.class)
    public abstract ViewModel binds(WidgetPermissionsViewModel vm);
  }
}
