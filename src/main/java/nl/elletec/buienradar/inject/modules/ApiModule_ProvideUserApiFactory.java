/*
 * Dagger factory for UserApi. It combines the SigningManager and Gson providers through
 * ApiModule.provideUserApi, with no cache involved.
 */
package nl.elletec.buienradar.inject.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.net.UserApi;
import nl.elletec.buienradar.signing.SigningManager;

public final class ApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final ApiModule module;

  private final Provider<SigningManager> signingManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideUserApiFactory(ApiModule module,
      Provider<SigningManager> signingManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.signingManagerProvider = signingManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Both providers are read on every call and the module builds a new client each time, so scoping
   * relies on the component. A null result throws NullPointerException with the message shown.
   */
  @Override
  public UserApi get() {  
    return Preconditions.checkNotNull(
        module.provideUserApi(signingManagerProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserApi> create(ApiModule module,
      Provider<SigningManager> signingManagerProvider, Provider<Gson> gsonProvider) {  
    return new ApiModule_ProvideUserApiFactory(module, signingManagerProvider, gsonProvider);
  }

  /**
   * Calls the module directly with ready arguments and no null check.
   */
  public static UserApi proxyProvideUserApi(ApiModule instance, SigningManager signingManager,
      Gson gson) {
    return instance.provideUserApi(signingManager, gson);
  }
}
