/*
 * Dagger factory that hands out ApiModule.provideCache()'s result.
 */
package nl.elletec.buienradar.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class ApiModule_ProvideCacheFactory implements Factory<Cache> {
  private final ApiModule module;

  public ApiModule_ProvideCacheFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get() and throws NullPointerException if it returns null. Keeping a
   * single Cache therefore depends on the component caching this factory's result.
   */
  @Override
  public Cache get() {  
    return Preconditions.checkNotNull(
        module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(ApiModule module) {  
    return new ApiModule_ProvideCacheFactory(module);
  }

  public static Cache proxyProvideCache(ApiModule instance) {
    return instance.provideCache();
  }
}
