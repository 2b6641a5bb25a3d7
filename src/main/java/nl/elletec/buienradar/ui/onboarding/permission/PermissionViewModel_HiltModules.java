/*
 * Registers PermissionViewModel with Hilt's view model lookup in two parts. BindsModule, installed
 * in the view model component, maps the class key to the injected instance. KeyModule, installed
 * in the activity-retained component, adds the same key to the key set Hilt reads to see which
 * view models it can build.
 */
package nl.elletec.buienradar.ui.onboarding.permission;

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
    topLevelClass = PermissionViewModel.class
)
public final class PermissionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PermissionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PermissionViewModel permissionViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule  {
    /**
     * The boolean carries no information; only the presence of the key in the set matters, so the
     * value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PermissionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
