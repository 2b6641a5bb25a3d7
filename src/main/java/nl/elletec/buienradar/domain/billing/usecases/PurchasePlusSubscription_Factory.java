/*
 * Supplies PurchasePlusSubscription objects to Dagger. Nothing is resolved when the factory is
 * built; each get() reads the repository provider once and constructs a fresh use case through
 * newInstance.
 */
package nl.elletec.buienradar.domain.billing.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.billing.repository.PlusSubscriptionRepository;

@DaggerGenerated
public final class PurchasePlusSubscription_Factory implements Factory<PurchasePlusSubscription> {
  /**
   * This is the same repository type HasPlusSubscription takes, so both use cases can end up with
   * one repository object if its binding shares a single instance.
   */
  private final Provider<PlusSubscriptionRepository> plusSubscriptionRepositoryProvider;

  public PurchasePlusSubscription_Factory(
      Provider<PlusSubscriptionRepository> plusSubscriptionRepositoryProvider) {
    this.plusSubscriptionRepositoryProvider = plusSubscriptionRepositoryProvider;
  }

  @Override
  public PurchasePlusSubscription get() {
    return newInstance(plusSubscriptionRepositoryProvider.get());
  }

  public static PurchasePlusSubscription_Factory create(
      Provider<PlusSubscriptionRepository> plusSubscriptionRepositoryProvider) {
    return new PurchasePlusSubscription_Factory(plusSubscriptionRepositoryProvider);
  }

  /**
   * This takes an already-resolved repository; get() is only this method fed from the provider.
   */
  public static PurchasePlusSubscription newInstance(
      PlusSubscriptionRepository plusSubscriptionRepository) {
    return new PurchasePlusSubscription(plusSubscriptionRepository);
  }
}
