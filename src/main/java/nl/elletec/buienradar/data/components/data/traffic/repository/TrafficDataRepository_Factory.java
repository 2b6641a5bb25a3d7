/*
 * Wires a TrafficDataRepository from the traffic API, a ResponseMapper and the TrafficMapper, each
 * supplied by a provider held in a final field. Nothing is resolved at construction; get pulls all
 * three dependencies together and passes them to newInstance. A failure in any provider therefore
 * surfaces only when a repository is requested. The TrafficMapper provider can pull in the whole
 * chain of traffic mappers.
 */
package nl.elletec.buienradar.data.components.data.traffic.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.ResponseMapper;
import nl.elletec.buienradar.data.components.data.traffic.TrafficApi;
import nl.elletec.buienradar.data.components.data.traffic.mapper.TrafficMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrafficDataRepository_Factory implements Factory<TrafficDataRepository> {
  private final Provider<TrafficApi> trafficApiProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  private final Provider<TrafficMapper> trafficMapperProvider;

  public TrafficDataRepository_Factory(Provider<TrafficApi> trafficApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<TrafficMapper> trafficMapperProvider) {
    this.trafficApiProvider = trafficApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.trafficMapperProvider = trafficMapperProvider;
  }

  @Override
  public TrafficDataRepository get() {
    // Provider calls follow the repository constructor order: API, then response mapper, then
    // traffic mapper. If an earlier provider throws, the later ones are not queried and no
    // repository is built.
    return newInstance(trafficApiProvider.get(), responseMapperProvider.get(), trafficMapperProvider.get());
  }

  public static TrafficDataRepository_Factory create(Provider<TrafficApi> trafficApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<TrafficMapper> trafficMapperProvider) {
    return new TrafficDataRepository_Factory(trafficApiProvider, responseMapperProvider, trafficMapperProvider);
  }

  /**
   * Usable without providers, for example when a caller already holds the three dependencies.
   */
  public static TrafficDataRepository newInstance(TrafficApi trafficApi,
      ResponseMapper responseMapper, TrafficMapper trafficMapper) {
    return new TrafficDataRepository(trafficApi, responseMapper, trafficMapper);
  }
}
