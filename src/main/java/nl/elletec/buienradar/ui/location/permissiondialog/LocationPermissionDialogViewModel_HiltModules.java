/*
 * Registers LocationPermissionDialogViewModel for Hilt's view model lookup. KeyModule contributes
 * its class key to a key set in the activity-retained component. BindsModule maps the same class
 * key to the instance, typed as ViewModel, in the view model component. The two keys must match.
 */
package nl.elletec.buienradar.ui.location.permissiondialog;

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
    topLevelClass = LocationPermissionDialogViewModel.class
)
public final class LocationPermissionDialogViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The constant true only marks the key as present in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LocationPermissionDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Dagger implements this binding by reusing its LocationPermissionDialogViewModel binding and
     * exposing it as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LocationPermissionDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationPermissionDialogViewModel vm);
  }
}
