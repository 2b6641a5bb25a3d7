/*
 * Dagger factory for SigningApi. It needs only Gson, taken from its provider on each get().
 */
package nl.elletec.buienradar.inject.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.net.SigningApi;

public final class ApiModule_ProvideSigningApiFactory implements Factory<SigningApi> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideSigningApiFactory(ApiModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Delegates to provideSigningApi, rejects null with a NullPointerException, and keeps no
   * instance.
   */
  @Override
  public SigningApi get() {  
    return Preconditions.checkNotNull(
        module.provideSigningApi(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SigningApi> create(ApiModule module, Provider<Gson> gsonProvider) {  
    return new ApiModule_ProvideSigningApiFactory(module, gsonProvider);
  }

  /**
   * Direct module call without providers or a null check.
   */
  public static SigningApi proxyProvideSigningApi(ApiModule instance, Gson gson) {
    return instance.provideSigningApi(gson);
  }
}
