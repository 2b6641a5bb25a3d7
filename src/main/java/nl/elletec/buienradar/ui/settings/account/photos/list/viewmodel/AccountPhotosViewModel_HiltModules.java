/*
 * Registers AccountPhotosViewModel with Hilt's view model lookup through two modules keyed by the
 * same class. KeyModule, in the activity-retained component, adds the class to the key set that
 * marks it as a Hilt view model. BindsModule, in the view model component, maps that class key to
 * the injected AccountPhotosViewModel bound as ViewModel, which is where instances come from.
 */
package nl.elletec.buienradar.ui.settings.account.photos.list.viewmodel;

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
    topLevelClass = AccountPhotosViewModel.class
)
public final class AccountPhotosViewModel_HiltModules {
  // Registers the view model class in the set of Hilt view model keys.
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountPhotosViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's presence under the class key is what counts; the value is always true.
      return true;
    }
  }

  // Binds the view model into the Hilt view model map.
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Relies on AccountPhotosViewModel's own binding; no instance is created in this module.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountPhotosViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountPhotosViewModel vm);
  }
}
