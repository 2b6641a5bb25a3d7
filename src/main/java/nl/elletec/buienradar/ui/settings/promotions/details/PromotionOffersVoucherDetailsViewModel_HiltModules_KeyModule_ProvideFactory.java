/*
 * Dagger factory for the voucher details ViewModel's key-set entry: get and provide both return
 * the constant from KeyModule.provide, and create always returns the one instance held in
 * InstanceHolder.
 */
package nl.elletec.buienradar.ui.settings.promotions.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromotionOffersVoucherDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromotionOffersVoucherDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromotionOffersVoucherDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose static field is set up when the class is first initialized, on the first
   * create call, so the single instance is built once and only when needed.
   */
  private abstract static class InstanceHolder {
    private static final PromotionOffersVoucherDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionOffersVoucherDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
