/*
 * Builds AccountDataRepository objects for Dagger from three providers: an AccountSessionApi, a
 * ResponseMapper and an AccountEntityMapper. create only stores the providers in a new factory.
 * get resolves each provider at call time and passes the results to newInstance, which calls the
 * repository constructor. No scope is declared, so every get constructs a new repository; whether
 * its dependencies are shared depends on the providers passed in.
 */
package nl.elletec.buienradar.data.components.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.ResponseMapper;
import nl.elletec.buienradar.data.components.account.mappers.AccountEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDataRepository_Factory implements Factory<AccountDataRepository> {
  private final Provider<AccountSessionApi> accountSessionApiProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  private final Provider<AccountEntityMapper> accountEntityMapperProvider;

  public AccountDataRepository_Factory(Provider<AccountSessionApi> accountSessionApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<AccountEntityMapper> accountEntityMapperProvider) {
    this.accountSessionApiProvider = accountSessionApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.accountEntityMapperProvider = accountEntityMapperProvider;
  }

  @Override
  public AccountDataRepository get() {
    // The providers are resolved in constructor-argument order on each call, so dependency lookups
    // happen here rather than when the factory is created.
    return newInstance(accountSessionApiProvider.get(), responseMapperProvider.get(), accountEntityMapperProvider.get());
  }

  public static AccountDataRepository_Factory create(
      Provider<AccountSessionApi> accountSessionApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<AccountEntityMapper> accountEntityMapperProvider) {
    return new AccountDataRepository_Factory(accountSessionApiProvider, responseMapperProvider, accountEntityMapperProvider);
  }

  // Static path for callers that already hold the three dependencies; it bypasses the providers
  // and goes straight to the constructor.
  public static AccountDataRepository newInstance(AccountSessionApi accountSessionApi,
      ResponseMapper responseMapper, AccountEntityMapper accountEntityMapper) {
    return new AccountDataRepository(accountSessionApi, responseMapper, accountEntityMapper);
  }
}
