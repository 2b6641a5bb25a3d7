/*
 * Registers AuthenticationViewModel for Hilt's view-model lookup. BindsModule, installed in
 * ViewModelComponent, maps the class key to the view model itself. KeyModule, installed in
 * ActivityRetainedComponent, puts the same class key into the key set so the class is listed
 * without building it.
 */
package nl.elletec.buienradar.ui.settings.account.login;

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
    topLevelClass = AuthenticationViewModel.class
)
public final class AuthenticationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AuthenticationViewModel.class)
    public abstract ViewModel binds(AuthenticationViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AuthenticationViewModel.class)
    public static boolean provide() {
      // The boolean is only a marker; what counts is its presence under the key.
      return true;
    }
  }
}
