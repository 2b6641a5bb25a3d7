/*
 * Supplies HasSubscription instances to Dagger from three providers: the plus and basic
 * subscription use cases and PresentationPreferences. The providers are stored by create or the
 * constructor. Each call to get resolves all three and passes them to newInstance, which hands
 * them to the HasSubscription constructor in the order plus, basic, preferences.
 */
package nl.elletec.buienradar.domain.account.billing.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasSubscription_Factory implements Factory<HasSubscription> {
  /**
   * The two use-case providers share this factory's resolution step with the preferences provider
   * below; none of them is resolved until get runs.
   */
  private final Provider<HasPlusSubscription> plusSubscriptionProvider;

  private final Provider<HasBasicSubscription> basicSubscriptionProvider;

  private final Provider<PresentationPreferences> preferencesProvider;

  public HasSubscription_Factory(Provider<HasPlusSubscription> plusSubscriptionProvider,
      Provider<HasBasicSubscription> basicSubscriptionProvider,
      Provider<PresentationPreferences> preferencesProvider) {
    this.plusSubscriptionProvider = plusSubscriptionProvider;
    this.basicSubscriptionProvider = basicSubscriptionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HasSubscription get() {
    // Providers are asked left to right, plus, then basic, then preferences. If one throws, the
    // later ones are not asked and no HasSubscription is built. Otherwise a fresh instance is
    // returned each call.
    return newInstance(plusSubscriptionProvider.get(), basicSubscriptionProvider.get(), preferencesProvider.get());
  }

  public static HasSubscription_Factory create(
      Provider<HasPlusSubscription> plusSubscriptionProvider,
      Provider<HasBasicSubscription> basicSubscriptionProvider,
      Provider<PresentationPreferences> preferencesProvider) {
    return new HasSubscription_Factory(plusSubscriptionProvider, basicSubscriptionProvider, preferencesProvider);
  }

  /**
   * Parameter order mirrors the HasSubscription constructor; get relies on this to pass each
   * resolved value in place.
   */
  public static HasSubscription newInstance(HasPlusSubscription plusSubscription,
      HasBasicSubscription basicSubscription, PresentationPreferences preferences) {
    return new HasSubscription(plusSubscription, basicSubscription, preferences);
  }
}
