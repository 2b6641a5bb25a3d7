/*
 * Supplies HasBasicSubscription instances to Dagger, each built from the SubscriptionRepository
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
public final class HasBasicSubscription_Factory implements Factory<HasBasicSubscription> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  public HasBasicSubscription_Factory(Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasBasicSubscription get() {
    // The repository is taken from the provider on every call rather than kept, so each new
    // HasBasicSubscription gets whatever the binding yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static HasBasicSubscription_Factory create(
      Provider<SubscriptionRepository> repositoryProvider) {
    return new HasBasicSubscription_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers holding a repository; get delegates here as well.
   */
  public static HasBasicSubscription newInstance(SubscriptionRepository repository) {
    return new HasBasicSubscription(repository);
  }
}
