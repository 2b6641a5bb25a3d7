/*
 * Assembles a SettingsViewModel from fourteen dependencies: a subscription repository, billing,
 * consent, notification, promotion and analytics use cases, remote toggles, a language service and
 * four mappers. The constructor and create() only store the providers. Nothing is resolved until
 * get(), which asks every provider for a value and forwards the results through newInstance to the
 * SettingsViewModel constructor. The mappers and billing use cases have factories in this package
 * tree that pull further providers of their own, so one get() can fan out into several nested
 * resolutions. The positional parameter order is the contract tying the constructor, create(),
 * get(), newInstance() and the view model's constructor together.
 */
package nl.elletec.buienradar.ui.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent;
import nl.elletec.buienradar.domain.billing.repository.PlusSubscriptionRepository;
import nl.elletec.buienradar.domain.billing.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.billing.usecases.PurchasePlusSubscription;
import nl.elletec.buienradar.domain.consent.usecases.AskForConsent;
import nl.elletec.buienradar.domain.hassentplusstatus.usecases.HasSentPlusStatus;
import nl.elletec.buienradar.domain.language.LanguageService;
import nl.elletec.buienradar.domain.notifications.usecase.GetNotificationUserId;
import nl.elletec.buienradar.domain.promotions.GetPromotionOffers;
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;
import nl.elletec.buienradar.ui.about.mappers.FeedbackButtonsMapper;
import nl.elletec.buienradar.ui.about.mappers.LanguageDisplayMapper;
import nl.elletec.buienradar.ui.about.mappers.PrivacyButtonsMapper;
import nl.elletec.buienradar.ui.about.mappers.SettingButtonsMapper;

