package nl.elletec.buienradar.ui.payorok.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.billing.usecases.GetBRPlus;
import nl.elletec.buienradar.domain.account.billing.usecases.GetSubscriptionPrice;
import nl.elletec.buienradar.domain.account.billing.usecases.IsTrialAvailable;
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayOrOkSubscriptionViewModel_Factory implements Factory<PayOrOkSubscriptionViewModel> {
  // The four providers are kept unresolved, so nothing is fetched until get runs.
  private final Provider<GetBRPlus> brPlusProvider;

  private final Provider<TrackEvent> trackEventProvider;

  private final Provider<IsTrialAvailable> trialAvailableProvider;

  private final Provider<GetSubscriptionPrice> subscriptionPriceProvider;

  public PayOrOkSubscriptionViewModel_Factory(Provider<GetBRPlus> brPlusProvider,
      Provider<TrackEvent> trackEventProvider, Provider<IsTrialAvailable> trialAvailableProvider,
      Provider<GetSubscriptionPrice> subscriptionPriceProvider) {
    this.brPlusProvider = brPlusProvider;
    this.trackEventProvider = trackEventProvider;
    this.trialAvailableProvider = trialAvailableProvider;
    this.subscriptionPriceProvider = subscriptionPriceProvider;
  }

  @Override
  public PayOrOkSubscriptionViewModel get() {
    // Resolves each provider once per call, in constructor order, and always returns a new view
    // model.
    return newInstance(brPlusProvider.get(), trackEventProvider.get(), trialAvailableProvider.get(), subscriptionPriceProvider.get());
  }

  public static PayOrOkSubscriptionViewModel_Factory create(Provider<GetBRPlus> brPlusProvider,
      Provider<TrackEvent> trackEventProvider, Provider<IsTrialAvailable> trialAvailableProvider,
      Provider<GetSubscriptionPrice> subscriptionPriceProvider) {
    return new PayOrOkSubscriptionViewModel_Factory(brPlusProvider, trackEventProvider, trialAvailableProvider, subscriptionPriceProvider);
  }

  // Argument order must match the view model constructor, since all four go straight through to
  // it.
  public static PayOrOkSubscriptionViewModel newInstance(GetBRPlus getBRPlus,
      TrackEvent trackEvent, IsTrialAvailable isTrialAvailable,
      GetSubscriptionPrice getSubscriptionPrice) {
    return new PayOrOkSubscriptionViewModel(getBRPlus, trackEvent, isTrialAvailable, getSubscriptionPrice);
  }
}
