/*
 * Builds SettingsViewModel instances for Dagger. The constructor, or create, stores twenty
 * Providers without resolving them. Each get() call asks every provider for a value in constructor
 * order and passes the results to newInstance. newInstance is the plain constructor call and can
 * be used with dependencies that are already resolved, skipping the providers. Nothing changes
 * after construction, so one factory can serve any number of get() calls.
 */
package nl.elletec.buienradar.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository;
import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription;
import nl.elletec.buienradar.domain.account.login.AuthenticationService;
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn;
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent;
import nl.elletec.buienradar.domain.analytics.usecases.UpdateNotificationUserAttributes;
import nl.elletec.buienradar.domain.consent.usecases.AskForConsent;
import nl.elletec.buienradar.domain.language.LanguageService;
import nl.elletec.buienradar.domain.notifications.usecase.GetNotificationUserId;
import nl.elletec.buienradar.domain.promotions.GetPromotionOffersForUser;
import nl.elletec.buienradar.domain.promotions.PromotionOffersNotificationService;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;
import nl.elletec.buienradar.ui.settings.mappers.FeedbackButtonsMapper;
import nl.elletec.buienradar.ui.settings.mappers.LanguageDisplayMapper;
import nl.elletec.buienradar.ui.settings.mappers.PrivacyButtonsMapper;
import nl.elletec.buienradar.ui.settings.mappers.SettingButtonsMapper;
import nl.elletec.buienradar.ui.settings.mappers.SettingTypeDeepLinkMapper;
import nl.elletec.buienradar.ui.settings.mappers.SettingsPlusDisplayMapper;
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences;

