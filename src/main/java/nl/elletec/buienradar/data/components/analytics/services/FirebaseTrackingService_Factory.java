/*
 * Builds FirebaseTrackingService objects for Dagger from an Android Context and a
 * HasPlusSubscription use case. Unlike the dependency-free mapper factories, create() returns a
 * new factory each time because each factory captures its two providers. get() takes one value
 * from each provider and then calls newInstance().
 */
package nl.elletec.buienradar.data.components.analytics.services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;

/**
 * The singleton scope is only recorded here. get() itself builds a new service on every call, so
 * single-instance behaviour depends on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseTrackingService_Factory implements Factory<FirebaseTrackingService> {
  private final Provider<Context> contextProvider;

  private final Provider<HasPlusSubscription> subscriptionProvider;

  public FirebaseTrackingService_Factory(Provider<Context> contextProvider,
      Provider<HasPlusSubscription> subscriptionProvider) {
    this.contextProvider = contextProvider;
    this.subscriptionProvider = subscriptionProvider;
  }

  @Override
  public FirebaseTrackingService get() {
    return newInstance(contextProvider.get(), subscriptionProvider.get());
  }

  public static FirebaseTrackingService_Factory create(Provider<Context> contextProvider,
      Provider<HasPlusSubscription> subscriptionProvider) {
    return new FirebaseTrackingService_Factory(contextProvider, subscriptionProvider);
  }

  public static FirebaseTrackingService newInstance(Context context,
      HasPlusSubscription subscription) {
    return new FirebaseTrackingService(context, subscription);
  }
}
