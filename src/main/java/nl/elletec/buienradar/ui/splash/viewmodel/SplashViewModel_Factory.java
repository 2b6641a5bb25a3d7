/*
 * Builds SplashViewModel from eight dependencies. create, or the constructor, stores one provider
 * per dependency. Each get then asks every provider for a value in constructor order and passes
 * the values to newInstance, which calls the SplashViewModel constructor. newInstance can also be
 * called directly when the dependencies are already on hand, with no providers involved.
 */
package nl.elletec.buienradar.ui.splash.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.analytics.usecases.UpdateNotificationUserAttributes;
import nl.elletec.buienradar.domain.connection.HasInternetConnection;
import nl.elletec.buienradar.domain.consent.usecases.AskForConsent;
import nl.elletec.buienradar.domain.consent.usecases.HasConsentFor;
import nl.elletec.buienradar.domain.onboardingdone.usecases.GetOnboardingDone;
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Providers are stored instead of values so that each get call resolves its dependencies anew.
   * Whether repeat calls return the same object depends on the scope of each binding.
   */
  private final Provider<GetOnboardingDone> onboardingDoneProvider;

  private final Provider<AskForConsent> consentProvider;

  private final Provider<ToggleConfig> configProvider;

  private final Provider<PresentationPreferences> preferencesProvider;

  private final Provider<UpdateNotificationUserAttributes> attributesProvider;

  private final Provider<HasConsentFor> hasConsentForProvider;

  private final Provider<HasPlusSubscription> subscriptionProvider;

  private final Provider<HasInternetConnection> connectionProvider;

  /**
   * Parameter order matches the fields, create and newInstance. All eight types differ, so a
   * swapped argument fails to compile instead of miswiring.
   */
  public SplashViewModel_Factory(Provider<GetOnboardingDone> onboardingDoneProvider,
      Provider<AskForConsent> consentProvider, Provider<ToggleConfig> configProvider,
      Provider<PresentationPreferences> preferencesProvider,
      Provider<UpdateNotificationUserAttributes> attributesProvider,
      Provider<HasConsentFor> hasConsentForProvider, Provider<HasPlusSubscription> subscriptionProvider,
      Provider<HasInternetConnection> connectionProvider) {
    this.onboardingDoneProvider = onboardingDoneProvider;
    this.consentProvider = consentProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
    this.attributesProvider = attributesProvider;
    this.hasConsentForProvider = hasConsentForProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are asked in parameter order. If any provider throws, get stops there and no
    // SplashViewModel is built.
    return newInstance(onboardingDoneProvider.get(), consentProvider.get(), configProvider.get(), preferencesProvider.get(), attributesProvider.get(), hasConsentForProvider.get(), subscriptionProvider.get(), connectionProvider.get());
  }

  /**
   * Same as the constructor, but callable statically. Each call returns a new factory, because the
   * factory holds per-binding providers.
   */
  public static SplashViewModel_Factory create(Provider<GetOnboardingDone> onboardingDoneProvider,
      Provider<AskForConsent> consentProvider, Provider<ToggleConfig> configProvider,
      Provider<PresentationPreferences> preferencesProvider,
      Provider<UpdateNotificationUserAttributes> attributesProvider,
      Provider<HasConsentFor> hasConsentForProvider, Provider<HasPlusSubscription> subscriptionProvider,
      Provider<HasInternetConnection> connectionProvider) {
    return new SplashViewModel_Factory(onboardingDoneProvider, consentProvider, configProvider, preferencesProvider, attributesProvider, hasConsentForProvider, subscriptionProvider, connectionProvider);
  }

  /**
   * Argument order follows the SplashViewModel constructor; the method adds no checks and passes
   * the values on unchanged.
   */
  public static SplashViewModel newInstance(GetOnboardingDone onboardingDone, AskForConsent consent,
      ToggleConfig config, PresentationPreferences preferences,
      UpdateNotificationUserAttributes attributes, HasConsentFor hasConsentFor,
      HasPlusSubscription subscription, HasInternetConnection connection) {
    return new SplashViewModel(onboardingDone, consent, config, preferences, attributes, hasConsentFor, subscription, connection);
  }
}
