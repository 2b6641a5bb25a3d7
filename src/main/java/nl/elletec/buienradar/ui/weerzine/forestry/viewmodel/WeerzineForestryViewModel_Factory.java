/*
 * Builds WeerzineForestryViewModel instances. get pulls one subscription-check use case and one
 * price use case from the stored providers and passes them to newInstance, which calls the
 * constructor. create only stores the providers, so nothing is resolved until get is called.
 */
package nl.elletec.buienradar.ui.weerzine.forestry.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.billing.usecases.GetSubscriptionPrice;
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeerzineForestryViewModel_Factory implements Factory<WeerzineForestryViewModel> {
  private final Provider<HasPlusSubscription> subscriptionProvider;

  private final Provider<GetSubscriptionPrice> priceProvider;

  public WeerzineForestryViewModel_Factory(Provider<HasPlusSubscription> subscriptionProvider,
      Provider<GetSubscriptionPrice> priceProvider) {
    this.subscriptionProvider = subscriptionProvider;
    this.priceProvider = priceProvider;
  }

  @Override
  public WeerzineForestryViewModel get() {
    // Each call resolves both providers again and returns a new view model; the factory itself
    // keeps no view model.
    return newInstance(subscriptionProvider.get(), priceProvider.get());
  }

  public static WeerzineForestryViewModel_Factory create(
      Provider<HasPlusSubscription> subscriptionProvider,
      Provider<GetSubscriptionPrice> priceProvider) {
    return new WeerzineForestryViewModel_Factory(subscriptionProvider, priceProvider);
  }

  public static WeerzineForestryViewModel newInstance(HasPlusSubscription subscriptionUseCase,
      GetSubscriptionPrice priceUseCase) {
    return new WeerzineForestryViewModel(subscriptionUseCase, priceUseCase);
  }
}
