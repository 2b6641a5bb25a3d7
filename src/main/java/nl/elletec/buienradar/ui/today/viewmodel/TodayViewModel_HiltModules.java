/*
 * Makes TodayViewModel available through Hilt's view-model map. KeyModule, installed in the
 * activity-retained component, puts TodayViewModel.class into the HiltViewModelMap key set.
 * BindsModule, installed in the view-model component, binds the injected TodayViewModel as a
 * ViewModel under the same LazyClassKey, and the two keys must match for lookup to succeed.
 */
package nl.elletec.buienradar.ui.today.viewmodel;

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
    topLevelClass = TodayViewModel.class
)
public final class TodayViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TodayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed marker; only the class key matters in this set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TodayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TodayViewModel vm);
  }
}
