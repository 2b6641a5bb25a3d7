/*
 * Dagger factory for GraphApi. It pulls a SigningManager, Gson and Cache from their providers and
 * passes them to ApiModule.provideGraphApi.
 */
package nl.elletec.buienradar.inject.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.net.GraphApi;
import nl.elletec.buienradar.signing.SigningManager;

import okhttp3.Cache;

public final class ApiModule_ProvideGraphApiFactory implements Factory<GraphApi> {
  private final ApiModule module;

  private final Provider<SigningManager> signingManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Cache> cacheProvider;

  public ApiModule_ProvideGraphApiFactory(ApiModule module,
      Provider<SigningManager> signingManagerProvider, Provider<Gson> gsonProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.signingManagerProvider = signingManagerProvider;
    this.gsonProvider = gsonProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Each call asks the providers again and rebuilds through the module, so this class keeps no
   * instance of its own. A null from the module throws NullPointerException with the message
   * shown.
   */
  @Override
  public GraphApi get() {  
    return Preconditions.checkNotNull(
        module.provideGraphApi(signingManagerProvider.get(), gsonProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GraphApi> create(ApiModule module,
      Provider<SigningManager> signingManagerProvider, Provider<Gson> gsonProvider,
      Provider<Cache> cacheProvider) {  
    return new ApiModule_ProvideGraphApiFactory(module, signingManagerProvider, gsonProvider, cacheProvider);
  }

  /**
   * Direct call into the module with caller-supplied arguments. There are no providers and no null
   * check.
   */
  public static GraphApi proxyProvideGraphApi(ApiModule instance, SigningManager signingManager,
      Gson gson, Cache cache) {
    return instance.provideGraphApi(signingManager, gson, cache);
  }
}
