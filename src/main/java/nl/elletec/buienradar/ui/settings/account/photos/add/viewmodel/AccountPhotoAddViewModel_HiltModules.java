/*
 * Registers AccountPhotoAddViewModel with Hilt's view model map in two places. KeyModule adds the
 * class key to the key set in the activity-retained component. BindsModule binds the concrete view
 * model as a ViewModel under that same key in the view model component.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.viewmodel;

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
    topLevelClass = AccountPhotoAddViewModel.class
)
public final class AccountPhotoAddViewModel_HiltModules {
  private AccountPhotoAddViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountPhotoAddViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under the ViewModel type so the map lookup by class key can
     * return it.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AccountPhotoAddViewModel.class)
    public abstract ViewModel binds(AccountPhotoAddViewModel vm);
  }
}
