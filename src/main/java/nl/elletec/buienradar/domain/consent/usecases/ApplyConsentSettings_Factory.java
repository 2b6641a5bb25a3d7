/*
 * Builds ApplyConsentSettings use cases from seven dependencies: HasConsentFor,
 * GetConsentSettings, analytics, ads, the background-location consent use case, the Lorrovia
 * repository and a toggle config. The factory only stores providers, and nothing is resolved until
 * get runs. Each get asks all seven providers for instances and then calls the constructor through
 * newInstance. Three of the inputs are use cases that have factories of their own in this group,
 * so building one ApplyConsentSettings reaches into those factories as well.
 */
package nl.elletec.buienradar.domain.consent.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.ads.AdRepository;
import nl.elletec.buienradar.domain.analytics.AnalyticsRepository;
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;
import nl.elletec.buienradar.domain.lorrovia.LorroviaRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyConsentSettings_Factory implements Factory<ApplyConsentSettings> {
  // HasConsentFor itself depends on GetConsentSettings, so one get here can reach the consent
  // settings use case by two routes. Whether the two routes share an instance depends on how the
  // providers are bound.
  private final Provider<HasConsentFor> hasConsentForProvider;

  private final Provider<GetConsentSettings> getConsentSettingsProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<ApplyBackgroundLocationConsent> applyBackgroundLocationConsentProvider;

  private final Provider<LorroviaRepository> lorroviaRepositoryProvider;

  private final Provider<ToggleConfig> toggleConfigProvider;

  // Parameter order must stay the same across this constructor, create, newInstance and the
  // ApplyConsentSettings constructor. Adding a dependency means extending all four in the same
  // position.
  public ApplyConsentSettings_Factory(Provider<HasConsentFor> hasConsentForProvider,
      Provider<GetConsentSettings> getConsentSettingsProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<ApplyBackgroundLocationConsent> applyBackgroundLocationConsentProvider,
      Provider<LorroviaRepository> lorroviaRepositoryProvider,
      Provider<ToggleConfig> toggleConfigProvider) {
    this.hasConsentForProvider = hasConsentForProvider;
    this.getConsentSettingsProvider = getConsentSettingsProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.applyBackgroundLocationConsentProvider = applyBackgroundLocationConsentProvider;
    this.lorroviaRepositoryProvider = lorroviaRepositoryProvider;
    this.toggleConfigProvider = toggleConfigProvider;
  }

  @Override
  public ApplyConsentSettings get() {
    // Seven get calls run in argument order before construction. Resolving the background-location
    // provider also resolves its repository and Plus-subscription check, so one call here can
    // create a sizeable part of the graph.
    return newInstance(hasConsentForProvider.get(), getConsentSettingsProvider.get(), analyticsRepositoryProvider.get(), adRepositoryProvider.get(), applyBackgroundLocationConsentProvider.get(), lorroviaRepositoryProvider.get(), toggleConfigProvider.get());
  }

  public static ApplyConsentSettings_Factory create(Provider<HasConsentFor> hasConsentForProvider,
      Provider<GetConsentSettings> getConsentSettingsProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<ApplyBackgroundLocationConsent> applyBackgroundLocationConsentProvider,
      Provider<LorroviaRepository> lorroviaRepositoryProvider,
      Provider<ToggleConfig> toggleConfigProvider) {
    return new ApplyConsentSettings_Factory(hasConsentForProvider, getConsentSettingsProvider, analyticsRepositoryProvider, adRepositoryProvider, applyBackgroundLocationConsentProvider, lorroviaRepositoryProvider, toggleConfigProvider);
  }

  // Forwards already-built dependencies unchanged, in constructor order.
  public static ApplyConsentSettings newInstance(HasConsentFor hasConsentFor,
      GetConsentSettings getConsentSettings, AnalyticsRepository analyticsRepository,
      AdRepository adRepository, ApplyBackgroundLocationConsent applyBackgroundLocationConsent,
      LorroviaRepository lorroviaRepository, ToggleConfig toggleConfig) {
    return new ApplyConsentSettings(hasConsentFor, getConsentSettings, analyticsRepository, adRepository, applyBackgroundLocationConsent, lorroviaRepository, toggleConfig);
  }
}
