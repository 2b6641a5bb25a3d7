/*
 * Dagger factory that builds a GraphForecastDisplayMapper from a GraphTimeFormatter provider. That
 * formatter is itself built from a TimeFormatter, so one get here can create a chain of new
 * objects.
 */
package nl.elletec.radargraph.ui.view.graph.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.radargraph.ui.view.graph.formatters.GraphTimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GraphForecastDisplayMapper_Factory implements Factory<GraphForecastDisplayMapper> {
  // Stored at construction; called only inside get.
  private final Provider<GraphTimeFormatter> formatterProvider;

  public GraphForecastDisplayMapper_Factory(Provider<GraphTimeFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public GraphForecastDisplayMapper get() {
    // Asks the provider for a formatter on each call, then wraps it in a new mapper.
    return newInstance(formatterProvider.get());
  }

  public static GraphForecastDisplayMapper_Factory create(
      Provider<GraphTimeFormatter> formatterProvider) {
    return new GraphForecastDisplayMapper_Factory(formatterProvider);
  }

  // Builds the mapper from an existing formatter with no provider involved.
  public static GraphForecastDisplayMapper newInstance(GraphTimeFormatter formatter) {
    return new GraphForecastDisplayMapper(formatter);
  }
}
