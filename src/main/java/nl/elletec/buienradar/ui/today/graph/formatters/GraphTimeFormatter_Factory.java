/*
 * Supplies GraphTimeFormatter objects to Dagger, each wrapping the TimeFormatter that the stored
 * provider returns when get() runs. create() and the public constructor only store the provider,
 * and get() goes through newInstance(), which is a plain constructor call.
 */
package nl.elletec.buienradar.ui.today.graph.formatters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.ui.mapping.formatter.TimeFormatter;

@DaggerGenerated
public final class GraphTimeFormatter_Factory implements Factory<GraphTimeFormatter> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  public GraphTimeFormatter_Factory(Provider<TimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public GraphTimeFormatter get() {
    // The TimeFormatter is resolved only at this call, so the factory can exist before any
    // TimeFormatter has been built.
    return newInstance(timeFormatterProvider.get());
  }

  public static GraphTimeFormatter_Factory create(Provider<TimeFormatter> timeFormatterProvider) {
    return new GraphTimeFormatter_Factory(timeFormatterProvider);
  }

  public static GraphTimeFormatter newInstance(TimeFormatter timeFormatter) {
    return new GraphTimeFormatter(timeFormatter);
  }
}
