/*
 * Builds PayOrOkViewModel instances from fourteen providers covering promotions, billing, login,
 * subscription, consent, onboarding state, preferences, remote toggles and the selected location.
 * The providers are fixed at construction, through either the constructor or create, and are read
 * only when get runs. Each get takes one value from every provider and passes them in constructor
 * order through newInstance to the PayOrOkViewModel constructor. newInstance can also be called
 * directly with dependencies that are already built.
 */
package nl.elletec.buienradar.ui.payorok.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.billing.usecases.GetBRPlus;
import nl.elletec.buienradar.domain.account.billing.usecases.GetSubscriptionPrice;
import nl.elletec.buienradar.domain.account.billing.usecases.IsTrialAvailable;
import nl.elletec.buienradar.domain.account.login.AuthenticationService;
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn;
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.consent.usecases.AskForConsent;
import nl.elletec.buienradar.domain.consent.usecases.ConsentAcceptAll;
import nl.elletec.buienradar.domain.consent.usecases.GetConsentVendorsListCount;
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation;
import nl.elletec.buienradar.domain.onboardingdone.usecases.GetOnboardingDone;
import nl.elletec.buienradar.domain.promotions.GetPromotionOffersForUser;
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayOrOkViewModel_Factory implements Factory<PayOrOkViewModel> {
  /**
   * Every dependency is stored as a provider, so building the factory builds none of the use
   * cases; they are resolved for each view model in get.
   */
  private final Provider<GetPromotionOffersForUser> promotionOffersForUserProvider;

  private final Provider<GetBRPlus> brPlusProvider;

  private final Provider<AskForConsent> askForConsentProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<HasPlusSubscription> hasPlusSubscriptionProvider;

  private final Provider<GetOnboardingDone> onboardingDoneProvider;

  private final Provider<IsTrialAvailable> isTrialAvailableProvider;

  private final Provider<ConsentAcceptAll> consentAcceptAllProvider;

  private final Provider<GetConsentVendorsListCount> consentVendorsListCountProvider;

  private final Provider<PresentationPreferences> presentationPreferencesProvider;

  private final Provider<ToggleConfig> toggleConfigProvider;

  private final Provider<GetSubscriptionPrice> subscriptionPriceProvider;

  private final Provider<GetSelectedLocation> selectedLocationProvider;

  /**
   * Only stores the fourteen providers. No provider is called here, so a failing provider shows up
   * only when get runs.
   */
  public PayOrOkViewModel_Factory(
      Provider<GetPromotionOffersForUser> promotionOffersForUserProvider,
      Provider<GetBRPlus> brPlusProvider, Provider<AskForConsent> askForConsentProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<GetOnboardingDone> onboardingDoneProvider,
      Provider<IsTrialAvailable> isTrialAvailableProvider,
      Provider<ConsentAcceptAll> consentAcceptAllProvider,
      Provider<GetConsentVendorsListCount> consentVendorsListCountProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider,
      Provider<ToggleConfig> toggleConfigProvider,
      Provider<GetSubscriptionPrice> subscriptionPriceProvider,
      Provider<GetSelectedLocation> selectedLocationProvider) {
    this.promotionOffersForUserProvider = promotionOffersForUserProvider;
    this.brPlusProvider = brPlusProvider;
    this.askForConsentProvider = askForConsentProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.hasPlusSubscriptionProvider = hasPlusSubscriptionProvider;
    this.onboardingDoneProvider = onboardingDoneProvider;
    this.isTrialAvailableProvider = isTrialAvailableProvider;
    this.consentAcceptAllProvider = consentAcceptAllProvider;
    this.consentVendorsListCountProvider = consentVendorsListCountProvider;
    this.presentationPreferencesProvider = presentationPreferencesProvider;
    this.toggleConfigProvider = toggleConfigProvider;
    this.subscriptionPriceProvider = subscriptionPriceProvider;
    this.selectedLocationProvider = selectedLocationProvider;
  }

  /**
   * Each call produces a separate PayOrOkViewModel. Whether two view models share a dependency
   * such as AuthenticationService depends on what its provider returns.
   */
  @Override
  public PayOrOkViewModel get() {
    // The fourteen provider calls run left to right, and their order must match newInstance's
    // parameters. For example, if the ninth provider (consentAcceptAllProvider) throws, the five
    // after it are never queried and no view model is built.
    return newInstance(promotionOffersForUserProvider.get(), brPlusProvider.get(), askForConsentProvider.get(), isLoggedInProvider.get(), authenticationServiceProvider.get(), hasPlusSubscriptionProvider.get(), onboardingDoneProvider.get(), isTrialAvailableProvider.get(), consentAcceptAllProvider.get(), consentVendorsListCountProvider.get(), presentationPreferencesProvider.get(), toggleConfigProvider.get(), subscriptionPriceProvider.get(), selectedLocationProvider.get());
  }

  /**
   * Static way to build the factory, taking the same fourteen providers in the same order as the
   * constructor.
   */
  public static PayOrOkViewModel_Factory create(
      Provider<GetPromotionOffersForUser> promotionOffersForUserProvider,
      Provider<GetBRPlus> brPlusProvider, Provider<AskForConsent> askForConsentProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<GetOnboardingDone> onboardingDoneProvider,
      Provider<IsTrialAvailable> isTrialAvailableProvider,
      Provider<ConsentAcceptAll> consentAcceptAllProvider,
      Provider<GetConsentVendorsListCount> consentVendorsListCountProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider,
      Provider<ToggleConfig> toggleConfigProvider,
      Provider<GetSubscriptionPrice> subscriptionPriceProvider,
      Provider<GetSelectedLocation> selectedLocationProvider) {
    return new PayOrOkViewModel_Factory(promotionOffersForUserProvider, brPlusProvider, askForConsentProvider, isLoggedInProvider, authenticationServiceProvider, hasPlusSubscriptionProvider, onboardingDoneProvider, isTrialAvailableProvider, consentAcceptAllProvider, consentVendorsListCountProvider, presentationPreferencesProvider, toggleConfigProvider, subscriptionPriceProvider, selectedLocationProvider);
  }

  /**
   * Used by get and also callable on its own. It passes its arguments unchanged, with no null
   * checks, to the PayOrOkViewModel constructor.
   */
  public static PayOrOkViewModel newInstance(GetPromotionOffersForUser getPromotionOffersForUser,
      GetBRPlus getBRPlus, AskForConsent askForConsent, IsLoggedIn isLoggedIn,
      AuthenticationService authenticationService, HasPlusSubscription hasPlusSubscription,
      GetOnboardingDone getOnboardingDone, IsTrialAvailable isTrialAvailable,
      ConsentAcceptAll consentAcceptAll, GetConsentVendorsListCount getConsentVendorsListCount,
      PresentationPreferences presentationPreferences, ToggleConfig toggleConfig,
      GetSubscriptionPrice getSubscriptionPrice, GetSelectedLocation getSelectedLocation) {
    return new PayOrOkViewModel(getPromotionOffersForUser, getBRPlus, askForConsent, isLoggedIn, authenticationService, hasPlusSubscription, getOnboardingDone, isTrialAvailable, consentAcceptAll, getConsentVendorsListCount, presentationPreferences, toggleConfig, getSubscriptionPrice, getSelectedLocation);
  }
}
