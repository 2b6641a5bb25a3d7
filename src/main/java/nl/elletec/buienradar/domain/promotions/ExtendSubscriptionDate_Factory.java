/*
 * Produces ExtendSubscriptionDate objects from three dependencies: promotion offers, subscriptions
 * and the selected location use case. The constructor or create only stores the three providers,
 * and each get() resolves them in declaration order. The results go to newInstance, which calls
 * the ExtendSubscriptionDate constructor with the same ordering.
 */
package nl.elletec.buienradar.domain.promotions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository;
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtendSubscriptionDate_Factory implements Factory<ExtendSubscriptionDate> {
  private final Provider<PromotionOffersRepository> promotionOffersRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  // Stores providers without calling them, so none of the dependencies is resolved until get()
  // runs.
  public ExtendSubscriptionDate_Factory(
      Provider<PromotionOffersRepository> promotionOffersRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider) {
    this.promotionOffersRepositoryProvider = promotionOffersRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
  }

  @Override
  public ExtendSubscriptionDate get() {
    // Java evaluates arguments left to right, so the promotion repository is fetched first, then
    // the subscription repository, then GetSelectedLocation; if one provider throws, the later
    // ones are not called.
    return newInstance(promotionOffersRepositoryProvider.get(), subscriptionRepositoryProvider.get(), getSelectedLocationProvider.get());
  }

  public static ExtendSubscriptionDate_Factory create(
      Provider<PromotionOffersRepository> promotionOffersRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider) {
    return new ExtendSubscriptionDate_Factory(promotionOffersRepositoryProvider, subscriptionRepositoryProvider, getSelectedLocationProvider);
  }

  // Builds the use case directly from ready instances, bypassing the providers; each call yields a
  // new object.
  public static ExtendSubscriptionDate newInstance(
      PromotionOffersRepository promotionOffersRepository,
      SubscriptionRepository subscriptionRepository, GetSelectedLocation getSelectedLocation) {
    return new ExtendSubscriptionDate(promotionOffersRepository, subscriptionRepository, getSelectedLocation);
  }
}
