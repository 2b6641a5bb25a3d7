/*
 * Constructs GetSubscriptionDetails, whose only dependency is the SubscriptionRepository. get()
 * resolves the repository and hands it to newInstance; create() and the constructor only store the
 * provider.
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
public final class GetSubscriptionDetails_Factory implements Factory<GetSubscriptionDetails> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public GetSubscriptionDetails_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public GetSubscriptionDetails get() {
    // No scope is declared, so every call builds a new GetSubscriptionDetails. The repository it
    // receives may still be shared if its own provider is scoped.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static GetSubscriptionDetails_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new GetSubscriptionDetails_Factory(subscriptionRepositoryProvider);
  }

  public static GetSubscriptionDetails newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new GetSubscriptionDetails(subscriptionRepository);
  }
}
