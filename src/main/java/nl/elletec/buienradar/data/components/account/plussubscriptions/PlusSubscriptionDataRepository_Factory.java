/*
 * Builds a PlusSubscriptionDataRepository for Dagger from five dependencies: billing, preferences,
 * the account API and two mappers. Each get() call pulls one value from every provider and
 * forwards them to newInstance, which calls the repository constructor, so a new repository is
 * made per call unless scoping is applied outside this class. create wraps a set of providers
 * without resolving any of them.
 */
package nl.elletec.buienradar.data.components.account.plussubscriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.PreferenceService;
import nl.elletec.buienradar.data.components.account.AccountApi;
import nl.elletec.buienradar.data.components.account.billing.BillingService;

@DaggerGenerated
public final class PlusSubscriptionDataRepository_Factory implements Factory<PlusSubscriptionDataRepository> {
  /**
   * One provider per constructor argument; they are stored as given and only queried inside get().
   */
  private final Provider<BillingService> billingServiceProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PlusOffersResponseMapper> plusOffersResponseMapperProvider;

  private final Provider<SubscriptionExtraMapper> subscriptionExtraMapperProvider;

  public PlusSubscriptionDataRepository_Factory(Provider<BillingService> billingServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<PlusOffersResponseMapper> plusOffersResponseMapperProvider,
      Provider<SubscriptionExtraMapper> subscriptionExtraMapperProvider) {
    this.billingServiceProvider = billingServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.accountApiProvider = accountApiProvider;
    this.plusOffersResponseMapperProvider = plusOffersResponseMapperProvider;
    this.subscriptionExtraMapperProvider = subscriptionExtraMapperProvider;
  }

  @Override
  public PlusSubscriptionDataRepository get() {
    // Providers are resolved in constructor-parameter order; an exception from any of them
    // propagates out of get() before the repository is constructed.
    return newInstance(billingServiceProvider.get(), preferenceServiceProvider.get(), accountApiProvider.get(), plusOffersResponseMapperProvider.get(), subscriptionExtraMapperProvider.get());
  }

  public static PlusSubscriptionDataRepository_Factory create(
      Provider<BillingService> billingServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<PlusOffersResponseMapper> plusOffersResponseMapperProvider,
      Provider<SubscriptionExtraMapper> subscriptionExtraMapperProvider) {
    return new PlusSubscriptionDataRepository_Factory(billingServiceProvider, preferenceServiceProvider, accountApiProvider, plusOffersResponseMapperProvider, subscriptionExtraMapperProvider);
  }

  /**
   * Constructs the repository straight from already resolved values, so callers holding instances
   * rather than providers can skip the lookups; no null checks are made here.
   */
  public static PlusSubscriptionDataRepository newInstance(BillingService billingService,
      PreferenceService preferenceService, AccountApi accountApi,
      PlusOffersResponseMapper plusOffersResponseMapper,
      SubscriptionExtraMapper subscriptionExtraMapper) {
    return new PlusSubscriptionDataRepository(billingService, preferenceService, accountApi, plusOffersResponseMapper, subscriptionExtraMapper);
  }
}
