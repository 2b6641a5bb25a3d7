/*
 * Builds DelegateService objects for Dagger from a UiModeManager and an IsWatch use case. get()
 * resolves both providers on every call and forwards them to newInstance(). The UiModeManager type
 * is the one DarkModeModule_ProvideUiManagerFactory supplies, and the resulting DelegateService is
 * one of the inputs DarkModeDataRepository_Factory asks for.
 */
package nl.elletec.buienradar.data.components.darkmode;

import android.app.UiModeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.screen.usecases.IsWatch;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DelegateService_Factory implements Factory<DelegateService> {
  private final Provider<UiModeManager> uiModeManagerProvider;

  private final Provider<IsWatch> isWatchProvider;

  public DelegateService_Factory(Provider<UiModeManager> uiModeManagerProvider,
      Provider<IsWatch> isWatchProvider) {
    this.uiModeManagerProvider = uiModeManagerProvider;
    this.isWatchProvider = isWatchProvider;
  }

  @Override
  public DelegateService get() {
    // Nothing is cached, so each call yields a new DelegateService and any sharing must come from
    // an enclosing scope.
    return newInstance(uiModeManagerProvider.get(), isWatchProvider.get());
  }

  public static DelegateService_Factory create(Provider<UiModeManager> uiModeManagerProvider,
      Provider<IsWatch> isWatchProvider) {
    return new DelegateService_Factory(uiModeManagerProvider, isWatchProvider);
  }

  public static DelegateService newInstance(UiModeManager uiModeManager, IsWatch isWatch) {
    return new DelegateService(uiModeManager, isWatch);
  }
}
