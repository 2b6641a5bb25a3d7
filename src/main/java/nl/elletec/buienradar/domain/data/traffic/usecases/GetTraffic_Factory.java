/*
 * Builds GetTraffic use cases for Dagger. get() asks the stored TrafficRepository provider for a
 * repository and hands it to newInstance, which calls the GetTraffic constructor directly.
 */
package nl.elletec.buienradar.domain.data.traffic.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.data.traffic.repository.TrafficRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTraffic_Factory implements Factory<GetTraffic> {
  private final Provider<TrafficRepository> trafficRepositoryProvider;

  public GetTraffic_Factory(Provider<TrafficRepository> trafficRepositoryProvider) {
    this.trafficRepositoryProvider = trafficRepositoryProvider;
  }

  @Override
  public GetTraffic get() {
    // Nothing is cached here, so every call yields a new GetTraffic. Whether calls share one
    // repository depends on how its provider is bound.
    return newInstance(trafficRepositoryProvider.get());
  }

  public static GetTraffic_Factory create(
      Provider<TrafficRepository> trafficRepositoryProvider) {
    return new GetTraffic_Factory(trafficRepositoryProvider);
  }

  public static GetTraffic newInstance(TrafficRepository trafficRepository) {
    return new GetTraffic(trafficRepository);
  }
}
