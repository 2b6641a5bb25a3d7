/*
 * Supplies PromotionOffersDetailsViewModel objects to Dagger from two providers, one for
 * GetPromotionOffers and one for TrackEvent. get() resolves both at call time and passes them to
 * newInstance(), which calls the view model constructor. create() is the static entry point that
 * wraps the two providers in a new factory.
 */
package nl.elletec.buienradar.ui.promotions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent;
import nl.elletec.buienradar.domain.promotions.GetPromotionOffers;

@DaggerGenerated
public final class PromotionOffersDetailsViewModel_Factory implements Factory<PromotionOffersDetailsViewModel> {
  private final Provider<GetPromotionOffers> promotionOffersProvider;

  private final Provider<TrackEvent> trackEventProvider;

  public PromotionOffersDetailsViewModel_Factory(
      Provider<GetPromotionOffers> promotionOffersProvider,
      Provider<TrackEvent> trackEventProvider) {
    this.promotionOffersProvider = promotionOffersProvider;
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public PromotionOffersDetailsViewModel get() {
    // The arguments must follow the order of newInstance() and the constructor, with offers first
    // and tracking second; each call builds a new view model.
    return newInstance(promotionOffersProvider.get(), trackEventProvider.get());
  }

  public static PromotionOffersDetailsViewModel_Factory create(
      Provider<GetPromotionOffers> promotionOffersProvider,
      Provider<TrackEvent> trackEventProvider) {
    return new PromotionOffersDetailsViewModel_Factory(promotionOffersProvider, trackEventProvider);
  }

  public static PromotionOffersDetailsViewModel newInstance(GetPromotionOffers promotionOffers,
      TrackEvent trackEvent) {
    return new PromotionOffersDetailsViewModel(promotionOffers, trackEvent);
  }
}
