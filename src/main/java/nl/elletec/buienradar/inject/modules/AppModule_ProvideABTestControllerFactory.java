/*
 * Bridges AppModule.provideABTestController to Dagger's Factory interface: each get() resolves a
 * Context from the provider, passes it to the module and returns what the module builds.
 */
package nl.elletec.buienradar.inject.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.components.ab.ABTestController;

public final class AppModule_ProvideABTestControllerFactory implements Factory<ABTestController> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideABTestControllerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ABTestController get() {
    ABTestController provided = module.provideABTestController(contextProvider.get());
    // A null result from the module throws NullPointerException here, so every value get() returns
    // is non-null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ABTestController> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideABTestControllerFactory(module, contextProvider);
  }
}
