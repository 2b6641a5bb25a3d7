/*
 * Builds the GraphDataManager binding, which the module exposes as provideRainDataManager, from a
 * GraphApi, a SigningManager and an EventBus fetched from providers when get() runs. The resulting
 * manager is also an input of the RadarDataLoader binding, and its module method is @Singleton, so
 * within a component both uses share one instance.
 */
package nl.elletec.buienradar.inject.modules;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.GraphDataManager;
import nl.elletec.buienradar.net.GraphApi;
import nl.elletec.buienradar.signing.SigningManager;

public final class DataModule_ProvideRainDataManagerFactory implements Factory<GraphDataManager> {
  private final DataModule module;

  private final Provider<GraphApi> graphApiProvider;

  private final Provider<SigningManager> signingManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public DataModule_ProvideRainDataManagerFactory(DataModule module, Provider<GraphApi> graphApiProvider, Provider<SigningManager> signingManagerProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.graphApiProvider = graphApiProvider;
    this.signingManagerProvider = signingManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public GraphDataManager get() {
    // GraphApi is passed as the first argument; it is the only input that differs from the
    // DataManager binding, which takes BuienradarApi there.
    GraphDataManager provided = module.provideRainDataManager(graphApiProvider.get(), signingManagerProvider.get(), eventBusProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GraphDataManager> create(DataModule module, Provider<GraphApi> graphApiProvider, Provider<SigningManager> signingManagerProvider, Provider<EventBus> eventBusProvider) {
    return new DataModule_ProvideRainDataManagerFactory(module, graphApiProvider, signingManagerProvider, eventBusProvider);
  }

  /**
   * Calls provideRainDataManager directly; the caller supplies the arguments and gets no null
   * check.
   */
  public static GraphDataManager proxyProvideRainDataManager(DataModule instance, GraphApi api, SigningManager signingManager, EventBus bus) {
    return instance.provideRainDataManager(api, signingManager, bus);
  }
}
