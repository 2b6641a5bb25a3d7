/*
 * Hands out the application object by calling AppModule.provideApp on each get(). The static
 * create method builds the factory from a module, and a null from the module becomes a
 * NullPointerException instead of a returned value.
 */
package nl.elletec.buienradar.inject.modules;

import dagger.internal.Factory;

import nl.elletec.buienradar.BuienradarApplication;

public final class AppModule_ProvideAppFactory implements Factory<BuienradarApplication> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BuienradarApplication get() {
    BuienradarApplication provided = module.provideApp();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BuienradarApplication> create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }
}
