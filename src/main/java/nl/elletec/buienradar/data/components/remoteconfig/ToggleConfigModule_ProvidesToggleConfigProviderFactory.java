/*
 * Supplies the ToggleConfigProvider by delegating to
 * ToggleConfigModule.providesToggleConfigProvider, feeding it an IsWatch obtained from a provider.
 * The result is checked, so a null from the module becomes an immediate error instead of a null
 * dependency.
 */
package nl.elletec.buienradar.data.components.remoteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.screen.usecases.IsWatch;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToggleConfigModule_ProvidesToggleConfigProviderFactory implements Factory<ToggleConfigProvider> {
  // The module instance is held directly, not through a Provider, because the provides method is
  // an instance method on it.
  private final ToggleConfigModule module;

  private final Provider<IsWatch> isWatchProvider;

  public ToggleConfigModule_ProvidesToggleConfigProviderFactory(ToggleConfigModule module,
      Provider<IsWatch> isWatchProvider) {
    this.module = module;
    this.isWatchProvider = isWatchProvider;
  }

  @Override
  public ToggleConfigProvider get() {
    return providesToggleConfigProvider(module, isWatchProvider.get());
  }

  public static ToggleConfigModule_ProvidesToggleConfigProviderFactory create(
      ToggleConfigModule module, Provider<IsWatch> isWatchProvider) {
    return new ToggleConfigModule_ProvidesToggleConfigProviderFactory(module, isWatchProvider);
  }

  public static ToggleConfigProvider providesToggleConfigProvider(ToggleConfigModule instance,
      IsWatch isWatch) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    // Otherwise it passes the value through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesToggleConfigProvider(isWatch));
  }
}