@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * The fields hold providers, not values, so each view model built by get() receives whatever the
   * bindings yield at that moment, and the factory keeps no resolved objects.
   */
  private final Provider<PlusSubscriptionRepository> plusSubscriptionRepositoryProvider;

  private final Provider<SettingButtonsMapper> settingButtonsMapperProvider;

  private final Provider<PrivacyButtonsMapper> privacyButtonsMapperProvider;

  private final Provider<FeedbackButtonsMapper> feedbackButtonsMapperProvider;

  /**
   * When built by their factories in this document, HasPlusSubscription and
   * PurchasePlusSubscription each take a PlusSubscriptionRepository as well. One get() can
   * therefore ask for the repository up to three times, and whether those are one object depends
   * on the repository's binding.
   */
  private final Provider<HasPlusSubscription> hasPlusSubscriptionProvider;

  private final Provider<HasSentPlusStatus> hasSentPlusStatusProvider;

  private final Provider<PurchasePlusSubscription> purchasePlusSubscriptionProvider;

  private final Provider<AskForConsent> askForConsentProvider;

  private final Provider<GetNotificationUserId> getNotificationUserIdProvider;

  /**
   * ToggleConfig is injected here directly and is also required by SettingButtonsMapper and
   * DetailButtonMapper. The latter feeds FeedbackButtonsMapper and PrivacyButtonsMapper, so the
   * toggles can reach the view model along several paths.
   */
  private final Provider<ToggleConfig> toggleConfigProvider;

  private final Provider<TrackEvent> trackEventProvider;

  private final Provider<GetPromotionOffers> getPromotionOffersProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<LanguageDisplayMapper> languageDisplayMapperProvider;

  /**
   * Every parameter has a distinct type, so a swapped argument fails to compile rather than
   * miswiring silently. Adding a dependency means extending this constructor, create(), get() and
   * newInstance() together, in the same position.
   */
  public SettingsViewModel_Factory(
      Provider<PlusSubscriptionRepository> plusSubscriptionRepositoryProvider,
      Provider<SettingButtonsMapper> settingButtonsMapperProvider,
      Provider<PrivacyButtonsMapper> privacyButtonsMapperProvider,
      Provider<FeedbackButtonsMapper> feedbackButtonsMapperProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<HasSentPlusStatus> hasSentPlusStatusProvider,
      Provider<PurchasePlusSubscription> purchasePlusSubscriptionProvider,
      Provider<AskForConsent> askForConsentProvider,
      Provider<GetNotificationUserId> getNotificationUserIdProvider,
      Provider<ToggleConfig> toggleConfigProvider, Provider<TrackEvent> trackEventProvider,
      Provider<GetPromotionOffers> getPromotionOffersProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<LanguageDisplayMapper> languageDisplayMapperProvider) {
    this.plusSubscriptionRepositoryProvider = plusSubscriptionRepositoryProvider;
    this.settingButtonsMapperProvider = settingButtonsMapperProvider;
    this.privacyButtonsMapperProvider = privacyButtonsMapperProvider;
    this.feedbackButtonsMapperProvider = feedbackButtonsMapperProvider;
    this.hasPlusSubscriptionProvider = hasPlusSubscriptionProvider;
    this.hasSentPlusStatusProvider = hasSentPlusStatusProvider;
    this.purchasePlusSubscriptionProvider = purchasePlusSubscriptionProvider;
    this.askForConsentProvider = askForConsentProvider;
    this.getNotificationUserIdProvider = getNotificationUserIdProvider;
    this.toggleConfigProvider = toggleConfigProvider;
    this.trackEventProvider = trackEventProvider;
    this.getPromotionOffersProvider = getPromotionOffersProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.languageDisplayMapperProvider = languageDisplayMapperProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Java evaluates arguments left to right, so providers are asked in field order: the
    // repository first and languageDisplayMapper last. If one throws, the providers after it are
    // not called and no view model is returned. Each successful call yields a new
    // SettingsViewModel.
    return newInstance(plusSubscriptionRepositoryProvider.get(), settingButtonsMapperProvider.get(), privacyButtonsMapperProvider.get(), feedbackButtonsMapperProvider.get(), hasPlusSubscriptionProvider.get(), hasSentPlusStatusProvider.get(), purchasePlusSubscriptionProvider.get(), askForConsentProvider.get(), getNotificationUserIdProvider.get(), toggleConfigProvider.get(), trackEventProvider.get(), getPromotionOffersProvider.get(), languageServiceProvider.get(), languageDisplayMapperProvider.get());
  }

  /**
   * This static entry point is equivalent to the public constructor; it stores the same fourteen
   * providers without resolving any of them.
   */
  public static SettingsViewModel_Factory create(
      Provider<PlusSubscriptionRepository> plusSubscriptionRepositoryProvider,
      Provider<SettingButtonsMapper> settingButtonsMapperProvider,
      Provider<PrivacyButtonsMapper> privacyButtonsMapperProvider,
      Provider<FeedbackButtonsMapper> feedbackButtonsMapperProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<HasSentPlusStatus> hasSentPlusStatusProvider,
      Provider<PurchasePlusSubscription> purchasePlusSubscriptionProvider,
      Provider<AskForConsent> askForConsentProvider,
      Provider<GetNotificationUserId> getNotificationUserIdProvider,
      Provider<ToggleConfig> toggleConfigProvider, Provider<TrackEvent> trackEventProvider,
      Provider<GetPromotionOffers> getPromotionOffersProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<LanguageDisplayMapper> languageDisplayMapperProvider) {
    return new SettingsViewModel_Factory(plusSubscriptionRepositoryProvider, settingButtonsMapperProvider, privacyButtonsMapperProvider, feedbackButtonsMapperProvider, hasPlusSubscriptionProvider, hasSentPlusStatusProvider, purchasePlusSubscriptionProvider, askForConsentProvider, getNotificationUserIdProvider, toggleConfigProvider, trackEventProvider, getPromotionOffersProvider, languageServiceProvider, languageDisplayMapperProvider);
  }

  /**
   * This takes already-resolved dependencies in the same order as the constructor. get() is this
   * method fed from the providers, so any change to the view model's constructor must be mirrored
   * here first.
   */
  public static SettingsViewModel newInstance(
      PlusSubscriptionRepository plusSubscriptionRepository,
      SettingButtonsMapper settingButtonsMapper, PrivacyButtonsMapper privacyButtonsMapper,
      FeedbackButtonsMapper feedbackButtonsMapper, HasPlusSubscription hasPlusSubscription,
      HasSentPlusStatus hasSentPlusStatus, PurchasePlusSubscription purchasePlusSubscription,
      AskForConsent askForConsent, GetNotificationUserId getNotificationUserId,
      ToggleConfig toggleConfig, TrackEvent trackEvent, GetPromotionOffers getPromotionOffers,
      LanguageService languageService, LanguageDisplayMapper languageDisplayMapper) {
    return new SettingsViewModel(plusSubscriptionRepository, settingButtonsMapper, privacyButtonsMapper, feedbackButtonsMapper, hasPlusSubscription, hasSentPlusStatus, purchasePlusSubscription, askForConsent, getNotificationUserId, toggleConfig, trackEvent, getPromotionOffers, languageService, languageDisplayMapper);
  }
}
