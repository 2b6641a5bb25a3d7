/*
 * Produces DataManager instances for Dagger: get() resolves a BuienradarApi, a SigningManager and
 * an EventBus from the stored providers and passes them to DataModule.provideDataManager. Nothing
 * is cached here, so each get() reaches the module; keeping one instance per component relies on
 * the @Singleton scope of the module method, not on this class.
 */
package nl.elletec.buienradar.inject.modules;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.DataManager;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.signing.SigningManager;

public final class DataModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final DataModule module;

  private final Provider<BuienradarApi> buienradarApiProvider;

  private final Provider<SigningManager> signingManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public DataModule_ProvideDataManagerFactory(DataModule module, Provider<BuienradarApi> buienradarApiProvider, Provider<SigningManager> signingManagerProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.buienradarApiProvider = buienradarApiProvider;
    this.signingManagerProvider = signingManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public DataManager get() {
    // If the module returns null the NullPointerException below fires, so a DataManager obtained
    // through get() is never null.
    DataManager provided = module.provideDataManager(buienradarApiProvider.get(), signingManagerProvider.get(), eventBusProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataManager> create(DataModule module, Provider<BuienradarApi> buienradarApiProvider, Provider<SigningManager> signingManagerProvider, Provider<EventBus> eventBusProvider) {
    return new DataModule_ProvideDataManagerFactory(module, buienradarApiProvider, signingManagerProvider, eventBusProvider);
  }

  /**
   * Calls the module directly with ready arguments and, unlike get(), performs no null check on
   * the result.
   */
  public static DataManager proxyProvideDataManager(DataModule instance, BuienradarApi api, SigningManager signingManager, EventBus bus) {
    return instance.provideDataManager(api, signingManager, bus);
  }
}
