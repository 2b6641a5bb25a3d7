/*
 * Supplies ScrubberDisplayMapper objects to Dagger, each built from the GraphTimeFormatter that
 * its provider yields when get() runs. GraphForecastDisplayMapper_Factory takes the same formatter
 * type, so the scrubber and the forecast graph both get their time formatting from
 * GraphTimeFormatter.
 */
package nl.elletec.buienradar.ui.today.graph.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.ui.today.graph.formatters.GraphTimeFormatter;

@DaggerGenerated
public final class ScrubberDisplayMapper_Factory implements Factory<ScrubberDisplayMapper> {
  private final Provider<GraphTimeFormatter> graphTimeFormatterProvider;

  public ScrubberDisplayMapper_Factory(Provider<GraphTimeFormatter> graphTimeFormatterProvider) {
    this.graphTimeFormatterProvider = graphTimeFormatterProvider;
  }

  @Override
  public ScrubberDisplayMapper get() {
    // Each call constructs a new ScrubberDisplayMapper.
    return newInstance(graphTimeFormatterProvider.get());
  }

  public static ScrubberDisplayMapper_Factory create(
      Provider<GraphTimeFormatter> graphTimeFormatterProvider) {
    return new ScrubberDisplayMapper_Factory(graphTimeFormatterProvider);
  }

  public static ScrubberDisplayMapper newInstance(GraphTimeFormatter graphTimeFormatter) {
    return new ScrubberDisplayMapper(graphTimeFormatter);
  }
}
