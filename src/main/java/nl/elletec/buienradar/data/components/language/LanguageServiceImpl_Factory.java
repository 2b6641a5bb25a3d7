/*
 * Builds LanguageServiceImpl objects for Dagger from three dependencies that span two packages:
 * the app's PreferenceService, plus the radargraph RadarGraphLanguageInterceptor and
 * RadarGraphPreferences. The factory keeps one provider per dependency. get resolves them in
 * declaration order and hands them to newInstance, which calls the constructor in the same order.
 * create is a static equivalent of the constructor.
 */
package nl.elletec.buienradar.data.components.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.preferences.PreferenceService;
import nl.elletec.radargraph.data.net.RadarGraphLanguageInterceptor;
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageServiceImpl_Factory implements Factory<LanguageServiceImpl> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<RadarGraphLanguageInterceptor> radarGraphLanguageInterceptorProvider;

  private final Provider<RadarGraphPreferences> radarGraphPreferencesProvider;

  public LanguageServiceImpl_Factory(Provider<PreferenceService> preferenceServiceProvider,
      Provider<RadarGraphLanguageInterceptor> radarGraphLanguageInterceptorProvider,
      Provider<RadarGraphPreferences> radarGraphPreferencesProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.radarGraphLanguageInterceptorProvider = radarGraphLanguageInterceptorProvider;
    this.radarGraphPreferencesProvider = radarGraphPreferencesProvider;
  }

  @Override
  public LanguageServiceImpl get() {
    // Each get yields a new LanguageServiceImpl, but its three dependencies are reused or
    // re-created only as the providers decide; this factory caches nothing.
    return newInstance(preferenceServiceProvider.get(), radarGraphLanguageInterceptorProvider.get(), radarGraphPreferencesProvider.get());
  }

  public static LanguageServiceImpl_Factory create(
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<RadarGraphLanguageInterceptor> radarGraphLanguageInterceptorProvider,
      Provider<RadarGraphPreferences> radarGraphPreferencesProvider) {
    return new LanguageServiceImpl_Factory(preferenceServiceProvider, radarGraphLanguageInterceptorProvider, radarGraphPreferencesProvider);
  }

  /**
   * Direct route for callers that hold all three objects. The parameter types are distinct, so a
   * wrong order fails to compile.
   */
  public static LanguageServiceImpl newInstance(PreferenceService preferenceService,
      RadarGraphLanguageInterceptor radarGraphLanguageInterceptor,
      RadarGraphPreferences radarGraphPreferences) {
    return new LanguageServiceImpl(preferenceService, radarGraphLanguageInterceptor, radarGraphPreferences);
  }
}
