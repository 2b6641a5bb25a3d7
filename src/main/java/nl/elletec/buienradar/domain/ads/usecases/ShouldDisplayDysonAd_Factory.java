package nl.elletec.buienradar.domain.ads.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;

/**
 * Dagger factory for ShouldDisplayDysonAd, which needs a HasPlusSubscription and an
 * IsDysonSponsoredPeriod. get reads both providers, in that order, and passes the results to
 * newInstance, which calls the constructor. No instance is kept between calls, so each get yields
 * a new object. create builds the factory from the two providers.
 */
@DaggerGenerated
public final class ShouldDisplayDysonAd_Factory implements Factory<ShouldDisplayDysonAd> {
  private final Provider<HasPlusSubscription> hasPlusSubscriptionProvider;

  private final Provider<IsDysonSponsoredPeriod> isDysonSponsoredPeriodProvider;

  public ShouldDisplayDysonAd_Factory(Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<IsDysonSponsoredPeriod> isDysonSponsoredPeriodProvider) {
    this.hasPlusSubscriptionProvider = hasPlusSubscriptionProvider;
    this.isDysonSponsoredPeriodProvider = isDysonSponsoredPeriodProvider;
  }

  @Override
  public ShouldDisplayDysonAd get() {
    // The two providers are read in argument order, so hasPlusSubscriptionProvider is queried
    // before isDysonSponsoredPeriodProvider; any side effects of building them happen in that
    // order.
    return newInstance(hasPlusSubscriptionProvider.get(), isDysonSponsoredPeriodProvider.get());
  }

  public static ShouldDisplayDysonAd_Factory create(
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<IsDysonSponsoredPeriod> isDysonSponsoredPeriodProvider) {
    return new ShouldDisplayDysonAd_Factory(hasPlusSubscriptionProvider, isDysonSponsoredPeriodProvider);
  }

  public static ShouldDisplayDysonAd newInstance(HasPlusSubscription hasPlusSubscription,
      IsDysonSponsoredPeriod isDysonSponsoredPeriod) {
    // Arguments go to the constructor in the same order as its parameters.
    return new ShouldDisplayDysonAd(hasPlusSubscription, isDysonSponsoredPeriod);
  }
}
