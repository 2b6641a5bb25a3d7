/*
 * Creates GetPromotionsForDisabledAds for injection, resolving a PromotionOffersRepository through
 * a Provider at request time.
 */
package nl.elletec.buienradar.domain.promotions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPromotionsForDisabledAds_Factory implements Factory<GetPromotionsForDisabledAds> {
  private final Provider<PromotionOffersRepository> repositoryProvider;

  public GetPromotionsForDisabledAds_Factory(
      Provider<PromotionOffersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPromotionsForDisabledAds get() {
    // Looks up the repository from the provider on each call, so every result is a new use case
    // around whatever instance that binding returns.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the given provider and does not touch it until get() is called.
   */
  public static GetPromotionsForDisabledAds_Factory create(
      Provider<PromotionOffersRepository> repositoryProvider) {
    return new GetPromotionsForDisabledAds_Factory(repositoryProvider);
  }

  public static GetPromotionsForDisabledAds newInstance(PromotionOffersRepository repository) {
    return new GetPromotionsForDisabledAds(repository);
  }
}
