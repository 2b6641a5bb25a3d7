/*
 * Hands Dagger an AccountApi by asking its provider for an ApiFactory on every get() call and
 * passing it to the AccountModule companion's createAccountApi method; the static helpers let
 * generated code build this factory or run the provision directly.
 */
package nl.elletec.buienradar.data.components.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.data.net.ApiFactory;

@DaggerGenerated
public final class AccountModule_Companion_CreateAccountApiFactory implements Factory<AccountApi> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public AccountModule_Companion_CreateAccountApiFactory(
      Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public AccountApi get() {
    return createAccountApi(apiFactoryProvider.get());
  }

  public static AccountModule_Companion_CreateAccountApiFactory create(
      Provider<ApiFactory> apiFactoryProvider) {
    return new AccountModule_Companion_CreateAccountApiFactory(apiFactoryProvider);
  }

  public static AccountApi createAccountApi(ApiFactory apiFactory) {
    // Fails fast with a NullPointerException if the module method returns null, so a null
    // AccountApi never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AccountModule.Companion.createAccountApi(apiFactory));
  }
}
