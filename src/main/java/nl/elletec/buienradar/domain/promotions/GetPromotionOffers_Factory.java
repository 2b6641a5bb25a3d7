/*
 * Supplies GetPromotionOffers objects. PromotionOffersRepository lives in this same package, so it
 * needs no import. Each get() resolves the repository from the provider and builds a new use case
 * through newInstance.
 */
package nl.elletec.buienradar.domain.promotions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPromotionOffers_Factory implements Factory<GetPromotionOffers> {
  /**
   * This provider is read on every get(), so a change in what it yields reaches later use cases
   * but never earlier ones.
   */
  private final Provider<PromotionOffersRepository> promotionOffersRepositoryProvider;

  public GetPromotionOffers_Factory(
      Provider<PromotionOffersRepository> promotionOffersRepositoryProvider) {
    this.promotionOffersRepositoryProvider = promotionOffersRepositoryProvider;
  }

  @Override
  public GetPromotionOffers get() {
    return newInstance(promotionOffersRepositoryProvider.get());
  }

  public static GetPromotionOffers_Factory create(
      Provider<PromotionOffersRepository> promotionOffersRepositoryProvider) {
    return new GetPromotionOffers_Factory(promotionOffersRepositoryProvider);
  }

  /**
   * Callers holding a repository can skip the provider by calling this directly.
   */
  public static GetPromotionOffers newInstance(
      PromotionOffersRepository promotionOffersRepository) {
    return new GetPromotionOffers(promotionOffersRepository);
  }
}
