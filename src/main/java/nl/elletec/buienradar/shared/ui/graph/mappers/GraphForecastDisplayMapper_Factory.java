/*
 * Supplies GraphForecastDisplayMapper objects. On each get() it resolves a GraphTimeFormatter from
 * its stored provider and passes it to the constructor through newInstance. The mapper built here
 * is one of the four dependencies that GraphDisplayMapper_Factory requests, so it sits one level
 * below that factory in the construction chain.
 */
package nl.elletec.buienradar.shared.ui.graph.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.graph.formatters.GraphTimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GraphForecastDisplayMapper_Factory implements Factory<GraphForecastDisplayMapper> {
  private final Provider<GraphTimeFormatter> graphTimeFormatterProvider;

  public GraphForecastDisplayMapper_Factory(
      Provider<GraphTimeFormatter> graphTimeFormatterProvider) {
    this.graphTimeFormatterProvider = graphTimeFormatterProvider;
  }

  @Override
  public GraphForecastDisplayMapper get() {
    // A new mapper is built on every call. Whether its formatter is shared with other mappers
    // depends only on the scope behind graphTimeFormatterProvider.
    return newInstance(graphTimeFormatterProvider.get());
  }

  public static GraphForecastDisplayMapper_Factory create(
      Provider<GraphTimeFormatter> graphTimeFormatterProvider) {
    return new GraphForecastDisplayMapper_Factory(graphTimeFormatterProvider);
  }

  // Constructs directly from a formatter the caller supplies and does not use the provider at all.
  public static GraphForecastDisplayMapper newInstance(GraphTimeFormatter graphTimeFormatter) {
    return new GraphForecastDisplayMapper(graphTimeFormatter);
  }
}
