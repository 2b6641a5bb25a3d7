/*
 * Adapts AppModule.provideMenuNavigation to Dagger's Factory: get() asks the module for a
 * MenuNavigation each time, with no inputs, and turns a null answer into a NullPointerException so
 * callers never see null.
 */
package nl.elletec.buienradar.inject.modules;

import dagger.internal.Factory;

import nl.elletec.buienradar.menu.MenuNavigation;

public final class AppModule_ProvideMenuNavigationFactory implements Factory<MenuNavigation> {
  private final AppModule module;

  public AppModule_ProvideMenuNavigationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MenuNavigation get() {
    MenuNavigation provided = module.provideMenuNavigation();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MenuNavigation> create(AppModule module) {
    return new AppModule_ProvideMenuNavigationFactory(module);
  }
}
