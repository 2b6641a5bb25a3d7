/*
 * Wraps DataModule.provideLotameManager, which returns LotameManager.get(), as a Dagger Factory.
 * get() rejects a null result with NullPointerException, whereas proxyProvideLotameManager returns
 * the module's value unchecked.
 */
package nl.elletec.buienradar.inject.modules;

import dagger.internal.Factory;

import nl.elletec.buienradar.managers.LotameManager;

public final class DataModule_ProvideLotameManagerFactory implements Factory<LotameManager> {
  private final DataModule module;

  public DataModule_ProvideLotameManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LotameManager get() {
    LotameManager provided = module.provideLotameManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LotameManager> create(DataModule module) {
    return new DataModule_ProvideLotameManagerFactory(module);
  }

  /**
   * Bypasses the null check that get() applies.
   */
  public static LotameManager proxyProvideLotameManager(DataModule instance) {
    return instance.provideLotameManager();
  }
}
