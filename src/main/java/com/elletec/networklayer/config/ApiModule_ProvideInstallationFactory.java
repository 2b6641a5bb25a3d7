/*
 * Supplies an Installation to Dagger by delegating each get() to ApiModule.provideInstallation and
 * rejecting a null result with a NullPointerException carrying the message below.
 */
package com.elletec.networklayer.config;

import com.elletec.networklayer.Installation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideInstallationFactory
    implements Factory<Installation> {
  private final ApiModule module;

  public ApiModule_ProvideInstallationFactory(ApiModule module) {
    // The assert is checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Installation get() {
    return Preconditions.checkNotNull(
        module.provideInstallation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Installation> create(ApiModule module) {
    return new ApiModule_ProvideInstallationFactory(module);
  }
}