/**
 * The scope and qualifier metadata are both empty: the view model is bound without a scope
 * annotation, and none of its constructor parameters carry a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Each field holds a Provider rather than the dependency itself, so nothing is created when the
   * factory is built. Whether get() receives a new object or a shared one is decided by how that
   * provider was bound.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<SettingButtonsMapper> settingButtonsMapperProvider;

  private final Provider<PrivacyButtonsMapper> privacyButtonsMapperProvider;

  private final Provider<FeedbackButtonsMapper> feedbackButtonsMapperProvider;

  private final Provider<HasStoreSubscription> hasStoreSubscriptionProvider;

  private final Provider<HasPlusSubscription> hasPlusSubscriptionProvider;

  private final Provider<AskForConsent> askForConsentProvider;

  private final Provider<GetNotificationUserId> getNotificationUserIdProvider;

  private final Provider<GetPromotionOffersForUser> getPromotionOffersForUserProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<LanguageDisplayMapper> languageDisplayMapperProvider;

  private final Provider<PromotionOffersNotificationService> promotionOffersNotificationServiceProvider;

  private final Provider<UpdateNotificationUserAttributes> updateNotificationUserAttributesProvider;

  private final Provider<SettingTypeDeepLinkMapper> settingTypeDeepLinkMapperProvider;

  /**
   * This is the only dependency taken from the nl.elletec.radargraph packages; the others come
   * from the app's domain and settings mapper packages.
   */
  private final Provider<RadarGraphPreferences> radarGraphPreferencesProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<SettingsPlusDisplayMapper> settingsPlusDisplayMapperProvider;

  private final Provider<TrackEvent> trackEventProvider;

  private final Provider<PresentationPreferences> presentationPreferencesProvider;

  /**
   * The parameter order mirrors the fields and SettingsViewModel's constructor. All twenty types
   * differ, so an argument moved to the wrong position fails to compile rather than passing the
   * wrong object.
   */
  public SettingsViewModel_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SettingButtonsMapper> settingButtonsMapperProvider,
      Provider<PrivacyButtonsMapper> privacyButtonsMapperProvider,
      Provider<FeedbackButtonsMapper> feedbackButtonsMapperProvider,
      Provider<HasStoreSubscription> hasStoreSubscriptionProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<AskForConsent> askForConsentProvider,
      Provider<GetNotificationUserId> getNotificationUserIdProvider,
      Provider<GetPromotionOffersForUser> getPromotionOffersForUserProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<LanguageDisplayMapper> languageDisplayMapperProvider,
      Provider<PromotionOffersNotificationService> promotionOffersNotificationServiceProvider,
      Provider<UpdateNotificationUserAttributes> updateNotificationUserAttributesProvider,
      Provider<SettingTypeDeepLinkMapper> settingTypeDeepLinkMapperProvider,
      Provider<RadarGraphPreferences> radarGraphPreferencesProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<SettingsPlusDisplayMapper> settingsPlusDisplayMapperProvider,
      Provider<TrackEvent> trackEventProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    // Providers are stored as given with no null check; a null provider goes unnoticed until get()
    // dereferences it and throws a NullPointerException.
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.settingButtonsMapperProvider = settingButtonsMapperProvider;
    this.privacyButtonsMapperProvider = privacyButtonsMapperProvider;
    this.feedbackButtonsMapperProvider = feedbackButtonsMapperProvider;
    this.hasStoreSubscriptionProvider = hasStoreSubscriptionProvider;
    this.hasPlusSubscriptionProvider = hasPlusSubscriptionProvider;
    this.askForConsentProvider = askForConsentProvider;
    this.getNotificationUserIdProvider = getNotificationUserIdProvider;
    this.getPromotionOffersForUserProvider = getPromotionOffersForUserProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.languageDisplayMapperProvider = languageDisplayMapperProvider;
    this.promotionOffersNotificationServiceProvider = promotionOffersNotificationServiceProvider;
    this.updateNotificationUserAttributesProvider = updateNotificationUserAttributesProvider;
    this.settingTypeDeepLinkMapperProvider = settingTypeDeepLinkMapperProvider;
    this.radarGraphPreferencesProvider = radarGraphPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.settingsPlusDisplayMapperProvider = settingsPlusDisplayMapperProvider;
    this.trackEventProvider = trackEventProvider;
    // All fields are final and assigned once here, so a factory instance never changes what it
    // builds from.
    this.presentationPreferencesProvider = presentationPreferencesProvider;
  }

  /**
   * Each call resolves every provider once, left to right. If any provider throws, the exception
   * propagates before SettingsViewModel is constructed, so no partially built view model is
   * returned.
   */
  @Override
  public SettingsViewModel get() {
    // For example, if trackEventProvider throws, the eighteen providers before it have already
    // been called, but presentationPreferencesProvider has not.
    return newInstance(subscriptionRepositoryProvider.get(), settingButtonsMapperProvider.get(), privacyButtonsMapperProvider.get(), feedbackButtonsMapperProvider.get(), hasStoreSubscriptionProvider.get(), hasPlusSubscriptionProvider.get(), askForConsentProvider.get(), getNotificationUserIdProvider.get(), getPromotionOffersForUserProvider.get(), languageServiceProvider.get(), languageDisplayMapperProvider.get(), promotionOffersNotificationServiceProvider.get(), updateNotificationUserAttributesProvider.get(), settingTypeDeepLinkMapperProvider.get(), radarGraphPreferencesProvider.get(), authenticationServiceProvider.get(), isLoggedInProvider.get(), settingsPlusDisplayMapperProvider.get(), trackEventProvider.get(), presentationPreferencesProvider.get());
  }

  /**
   * This static counterpart of the constructor adds no caching, so two calls return two distinct
   * factories over the same providers.
   */
  public static SettingsViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SettingButtonsMapper> settingButtonsMapperProvider,
      Provider<PrivacyButtonsMapper> privacyButtonsMapperProvider,
      Provider<FeedbackButtonsMapper> feedbackButtonsMapperProvider,
      Provider<HasStoreSubscription> hasStoreSubscriptionProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<AskForConsent> askForConsentProvider,
      Provider<GetNotificationUserId> getNotificationUserIdProvider,
      Provider<GetPromotionOffersForUser> getPromotionOffersForUserProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<LanguageDisplayMapper> languageDisplayMapperProvider,
      Provider<PromotionOffersNotificationService> promotionOffersNotificationServiceProvider,
      Provider<UpdateNotificationUserAttributes> updateNotificationUserAttributesProvider,
      Provider<SettingTypeDeepLinkMapper> settingTypeDeepLinkMapperProvider,
      Provider<RadarGraphPreferences> radarGraphPreferencesProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<SettingsPlusDisplayMapper> settingsPlusDisplayMapperProvider,
      Provider<TrackEvent> trackEventProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    return new SettingsViewModel_Factory(subscriptionRepositoryProvider, settingButtonsMapperProvider, privacyButtonsMapperProvider, feedbackButtonsMapperProvider, hasStoreSubscriptionProvider, hasPlusSubscriptionProvider, askForConsentProvider, getNotificationUserIdProvider, getPromotionOffersForUserProvider, languageServiceProvider, languageDisplayMapperProvider, promotionOffersNotificationServiceProvider, updateNotificationUserAttributesProvider, settingTypeDeepLinkMapperProvider, radarGraphPreferencesProvider, authenticationServiceProvider, isLoggedInProvider, settingsPlusDisplayMapperProvider, trackEventProvider, presentationPreferencesProvider);
  }

  /**
   * This is the direct construction path that get() also uses; callers that already hold all
   * twenty dependencies can build a view model without wrapping them in providers.
   */
  public static SettingsViewModel newInstance(SubscriptionRepository subscriptionRepository,
      SettingButtonsMapper settingButtonsMapper, PrivacyButtonsMapper privacyButtonsMapper,
      FeedbackButtonsMapper feedbackButtonsMapper, HasStoreSubscription hasStoreSubscription,
      HasPlusSubscription hasPlusSubscription, AskForConsent askForConsent,
      GetNotificationUserId getNotificationUserId,
      GetPromotionOffersForUser getPromotionOffersForUser, LanguageService languageService,
      LanguageDisplayMapper languageDisplayMapper,
      PromotionOffersNotificationService promotionOffersNotificationService,
      UpdateNotificationUserAttributes updateNotificationUserAttributes,
      SettingTypeDeepLinkMapper settingTypeDeepLinkMapper, RadarGraphPreferences radarGraphPreferences,
      AuthenticationService authenticationService, IsLoggedIn isLoggedIn,
      SettingsPlusDisplayMapper settingsPlusDisplayMapper, TrackEvent trackEvent,
      PresentationPreferences presentationPreferences) {
    // The arguments pass through unchanged and in the same order; this method adds no checks of
    // its own.
    return new SettingsViewModel(subscriptionRepository, settingButtonsMapper, privacyButtonsMapper, feedbackButtonsMapper, hasStoreSubscription, hasPlusSubscription, askForConsent, getNotificationUserId, getPromotionOffersForUser, languageService, languageDisplayMapper, promotionOffersNotificationService, updateNotificationUserAttributes, settingTypeDeepLinkMapper, radarGraphPreferences, authenticationService, isLoggedIn, settingsPlusDisplayMapper, trackEvent, presentationPreferences);
  }
}
