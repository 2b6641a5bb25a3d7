/*
 * Registers OrientationViewModel with Hilt's view-model lookup in two halves that must use the
 * same class key. KeyModule, in the activity-retained component, adds that key to the key set.
 * BindsModule, in the view-model component, maps the key to the injected OrientationViewModel as a
 * ViewModel.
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
    topLevelClass = OrientationViewModel.class
)
public final class OrientationViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrientationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is a fixed true, so it is the class key alone that tells one entry from
      // another.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OrientationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrientationViewModel viewModel);
  }
}
