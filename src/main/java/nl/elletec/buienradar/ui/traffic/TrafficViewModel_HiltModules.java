/*
 * Registers TrafficViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * instance into the ViewModel map of the view-model component, keyed by its class. KeyModule marks
 * the same class key as present in the key set of the activity-retained component. Both use the
 * same lazy class key, so the two entries line up.
 */
package nl.elletec.buienradar.ui.traffic;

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
    topLevelClass = TrafficViewModel.class
)
public final class TrafficViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TrafficViewModel.class)
    public abstract ViewModel binds(TrafficViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TrafficViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
