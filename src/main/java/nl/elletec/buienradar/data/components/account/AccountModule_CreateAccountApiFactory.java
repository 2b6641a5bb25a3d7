/*
 * Exposes AccountModule.createAccountApi as a Dagger Factory of AccountApi. get fetches an
 * ApiFactory from its provider and hands it, together with the stored module instance, to the
 * static createAccountApi. The module must be supplied at construction, because every get calls
 * through it.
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
public final class AccountModule_CreateAccountApiFactory implements Factory<AccountApi> {
  private final AccountModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public AccountModule_CreateAccountApiFactory(AccountModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public AccountApi get() {
    return createAccountApi(module, apiFactoryProvider.get());
  }

  public static AccountModule_CreateAccountApiFactory create(AccountModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new AccountModule_CreateAccountApiFactory(module, apiFactoryProvider);
  }

  public static AccountApi createAccountApi(AccountModule instance, ApiFactory apiFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so a null AccountApi
    // fails here instead of where it is later used.
    return Preconditions.checkNotNullFromProvides(instance.createAccountApi(apiFactory));
  }
}
