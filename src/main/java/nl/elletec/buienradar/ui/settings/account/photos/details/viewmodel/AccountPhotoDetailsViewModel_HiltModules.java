/*
 * Registers AccountPhotoDetailsViewModel for Hilt's view model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, adds the view model to a map of ViewModel bindings keyed by its
 * class. KeyModule, installed in ActivityRetainedComponent, adds the same class key with the value
 * true to a key set.
 */
package nl.elletec.buienradar.ui.settings.account.photos.details.viewmodel;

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
    topLevelClass = AccountPhotoDetailsViewModel.class
)
public final class AccountPhotoDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The view model is bound as ViewModel under its class key; KeyModule uses the same key, which
     * lets the two maps line up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountPhotoDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountPhotoDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountPhotoDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant, so the entry only records the class key.
      return true;
    }
  }
}
