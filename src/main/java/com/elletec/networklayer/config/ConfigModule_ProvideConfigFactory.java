/*
 * Supplies the AtomicReference<Config> by delegating to ConfigModule.provideConfig. It keeps no
 * instance, so each get call yields a fresh, empty reference.
 */
package com.elletec.networklayer.config;

import com.elletec.networklayer.pojo.rtl.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigModule_ProvideConfigFactory
    implements Factory<AtomicReference<Config>> {
  private final ConfigModule module;

  public ConfigModule_ProvideConfigFactory(ConfigModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AtomicReference<Config> get() {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AtomicReference<Config>> create(ConfigModule module) {
    return new ConfigModule_ProvideConfigFactory(module);
  }
}
