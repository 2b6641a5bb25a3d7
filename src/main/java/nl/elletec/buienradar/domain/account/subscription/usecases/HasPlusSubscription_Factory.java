/*
 * Builds HasPlusSubscription objects for Dagger from presentation preferences, the
 * account-subscription check, the store-subscription check and the account-subscription sync. The
 * constructor stores the four providers without resolving them. get() asks each provider once, in
 * the order the fields are declared, and hands the results to newInstance, whose argument order
 * matches the HasPlusSubscription constructor. Each get() returns a new HasPlusSubscription.
 */
package nl.elletec.buienradar.domain.account.subscription.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasPlusSubscription_Factory implements Factory<HasPlusSubscription> {
  private final Provider<PresentationPreferences> presentationPreferencesProvider;

  private final Provider<HasAccountSubscription> hasAccountSubscriptionProvider;

  private final Provider<HasStoreSubscription> hasStoreSubscriptionProvider;

  private final Provider<PerformAccountSubscriptionSync> performAccountSubscriptionSyncProvider;

  public HasPlusSubscription_Factory(
      Provider<PresentationPreferences> presentationPreferencesProvider,
      Provider<HasAccountSubscription> hasAccountSubscriptionProvider,
      Provider<HasStoreSubscription> hasStoreSubscriptionProvider,
      Provider<PerformAccountSubscriptionSync> performAccountSubscriptionSyncProvider) {
    this.presentationPreferencesProvider = presentationPreferencesProvider;
    this.hasAccountSubscriptionProvider = hasAccountSubscriptionProvider;
    this.hasStoreSubscriptionProvider = hasStoreSubscriptionProvider;
    this.performAccountSubscriptionSyncProvider = performAccountSubscriptionSyncProvider;
  }

  @Override
  public HasPlusSubscription get() {
    // HasAccountSubscription enters this graph twice: directly through
    // hasAccountSubscriptionProvider and again inside PerformAccountSubscriptionSync, whose
    // factory also takes a HasAccountSubscription provider. When both are backed by
    // HasAccountSubscription_Factory, whose get() builds a new object each time, one call here
    // produces two separate HasAccountSubscription instances.
    return newInstance(presentationPreferencesProvider.get(), hasAccountSubscriptionProvider.get(), hasStoreSubscriptionProvider.get(), performAccountSubscriptionSyncProvider.get());
  }

  public static HasPlusSubscription_Factory create(
      Provider<PresentationPreferences> presentationPreferencesProvider,
      Provider<HasAccountSubscription> hasAccountSubscriptionProvider,
      Provider<HasStoreSubscription> hasStoreSubscriptionProvider,
      Provider<PerformAccountSubscriptionSync> performAccountSubscriptionSyncProvider) {
    return new HasPlusSubscription_Factory(presentationPreferencesProvider, hasAccountSubscriptionProvider, hasStoreSubscriptionProvider, performAccountSubscriptionSyncProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the use case without going
   * through providers.
   */
  public static HasPlusSubscription newInstance(PresentationPreferences presentationPreferences,
      HasAccountSubscription hasAccountSubscription, HasStoreSubscription hasStoreSubscription,
      PerformAccountSubscriptionSync performAccountSubscriptionSync) {
    return new HasPlusSubscription(presentationPreferences, hasAccountSubscription, hasStoreSubscription, performAccountSubscriptionSync);
  }
}
