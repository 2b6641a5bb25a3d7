/*
 * Dagger factory that assembles the promotion offers list ViewModel from twelve dependencies, from
 * the subscription repository through GetBRPlus, including the alert mutator and the list success
 * mapper. One Provider is kept per dependency. get resolves them all and hands the values to
 * newInstance, which calls the constructor with the parameters in the same fixed order. create is
 * the static entry that builds a factory from a full set of providers.
 */
package nl.elletec.buienradar.ui.settings.promotions.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository;
import nl.elletec.buienradar.domain.account.billing.usecases.GetBRPlus;
import nl.elletec.buienradar.domain.account.billing.usecases.GetSubscriptionPrice;
import nl.elletec.buienradar.domain.account.billing.usecases.IsTrialAvailable;
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.account.subscription.usecases.IsUserOnTrial;
import nl.elletec.buienradar.domain.alert.usecases.GetAlerts;
import nl.elletec.buienradar.domain.alert.usecases.UpsertAlert;
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent;
import nl.elletec.buienradar.domain.promotions.GetPromotionOffersForUser;
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.AlertMutator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionOffersListViewModel_Factory implements Factory<PromotionOffersListViewModel> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get runs, and each get
   * resolves every dependency again under the provider's own binding.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GetPromotionOffersForUser> promotionOffersForUserProvider;

  private final Provider<TrackEvent> trackEventProvider;

  private final Provider<HasPlusSubscription> hasPlusSubscriptionProvider;

  private final Provider<GetSubscriptionPrice> subscriptionPriceProvider;

  private final Provider<GetAlerts> alertsProvider;

  private final Provider<UpsertAlert> upsertAlertProvider;

  private final Provider<AlertMutator> alertMutatorProvider;

  private final Provider<PromotionOffersListSuccessMapper> successMapperProvider;

  private final Provider<IsUserOnTrial> isUserOnTrialProvider;

  private final Provider<IsTrialAvailable> isTrialAvailableProvider;

  private final Provider<GetBRPlus> brPlusProvider;

  /**
   * Only stores the providers and never calls them, so building the factory creates no dependency
   * and has no other side effect.
   */
  public PromotionOffersListViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetPromotionOffersForUser> promotionOffersForUserProvider,
      Provider<TrackEvent> trackEventProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<GetSubscriptionPrice> subscriptionPriceProvider, Provider<GetAlerts> alertsProvider,
      Provider<UpsertAlert> upsertAlertProvider, Provider<AlertMutator> alertMutatorProvider,
      Provider<PromotionOffersListSuccessMapper> successMapperProvider,
      Provider<IsUserOnTrial> isUserOnTrialProvider,
      Provider<IsTrialAvailable> isTrialAvailableProvider, Provider<GetBRPlus> brPlusProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.promotionOffersForUserProvider = promotionOffersForUserProvider;
    this.trackEventProvider = trackEventProvider;
    this.hasPlusSubscriptionProvider = hasPlusSubscriptionProvider;
    this.subscriptionPriceProvider = subscriptionPriceProvider;
    this.alertsProvider = alertsProvider;
    this.upsertAlertProvider = upsertAlertProvider;
    this.alertMutatorProvider = alertMutatorProvider;
    this.successMapperProvider = successMapperProvider;
    this.isUserOnTrialProvider = isUserOnTrialProvider;
    this.isTrialAvailableProvider = isTrialAvailableProvider;
    this.brPlusProvider = brPlusProvider;
  }

  @Override
  public PromotionOffersListViewModel get() {
    // Resolves the twelve providers in parameter order and builds one ViewModel per call. If any
    // provider throws, the exception propagates and no ViewModel is created. All twelve parameter
    // types are distinct, so a swapped argument fails to compile instead of misrouting a
    // dependency.
    return newInstance(subscriptionRepositoryProvider.get(), promotionOffersForUserProvider.get(), trackEventProvider.get(), hasPlusSubscriptionProvider.get(), subscriptionPriceProvider.get(), alertsProvider.get(), upsertAlertProvider.get(), alertMutatorProvider.get(), successMapperProvider.get(), isUserOnTrialProvider.get(), isTrialAvailableProvider.get(), brPlusProvider.get());
  }

  public static PromotionOffersListViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetPromotionOffersForUser> promotionOffersForUserProvider,
      Provider<TrackEvent> trackEventProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<GetSubscriptionPrice> subscriptionPriceProvider, Provider<GetAlerts> alertsProvider,
      Provider<UpsertAlert> upsertAlertProvider, Provider<AlertMutator> alertMutatorProvider,
      Provider<PromotionOffersListSuccessMapper> successMapperProvider,
      Provider<IsUserOnTrial> isUserOnTrialProvider,
      Provider<IsTrialAvailable> isTrialAvailableProvider, Provider<GetBRPlus> brPlusProvider) {
    // A new factory is made on every call; no shared instance is kept, because each call brings
    // its own providers.
    return new PromotionOffersListViewModel_Factory(subscriptionRepositoryProvider, promotionOffersForUserProvider, trackEventProvider, hasPlusSubscriptionProvider, subscriptionPriceProvider, alertsProvider, upsertAlertProvider, alertMutatorProvider, successMapperProvider, isUserOnTrialProvider, isTrialAvailableProvider, brPlusProvider);
  }

  /**
   * Builds the ViewModel straight from resolved values without providers. Adding or reordering a
   * dependency means changing this signature, the constructor call, get, create and the fields
   * together.
   */
  public static PromotionOffersListViewModel newInstance(
      SubscriptionRepository subscriptionRepository,
      GetPromotionOffersForUser promotionOffersForUser, TrackEvent trackEvent,
      HasPlusSubscription hasPlusSubscription, GetSubscriptionPrice subscriptionPrice,
      GetAlerts alerts, UpsertAlert upsertAlert, AlertMutator alertMutator,
      PromotionOffersListSuccessMapper successMapper, IsUserOnTrial isUserOnTrial,
      IsTrialAvailable isTrialAvailable, GetBRPlus getBRPlus) {
    return new PromotionOffersListViewModel(subscriptionRepository, promotionOffersForUser, trackEvent, hasPlusSubscription, subscriptionPrice, alerts, upsertAlert, alertMutator, successMapper, isUserOnTrial, isTrialAvailable, getBRPlus);
  }
}
