/*
 * Dagger factory for SubscriptionDataRepository, which needs a BillingService and a
 * PreferenceService. Both providers are stored at construction and read only in get(), which pulls
 * one value from each and hands them to newInstance. The dependencies are therefore resolved at
 * the moment a repository is requested, not when the factory is built.
 */
package nl.elletec.buienradar.data.components.account.plussubscriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.account.billing.BillingService;
import nl.elletec.buienradar.data.components.preferences.PreferenceService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDataRepository_Factory implements Factory<SubscriptionDataRepository> {
  private final Provider<BillingService> billingServiceProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public SubscriptionDataRepository_Factory(Provider<BillingService> billingServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.billingServiceProvider = billingServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public SubscriptionDataRepository get() {
    // The providers are queried in constructor-parameter order, billing first and then
    // preferences. Nothing is cached, so each call returns a new repository.
    return newInstance(billingServiceProvider.get(), preferenceServiceProvider.get());
  }

  public static SubscriptionDataRepository_Factory create(
      Provider<BillingService> billingServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new SubscriptionDataRepository_Factory(billingServiceProvider, preferenceServiceProvider);
  }

  public static SubscriptionDataRepository newInstance(BillingService billingService,
      PreferenceService preferenceService) {
    return new SubscriptionDataRepository(billingService, preferenceService);
  }
}
