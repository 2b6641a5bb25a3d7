/*
 * Builds OnboardingViewModel from seven dependencies, each reached through its own Provider. The
 * constructor and create() only store the providers; get() resolves all seven and passes them to
 * newInstance, which calls the view model constructor. All four parameter lists give the
 * dependencies in the same order, and because every type differs, a mismatch fails to compile
 * rather than swapping values.
 */
package nl.elletec.buienradar.ui.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent;
import nl.elletec.buienradar.domain.analytics.usecases.UpdateNotificationUserAttributes;
import nl.elletec.buienradar.domain.consent.usecases.AskForConsent;
import nl.elletec.buienradar.domain.onboardingdone.usecases.SetOnboardingDone;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission;
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  // Providers rather than instances are held, so each get() receives whatever objects the
  // dependency graph hands out at that time.
  private final Provider<SetOnboardingDone> setOnboardingDoneProvider;

  private final Provider<HasPlusSubscription> hasPlusSubscriptionProvider;

  private final Provider<HasGpsPermission> hasGpsPermissionProvider;

  private final Provider<AskForConsent> askForConsentProvider;

  private final Provider<ToggleConfig> toggleConfigProvider;

  private final Provider<UpdateNotificationUserAttributes> updateNotificationUserAttributesProvider;

  private final Provider<TrackEvent> trackEventProvider;

  public OnboardingViewModel_Factory(Provider<SetOnboardingDone> setOnboardingDoneProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<AskForConsent> askForConsentProvider, Provider<ToggleConfig> toggleConfigProvider,
      Provider<UpdateNotificationUserAttributes> updateNotificationUserAttributesProvider,
      Provider<TrackEvent> trackEventProvider) {
    this.setOnboardingDoneProvider = setOnboardingDoneProvider;
    this.hasPlusSubscriptionProvider = hasPlusSubscriptionProvider;
    this.hasGpsPermissionProvider = hasGpsPermissionProvider;
    this.askForConsentProvider = askForConsentProvider;
    this.toggleConfigProvider = toggleConfigProvider;
    this.updateNotificationUserAttributesProvider = updateNotificationUserAttributesProvider;
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Each call makes seven provider calls, left to right, before constructing; if any provider
    // throws, no view model is built.
    return newInstance(setOnboardingDoneProvider.get(), hasPlusSubscriptionProvider.get(), hasGpsPermissionProvider.get(), askForConsentProvider.get(), toggleConfigProvider.get(), updateNotificationUserAttributesProvider.get(), trackEventProvider.get());
  }

  // Static entry point with the same effect as the public constructor.
  public static OnboardingViewModel_Factory create(
      Provider<SetOnboardingDone> setOnboardingDoneProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<AskForConsent> askForConsentProvider, Provider<ToggleConfig> toggleConfigProvider,
      Provider<UpdateNotificationUserAttributes> updateNotificationUserAttributesProvider,
      Provider<TrackEvent> trackEventProvider) {
    return new OnboardingViewModel_Factory(setOnboardingDoneProvider, hasPlusSubscriptionProvider, hasGpsPermissionProvider, askForConsentProvider, toggleConfigProvider, updateNotificationUserAttributesProvider, trackEventProvider);
  }

  // Takes already resolved objects, so a view model can be built without any Provider.
  public static OnboardingViewModel newInstance(SetOnboardingDone setOnboardingDone,
      HasPlusSubscription hasPlusSubscription, HasGpsPermission hasGpsPermission,
      AskForConsent askForConsent, ToggleConfig toggleConfig,
      UpdateNotificationUserAttributes updateNotificationUserAttributes, TrackEvent trackEvent) {
    return new OnboardingViewModel(setOnboardingDone, hasPlusSubscription, hasGpsPermission, askForConsent, toggleConfig, updateNotificationUserAttributes, trackEvent);
  }
}
