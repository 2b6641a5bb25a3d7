/*
 * Creates SettingButtonsMapper instances for Dagger from three providers: the remote toggle
 * config, the radar graph preferences from the radargraph module, and the presentation
 * preferences. All three are resolved again on every get call, so whether two mappers share the
 * same config or preference objects depends on how those bindings are scoped, not on this factory.
 */
package nl.elletec.buienradar.ui.settings.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingButtonsMapper_Factory implements Factory<SettingButtonsMapper> {
  /**
   * Providers are held rather than values, so nothing is resolved while the factory is built, only
   * when get asks for a mapper.
   */
  private final Provider<ToggleConfig> toggleConfigProvider;

  private final Provider<RadarGraphPreferences> radarGraphPreferencesProvider;

  private final Provider<PresentationPreferences> presentationPreferencesProvider;

  public SettingButtonsMapper_Factory(Provider<ToggleConfig> toggleConfigProvider,
      Provider<RadarGraphPreferences> radarGraphPreferencesProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    this.toggleConfigProvider = toggleConfigProvider;
    this.radarGraphPreferencesProvider = radarGraphPreferencesProvider;
    this.presentationPreferencesProvider = presentationPreferencesProvider;
  }

  @Override
  public SettingButtonsMapper get() {
    // Resolves in constructor order, toggle config then radar graph preferences then presentation
    // preferences; if one provider throws, the later ones are never asked.
    return newInstance(toggleConfigProvider.get(), radarGraphPreferencesProvider.get(), presentationPreferencesProvider.get());
  }

  /**
   * Returns a new factory each time, since it must keep these three providers.
   */
  public static SettingButtonsMapper_Factory create(
      Provider<ToggleConfig> toggleConfigProvider,
      Provider<RadarGraphPreferences> radarGraphPreferencesProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    return new SettingButtonsMapper_Factory(toggleConfigProvider, radarGraphPreferencesProvider, presentationPreferencesProvider);
  }

  /**
   * Static path for callers that already hold the toggle config and both preference objects and
   * need no providers.
   */
  public static SettingButtonsMapper newInstance(ToggleConfig toggleConfig,
      RadarGraphPreferences radarGraphPreferences,
      PresentationPreferences presentationPreferences) {
    return new SettingButtonsMapper(toggleConfig, radarGraphPreferences, presentationPreferences);
  }
}
