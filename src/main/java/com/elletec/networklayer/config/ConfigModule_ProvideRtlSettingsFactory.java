/*
 * Builds a BackendConfig through ConfigModule.provideRtlSettings, passing a context, a
 * ConfigController and the config reference from its providers. Getting the controller from its
 * provider may construct a new controller, so calling get can run ConfigController.init as a side
 * effect.
 */
package com.elletec.networklayer.config;

import android.content.Context;

import com.elletec.networklayer.pojo.rtl.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

public final class ConfigModule_ProvideRtlSettingsFactory
    implements Factory<BackendConfig> {
  private final ConfigModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ConfigController> configControllerProvider;
  private final Provider<AtomicReference<Config>> configProvider;

  public ConfigModule_ProvideRtlSettingsFactory(
      ConfigModule module,
      Provider<Context> contextProvider,
      Provider<ConfigController> configControllerProvider,
      Provider<AtomicReference<Config>> configProvider) {
    // Assertions guard against null providers only when they are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configControllerProvider != null;
    this.configControllerProvider = configControllerProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public BackendConfig get() {
    // The controller and the config reference come from separate providers, so the controller
    // shares BackendConfig's reference only if both providers return the same singleton.
    return Preconditions.checkNotNull(
        module.provideRtlSettings(
            contextProvider.get(), configControllerProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackendConfig> create(
      ConfigModule module,
      Provider<Context> contextProvider,
      Provider<ConfigController> configControllerProvider,
      Provider<AtomicReference<Config>> configProvider) {
    return new ConfigModule_ProvideRtlSettingsFactory(
        module, contextProvider, configControllerProvider, configProvider);
  }
}
