/*
 * Registers AccountPhotosViewModel with Hilt under its fully qualified class name. BindsModule,
 * installed in the ViewModelComponent, adds the view model to a string-keyed map of ViewModel
 * bindings. KeyModule, installed in the ActivityRetainedComponent, contributes the same name to
 * the @HiltViewModelMap.KeySet set.
 */
package nl.elletec.buienradar.ui.settings.account.photos.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AccountPhotosViewModel.class
)
public final class AccountPhotosViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The view model Dagger already builds is exposed here as a plain ViewModel; no extra
     * construction logic is added.
     */
    @Binds
    @IntoMap
    @StringKey("nl.elletec.buienradar.ui.settings.account.photos.viewmodel.AccountPhotosViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountPhotosViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the @StringKey on binds exactly, because both entries refer to the same view
      // model by this text.
      return "nl.elletec.buienradar.ui.settings.account.photos.viewmodel.AccountPhotosViewModel";
    }
  }
}
