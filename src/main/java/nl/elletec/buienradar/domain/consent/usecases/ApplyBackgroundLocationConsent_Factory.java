/*
 * Builds ApplyBackgroundLocationConsent use cases from a background-location repository and a
 * Plus-subscription check, both held as providers. create stores the two providers. get resolves
 * both at call time and passes them to newInstance. newInstance can also be called directly with
 * objects that are already built.
 */
package nl.elletec.buienradar.domain.consent.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.backgroundlocation.BackgroundLocationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyBackgroundLocationConsent_Factory implements Factory<ApplyBackgroundLocationConsent> {
  // This is resolved in get rather than in the constructor, so the repository is not obtained
  // until a use case is requested.
  private final Provider<BackgroundLocationRepository> backgroundLocationRepositoryProvider;

  private final Provider<HasPlusSubscription> hasPlusSubscriptionProvider;

  public ApplyBackgroundLocationConsent_Factory(
      Provider<BackgroundLocationRepository> backgroundLocationRepositoryProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider) {
    this.backgroundLocationRepositoryProvider = backgroundLocationRepositoryProvider;
    this.hasPlusSubscriptionProvider = hasPlusSubscriptionProvider;
  }

  @Override
  public ApplyBackgroundLocationConsent get() {
    // Arguments are resolved left to right, repository first and then the subscription check. A
    // provider that throws stops creation before the use case constructor runs.
    return newInstance(backgroundLocationRepositoryProvider.get(), hasPlusSubscriptionProvider.get());
  }

  public static ApplyBackgroundLocationConsent_Factory create(
      Provider<BackgroundLocationRepository> backgroundLocationRepositoryProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider) {
    return new ApplyBackgroundLocationConsent_Factory(backgroundLocationRepositoryProvider, hasPlusSubscriptionProvider);
  }

  // Skips the providers entirely. The caller supplies finished dependencies in the order the
  // constructor expects.
  public static ApplyBackgroundLocationConsent newInstance(
      BackgroundLocationRepository backgroundLocationRepository,
      HasPlusSubscription hasPlusSubscription) {
    return new ApplyBackgroundLocationConsent(backgroundLocationRepository, hasPlusSubscription);
  }
}
