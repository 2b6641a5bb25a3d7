/*
 * Supplies GraphForecastDisplayMapper objects to Dagger from a GraphTimeFormatter provider and a
 * PrecipitationFormatter provider. get() resolves both and passes them to newInstance(), which
 * calls the mapper constructor. create() and the public constructor only store the providers.
 * Within this document, GraphTimeFormatter_Factory builds that time formatter from a
 * TimeFormatter.
 */
package nl.elletec.buienradar.ui.today.graph.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.ui.mapping.formatter.PrecipitationFormatter;
import nl.elletec.buienradar.ui.today.graph.formatters.GraphTimeFormatter;

@DaggerGenerated
public final class GraphForecastDisplayMapper_Factory implements Factory<GraphForecastDisplayMapper> {
  private final Provider<GraphTimeFormatter> graphTimeFormatterProvider;

  private final Provider<PrecipitationFormatter> precipitationFormatterProvider;

  public GraphForecastDisplayMapper_Factory(
      Provider<GraphTimeFormatter> graphTimeFormatterProvider,
      Provider<PrecipitationFormatter> precipitationFormatterProvider) {
    this.graphTimeFormatterProvider = graphTimeFormatterProvider;
    this.precipitationFormatterProvider = precipitationFormatterProvider;
  }

  @Override
  public GraphForecastDisplayMapper get() {
    // The time formatter comes first and the precipitation formatter second; because the two
    // parameter types differ, swapping them would not compile.
    return newInstance(graphTimeFormatterProvider.get(), precipitationFormatterProvider.get());
  }

  public static GraphForecastDisplayMapper_Factory create(
      Provider<GraphTimeFormatter> graphTimeFormatterProvider,
      Provider<PrecipitationFormatter> precipitationFormatterProvider) {
    return new GraphForecastDisplayMapper_Factory(graphTimeFormatterProvider, precipitationFormatterProvider);
  }

  public static GraphForecastDisplayMapper newInstance(GraphTimeFormatter graphTimeFormatter,
      PrecipitationFormatter precipitationFormatter) {
    return new GraphForecastDisplayMapper(graphTimeFormatter, precipitationFormatter);
  }
}
