/*
 * Supplies ConfigApi to the Dagger graph from Gson alone, matching the cache-free client that
 * TrackingModule.provideTrackingConfigApi builds.
 */
package nl.elletec.buienradar.components.tracking;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.net.ConfigApi;

public final class TrackingModule_ProvideTrackingConfigApiFactory
    implements Factory<ConfigApi> {
  private final TrackingModule module;

  private final Provider<Gson> gsonProvider;

  public TrackingModule_ProvideTrackingConfigApiFactory(
      TrackingModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConfigApi get() {
    // Each get resolves Gson and calls the module again; a null result fails checkNotNull with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTrackingConfigApi(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigApi> create(
      TrackingModule module, Provider<Gson> gsonProvider) {
    return new TrackingModule_ProvideTrackingConfigApiFactory(module, gsonProvider);
  }

  /** Proxies {@link TrackingModule#provideTrackingConfigApi(Gson)}. */
  public static ConfigApi proxyProvideTrackingConfigApi(TrackingModule instance, Gson gson) {
    // Skips the provider and the null check, calling the module with a Gson the caller already
    // holds.
    return instance.provideTrackingConfigApi(gson);
  }
}
