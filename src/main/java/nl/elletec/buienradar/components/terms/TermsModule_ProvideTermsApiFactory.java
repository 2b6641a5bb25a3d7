/*
 * Supplies TermsApi to the Dagger graph. On each get it pulls Gson and then Cache from their
 * providers and passes both to TermsModule.provideTermsApi.
 */
package nl.elletec.buienradar.components.terms;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.net.TermsApi;

import okhttp3.Cache;

public final class TermsModule_ProvideTermsApiFactory implements Factory<TermsApi> {
  private final TermsModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Cache> cacheProvider;

  public TermsModule_ProvideTermsApiFactory(
      TermsModule module, Provider<Gson> gsonProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TermsApi get() {
    // This class keeps no instance, so every get calls the module again and builds a new client. A
    // null from the module makes checkNotNull throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTermsApi(gsonProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; the providers are stored as given and are not resolved
   * until get.
   */
  public static Factory<TermsApi> create(
      TermsModule module, Provider<Gson> gsonProvider, Provider<Cache> cacheProvider) {
    return new TermsModule_ProvideTermsApiFactory(module, gsonProvider, cacheProvider);
  }

  /** Proxies {@link TermsModule#provideTermsApi(Gson, Cache)}. */
  public static TermsApi proxyProvideTermsApi(TermsModule instance, Gson gson, Cache cache) {
    // Calls the module with values that are already resolved, skipping the providers and the null
    // check done in get.
    return instance.provideTermsApi(gson, cache);
  }
}
