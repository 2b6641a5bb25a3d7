/*
 * Dagger factory that turns an AdIdService provider into AdDataRepository instances. get()
 * resolves the service at call time and forwards it to newInstance. create() is the static entry
 * point that builds the factory, and newInstance is exposed for callers that already hold a
 * service.
 */
package nl.elletec.buienradar.data.components.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdDataRepository_Factory implements Factory<AdDataRepository> {
  private final Provider<AdIdService> adIdServiceProvider;

  public AdDataRepository_Factory(Provider<AdIdService> adIdServiceProvider) {
    this.adIdServiceProvider = adIdServiceProvider;
  }

  @Override
  public AdDataRepository get() {
    return newInstance(adIdServiceProvider.get());
  }

  public static AdDataRepository_Factory create(Provider<AdIdService> adIdServiceProvider) {
    return new AdDataRepository_Factory(adIdServiceProvider);
  }

  public static AdDataRepository newInstance(AdIdService adIdService) {
    return new AdDataRepository(adIdService);
  }
}
