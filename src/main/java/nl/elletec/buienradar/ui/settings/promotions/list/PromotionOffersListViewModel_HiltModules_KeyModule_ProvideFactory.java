/*
 * Dagger factory for the list ViewModel's key-set entry: get and provide both return the constant
 * from KeyModule.provide, and create always returns the single instance held in InstanceHolder.
 */
package nl.elletec.buienradar.ui.settings.promotions.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromotionOffersListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromotionOffersListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromotionOffersListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder runs once, on the first create call, and builds the shared
   * factory at that moment.
   */
  private abstract static class InstanceHolder {
    private static final PromotionOffersListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionOffersListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
