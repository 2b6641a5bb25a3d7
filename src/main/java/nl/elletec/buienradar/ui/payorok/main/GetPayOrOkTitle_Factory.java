/*
 * Supplies GetPayOrOkTitle instances for dependency injection from a toggle config, a
 * trial-availability check and a subscription-price lookup. The three providers are stored at
 * construction and only resolved when get() runs, which passes their values to newInstance in that
 * fixed order.
 */
package nl.elletec.buienradar.ui.payorok.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.billing.usecases.GetSubscriptionPrice;
import nl.elletec.buienradar.domain.account.billing.usecases.IsTrialAvailable;
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPayOrOkTitle_Factory implements Factory<GetPayOrOkTitle> {
  /**
   * Held unresolved so that no dependency is created until get() is called.
   */
  private final Provider<ToggleConfig> toggleConfigProvider;

  private final Provider<IsTrialAvailable> isTrialAvailableProvider;

  private final Provider<GetSubscriptionPrice> subscriptionPriceProvider;

  public GetPayOrOkTitle_Factory(Provider<ToggleConfig> toggleConfigProvider,
      Provider<IsTrialAvailable> isTrialAvailableProvider,
      Provider<GetSubscriptionPrice> subscriptionPriceProvider) {
    this.toggleConfigProvider = toggleConfigProvider;
    this.isTrialAvailableProvider = isTrialAvailableProvider;
    this.subscriptionPriceProvider = subscriptionPriceProvider;
  }

  @Override
  public GetPayOrOkTitle get() {
    // Each call asks every provider again and this class keeps no cache, so whether instances are
    // shared depends on how those providers are scoped.
    return newInstance(toggleConfigProvider.get(), isTrialAvailableProvider.get(), subscriptionPriceProvider.get());
  }

  public static GetPayOrOkTitle_Factory create(
      Provider<ToggleConfig> toggleConfigProvider,
      Provider<IsTrialAvailable> isTrialAvailableProvider,
      Provider<GetSubscriptionPrice> subscriptionPriceProvider) {
    return new GetPayOrOkTitle_Factory(toggleConfigProvider, isTrialAvailableProvider, subscriptionPriceProvider);
  }

  /**
   * Builds directly from ready dependencies without the providers; the argument order must match
   * the GetPayOrOkTitle constructor.
   */
  public static GetPayOrOkTitle newInstance(ToggleConfig toggleConfig,
      IsTrialAvailable isTrialAvailable, GetSubscriptionPrice subscriptionPrice) {
    return new GetPayOrOkTitle(toggleConfig, isTrialAvailable, subscriptionPrice);
  }
}
