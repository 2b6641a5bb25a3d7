/*
 * Registers ZoomViewModel with Hilt's view model lookup through two map contributions, both keyed
 * by the ZoomViewModel class.
 */
package nl.elletec.buienradar.ui.zoom;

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
    topLevelClass = ZoomViewModel.class
)
public final class ZoomViewModel_HiltModules {
  /**
   * Activity-retained module that puts the value true into the KeySet map, marking ZoomViewModel
   * as a view model Hilt can supply.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ZoomViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds ZoomViewModel as a ViewModel into the view-model-scoped map that Hilt's factory reads
   * when building it.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ZoomViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZoomViewModel vm);
  }
}
