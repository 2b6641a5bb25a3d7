/*
 * Creates HasStoreSubscription from three sources: the subscription repository, the presentation
 * preferences and the account repository. get() resolves all three providers and passes them, in
 * that order, to newInstance, which calls the constructor.
 */
package nl.elletec.buienradar.domain.account.billing.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.AccountRepository;
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;

/**
 * Marked as Singleton in metadata, unlike most factories here. Yet get() itself holds no instance
 * and calls newInstance on every call, so single-instance behaviour relies on whatever wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HasStoreSubscription_Factory implements Factory<HasStoreSubscription> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<PresentationPreferences> presentationPreferencesProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public HasStoreSubscription_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.presentationPreferencesProvider = presentationPreferencesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public HasStoreSubscription get() {
    // The three providers are resolved left to right, so SubscriptionRepository is obtained before
    // PresentationPreferences and AccountRepository. An exception from an earlier provider skips
    // the later ones.
    return newInstance(subscriptionRepositoryProvider.get(), presentationPreferencesProvider.get(), accountRepositoryProvider.get());
  }

  public static HasStoreSubscription_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new HasStoreSubscription_Factory(subscriptionRepositoryProvider, presentationPreferencesProvider, accountRepositoryProvider);
  }

  /**
   * Parameter order mirrors the HasStoreSubscription constructor; keep the two in step when either
   * changes.
   */
  public static HasStoreSubscription newInstance(
      SubscriptionRepository subscriptionRepository,
      PresentationPreferences presentationPreferences, AccountRepository accountRepository) {
    return new HasStoreSubscription(subscriptionRepository, presentationPreferences, accountRepository);
  }
}
