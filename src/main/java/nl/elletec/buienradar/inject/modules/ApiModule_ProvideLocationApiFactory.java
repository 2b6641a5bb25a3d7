/*
 * Dagger factory for LocationApi. It needs only Gson, fetched from its provider on each get().
 */
package nl.elletec.buienradar.inject.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.net.LocationApi;

public final class ApiModule_ProvideLocationApiFactory implements Factory<LocationApi> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideLocationApiFactory(ApiModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Delegates to provideLocationApi and turns a null result into a NullPointerException. It caches
   * nothing itself.
   */
  @Override
  public LocationApi get() {  
    return Preconditions.checkNotNull(
        module.provideLocationApi(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationApi> create(ApiModule module, Provider<Gson> gsonProvider) {  
    return new ApiModule_ProvideLocationApiFactory(module, gsonProvider);
  }

  /**
   * Bypasses the provider and the null check.
   */
  public static LocationApi proxyProvideLocationApi(ApiModule instance, Gson gson) {
    return instance.provideLocationApi(gson);
  }
}
