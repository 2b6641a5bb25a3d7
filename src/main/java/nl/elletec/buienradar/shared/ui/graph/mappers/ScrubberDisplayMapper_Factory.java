/*
 * Supplies ScrubberDisplayMapper objects. It has the same single-dependency shape as the forecast
 * mapper factory: the stored GraphTimeFormatter provider is queried on each get(), and the result
 * goes to the constructor through newInstance.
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
public final class ScrubberDisplayMapper_Factory implements Factory<ScrubberDisplayMapper> {
  private final Provider<GraphTimeFormatter> graphTimeFormatterProvider;

  public ScrubberDisplayMapper_Factory(Provider<GraphTimeFormatter> graphTimeFormatterProvider) {
    this.graphTimeFormatterProvider = graphTimeFormatterProvider;
  }

  @Override
  public ScrubberDisplayMapper get() {
    // The formatter is resolved here rather than in the factory constructor, so the provider is
    // not touched until a mapper is actually requested.
    return newInstance(graphTimeFormatterProvider.get());
  }

  public static ScrubberDisplayMapper_Factory create(
      Provider<GraphTimeFormatter> graphTimeFormatterProvider) {
    return new ScrubberDisplayMapper_Factory(graphTimeFormatterProvider);
  }

  // Offers a direct construction path for code that already holds a formatter, bypassing the
  // provider.
  public static ScrubberDisplayMapper newInstance(GraphTimeFormatter graphTimeFormatter) {
    return new ScrubberDisplayMapper(graphTimeFormatter);
  }
}
