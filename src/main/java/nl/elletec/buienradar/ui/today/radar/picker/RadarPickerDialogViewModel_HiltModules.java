/*
 * Registers RadarPickerDialogViewModel with Hilt's ViewModel support in two parts. BindsModule
 * puts the instance into the ViewModel map in ViewModelComponent. KeyModule adds the class key to
 * the key set in ActivityRetainedComponent, and that set tells Hilt's factory which classes it may
 * build.
 */
package nl.elletec.buienradar.ui.today.radar.picker;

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
    topLevelClass = RadarPickerDialogViewModel.class
)
public final class RadarPickerDialogViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RadarPickerDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RadarPickerDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RadarPickerDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value itself carries no information.
      return true;
    }
  }
}
