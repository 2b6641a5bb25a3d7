/*
 * Dagger factory that builds a GraphTimeFormatter around a TimeFormatter taken from a provider.
 */
package nl.elletec.radargraph.ui.view.graph.formatters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.radargraph.ui.view.mapping.TimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GraphTimeFormatter_Factory implements Factory<GraphTimeFormatter> {
  // Queried on each get call, not at construction.
  private final Provider<TimeFormatter> formatterProvider;

  public GraphTimeFormatter_Factory(Provider<TimeFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public GraphTimeFormatter get() {
    // Returns a new GraphTimeFormatter on every call, wrapping whatever the provider returns at
    // that moment.
    return newInstance(formatterProvider.get());
  }

  public static GraphTimeFormatter_Factory create(Provider<TimeFormatter> formatterProvider) {
    return new GraphTimeFormatter_Factory(formatterProvider);
  }

  // Lets callers that already hold a TimeFormatter build the formatter without a provider.
  public static GraphTimeFormatter newInstance(TimeFormatter formatter) {
    return new GraphTimeFormatter(formatter);
  }
}
