/*
 * Registers PayOrOkViewModel with Hilt's view model lookup. BindsModule, installed in the view
 * model component, maps its class key to the instance built by its factory. KeyModule, installed
 * in the activity-retained component, adds the same key to the key set that lists the view models
 * Hilt can build.
 */
package nl.elletec.buienradar.ui.payorok.main;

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
    topLevelClass = PayOrOkViewModel.class
)
public final class PayOrOkViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PayOrOkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayOrOkViewModel payOrOkViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule  {
    @Provides
    @IntoMap
    @LazyClassKey(PayOrOkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is a fixed true.
      return true;
    }
  }
}
