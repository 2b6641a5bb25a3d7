/*
 * Dagger factory for RxBuienradarApi. It feeds the signing manager, Gson and cache providers into
 * ApiModule.provideRxBuienradarApi.
 */
package nl.elletec.buienradar.inject.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.net.RxBuienradarApi;
import nl.elletec.buienradar.signing.SigningManager;

import okhttp3.Cache;

public final class ApiModule_ProvideRxBuienradarApiFactory implements Factory<RxBuienradarApi> {
  private final ApiModule module;

  private final Provider<SigningManager> signingManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Cache> cacheProvider;

  public ApiModule_ProvideRxBuienradarApiFactory(ApiModule module,
      Provider<SigningManager> signingManagerProvider, Provider<Gson> gsonProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.signingManagerProvider = signingManagerProvider;
    this.gsonProvider = gsonProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Every call fetches fresh values from the three providers and invokes the module again. Any
   * single-instance guarantee therefore comes from the component, not this class. A null result is
   * rejected with a NullPointerException.
   */
  @Override
  public RxBuienradarApi get() {  
    return Preconditions.checkNotNull(
        module.provideRxBuienradarApi(signingManagerProvider.get(), gsonProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxBuienradarApi> create(ApiModule module,
      Provider<SigningManager> signingManagerProvider, Provider<Gson> gsonProvider,
      Provider<Cache> cacheProvider) {  
    return new ApiModule_ProvideRxBuienradarApiFactory(module, signingManagerProvider, gsonProvider, cacheProvider);
  }

  /**
   * Calls the module straight away with caller-provided objects, with no providers and no null
   * check.
   */
  public static RxBuienradarApi proxyProvideRxBuienradarApi(ApiModule instance,
      SigningManager signingManager, Gson gson, Cache cache) {
    return instance.provideRxBuienradarApi(signingManager, gson, cache);
  }
}
