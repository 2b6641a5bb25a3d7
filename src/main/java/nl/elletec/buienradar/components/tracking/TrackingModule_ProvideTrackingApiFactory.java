/*
 * Supplies XlApi to the Dagger graph by resolving Gson and then Cache and passing them to
 * TrackingModule.provideTrackingApi.
 */
package nl.elletec.buienradar.components.tracking;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.net.XlApi;

import okhttp3.Cache;

public final class TrackingModule_ProvideTrackingApiFactory implements Factory<XlApi> {
  private final TrackingModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Cache> cacheProvider;

  public TrackingModule_ProvideTrackingApiFactory(
      TrackingModule module, Provider<Gson> gsonProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public XlApi get() {
    // Nothing is stored here, so every get builds a new client through the module; a null return
    // throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTrackingApi(gsonProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XlApi> create(
      TrackingModule module, Provider<Gson> gsonProvider, Provider<Cache> cacheProvider) {
    return new TrackingModule_ProvideTrackingApiFactory(module, gsonProvider, cacheProvider);
  }

  /** Proxies {@link TrackingModule#provideTrackingApi(Gson, Cache)}. */
  public static XlApi proxyProvideTrackingApi(TrackingModule instance, Gson gson, Cache cache) {
    // Direct module call for callers that already hold Gson and Cache, with no null check.
    return instance.provideTrackingApi(gson, cache);
  }
}
