/*
 * Dagger factory for BuienradarApi. It fetches the signing manager, Gson and cache from their
 * providers and passes them to ApiModule.provideBuienradarApi.
 */
package nl.elletec.buienradar.inject.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.signing.SigningManager;

import okhttp3.Cache;

public final class ApiModule_ProvideBuienradarApiFactory implements Factory<BuienradarApi> {
  private final ApiModule module;

  private final Provider<SigningManager> signingManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Cache> cacheProvider;

  public ApiModule_ProvideBuienradarApiFactory(ApiModule module,
      Provider<SigningManager> signingManagerProvider, Provider<Gson> gsonProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.signingManagerProvider = signingManagerProvider;
    this.gsonProvider = gsonProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BuienradarApi get() {  
    return Preconditions.checkNotNull(
        module.provideBuienradarApi(signingManagerProvider.get(), gsonProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuienradarApi> create(ApiModule module,
      Provider<SigningManager> signingManagerProvider, Provider<Gson> gsonProvider,
      Provider<Cache> cacheProvider) {  
    return new ApiModule_ProvideBuienradarApiFactory(module, signingManagerProvider, gsonProvider, cacheProvider);
  }

  /**
   * Calls the module directly with ready arguments, skipping the providers and the null check.
   */
  public static BuienradarApi proxyProvideBuienradarApi(ApiModule instance,
      SigningManager signingManager, Gson gson, Cache cache) {
    return instance.provideBuienradarApi(signingManager, gson, cache);
  }
}
