/*
 * Exposes AccountModule.createAccountSessionApi as a Dagger Factory of AccountSessionApi. get
 * fetches an ApiFactory from its provider and passes it, with the module given at construction, to
 * the static createAccountSessionApi. No scope is declared on this binding.
 */
package nl.elletec.buienradar.data.components.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.net.ApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_CreateAccountSessionApiFactory implements Factory<AccountSessionApi> {
  private final AccountModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public AccountModule_CreateAccountSessionApiFactory(AccountModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public AccountSessionApi get() {
    // The ApiFactory is fetched on every call, and each get invokes the module method again rather
    // than reusing an earlier result.
    return createAccountSessionApi(module, apiFactoryProvider.get());
  }

  public static AccountModule_CreateAccountSessionApiFactory create(AccountModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new AccountModule_CreateAccountSessionApiFactory(module, apiFactoryProvider);
  }

  public static AccountSessionApi createAccountSessionApi(AccountModule instance,
      ApiFactory apiFactory) {
    // A null return from the module method is rejected by checkNotNullFromProvides, which throws
    // at this point.
    return Preconditions.checkNotNullFromProvides(instance.createAccountSessionApi(apiFactory));
  }
}
