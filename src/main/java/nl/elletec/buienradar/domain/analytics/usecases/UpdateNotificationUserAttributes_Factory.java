/*
 * Creates UpdateNotificationUserAttributes use cases that combine an AnalyticsRepository with the
 * HasPlusSubscription and GetSubscriptionDetails use cases. The three providers are captured once,
 * by create or the constructor. Each get() resolves them at that moment and builds a fresh use
 * case through newInstance, so construction happens in one place whether the caller holds
 * providers or plain values.
 */
package nl.elletec.buienradar.domain.analytics.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.billing.usecases.GetSubscriptionDetails;
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.analytics.AnalyticsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateNotificationUserAttributes_Factory implements Factory<UpdateNotificationUserAttributes> {
  // Nothing is resolved from these providers at construction time; the first lookup happens inside
  // get().
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<HasPlusSubscription> hasPlusSubscriptionProvider;

  private final Provider<GetSubscriptionDetails> getSubscriptionDetailsProvider;

  public UpdateNotificationUserAttributes_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<GetSubscriptionDetails> getSubscriptionDetailsProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.hasPlusSubscriptionProvider = hasPlusSubscriptionProvider;
    this.getSubscriptionDetailsProvider = getSubscriptionDetailsProvider;
  }

  @Override
  public UpdateNotificationUserAttributes get() {
    // The providers are queried left to right, in declaration order, on every call. If one of them
    // throws, the exception leaves get() and no use case is built.
    return newInstance(analyticsRepositoryProvider.get(), hasPlusSubscriptionProvider.get(), getSubscriptionDetailsProvider.get());
  }

  public static UpdateNotificationUserAttributes_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<GetSubscriptionDetails> getSubscriptionDetailsProvider) {
    return new UpdateNotificationUserAttributes_Factory(analyticsRepositoryProvider, hasPlusSubscriptionProvider, getSubscriptionDetailsProvider);
  }

  // Parameter order here matches the constructor being called. Reordering the constructor means
  // reordering these arguments and the ones in get().
  public static UpdateNotificationUserAttributes newInstance(
      AnalyticsRepository analyticsRepository, HasPlusSubscription hasPlusSubscription,
      GetSubscriptionDetails getSubscriptionDetails) {
    return new UpdateNotificationUserAttributes(analyticsRepository, hasPlusSubscription, getSubscriptionDetails);
  }
}
