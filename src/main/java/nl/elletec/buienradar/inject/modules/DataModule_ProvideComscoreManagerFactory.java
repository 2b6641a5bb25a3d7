/*
 * Builds the ComscoreManager for Dagger by pulling an XlApi, a LotameManager, a
 * BuienradarLocationManager and a PlusManager from their providers and passing them to
 * DataModule.provideComscoreManager. The providers are only read inside get(), so no dependency is
 * resolved when the factory is constructed. get() itself keeps no cache, so calling it twice calls
 * the module twice.
 */
package nl.elletec.buienradar.inject.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.ComscoreManager;
import nl.elletec.buienradar.managers.LotameManager;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.net.XlApi;

public final class DataModule_ProvideComscoreManagerFactory implements Factory<ComscoreManager> {
  private final DataModule module;

  private final Provider<XlApi> xlApiProvider;

  private final Provider<LotameManager> lotameManagerProvider;

  private final Provider<BuienradarLocationManager> buienradarLocationManagerProvider;

  private final Provider<PlusManager> plusManagerProvider;

  public DataModule_ProvideComscoreManagerFactory(DataModule module, Provider<XlApi> xlApiProvider, Provider<LotameManager> lotameManagerProvider, Provider<BuienradarLocationManager> buienradarLocationManagerProvider, Provider<PlusManager> plusManagerProvider) {
    this.module = module;
    this.xlApiProvider = xlApiProvider;
    this.lotameManagerProvider = lotameManagerProvider;
    this.buienradarLocationManagerProvider = buienradarLocationManagerProvider;
    this.plusManagerProvider = plusManagerProvider;
  }

  @Override
  public ComscoreManager get() {
    // Arguments are fetched left to right in the module method's parameter order; a provider that
    // throws aborts the call before the module runs.
    ComscoreManager provided = module.provideComscoreManager(xlApiProvider.get(), lotameManagerProvider.get(), buienradarLocationManagerProvider.get(), plusManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor, offered as a static entry point for wiring code.
   */
  public static Factory<ComscoreManager> create(DataModule module, Provider<XlApi> xlApiProvider, Provider<LotameManager> lotameManagerProvider, Provider<BuienradarLocationManager> buienradarLocationManagerProvider, Provider<PlusManager> plusManagerProvider) {
    return new DataModule_ProvideComscoreManagerFactory(module, xlApiProvider, lotameManagerProvider, buienradarLocationManagerProvider, plusManagerProvider);
  }

  /**
   * Lets callers that already hold the four dependencies invoke the module method directly,
   * skipping the providers and the null check.
   */
  public static ComscoreManager proxyProvideComscoreManager(DataModule instance, XlApi api, LotameManager lotameManager, BuienradarLocationManager locationManager, PlusManager plusManager) {
    return instance.provideComscoreManager(api, lotameManager, locationManager, plusManager);
  }
}
