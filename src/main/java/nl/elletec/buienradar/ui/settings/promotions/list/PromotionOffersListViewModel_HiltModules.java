/*
 * Registers the promotion offers list ViewModel with Hilt's ViewModel support. BindsModule binds
 * the ViewModel into the ViewModel-component map under its class key. KeyModule places the same
 * class key in the activity-retained key set that Hilt uses to recognise its ViewModels.
 */
package nl.elletec.buienradar.ui.settings.promotions.list;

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
    topLevelClass = PromotionOffersListViewModel.class
)
public final class PromotionOffersListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PromotionOffersListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PromotionOffersListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PromotionOffersListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key-set entry only marks the class; its boolean value is always true.
      return true;
    }
  }
}
