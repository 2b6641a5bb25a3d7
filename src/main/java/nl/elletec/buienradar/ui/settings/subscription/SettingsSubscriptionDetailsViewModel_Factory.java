/*
 * Builds SettingsSubscriptionDetailsViewModel instances for Dagger. The factory holds three
 * providers and, on each get, pulls a subscription repository, presentation preferences and the
 * promotion-offers use case from them and hands them to the constructor through newInstance.
 * create wraps a set of providers in a new factory, while newInstance serves callers that already
 * hold the three dependencies.
 */
package nl.elletec.buienradar.ui.settings.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository;
import nl.elletec.buienradar.domain.promotions.GetPromotionOffersForUser;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsSubscriptionDetailsViewModel_Factory implements Factory<SettingsSubscriptionDetailsViewModel> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<PresentationPreferences> preferencesProvider;

  private final Provider<GetPromotionOffersForUser> promotionOffersProvider;

  public SettingsSubscriptionDetailsViewModel_Factory(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<PresentationPreferences> preferencesProvider,
      Provider<GetPromotionOffersForUser> promotionOffersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.promotionOffersProvider = promotionOffersProvider;
  }

  @Override
  public SettingsSubscriptionDetailsViewModel get() {
    // Every call asks each provider again and builds a new view model; whether the dependencies
    // are shared between view models depends on how the providers are scoped.
    return newInstance(repositoryProvider.get(), preferencesProvider.get(), promotionOffersProvider.get());
  }

  public static SettingsSubscriptionDetailsViewModel_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<PresentationPreferences> preferencesProvider,
      Provider<GetPromotionOffersForUser> promotionOffersProvider) {
    return new SettingsSubscriptionDetailsViewModel_Factory(repositoryProvider, preferencesProvider, promotionOffersProvider);
  }

  /**
   * Arguments are passed to the constructor in the same order: repository, preferences, promotion
   * offers.
   */
  public static SettingsSubscriptionDetailsViewModel newInstance(
      SubscriptionRepository repository, PresentationPreferences preferences,
      GetPromotionOffersForUser promotionOffers) {
    return new SettingsSubscriptionDetailsViewModel(repository, preferences, promotionOffers);
  }
}
