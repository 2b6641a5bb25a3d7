/*
 * Builds GetSubscriptionType objects for Dagger from two providers, one for HasPlusSubscription
 * and one for HasBasicSubscription. The graph stores the providers through create or the
 * constructor. It then calls get whenever it needs an instance, which resolves both providers and
 * passes the results to newInstance for construction.
 */
package nl.elletec.buienradar.domain.account.billing.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSubscriptionType_Factory implements Factory<GetSubscriptionType> {
  private final Provider<HasPlusSubscription> plusSubscriptionProvider;

  private final Provider<HasBasicSubscription> basicSubscriptionProvider;

  public GetSubscriptionType_Factory(Provider<HasPlusSubscription> plusSubscriptionProvider,
      Provider<HasBasicSubscription> basicSubscriptionProvider) {
    this.plusSubscriptionProvider = plusSubscriptionProvider;
    this.basicSubscriptionProvider = basicSubscriptionProvider;
  }

  @Override
  public GetSubscriptionType get() {
    // Java evaluates the arguments left to right, so the plus provider is asked before the basic
    // one, matching the constructor's order. Each call returns a new GetSubscriptionType.
    return newInstance(plusSubscriptionProvider.get(), basicSubscriptionProvider.get());
  }

  public static GetSubscriptionType_Factory create(Provider<HasPlusSubscription> plusSubscriptionProvider,
      Provider<HasBasicSubscription> basicSubscriptionProvider) {
    return new GetSubscriptionType_Factory(plusSubscriptionProvider, basicSubscriptionProvider);
  }

  /**
   * Lets callers that already hold both use cases build one without providers; get routes through
   * here too.
   */
  public static GetSubscriptionType newInstance(HasPlusSubscription plusSubscription,
      HasBasicSubscription basicSubscription) {
    return new GetSubscriptionType(plusSubscription, basicSubscription);
  }
}
