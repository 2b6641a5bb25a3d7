/*
 * Produces GetPromotionOffersVoucherDetails objects from six collaborators: the promotion offers
 * and subscription repositories, the login and account subscription checks, the authentication
 * service and the store subscription check. Unlike the per-user offers factory in the same
 * package, it takes no selected location. The providers are stored at construction and resolved on
 * each get() call in field order. Their values are handed to newInstance, which calls the use case
 * constructor with the same argument order.
 */
package nl.elletec.buienradar.domain.promotions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository;
import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription;
import nl.elletec.buienradar.domain.account.login.AuthenticationService;
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn;
import nl.elletec.buienradar.domain.account.subscription.usecases.HasAccountSubscription;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPromotionOffersVoucherDetails_Factory implements Factory<GetPromotionOffersVoucherDetails> {
  // One provider per constructor argument; each is read on every get() rather than cached here.
  private final Provider<PromotionOffersRepository> promotionOffersRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<HasAccountSubscription> hasAccountSubscriptionProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<HasStoreSubscription> hasStoreSubscriptionProvider;

  // Only stores the six providers; nothing is resolved here, so construction does not depend on
  // any collaborator being available yet.
  public GetPromotionOffersVoucherDetails_Factory(
      Provider<PromotionOffersRepository> promotionOffersRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<HasAccountSubscription> hasAccountSubscriptionProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<HasStoreSubscription> hasStoreSubscriptionProvider) {
    this.promotionOffersRepositoryProvider = promotionOffersRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.hasAccountSubscriptionProvider = hasAccountSubscriptionProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.hasStoreSubscriptionProvider = hasStoreSubscriptionProvider;
  }

  @Override
  public GetPromotionOffersVoucherDetails get() {
    // Every call resolves all six providers left to right and builds a new instance; an exception
    // from any provider ends the call before the constructor runs, and the providers after it are
    // not consulted.
    return newInstance(promotionOffersRepositoryProvider.get(), subscriptionRepositoryProvider.get(), isLoggedInProvider.get(), hasAccountSubscriptionProvider.get(), authenticationServiceProvider.get(), hasStoreSubscriptionProvider.get());
  }

  // Same as the public constructor, with parameters in identical order; the providers stay
  // unresolved until get().
  public static GetPromotionOffersVoucherDetails_Factory create(
      Provider<PromotionOffersRepository> promotionOffersRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<HasAccountSubscription> hasAccountSubscriptionProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<HasStoreSubscription> hasStoreSubscriptionProvider) {
    return new GetPromotionOffersVoucherDetails_Factory(promotionOffersRepositoryProvider, subscriptionRepositoryProvider, isLoggedInProvider, hasAccountSubscriptionProvider, authenticationServiceProvider, hasStoreSubscriptionProvider);
  }

  // Skips the providers entirely; each argument goes to the GetPromotionOffersVoucherDetails
  // constructor position for position, with no checks in between.
  public static GetPromotionOffersVoucherDetails newInstance(
      PromotionOffersRepository promotionOffersRepository,
      SubscriptionRepository subscriptionRepository, IsLoggedIn isLoggedIn,
      HasAccountSubscription hasAccountSubscription, AuthenticationService authenticationService,
      HasStoreSubscription hasStoreSubscription) {
    return new GetPromotionOffersVoucherDetails(promotionOffersRepository, subscriptionRepository, isLoggedIn, hasAccountSubscription, authenticationService, hasStoreSubscription);
  }
}
