/*
 * Builds JamDisplayMapper objects for Dagger out of three dependencies: a
 * RoadLocationDisplayMapper, a JamDirectionFormatter and a JamStatisticsFormatter. The
 * constructor, or create, which only forwards to it, stores the three Provider handles without
 * calling them. Each later call to get asks every provider once, in argument order, and passes the
 * results to newInstance, which runs the JamDisplayMapper constructor. So every get yields a new
 * mapper, while whether its dependencies are shared or new is up to the providers passed in.
 */
package nl.elletec.buienradar.ui.traffic.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.ui.traffic.formatter.JamDirectionFormatter;
import nl.elletec.buienradar.ui.traffic.formatter.JamStatisticsFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JamDisplayMapper_Factory implements Factory<JamDisplayMapper> {
  // Kept without a null check, so a null provider only shows up as a NullPointerException once get
  // runs.
  private final Provider<RoadLocationDisplayMapper> roadLocationDisplayMapperProvider;

  private final Provider<JamDirectionFormatter> jamDirectionFormatterProvider;

  private final Provider<JamStatisticsFormatter> jamStatisticsFormatterProvider;

  public JamDisplayMapper_Factory(
      Provider<RoadLocationDisplayMapper> roadLocationDisplayMapperProvider,
      Provider<JamDirectionFormatter> jamDirectionFormatterProvider,
      Provider<JamStatisticsFormatter> jamStatisticsFormatterProvider) {
    this.roadLocationDisplayMapperProvider = roadLocationDisplayMapperProvider;
    this.jamDirectionFormatterProvider = jamDirectionFormatterProvider;
    this.jamStatisticsFormatterProvider = jamStatisticsFormatterProvider;
  }

  @Override
  public JamDisplayMapper get() {
    return newInstance(roadLocationDisplayMapperProvider.get(), jamDirectionFormatterProvider.get(), jamStatisticsFormatterProvider.get());
  }

  public static JamDisplayMapper_Factory create(
      Provider<RoadLocationDisplayMapper> roadLocationDisplayMapperProvider,
      Provider<JamDirectionFormatter> jamDirectionFormatterProvider,
      Provider<JamStatisticsFormatter> jamStatisticsFormatterProvider) {
    return new JamDisplayMapper_Factory(roadLocationDisplayMapperProvider, jamDirectionFormatterProvider, jamStatisticsFormatterProvider);
  }

  // Static, so code that already holds the three dependencies can build a mapper with no
  // providers; the argument order matches the JamDisplayMapper constructor.
  public static JamDisplayMapper newInstance(RoadLocationDisplayMapper roadLocationDisplayMapper,
      JamDirectionFormatter jamDirectionFormatter, JamStatisticsFormatter jamStatisticsFormatter) {
    return new JamDisplayMapper(roadLocationDisplayMapper, jamDirectionFormatter, jamStatisticsFormatter);
  }
}
