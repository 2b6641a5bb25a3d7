/*
 * Builds AdobeTrackingService instances for dependency injection from an Application supplied by a
 * Provider. get asks the provider for the Application on each call and passes it to newInstance,
 * so every call constructs a new service. create wraps a provider in a factory, and newInstance
 * builds the service directly without a provider.
 */
package nl.elletec.buienradar.data.components.analytics.services;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdobeTrackingService_Factory implements Factory<AdobeTrackingService> {
  private final Provider<Application> applicationProvider;

  public AdobeTrackingService_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdobeTrackingService get() {
    return newInstance(applicationProvider.get());
  }

  public static AdobeTrackingService_Factory create(Provider<Application> applicationProvider) {
    return new AdobeTrackingService_Factory(applicationProvider);
  }

  public static AdobeTrackingService newInstance(Application application) {
    return new AdobeTrackingService(application);
  }
}
