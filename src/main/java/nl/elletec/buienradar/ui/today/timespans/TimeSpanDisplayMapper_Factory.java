/*
 * Builds TimeSpanDisplayMapper objects for Dagger, each wired with a HasPlusSubscription taken
 * from the stored provider at call time. create wraps a provider in a new factory, and get pulls
 * the dependency and hands it to newInstance. newInstance is the direct constructor call, so
 * callers that already hold a HasPlusSubscription can use it without a provider.
 */
package nl.elletec.buienradar.ui.today.timespans;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;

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
public final class TimeSpanDisplayMapper_Factory implements Factory<TimeSpanDisplayMapper> {
  private final Provider<HasPlusSubscription> subscriptionProvider;

  public TimeSpanDisplayMapper_Factory(Provider<HasPlusSubscription> subscriptionProvider) {
    this.subscriptionProvider = subscriptionProvider;
  }

  @Override
  public TimeSpanDisplayMapper get() {
    // The provider is queried again on every get, so whether successive mappers share one
    // HasPlusSubscription depends on how that provider is bound, not on this factory.
    return newInstance(subscriptionProvider.get());
  }

  public static TimeSpanDisplayMapper_Factory create(
      Provider<HasPlusSubscription> subscriptionProvider) {
    return new TimeSpanDisplayMapper_Factory(subscriptionProvider);
  }

  public static TimeSpanDisplayMapper newInstance(HasPlusSubscription subscription) {
    return new TimeSpanDisplayMapper(subscription);
  }
}
