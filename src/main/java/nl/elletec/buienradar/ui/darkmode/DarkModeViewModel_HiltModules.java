/*
 * Registers DarkModeViewModel with Hilt's view-model lookup in two halves. KeyModule adds the
 * class as a key to the key set in the activity-retained component. BindsModule maps the same
 * class key to the view model, exposed as ViewModel, in the view-model component.
 */
package nl.elletec.buienradar.ui.darkmode;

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
    topLevelClass = DarkModeViewModel.class
)
public final class DarkModeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DarkModeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DarkModeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DarkModeViewModel vm);
  }
}
