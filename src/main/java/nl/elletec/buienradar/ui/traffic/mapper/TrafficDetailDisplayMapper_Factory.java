/*
 * Builds TrafficDetailDisplayMapper objects for Dagger from four dependencies: a
 * JamHeaderDisplayMapper, a JamDisplayMapper, a TrainDetailHeaderFormatter and a
 * TrainDisplayMapper. The constructor, or create, which forwards to it, only records the four
 * providers. Nothing is resolved until get runs; it then asks each provider for one value, in
 * argument order, and hands all four to newInstance, which calls the TrafficDetailDisplayMapper
 * constructor. Each get therefore gives a new mapper, and how its parts are shared is left to the
 * providers.
 */
package nl.elletec.buienradar.ui.traffic.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.ui.traffic.formatter.TrainDetailHeaderFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrafficDetailDisplayMapper_Factory implements Factory<TrafficDetailDisplayMapper> {
  // Stored as given with no null check; a null provider only throws a NullPointerException when
  // get reaches it.
  private final Provider<JamHeaderDisplayMapper> jamHeaderDisplayMapperProvider;

  private final Provider<JamDisplayMapper> jamDisplayMapperProvider;

  private final Provider<TrainDetailHeaderFormatter> trainDetailHeaderFormatterProvider;

  private final Provider<TrainDisplayMapper> trainDisplayMapperProvider;

  public TrafficDetailDisplayMapper_Factory(
      Provider<JamHeaderDisplayMapper> jamHeaderDisplayMapperProvider,
      Provider<JamDisplayMapper> jamDisplayMapperProvider,
      Provider<TrainDetailHeaderFormatter> trainDetailHeaderFormatterProvider,
      Provider<TrainDisplayMapper> trainDisplayMapperProvider) {
    this.jamHeaderDisplayMapperProvider = jamHeaderDisplayMapperProvider;
    this.jamDisplayMapperProvider = jamDisplayMapperProvider;
    this.trainDetailHeaderFormatterProvider = trainDetailHeaderFormatterProvider;
    this.trainDisplayMapperProvider = trainDisplayMapperProvider;
  }

  @Override
  public TrafficDetailDisplayMapper get() {
    // Any exception from a provider stops here before the TrafficDetailDisplayMapper constructor
    // runs, so no partly built mapper is returned.
    return newInstance(jamHeaderDisplayMapperProvider.get(), jamDisplayMapperProvider.get(), trainDetailHeaderFormatterProvider.get(), trainDisplayMapperProvider.get());
  }

  public static TrafficDetailDisplayMapper_Factory create(
      Provider<JamHeaderDisplayMapper> jamHeaderDisplayMapperProvider,
      Provider<JamDisplayMapper> jamDisplayMapperProvider,
      Provider<TrainDetailHeaderFormatter> trainDetailHeaderFormatterProvider,
      Provider<TrainDisplayMapper> trainDisplayMapperProvider) {
    return new TrafficDetailDisplayMapper_Factory(jamHeaderDisplayMapperProvider, jamDisplayMapperProvider, trainDetailHeaderFormatterProvider, trainDisplayMapperProvider);
  }

  // Static entry for callers holding the dependencies directly; the four arguments must stay in
  // the order of the TrafficDetailDisplayMapper constructor.
  public static TrafficDetailDisplayMapper newInstance(JamHeaderDisplayMapper jamHeaderDisplayMapper,
      JamDisplayMapper jamDisplayMapper, TrainDetailHeaderFormatter trainDetailHeaderFormatter,
      TrainDisplayMapper trainDisplayMapper) {
    return new TrafficDetailDisplayMapper(jamHeaderDisplayMapper, jamDisplayMapper, trainDetailHeaderFormatter, trainDisplayMapper);
  }
}
