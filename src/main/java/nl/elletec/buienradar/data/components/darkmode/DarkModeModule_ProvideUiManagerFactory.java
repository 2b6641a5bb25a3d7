/*
 * Supplies the Android UiModeManager by delegating to DarkModeModule.provideUiManager, using a
 * Context taken from the provider. Unlike the class-based factories, it holds the module object
 * itself rather than a provider, because the binding is a method on that module. No scope is
 * recorded, so every get() calls the module method again.
 */
package nl.elletec.buienradar.data.components.darkmode;

import android.app.UiModeManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DarkModeModule_ProvideUiManagerFactory implements Factory<UiModeManager> {
  private final DarkModeModule module;

  private final Provider<Context> contextProvider;

  public DarkModeModule_ProvideUiManagerFactory(DarkModeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UiModeManager get() {
    return provideUiManager(module, contextProvider.get());
  }

  public static DarkModeModule_ProvideUiManagerFactory create(DarkModeModule module,
      Provider<Context> contextProvider) {
    return new DarkModeModule_ProvideUiManagerFactory(module, contextProvider);
  }

  public static UiModeManager provideUiManager(DarkModeModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null result therefore fails here, not wherever the UiModeManager is later used.
    return Preconditions.checkNotNullFromProvides(instance.provideUiManager(context));
  }
}
