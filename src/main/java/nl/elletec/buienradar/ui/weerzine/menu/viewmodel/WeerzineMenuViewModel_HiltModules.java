/*
 * Registers WeerzineMenuViewModel with the view model factory: one module binds the class into the
 * view model map under its class key, and the other marks that key as present.
 */
package nl.elletec.buienradar.ui.weerzine.menu.viewmodel;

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
    topLevelClass = WeerzineMenuViewModel.class
)
public final class WeerzineMenuViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WeerzineMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WeerzineMenuViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent while the binding lives in ViewModelComponent, so the
   * key is visible outside the view model component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WeerzineMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence counts here; the value itself carries nothing.
      return true;
    }
  }
}
