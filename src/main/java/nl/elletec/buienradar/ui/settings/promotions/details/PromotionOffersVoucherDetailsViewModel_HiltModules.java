/*
 * Registers the voucher details ViewModel with Hilt's ViewModel support through two modules.
 * BindsModule puts the ViewModel into the ViewModel-component map, keyed by its class. KeyModule
 * adds the same class key to the activity-retained key set, which Hilt consults to decide whether
 * a requested class is one of its ViewModels.
 */
package nl.elletec.buienradar.ui.settings.promotions.details;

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
    topLevelClass = PromotionOffersVoucherDetailsViewModel.class
)
public final class PromotionOffersVoucherDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PromotionOffersVoucherDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PromotionOffersVoucherDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PromotionOffersVoucherDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters; the value is always true.
      return true;
    }
  }
}
