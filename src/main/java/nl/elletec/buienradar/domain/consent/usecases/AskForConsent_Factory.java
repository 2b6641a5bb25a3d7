/*
 * Builds AskForConsent use cases from the consent repository, the ApplyConsentSettings use case
 * and the Plus-subscription check. Its ApplyConsentSettings input is itself assembled from seven
 * dependencies, which places this factory at the top of the consent factories here. create stores
 * the three providers. get resolves them in declaration order and hands the results to
 * newInstance, which calls the constructor directly.
 */
package nl.elletec.buienradar.domain.consent.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.consent.ConsentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskForConsent_Factory implements Factory<AskForConsent> {
  // Providers are kept instead of instances, so creating the factory never triggers construction
  // of the consent chain. Whether get receives fresh or shared dependencies is left to the
  // bindings.
  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<ApplyConsentSettings> applyConsentSettingsProvider;

  // The Plus-subscription check is also a dependency of ApplyBackgroundLocationConsent, which sits
  // inside the ApplyConsentSettings chain. One get here can therefore request it twice.
  private final Provider<HasPlusSubscription> hasPlusSubscriptionProvider;

  // Only stores the providers; no dependency is resolved here.
  public AskForConsent_Factory(Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ApplyConsentSettings> applyConsentSettingsProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.applyConsentSettingsProvider = applyConsentSettingsProvider;
    this.hasPlusSubscriptionProvider = hasPlusSubscriptionProvider;
  }

  @Override
  public AskForConsent get() {
    // Resolving applyConsentSettingsProvider also resolves its own seven dependencies. One call
    // here therefore pulls in the consent, analytics, ads, background-location, Lorrovia and
    // toggle chain.
    return newInstance(consentRepositoryProvider.get(), applyConsentSettingsProvider.get(), hasPlusSubscriptionProvider.get());
  }

  public static AskForConsent_Factory create(
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ApplyConsentSettings> applyConsentSettingsProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider) {
    return new AskForConsent_Factory(consentRepositoryProvider, applyConsentSettingsProvider, hasPlusSubscriptionProvider);
  }

  // Direct construction with ready-made dependencies; no provider is consulted.
  public static AskForConsent newInstance(ConsentRepository consentRepository,
      ApplyConsentSettings applyConsentSettings, HasPlusSubscription hasPlusSubscription) {
    return new AskForConsent(consentRepository, applyConsentSettings, hasPlusSubscription);
  }
}
