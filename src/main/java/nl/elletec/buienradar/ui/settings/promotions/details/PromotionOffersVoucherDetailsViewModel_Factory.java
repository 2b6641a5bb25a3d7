/*
 * Dagger factory that builds the voucher details ViewModel from two providers, one for
 * GetPromotionOffersVoucherDetails and one for ExtendSubscriptionDate. get resolves both providers
 * and passes the values to newInstance, which only runs the constructor. create wraps a pair of
 * providers in a new factory.
 */
package nl.elletec.buienradar.ui.settings.promotions.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.promotions.ExtendSubscriptionDate;
import nl.elletec.buienradar.domain.promotions.GetPromotionOffersVoucherDetails;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionOffersVoucherDetailsViewModel_Factory implements Factory<PromotionOffersVoucherDetailsViewModel> {
  private final Provider<GetPromotionOffersVoucherDetails> detailsProvider;

  private final Provider<ExtendSubscriptionDate> extendSubscriptionDateProvider;

  public PromotionOffersVoucherDetailsViewModel_Factory(
      Provider<GetPromotionOffersVoucherDetails> detailsProvider,
      Provider<ExtendSubscriptionDate> extendSubscriptionDateProvider) {
    this.detailsProvider = detailsProvider;
    this.extendSubscriptionDateProvider = extendSubscriptionDateProvider;
  }

  @Override
  public PromotionOffersVoucherDetailsViewModel get() {
    // Both providers are queried again on every call, so whether the ViewModel gets shared or new
    // dependencies depends on their bindings, not on this factory.
    return newInstance(detailsProvider.get(), extendSubscriptionDateProvider.get());
  }

  public static PromotionOffersVoucherDetailsViewModel_Factory create(
      Provider<GetPromotionOffersVoucherDetails> detailsProvider,
      Provider<ExtendSubscriptionDate> extendSubscriptionDateProvider) {
    return new PromotionOffersVoucherDetailsViewModel_Factory(detailsProvider, extendSubscriptionDateProvider);
  }

  public static PromotionOffersVoucherDetailsViewModel newInstance(
      GetPromotionOffersVoucherDetails details,
      ExtendSubscriptionDate extendSubscriptionDate) {
    return new PromotionOffersVoucherDetailsViewModel(details, extendSubscriptionDate);
  }
}
