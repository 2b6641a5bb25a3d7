/*
 * Exposes FavoriteModule.provideFavoriteManager as a Dagger Factory; get() forwards to the module,
 * which returns FavoriteManager.getInstance(), and turns a null answer into a
 * NullPointerException.
 */
package nl.elletec.buienradar.inject.modules;

import dagger.internal.Factory;

import nl.elletec.buienradar.managers.FavoriteManager;

public final class FavoriteModule_ProvideFavoriteManagerFactory implements Factory<FavoriteManager> {
  private final FavoriteModule module;

  public FavoriteModule_ProvideFavoriteManagerFactory(FavoriteModule module) {
    this.module = module;
  }

  @Override
  public FavoriteManager get() {
    FavoriteManager provided = module.provideFavoriteManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FavoriteManager> create(FavoriteModule module) {
    return new FavoriteModule_ProvideFavoriteManagerFactory(module);
  }

  /**
   * Same module call as get(), but the value is returned as is, without the null check.
   */
  public static FavoriteManager proxyProvideFavoriteManager(FavoriteModule instance) {
    return instance.provideFavoriteManager();
  }
}
