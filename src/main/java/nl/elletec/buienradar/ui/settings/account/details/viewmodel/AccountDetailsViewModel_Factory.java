/*
 * Builds AccountDetailsViewModel instances from five providers of its dependencies. The
 * constructor or create stores the providers. Each get call asks every provider for a value and
 * passes the five results, in a fixed order, to newInstance, which calls the view model
 * constructor. The providers decide whether they return shared or fresh objects. So two get calls
 * yield two distinct view models, which may still hold the same dependencies.
 */
package nl.elletec.buienradar.ui.settings.account.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.AccountRepository;
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository;
import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription;
import nl.elletec.buienradar.domain.account.login.AuthenticationService;
import nl.elletec.buienradar.domain.account.mapper.AccountSubscriptionStatusEndDateMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountDetailsViewModel_Factory implements Factory<AccountDetailsViewModel> {
  // The factory holds providers rather than their values, so dependencies are resolved on each get
  // call and not when the factory is built.
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<HasStoreSubscription> hasStoreSubscriptionProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AccountSubscriptionStatusEndDateMapper> mapperProvider;

  public AccountDetailsViewModel_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<HasStoreSubscription> hasStoreSubscriptionProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AccountSubscriptionStatusEndDateMapper> mapperProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.hasStoreSubscriptionProvider = hasStoreSubscriptionProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AccountDetailsViewModel get() {
    // Argument order must match newInstance: authentication service, account repository,
    // store-subscription check, subscription repository, then the end-date mapper.
    return newInstance(authenticationServiceProvider.get(), accountRepositoryProvider.get(), hasStoreSubscriptionProvider.get(), subscriptionRepositoryProvider.get(), mapperProvider.get());
  }

  // Equivalent to the constructor and takes the providers in the same order.
  public static AccountDetailsViewModel_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<HasStoreSubscription> hasStoreSubscriptionProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AccountSubscriptionStatusEndDateMapper> mapperProvider) {
    return new AccountDetailsViewModel_Factory(authenticationServiceProvider, accountRepositoryProvider, hasStoreSubscriptionProvider, subscriptionRepositoryProvider, mapperProvider);
  }

  // Builds the view model directly from values already in hand, without touching any provider.
  public static AccountDetailsViewModel newInstance(AuthenticationService authenticationService,
      AccountRepository accountRepository, HasStoreSubscription hasStoreSubscription,
      SubscriptionRepository subscriptionRepository,
      AccountSubscriptionStatusEndDateMapper mapper) {
    return new AccountDetailsViewModel(authenticationService, accountRepository, hasStoreSubscription, subscriptionRepository, mapper);
  }
}
