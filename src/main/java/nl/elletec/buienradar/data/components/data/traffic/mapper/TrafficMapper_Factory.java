/*
 * Assembles a TrafficMapper from a TrendTypeMapper, a JamMapper and a TrainDisruptionMapper, each
 * drawn from its own provider. JamMapper itself needs a TrendTypeMapper, so this factory sits at
 * the top of the traffic mapper chain. When both TrendTypeMapper providers are backed by
 * TrendTypeMapper_Factory without a sharing wrapper, one get builds two separate TrendTypeMapper
 * objects.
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
public final class TrafficMapper_Factory implements Factory<TrafficMapper> {
  private final Provider<TrendTypeMapper> trendTypeMapperProvider;

  private final Provider<JamMapper> jamMapperProvider;

  private final Provider<TrainDisruptionMapper> trainDisruptionMapperProvider;

  public TrafficMapper_Factory(Provider<TrendTypeMapper> trendTypeMapperProvider,
      Provider<JamMapper> jamMapperProvider,
      Provider<TrainDisruptionMapper> trainDisruptionMapperProvider) {
    this.trendTypeMapperProvider = trendTypeMapperProvider;
    this.jamMapperProvider = jamMapperProvider;
    this.trainDisruptionMapperProvider = trainDisruptionMapperProvider;
  }

  @Override
  public TrafficMapper get() {
    // Providers are read in the order trend type, jam, train disruption, matching the
    // TrafficMapper constructor. Fetching the JamMapper may in turn query that factory's own
    // providers.
    return newInstance(trendTypeMapperProvider.get(), jamMapperProvider.get(), trainDisruptionMapperProvider.get());
  }

  /**
   * Static creation lets a component wire this factory from providers alone. newInstance below is
   * the single place TrafficMapper is constructed, shared by get and by callers that already hold
   * the three mappers.
   */
  public static TrafficMapper_Factory create(Provider<TrendTypeMapper> trendTypeMapperProvider,
      Provider<JamMapper> jamMapperProvider,
      Provider<TrainDisruptionMapper> trainDisruptionMapperProvider) {
    return new TrafficMapper_Factory(trendTypeMapperProvider, jamMapperProvider, trainDisruptionMapperProvider);
  }

  public static TrafficMapper newInstance(TrendTypeMapper trendTypeMapper, JamMapper jamMapper,
      TrainDisruptionMapper trainDisruptionMapper) {
    return new TrafficMapper(trendTypeMapper, jamMapper, trainDisruptionMapper);
  }
}
