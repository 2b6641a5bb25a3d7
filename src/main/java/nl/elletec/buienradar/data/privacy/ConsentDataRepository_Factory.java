/*
 * Dagger factory that builds a ConsentDataRepository from an injected service; get() pulls a
 * service from the provider and hands it to newInstance, which calls the constructor directly.
 */
package nl.elletec.buienradar.data.privacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentDataRepository_Factory implements Factory<ConsentDataRepository> {
  private final Provider<OneTrustService> serviceProvider;

  public ConsentDataRepository_Factory(Provider<OneTrustService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ConsentDataRepository get() {
    // Nothing is cached here, so two get() calls give two repositories, even when the provider
    // returns the same service both times.
    return newInstance(serviceProvider.get());
  }

  public static ConsentDataRepository_Factory create(Provider<OneTrustService> serviceProvider) {
    return new ConsentDataRepository_Factory(serviceProvider);
  }

  public static ConsentDataRepository newInstance(OneTrustService service) {
    return new ConsentDataRepository(service);
  }
}
