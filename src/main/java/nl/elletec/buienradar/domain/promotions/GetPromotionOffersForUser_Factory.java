/*
 * Builds GetPromotionOffersForUser objects, which depend on seven collaborators: the promotion
 * offers and subscription repositories, the selected location use case, the login and account
 * subscription checks, the authentication service and the store subscription check. create or the
 * constructor records one provider per collaborator without resolving any. Each get() pulls one
 * value from every provider in field order and forwards them to newInstance, which invokes the
 * GetPromotionOffersForUser constructor with the same seven arguments in the same order. No scope
 * is declared, so every get() yields a separate instance.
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
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPromotionOffersForUser_Factory implements Factory<GetPromotionOffersForUser> {
  private final Provider<PromotionOffersRepository> promotionOffersRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<HasAccountSubscription> hasAccountSubscriptionProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<HasStoreSubscription> hasStoreSubscriptionProvider;

  // The parameter list mirrors the GetPromotionOffersForUser constructor position for position, so
  // anything that builds this factory by hand has to pass providers in exactly this order.
  public GetPromotionOffersForUser_Factory(
      Provider<PromotionOffersRepository> promotionOffersRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<HasAccountSubscription> hasAccountSubscriptionProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<HasStoreSubscription> hasStoreSubscriptionProvider) {
    this.promotionOffersRepositoryProvider = promotionOffersRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.hasAccountSubscriptionProvider = hasAccountSubscriptionProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.hasStoreSubscriptionProvider = hasStoreSubscriptionProvider;
  }

  @Override
  public GetPromotionOffersForUser get() {
    // Seven provider lookups happen on every call, left to right, and one that throws stops the
    // rest so that no use case is built. Unscoped providers create new collaborator objects each
    // time, so two results of get() need not share dependencies.
    return newInstance(promotionOffersRepositoryProvider.get(), subscriptionRepositoryProvider.get(), getSelectedLocationProvider.get(), isLoggedInProvider.get(), hasAccountSubscriptionProvider.get(), authenticationServiceProvider.get(), hasStoreSubscriptionProvider.get());
  }

  // Static entry point equivalent to the constructor; it keeps the providers lazy so the graph can
  // wire this factory before any collaborator exists.
  public static GetPromotionOffersForUser_Factory create(
      Provider<PromotionOffersRepository> promotionOffersRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<HasAccountSubscription> hasAccountSubscriptionProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<HasStoreSubscription> hasStoreSubscriptionProvider) {
    return new GetPromotionOffersForUser_Factory(promotionOffersRepositoryProvider, subscriptionRepositoryProvider, getSelectedLocationProvider, isLoggedInProvider, hasAccountSubscriptionProvider, authenticationServiceProvider, hasStoreSubscriptionProvider);
  }

  // For callers that already own the collaborators; values are passed through as given, including
  // nulls.
  public static GetPromotionOffersForUser newInstance(
      PromotionOffersRepository promotionOffersRepository,
      SubscriptionRepository subscriptionRepository, GetSelectedLocation getSelectedLocation,
      IsLoggedIn isLoggedIn, HasAccountSubscription hasAccountSubscription,
      AuthenticationService authenticationService, HasStoreSubscription hasStoreSubscription) {
    return new GetPromotionOffersForUser(promotionOffersRepository, subscriptionRepository, getSelectedLocation, isLoggedIn, hasAccountSubscription, authenticationService, hasStoreSubscription);
  }
}
