/*
 * Builds a ConfigRepository through ConfigModule.provideRepository from an API, a file storage and
 * a context taken from its providers. The providers are queried on each get, in the order api,
 * storage, context, and the result is returned without caching.
 */
package com.elletec.networklayer.config;

import android.content.Context;

import com.elletec.networklayer.api.BackendConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideRepositoryFactory
    implements Factory<ConfigRepository> {
  private final ConfigModule module;
  private final Provider<BackendConfigApi> apiProvider;
  private final Provider<ConfigFileStorage> storageProvider;
  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideRepositoryFactory(
      ConfigModule module,
      Provider<BackendConfigApi> apiProvider,
      Provider<ConfigFileStorage> storageProvider,
      Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; a null provider otherwise surfaces on the first
    // get.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigRepository get() {
    // A null return from the module is rejected with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideRepository(apiProvider.get(), storageProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigRepository> create(
      ConfigModule module,
      Provider<BackendConfigApi> apiProvider,
      Provider<ConfigFileStorage> storageProvider,
      Provider<Context> contextProvider) {
    return new ConfigModule_ProvideRepositoryFactory(
        module, apiProvider, storageProvider, contextProvider);
  }
}
