/*
 * Builds IsTrialAvailable objects backed by a SubscriptionRepository. get() resolves the
 * repository from its provider and passes it to newInstance, which calls the constructor.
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
public final class IsTrialAvailable_Factory implements Factory<IsTrialAvailable> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public IsTrialAvailable_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public IsTrialAvailable get() {
    // No scope is declared, so every call creates a new IsTrialAvailable, and the repository is
    // looked up again each time.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static IsTrialAvailable_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new IsTrialAvailable_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Usable directly when a repository instance is already at hand.
   */
  public static IsTrialAvailable newInstance(SubscriptionRepository subscriptionRepository) {
    return new IsTrialAvailable(subscriptionRepository);
  }
}
