/*
 * Creates SettingsPlusDisplayMapper instances for Dagger from three providers: the
 * plus-subscription use case, the store-subscription use case and the toggle config. Each get call
 * resolves all three again and builds a new mapper, so whether mappers share those use cases
 * depends on how they are scoped, not on this factory.
 */
package nl.elletec.buienradar.ui.settings.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription;
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsPlusDisplayMapper_Factory implements Factory<SettingsPlusDisplayMapper> {
  /**
   * Providers are held rather than values, so nothing is resolved until get is called.
   */
  private final Provider<HasPlusSubscription> hasPlusSubscriptionProvider;

  private final Provider<HasStoreSubscription> hasStoreSubscriptionProvider;

  private final Provider<ToggleConfig> toggleConfigProvider;

  public SettingsPlusDisplayMapper_Factory(
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<HasStoreSubscription> hasStoreSubscriptionProvider,
      Provider<ToggleConfig> toggleConfigProvider) {
    this.hasPlusSubscriptionProvider = hasPlusSubscriptionProvider;
    this.hasStoreSubscriptionProvider = hasStoreSubscriptionProvider;
    this.toggleConfigProvider = toggleConfigProvider;
  }

  @Override
  public SettingsPlusDisplayMapper get() {
    // Resolves in constructor order, plus subscription then store subscription then toggle config;
    // a throwing provider stops the build and the later ones are never asked.
    return newInstance(hasPlusSubscriptionProvider.get(), hasStoreSubscriptionProvider.get(), toggleConfigProvider.get());
  }

  /**
   * Returns a new factory each time, since it must keep these three providers.
   */
  public static SettingsPlusDisplayMapper_Factory create(
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<HasStoreSubscription> hasStoreSubscriptionProvider,
      Provider<ToggleConfig> toggleConfigProvider) {
    return new SettingsPlusDisplayMapper_Factory(hasPlusSubscriptionProvider, hasStoreSubscriptionProvider, toggleConfigProvider);
  }

  /**
   * Static path for callers that already hold both use cases and the toggle config and need no
   * providers.
   */
  public static SettingsPlusDisplayMapper newInstance(HasPlusSubscription hasPlusSubscription,
      HasStoreSubscription hasStoreSubscription, ToggleConfig toggleConfig) {
    return new SettingsPlusDisplayMapper(hasPlusSubscription, hasStoreSubscription, toggleConfig);
  }
}
