/*
 * Builds GraphTimeFormatter objects for Dagger: each get() call takes a TimeFormatter from the
 * stored provider and passes it to the constructor through newInstance. create wraps a provider in
 * a new factory, while newInstance lets a caller that already holds a TimeFormatter skip the
 * provider.
 */
package nl.elletec.buienradar.shared.ui.graph.formatters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GraphTimeFormatter_Factory implements Factory<GraphTimeFormatter> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  public GraphTimeFormatter_Factory(Provider<TimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public GraphTimeFormatter get() {
    // Nothing is cached here, so every call asks the provider again and returns a new
    // GraphTimeFormatter; whether the TimeFormatter is shared depends on the scope behind the
    // provider.
    return newInstance(timeFormatterProvider.get());
  }

  public static GraphTimeFormatter_Factory create(Provider<TimeFormatter> timeFormatterProvider) {
    return new GraphTimeFormatter_Factory(timeFormatterProvider);
  }

  // This is the single place where the constructor is called, so a change to GraphTimeFormatter's
  // constructor parameters must be made here and in get().
  public static GraphTimeFormatter newInstance(TimeFormatter timeFormatter) {
    return new GraphTimeFormatter(timeFormatter);
  }
}
