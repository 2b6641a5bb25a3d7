/*
 * Builds ConfigFileStorage via ConfigModule.provideStorage from a context and a Gson obtained from
 * its providers on each get. It holds no instance, so every get creates a new storage object,
 * though all of them read and write the same fixed file name.
 */
package com.elletec.networklayer.config;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideStorageFactory
    implements Factory<ConfigFileStorage> {
  private final ConfigModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;

  public ConfigModule_ProvideStorageFactory(
      ConfigModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConfigFileStorage get() {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideStorage(contextProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigFileStorage> create(
      ConfigModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new ConfigModule_ProvideStorageFactory(module, contextProvider, gsonProvider);
  }
}
