/*
 * Builds BRPromotionsDialogViewModel instances for Dagger. The factory keeps providers for the
 * voucher-code use case and the selected-location use case, and each get() pulls one value from
 * each and hands them, code first, to the constructor through newInstance. create() wraps a pair
 * of providers in a new factory, while newInstance() builds directly from values already in hand.
 */
package nl.elletec.buienradar.ui.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation;
import nl.elletec.buienradar.domain.promotions.GetPromotionVoucherCode;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BRPromotionsDialogViewModel_Factory implements Factory<BRPromotionsDialogViewModel> {
  // Read on each get() rather than stored as a value, so every dialog view model receives whatever
  // this provider returns at that moment.
  private final Provider<GetPromotionVoucherCode> codeProvider;

  private final Provider<GetSelectedLocation> locationProvider;

  public BRPromotionsDialogViewModel_Factory(Provider<GetPromotionVoucherCode> codeProvider,
      Provider<GetSelectedLocation> locationProvider) {
    this.codeProvider = codeProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public BRPromotionsDialogViewModel get() {
    // Order follows the constructor: the voucher-code use case is passed first, the location use
    // case second.
    return newInstance(codeProvider.get(), locationProvider.get());
  }

  public static BRPromotionsDialogViewModel_Factory create(
      Provider<GetPromotionVoucherCode> codeProvider,
      Provider<GetSelectedLocation> locationProvider) {
    return new BRPromotionsDialogViewModel_Factory(codeProvider, locationProvider);
  }

  public static BRPromotionsDialogViewModel newInstance(GetPromotionVoucherCode code,
      GetSelectedLocation location) {
    return new BRPromotionsDialogViewModel(code, location);
  }
}
