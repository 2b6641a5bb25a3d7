/*
 * Registers AccountPhotoEditViewModel with Hilt's view model lookup. BindsModule, in
 * ViewModelComponent, places the view model in the ViewModel map under its class key. KeyModule,
 * in ActivityRetainedComponent, adds that same class key with the value true to a key set, which
 * keeps the two collections matched.
 */
package nl.elletec.buienradar.ui.settings.account.photos.edit.viewmodel;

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
    topLevelClass = AccountPhotoEditViewModel.class
)
public final class AccountPhotoEditViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a plain ViewModel, so it can be looked up in the map by
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountPhotoEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountPhotoEditViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountPhotoEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant value, since the entry only records that the class key exists.
      return true;
    }
  }
}
