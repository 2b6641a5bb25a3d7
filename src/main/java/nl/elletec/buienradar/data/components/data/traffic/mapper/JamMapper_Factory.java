/*
 * Builds JamMapper objects for Dagger from two javax.inject providers, one for a
 * RoadLocationMapper and one for a TrendTypeMapper. The constructor only stores the providers.
 * Each get asks both providers again and passes the results to the static newInstance, which is
 * the single place the JamMapper constructor is called.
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
public final class JamMapper_Factory implements Factory<JamMapper> {
  private final Provider<RoadLocationMapper> roadLocationMapperProvider;

  private final Provider<TrendTypeMapper> trendTypeMapperProvider;

  public JamMapper_Factory(Provider<RoadLocationMapper> roadLocationMapperProvider,
      Provider<TrendTypeMapper> trendTypeMapperProvider) {
    this.roadLocationMapperProvider = roadLocationMapperProvider;
    this.trendTypeMapperProvider = trendTypeMapperProvider;
  }

  @Override
  public JamMapper get() {
    // Providers are read left to right, road location first. Whether repeated calls share a mapper
    // depends on the providers passed in, since this factory never caches.
    return newInstance(roadLocationMapperProvider.get(), trendTypeMapperProvider.get());
  }

  /**
   * Lets a component wire the factory from providers alone. No null checks are made on the
   * arguments.
   */
  public static JamMapper_Factory create(Provider<RoadLocationMapper> roadLocationMapperProvider,
      Provider<TrendTypeMapper> trendTypeMapperProvider) {
    return new JamMapper_Factory(roadLocationMapperProvider, trendTypeMapperProvider);
  }

  public static JamMapper newInstance(RoadLocationMapper roadLocationMapper,
      TrendTypeMapper trendTypeMapper) {
    return new JamMapper(roadLocationMapper, trendTypeMapper);
  }
}
