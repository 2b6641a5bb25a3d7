/*
 * Registers PayOrOkSubscriptionViewModel with Hilt's view model lookup through two modules.
 * KeyModule puts the class into the key set in the activity-retained component, and BindsModule
 * puts the instance, typed as ViewModel, into the map in the view model component under the same
 * class key.
 */
package nl.elletec.buienradar.ui.payorok.subscription;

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
    topLevelClass = PayOrOkSubscriptionViewModel.class
)
public final class PayOrOkSubscriptionViewModel_HiltModules {
  /**
   * Only the key counts here; the boolean value carries no information and is always true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PayOrOkSubscriptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds rather than provides, so the map entry is the injected PayOrOkSubscriptionViewModel
   * itself, typed as ViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PayOrOkSubscriptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayOrOkSubscriptionViewModel vm);
  }
}
