/*
 * Registers BackendInfoViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * instance into the view-model map of the ViewModelComponent. KeyModule adds the class key to the
 * key set held in the ActivityRetainedComponent.
 */
package nl.elletec.buienradar.ui.announcement.backendinfo;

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
    topLevelClass = BackendInfoViewModel.class
)
public final class BackendInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a plain ViewModel, keyed by its class and loaded lazily.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BackendInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BackendInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BackendInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is a constant true; the entry exists to put BackendInfoViewModel's class
      // key into the key set.
      return true;
    }
  }
}
