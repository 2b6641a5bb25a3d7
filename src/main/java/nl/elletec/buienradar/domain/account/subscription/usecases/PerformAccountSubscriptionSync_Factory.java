/*
 * Builds PerformAccountSubscriptionSync objects for Dagger from six dependencies: the store- and
 * account-subscription checks, the account and subscription repositories, and the
 * UpdateAccountDetails and IsLoggedIn use cases. The constructor stores the six providers and
 * resolves none of them. get() asks each provider once per call, in field order, and passes the
 * results to newInstance, which runs the PerformAccountSubscriptionSync constructor, so every
 * get() yields a new object. newInstance can also be called directly when all six objects are
 * already at hand.
 */
package nl.elletec.buienradar.domain.account.subscription.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.AccountRepository;
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository;
import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription;
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn;
import nl.elletec.buienradar.domain.account.login.usecases.UpdateAccountDetails;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformAccountSubscriptionSync_Factory implements Factory<PerformAccountSubscriptionSync> {
  private final Provider<HasStoreSubscription> hasStoreSubscriptionProvider;

  /**
   * HasAccountSubscription also depends on UpdateAccountDetails and IsLoggedIn. When this provider
   * is backed by HasAccountSubscription_Factory, those two use cases are built again for it,
   * separately from the ones passed through updateAccountDetailsProvider and isLoggedInProvider.
   */
  private final Provider<HasAccountSubscription> hasAccountSubscriptionProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<UpdateAccountDetails> updateAccountDetailsProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  public PerformAccountSubscriptionSync_Factory(
      Provider<HasStoreSubscription> hasStoreSubscriptionProvider,
      Provider<HasAccountSubscription> hasAccountSubscriptionProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UpdateAccountDetails> updateAccountDetailsProvider,
      Provider<IsLoggedIn> isLoggedInProvider) {
    this.hasStoreSubscriptionProvider = hasStoreSubscriptionProvider;
    this.hasAccountSubscriptionProvider = hasAccountSubscriptionProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.updateAccountDetailsProvider = updateAccountDetailsProvider;
    this.isLoggedInProvider = isLoggedInProvider;
  }

  @Override
  public PerformAccountSubscriptionSync get() {
    // One get() makes six direct provider calls. If updateAccountDetailsProvider is backed by
    // UpdateAccountDetails_Factory, that call alone also asks for an AccountRepository and an
    // AuthenticationService, so the AccountRepository provider is asked at least twice.
    return newInstance(hasStoreSubscriptionProvider.get(), hasAccountSubscriptionProvider.get(), accountRepositoryProvider.get(), subscriptionRepositoryProvider.get(), updateAccountDetailsProvider.get(), isLoggedInProvider.get());
  }

  public static PerformAccountSubscriptionSync_Factory create(
      Provider<HasStoreSubscription> hasStoreSubscriptionProvider,
      Provider<HasAccountSubscription> hasAccountSubscriptionProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UpdateAccountDetails> updateAccountDetailsProvider,
      Provider<IsLoggedIn> isLoggedInProvider) {
    return new PerformAccountSubscriptionSync_Factory(hasStoreSubscriptionProvider, hasAccountSubscriptionProvider, accountRepositoryProvider, subscriptionRepositoryProvider, updateAccountDetailsProvider, isLoggedInProvider);
  }

  public static PerformAccountSubscriptionSync newInstance(
      HasStoreSubscription hasStoreSubscription,
      HasAccountSubscription hasAccountSubscription, AccountRepository accountRepository,
      SubscriptionRepository subscriptionRepository,
      UpdateAccountDetails updateAccountDetails, IsLoggedIn isLoggedIn) {
    return new PerformAccountSubscriptionSync(hasStoreSubscription, hasAccountSubscription, accountRepository, subscriptionRepository, updateAccountDetails, isLoggedIn);
  }
}
