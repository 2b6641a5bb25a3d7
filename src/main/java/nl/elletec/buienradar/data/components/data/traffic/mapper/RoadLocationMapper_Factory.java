/*
 * Supplies RoadLocationMapper objects by asking a stored RoadTypeMapper provider on every get and
 * handing the result to newInstance. JamMapper_Factory takes a RoadLocationMapper provider, which
 * this factory can fill, so it forms one link of the traffic mapper chain.
 */
package nl.elletec.buienradar.data.components.data.traffic.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoadLocationMapper_Factory implements Factory<RoadLocationMapper> {
  private final Provider<RoadTypeMapper> roadTypeMapperProvider;

  public RoadLocationMapper_Factory(Provider<RoadTypeMapper> roadTypeMapperProvider) {
    this.roadTypeMapperProvider = roadTypeMapperProvider;
  }

  @Override
  public RoadLocationMapper get() {
    // The provider is queried here rather than in the constructor, so a RoadTypeMapper is obtained
    // only when a RoadLocationMapper is requested.
    return newInstance(roadTypeMapperProvider.get());
  }

  public static RoadLocationMapper_Factory create(
      Provider<RoadTypeMapper> roadTypeMapperProvider) {
    return new RoadLocationMapper_Factory(roadTypeMapperProvider);
  }

  public static RoadLocationMapper newInstance(RoadTypeMapper roadTypeMapper) {
    return new RoadLocationMapper(roadTypeMapper);
  }
}
