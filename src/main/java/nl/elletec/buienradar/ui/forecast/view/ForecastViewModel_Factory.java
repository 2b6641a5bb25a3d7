/*
 * Builds ForecastViewModel instances for Dagger from four dependency providers: preferences, the
 * deep-link mapper, toggle config and an experiment lookup. The constructor or create() stores the
 * providers. Each get() call asks every provider for a value and passes the four values, in a
 * fixed order, to newInstance(), which calls the view model constructor directly.
 */
package nl.elletec.buienradar.ui.forecast.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.analytics.usecases.GetAvailableFirebaseExperimentById;
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;
import nl.elletec.buienradar.ui.forecast.mappers.ForecastTypeDeepLinkMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForecastViewModel_Factory implements Factory<ForecastViewModel> {
  /**
   * Providers are kept rather than values, so each get() asks them again; whether it receives a
   * new or a shared object depends on that provider's own binding.
   */
  private final Provider<PresentationPreferences> preferencesProvider;

  private final Provider<ForecastTypeDeepLinkMapper> mapperProvider;

  private final Provider<ToggleConfig> configProvider;

  private final Provider<GetAvailableFirebaseExperimentById> experimentProvider;

  public ForecastViewModel_Factory(Provider<PresentationPreferences> preferencesProvider,
      Provider<ForecastTypeDeepLinkMapper> mapperProvider,
      Provider<ToggleConfig> configProvider,
      Provider<GetAvailableFirebaseExperimentById> experimentProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public ForecastViewModel get() {
    // Every provider is called on each invocation, so two view models share a dependency only if
    // its provider returns a shared instance.
    return newInstance(preferencesProvider.get(), mapperProvider.get(), configProvider.get(), experimentProvider.get());
  }

  /**
   * Unlike the no-dependency factories in this package, this returns a new factory on every call,
   * because each factory holds the providers it was given.
   */
  public static ForecastViewModel_Factory create(
      Provider<PresentationPreferences> preferencesProvider,
      Provider<ForecastTypeDeepLinkMapper> mapperProvider,
      Provider<ToggleConfig> configProvider,
      Provider<GetAvailableFirebaseExperimentById> experimentProvider) {
    return new ForecastViewModel_Factory(preferencesProvider, mapperProvider, configProvider, experimentProvider);
  }

  /**
   * Builds the view model directly when all four dependencies are already in hand, bypassing the
   * providers.
   */
  public static ForecastViewModel newInstance(PresentationPreferences preferences,
      ForecastTypeDeepLinkMapper mapper, ToggleConfig config,
      GetAvailableFirebaseExperimentById experiment) {
    return new ForecastViewModel(preferences, mapper, config, experiment);
  }
}
