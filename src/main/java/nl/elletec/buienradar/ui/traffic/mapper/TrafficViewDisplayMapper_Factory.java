/*
 * Builds TrafficViewDisplayMapper objects for Dagger from a JamHeaderDisplayMapper, a
 * TopJamDisplayMapper, a TrainHeaderFormatter and a TopTrainDisplayMapper. Creating the factory,
 * through the constructor or create, only stores the four providers. On each get the providers are
 * asked once each, left to right, and the results go to newInstance, which calls the
 * TrafficViewDisplayMapper constructor. Every get returns a new mapper; whether the four parts are
 * shared between mappers is decided by the providers supplied.
 */
package nl.elletec.buienradar.ui.traffic.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.ui.traffic.formatter.TrainHeaderFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrafficViewDisplayMapper_Factory implements Factory<TrafficViewDisplayMapper> {
  // Not checked for null; a null provider is only noticed as a NullPointerException during get.
  private final Provider<JamHeaderDisplayMapper> jamHeaderDisplayMapperProvider;

  private final Provider<TopJamDisplayMapper> topJamDisplayMapperProvider;

  private final Provider<TrainHeaderFormatter> trainHeaderFormatterProvider;

  private final Provider<TopTrainDisplayMapper> topTrainDisplayMapperProvider;

  public TrafficViewDisplayMapper_Factory(
      Provider<JamHeaderDisplayMapper> jamHeaderDisplayMapperProvider,
      Provider<TopJamDisplayMapper> topJamDisplayMapperProvider,
      Provider<TrainHeaderFormatter> trainHeaderFormatterProvider,
      Provider<TopTrainDisplayMapper> topTrainDisplayMapperProvider) {
    this.jamHeaderDisplayMapperProvider = jamHeaderDisplayMapperProvider;
    this.topJamDisplayMapperProvider = topJamDisplayMapperProvider;
    this.trainHeaderFormatterProvider = trainHeaderFormatterProvider;
    this.topTrainDisplayMapperProvider = topTrainDisplayMapperProvider;
  }

  @Override
  public TrafficViewDisplayMapper get() {
    // Because the providers are queried here rather than in the constructor, the dependencies are
    // built only when a mapper is requested.
    return newInstance(jamHeaderDisplayMapperProvider.get(), topJamDisplayMapperProvider.get(), trainHeaderFormatterProvider.get(), topTrainDisplayMapperProvider.get());
  }

  public static TrafficViewDisplayMapper_Factory create(
      Provider<JamHeaderDisplayMapper> jamHeaderDisplayMapperProvider,
      Provider<TopJamDisplayMapper> topJamDisplayMapperProvider,
      Provider<TrainHeaderFormatter> trainHeaderFormatterProvider,
      Provider<TopTrainDisplayMapper> topTrainDisplayMapperProvider) {
    return new TrafficViewDisplayMapper_Factory(jamHeaderDisplayMapperProvider, topJamDisplayMapperProvider, trainHeaderFormatterProvider, topTrainDisplayMapperProvider);
  }

  // Lets callers build a mapper from ready dependencies without providers; the order matches the
  // TrafficViewDisplayMapper constructor.
  public static TrafficViewDisplayMapper newInstance(JamHeaderDisplayMapper jamHeaderDisplayMapper,
      TopJamDisplayMapper topJamDisplayMapper, TrainHeaderFormatter trainHeaderFormatter,
      TopTrainDisplayMapper topTrainDisplayMapper) {
    return new TrafficViewDisplayMapper(jamHeaderDisplayMapper, topJamDisplayMapper, trainHeaderFormatter, topTrainDisplayMapper);
  }
}
