/*
 * Builds UpdateAccountDetails objects for Dagger from an AccountRepository and an
 * AuthenticationService. The constructor keeps only the two providers. get() asks each provider
 * once per call, account repository first, and passes both to newInstance, which runs the
 * UpdateAccountDetails constructor, so each call returns a fresh object.
 */
package nl.elletec.buienradar.domain.account.login.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.AccountRepository;
import nl.elletec.buienradar.domain.account.login.AuthenticationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateAccountDetails_Factory implements Factory<UpdateAccountDetails> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public UpdateAccountDetails_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public UpdateAccountDetails get() {
    // The argument order must match newInstance: repository first, then service. Because the two
    // types differ, a swap fails to compile. Each get() makes exactly two provider calls, one per
    // dependency.
    return newInstance(accountRepositoryProvider.get(), authenticationServiceProvider.get());
  }

  public static UpdateAccountDetails_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new UpdateAccountDetails_Factory(accountRepositoryProvider, authenticationServiceProvider);
  }

  public static UpdateAccountDetails newInstance(AccountRepository accountRepository,
      AuthenticationService authenticationService) {
    return new UpdateAccountDetails(accountRepository, authenticationService);
  }
}
