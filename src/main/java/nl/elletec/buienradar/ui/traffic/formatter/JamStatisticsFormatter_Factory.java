/*
 * Builds JamStatisticsFormatter for Dagger by combining three other formatters: a distance
 * formatter and the jam delay and jam average-speed formatters. create stores the providers. get
 * resolves them at call time, in the order distance, delay, speed, and passes them to newInstance,
 * which constructs a new formatter. No instance is kept here, so each get returns a separate
 * formatter built from whatever the providers return at that moment.
 */
package nl.elletec.buienradar.ui.traffic.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.ui.formatter.DistanceFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JamStatisticsFormatter_Factory implements Factory<JamStatisticsFormatter> {
  // Only providers are stored; no dependency is resolved until get runs.
  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<JamDelayFormatter> jamDelayFormatterProvider;

  private final Provider<JamAverageSpeedFormatter> jamAverageSpeedFormatterProvider;

  public JamStatisticsFormatter_Factory(Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<JamDelayFormatter> jamDelayFormatterProvider,
      Provider<JamAverageSpeedFormatter> jamAverageSpeedFormatterProvider) {
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.jamDelayFormatterProvider = jamDelayFormatterProvider;
    this.jamAverageSpeedFormatterProvider = jamAverageSpeedFormatterProvider;
  }

  @Override
  public JamStatisticsFormatter get() {
    return newInstance(distanceFormatterProvider.get(), jamDelayFormatterProvider.get(), jamAverageSpeedFormatterProvider.get());
  }

  public static JamStatisticsFormatter_Factory create(
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<JamDelayFormatter> jamDelayFormatterProvider,
      Provider<JamAverageSpeedFormatter> jamAverageSpeedFormatterProvider) {
    return new JamStatisticsFormatter_Factory(distanceFormatterProvider, jamDelayFormatterProvider, jamAverageSpeedFormatterProvider);
  }

  // Static, so callers that already hold the three formatters can build one directly. Arguments
  // pass positionally to the constructor.
  public static JamStatisticsFormatter newInstance(DistanceFormatter distanceFormatter,
      JamDelayFormatter jamDelayFormatter, JamAverageSpeedFormatter jamAverageSpeedFormatter) {
    return new JamStatisticsFormatter(distanceFormatter, jamDelayFormatter, jamAverageSpeedFormatter);
  }
}
