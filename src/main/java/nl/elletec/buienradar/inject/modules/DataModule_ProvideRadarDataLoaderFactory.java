/*
 * Supplies RadarDataLoader for Dagger by resolving a BuienradarApi, a SigningManager and a
 * GraphDataManager and handing them to DataModule.provideRadarDataLoader. Unlike the other
 * DataModule bindings, that module method carries no @Singleton, and it builds with new, so each
 * get() yields a freshly constructed loader, while the GraphDataManager it receives is the scoped
 * one from provideRainDataManager.
 */
package nl.elletec.buienradar.inject.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.GraphDataManager;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.net.RadarDataLoader;
import nl.elletec.buienradar.signing.SigningManager;

public final class DataModule_ProvideRadarDataLoaderFactory implements Factory<RadarDataLoader> {
  private final DataModule module;

  private final Provider<BuienradarApi> buienradarApiProvider;

  private final Provider<SigningManager> signingManagerProvider;

  private final Provider<GraphDataManager> graphDataManagerProvider;

  public DataModule_ProvideRadarDataLoaderFactory(DataModule module, Provider<BuienradarApi> buienradarApiProvider, Provider<SigningManager> signingManagerProvider, Provider<GraphDataManager> graphDataManagerProvider) {
    this.module = module;
    this.buienradarApiProvider = buienradarApiProvider;
    this.signingManagerProvider = signingManagerProvider;
    this.graphDataManagerProvider = graphDataManagerProvider;
  }

  @Override
  public RadarDataLoader get() {
    // Every call constructs a new loader; its api, signing and graph data inputs may still be
    // shared instances, depending on their providers.
    RadarDataLoader provided = module.provideRadarDataLoader(buienradarApiProvider.get(), signingManagerProvider.get(), graphDataManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RadarDataLoader> create(DataModule module, Provider<BuienradarApi> buienradarApiProvider, Provider<SigningManager> signingManagerProvider, Provider<GraphDataManager> graphDataManagerProvider) {
    return new DataModule_ProvideRadarDataLoaderFactory(module, buienradarApiProvider, signingManagerProvider, graphDataManagerProvider);
  }

  /**
   * Direct call into the module with caller-supplied arguments; no null check is applied.
   */
  public static RadarDataLoader proxyProvideRadarDataLoader(DataModule instance, BuienradarApi api, SigningManager signingManager, GraphDataManager graphDataManager) {
    return instance.provideRadarDataLoader(api, signingManager, graphDataManager);
  }
}
