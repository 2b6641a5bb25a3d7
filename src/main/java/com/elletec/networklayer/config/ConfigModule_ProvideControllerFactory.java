/*
 * Builds a ConfigController through ConfigModule.provideController, taking its context, repository
 * and config reference from the injected providers. The providers are read on every get rather
 * than at construction, and the result is not cached, so each get creates and initialises a new
 * controller.
 */
package com.elletec.networklayer.config;

import android.content.Context;

import com.elletec.networklayer.pojo.rtl.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

public final class ConfigModule_ProvideControllerFactory
    implements Factory<ConfigController> {
  private final ConfigModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ConfigRepository> repositoryProvider;
  private final Provider<AtomicReference<Config>> configProvider;

  public ConfigModule_ProvideControllerFactory(
      ConfigModule module,
      Provider<Context> contextProvider,
      Provider<ConfigRepository> repositoryProvider,
      Provider<AtomicReference<Config>> configProvider) {
    // These asserts fire only when assertions are enabled; otherwise a null argument is stored and
    // fails later, inside get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public ConfigController get() {
    // Each call runs provideController, which also calls init on the new controller; a null result
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideController(
            contextProvider.get(), repositoryProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigController> create(
      ConfigModule module,
      Provider<Context> contextProvider,
      Provider<ConfigRepository> repositoryProvider,
      Provider<AtomicReference<Config>> configProvider) {
    return new ConfigModule_ProvideControllerFactory(
        module, contextProvider, repositoryProvider, configProvider);
  }
}
