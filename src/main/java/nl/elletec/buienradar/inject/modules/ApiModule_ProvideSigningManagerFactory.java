/*
 * Dagger factory for SigningManager. It takes the SigningApi from its provider and hands it to
 * ApiModule.provideSigningManager.
 */
package nl.elletec.buienradar.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.net.SigningApi;
import nl.elletec.buienradar.signing.SigningManager;

public final class ApiModule_ProvideSigningManagerFactory implements Factory<SigningManager> {
  private final ApiModule module;

  private final Provider<SigningApi> signingApiProvider;

  public ApiModule_ProvideSigningManagerFactory(ApiModule module,
      Provider<SigningApi> signingApiProvider) {
    this.module = module;
    this.signingApiProvider = signingApiProvider;
  }

  /**
   * Fetching from signingApiProvider first triggers the SigningApi chain, and the module then
   * wraps it. The result is not cached here, so the component must hold the scoped instance. A
   * null result throws NullPointerException.
   */
  @Override
  public SigningManager get() {  
    return Preconditions.checkNotNull(
        module.provideSigningManager(signingApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SigningManager> create(ApiModule module,
      Provider<SigningApi> signingApiProvider) {  
    return new ApiModule_ProvideSigningManagerFactory(module, signingApiProvider);
  }

  /**
   * Skips the provider and the null check.
   */
  public static SigningManager proxyProvideSigningManager(ApiModule instance, SigningApi signingApi) {
    return instance.provideSigningManager(signingApi);
  }
}
