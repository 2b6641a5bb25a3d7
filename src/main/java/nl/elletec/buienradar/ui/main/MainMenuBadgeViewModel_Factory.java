/*
 * Builds MainMenuBadgeViewModel instances from five providers: the alert-error check, the
 * promotion-offer notification service, the user's promotion offers, presentation preferences and
 * the subscription check. The providers are fixed when create or the constructor runs. Each get
 * then pulls one value from every provider and hands all five to newInstance, which calls the
 * constructor. newInstance can also be called directly with ready instances, bypassing the
 * providers.
 */
package nl.elletec.buienradar.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.alert.usecases.HasAlertError;
import nl.elletec.buienradar.domain.promotions.GetPromotionOffersForUser;
import nl.elletec.buienradar.domain.promotions.PromotionOffersNotificationService;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainMenuBadgeViewModel_Factory implements Factory<MainMenuBadgeViewModel> {
  private final Provider<HasAlertError> alertErrorProvider;

  private final Provider<PromotionOffersNotificationService> notificationServiceProvider;

  private final Provider<GetPromotionOffersForUser> promotionOffersProvider;

  private final Provider<PresentationPreferences> preferencesProvider;

  private final Provider<HasPlusSubscription> subscriptionProvider;

  /**
   * Providers are stored without being called, so no dependency is built until get runs.
   */
  public MainMenuBadgeViewModel_Factory(Provider<HasAlertError> alertErrorProvider,
      Provider<PromotionOffersNotificationService> notificationServiceProvider,
      Provider<GetPromotionOffersForUser> promotionOffersProvider,
      Provider<PresentationPreferences> preferencesProvider,
      Provider<HasPlusSubscription> subscriptionProvider) {
    this.alertErrorProvider = alertErrorProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.promotionOffersProvider = promotionOffersProvider;
    this.preferencesProvider = preferencesProvider;
    this.subscriptionProvider = subscriptionProvider;
  }

  @Override
  public MainMenuBadgeViewModel get() {
    // Values are requested in parameter order and anew on each call; a provider that throws stops
    // construction before the constructor is reached.
    return newInstance(alertErrorProvider.get(), notificationServiceProvider.get(), promotionOffersProvider.get(), preferencesProvider.get(), subscriptionProvider.get());
  }

  public static MainMenuBadgeViewModel_Factory create(
      Provider<HasAlertError> alertErrorProvider,
      Provider<PromotionOffersNotificationService> notificationServiceProvider,
      Provider<GetPromotionOffersForUser> promotionOffersProvider,
      Provider<PresentationPreferences> preferencesProvider,
      Provider<HasPlusSubscription> subscriptionProvider) {
    return new MainMenuBadgeViewModel_Factory(alertErrorProvider, notificationServiceProvider, promotionOffersProvider, preferencesProvider, subscriptionProvider);
  }

  public static MainMenuBadgeViewModel newInstance(HasAlertError alertError,
      PromotionOffersNotificationService notificationService,
      GetPromotionOffersForUser promotionOffers, PresentationPreferences preferences,
      HasPlusSubscription subscription) {
    // Argument order follows the constructor: alert error, notification service, promotion offers,
    // preferences, subscription.
    return new MainMenuBadgeViewModel(alertError, notificationService, promotionOffers, preferences, subscription);
  }
}
