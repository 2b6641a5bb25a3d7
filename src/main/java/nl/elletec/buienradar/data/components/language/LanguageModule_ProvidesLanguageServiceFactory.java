/*
 * Supplies a LanguageService for Dagger by passing a PreferenceService from its provider into
 * LanguageModule's provides method on each get() call.
 */
package nl.elletec.buienradar.data.components.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.PreferenceService;
import nl.elletec.buienradar.domain.language.LanguageService;

@DaggerGenerated
public final class LanguageModule_ProvidesLanguageServiceFactory implements Factory<LanguageService> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  public LanguageModule_ProvidesLanguageServiceFactory(
      Provider<PreferenceService> preferenceServiceProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public LanguageService get() {
    return providesLanguageService(preferenceServiceProvider.get());
  }

  public static LanguageModule_ProvidesLanguageServiceFactory create(
      Provider<PreferenceService> preferenceServiceProvider) {
    return new LanguageModule_ProvidesLanguageServiceFactory(preferenceServiceProvider);
  }

  public static LanguageService providesLanguageService(PreferenceService preferenceService) {
    // The module is reached through its static INSTANCE field, and the result passes through
    // checkNotNullFromProvides, so a null return throws a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(LanguageModule.INSTANCE.providesLanguageService(preferenceService));
  }
}
