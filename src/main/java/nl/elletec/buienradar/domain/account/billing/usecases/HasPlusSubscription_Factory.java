/*
 * Supplies HasPlusSubscription instances to Dagger, each built from the SubscriptionRepository
 * returned by the provider given to create or the constructor.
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
public final class HasPlusSubscription_Factory implements Factory<HasPlusSubscription> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  public HasPlusSubscription_Factory(Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasPlusSubscription get() {
    // The repository is resolved on each call, not cached, so every new HasPlusSubscription
    // receives whatever the binding returns at that time.
    return newInstance(repositoryProvider.get());
  }

  public static HasPlusSubscription_Factory create(
      Provider<SubscriptionRepository> repositoryProvider) {
    return new HasPlusSubscription_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository; get delegates here.
   */
  public static HasPlusSubscription newInstance(SubscriptionRepository repository) {
    return new HasPlusSubscription(repository);
  }
}
