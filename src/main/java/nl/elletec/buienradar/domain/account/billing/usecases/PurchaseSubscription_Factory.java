/*
 * Builds PurchaseSubscription objects that depend only on a SubscriptionRepository. get() resolves
 * that repository through its provider and passes it to newInstance, which calls the constructor.
 */
package nl.elletec.buienradar.domain.account.billing.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseSubscription_Factory implements Factory<PurchaseSubscription> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public PurchaseSubscription_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public PurchaseSubscription get() {
    // Unscoped, so each call returns a new PurchaseSubscription. Whether the repository behind it
    // is shared depends on the repository's own provider.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static PurchaseSubscription_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new PurchaseSubscription_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without going through a
   * provider.
   */
  public static PurchaseSubscription newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new PurchaseSubscription(subscriptionRepository);
  }
}
