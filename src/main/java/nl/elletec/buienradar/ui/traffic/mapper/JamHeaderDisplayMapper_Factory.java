/*
 * Builds JamHeaderDisplayMapper objects for Dagger from a TrafficCountFormatter, a
 * TrendTypeDisplayMapper and a TrafficLengthFormatter. Construction, directly or through create,
 * only stores the three providers. Resolution happens lazily: each get call pulls one value from
 * each provider, left to right, and hands them to newInstance, which calls the
 * JamHeaderDisplayMapper constructor. A fresh mapper comes back on every get, and how long each
 * formatter lives depends on the provider given here.
 */
package nl.elletec.buienradar.ui.traffic.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.ui.traffic.formatter.TrafficCountFormatter;
import nl.elletec.buienradar.ui.traffic.formatter.TrafficLengthFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JamHeaderDisplayMapper_Factory implements Factory<JamHeaderDisplayMapper> {
  // No provider is checked for null here; a null one fails with a NullPointerException on the
  // first get.
  private final Provider<TrafficCountFormatter> trafficCountFormatterProvider;

  private final Provider<TrendTypeDisplayMapper> trendTypeDisplayMapperProvider;

  private final Provider<TrafficLengthFormatter> trafficLengthFormatterProvider;

  public JamHeaderDisplayMapper_Factory(
      Provider<TrafficCountFormatter> trafficCountFormatterProvider,
      Provider<TrendTypeDisplayMapper> trendTypeDisplayMapperProvider,
      Provider<TrafficLengthFormatter> trafficLengthFormatterProvider) {
    this.trafficCountFormatterProvider = trafficCountFormatterProvider;
    this.trendTypeDisplayMapperProvider = trendTypeDisplayMapperProvider;
    this.trafficLengthFormatterProvider = trafficLengthFormatterProvider;
  }

  @Override
  public JamHeaderDisplayMapper get() {
    // Providers are asked again on every call, so a provider that returns new objects gives each
    // mapper its own formatters.
    return newInstance(trafficCountFormatterProvider.get(), trendTypeDisplayMapperProvider.get(), trafficLengthFormatterProvider.get());
  }

  public static JamHeaderDisplayMapper_Factory create(
      Provider<TrafficCountFormatter> trafficCountFormatterProvider,
      Provider<TrendTypeDisplayMapper> trendTypeDisplayMapperProvider,
      Provider<TrafficLengthFormatter> trafficLengthFormatterProvider) {
    return new JamHeaderDisplayMapper_Factory(trafficCountFormatterProvider, trendTypeDisplayMapperProvider, trafficLengthFormatterProvider);
  }

  // Usable without Dagger when the dependencies are at hand; keep the argument order in step with
  // the JamHeaderDisplayMapper constructor.
  public static JamHeaderDisplayMapper newInstance(TrafficCountFormatter trafficCountFormatter,
      TrendTypeDisplayMapper trendTypeDisplayMapper, TrafficLengthFormatter trafficLengthFormatter) {
    return new JamHeaderDisplayMapper(trafficCountFormatter, trendTypeDisplayMapper, trafficLengthFormatter);
  }
}
