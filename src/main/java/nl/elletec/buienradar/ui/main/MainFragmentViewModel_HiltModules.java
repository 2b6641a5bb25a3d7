/*
 * Registers MainFragmentViewModel with Hilt's view-model lookup in two halves. BindsModule, in the
 * view-model component, maps its class key to the instance as a ViewModel. KeyModule, in the
 * activity-retained component, adds the same class key to the set of injectable view models.
 */
package nl.elletec.buienradar.ui.main;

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
    topLevelClass = MainFragmentViewModel.class
)
public final class MainFragmentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MainFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainFragmentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MainFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key carries information; the value is always true.
      return true;
    }
  }
}
