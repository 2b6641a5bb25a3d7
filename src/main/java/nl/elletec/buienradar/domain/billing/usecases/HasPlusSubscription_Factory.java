/*
 * Supplies HasPlusSubscription objects to Dagger. get() asks the stored provider for a
 * PlusSubscriptionRepository and passes it to newInstance, which runs the constructor, so each
 * call builds a new object.
 */
package nl.elletec.buienradar.domain.billing.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.billing.repository.PlusSubscriptionRepository;

@DaggerGenerated
public final class HasPlusSubscription_Factory implements Factory<HasPlusSubscription> {
  /**
   * The provider is kept unresolved and read only inside get(). Whether repeated calls share one
   * repository is decided by the provider's binding, not by this class.
   */
  private final Provider<PlusSubscriptionRepository> plusSubscriptionRepositoryProvider;

  public HasPlusSubscription_Factory(
      Provider<PlusSubscriptionRepository> plusSubscriptionRepositoryProvider) {
    this.plusSubscriptionRepositoryProvider = plusSubscriptionRepositoryProvider;
  }

  @Override
  public HasPlusSubscription get() {
    return newInstance(plusSubscriptionRepositoryProvider.get());
  }

  public static HasPlusSubscription_Factory create(
      Provider<PlusSubscriptionRepository> plusSubscriptionRepositoryProvider) {
    return new HasPlusSubscription_Factory(plusSubscriptionRepositoryProvider);
  }

  /**
   * This is a static path that skips the provider, for a caller that already holds a repository;
   * get() ends up here too.
   */
  public static HasPlusSubscription newInstance(
      PlusSubscriptionRepository plusSubscriptionRepository) {
    return new HasPlusSubscription(plusSubscriptionRepository);
  }
}
