/*
 * Supplies GetSubscriptionPrice objects wired to a SubscriptionRepository. The repository is
 * resolved through its provider inside get() and passed to newInstance, which calls the
 * constructor directly.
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
public final class GetSubscriptionPrice_Factory implements Factory<GetSubscriptionPrice> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public GetSubscriptionPrice_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public GetSubscriptionPrice get() {
    // Unscoped: each call resolves the repository again and returns a new GetSubscriptionPrice, so
    // callers should not rely on getting the same object back twice.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static GetSubscriptionPrice_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new GetSubscriptionPrice_Factory(subscriptionRepositoryProvider);
  }

  public static GetSubscriptionPrice newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new GetSubscriptionPrice(subscriptionRepository);
  }
}
