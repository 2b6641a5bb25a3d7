/*
 * Registers TimeSpanDisplayViewModel with Hilt's view-model lookup in two halves. KeyModule,
 * installed in the activity-retained component, adds the class to the HiltViewModelMap key set.
 * BindsModule, installed in the view-model component, maps the same class key to the injected
 * instance as a ViewModel, so both keys must match for lookup to succeed.
 */
package nl.elletec.buienradar.ui.today.timespans;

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
    topLevelClass = TimeSpanDisplayViewModel.class
)
public final class TimeSpanDisplayViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TimeSpanDisplayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key carries meaning in this key set; the boolean is a fixed marker value.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TimeSpanDisplayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TimeSpanDisplayViewModel vm);
  }
}
