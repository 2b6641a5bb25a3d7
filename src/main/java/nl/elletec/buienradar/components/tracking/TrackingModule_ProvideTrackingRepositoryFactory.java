/*
 * Supplies TrackingRepository to the Dagger graph by resolving XlApi and then ConfigApi and
 * passing them to TrackingModule.provideTrackingRepository.
 */
package nl.elletec.buienradar.components.tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.net.ConfigApi;
import nl.elletec.buienradar.net.XlApi;

public final class TrackingModule_ProvideTrackingRepositoryFactory
    implements Factory<TrackingRepository> {
  private final TrackingModule module;

  private final Provider<XlApi> xlApiProvider;

  private final Provider<ConfigApi> configApiProvider;

  public TrackingModule_ProvideTrackingRepositoryFactory(
      TrackingModule module,
      Provider<XlApi> xlApiProvider,
      Provider<ConfigApi> configApiProvider) {
    this.module = module;
    this.xlApiProvider = xlApiProvider;
    this.configApiProvider = configApiProvider;
  }

  @Override
  public TrackingRepository get() {
    // Both API providers are resolved on every get, since this class caches nothing; a null from
    // the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTrackingRepository(xlApiProvider.get(), configApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrackingRepository> create(
      TrackingModule module,
      Provider<XlApi> xlApiProvider,
      Provider<ConfigApi> configApiProvider) {
    return new TrackingModule_ProvideTrackingRepositoryFactory(
        module, xlApiProvider, configApiProvider);
  }

  /** Proxies {@link TrackingModule#provideTrackingRepository(XlApi, ConfigApi)}. */
  public static TrackingRepository proxyProvideTrackingRepository(
      TrackingModule instance, XlApi xlApi, ConfigApi configApi) {
    // Direct call with APIs the caller already holds, skipping the providers and the null check.
    return instance.provideTrackingRepository(xlApi, configApi);
  }
}
