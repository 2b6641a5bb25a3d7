/*
 * Supplies DayOfTheWeekFormatter to Dagger. On each get() it resolves a TimeFormatter provider and
 * passes the result to the formatter's constructor through newInstance(). create() stores the
 * provider without resolving it.
 */
package nl.elletec.buienradar.ui.forecast.graph.mappers.formatters;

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
    "rawtypes"
})
public final class DayOfTheWeekFormatter_Factory implements Factory<DayOfTheWeekFormatter> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  public DayOfTheWeekFormatter_Factory(Provider<TimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public DayOfTheWeekFormatter get() {
    // The TimeFormatter is looked up per call. Whether it is shared with other users, such as the
    // date formatter, is decided by that provider's binding.
    return newInstance(timeFormatterProvider.get());
  }

  public static DayOfTheWeekFormatter_Factory create(
      Provider<TimeFormatter> timeFormatterProvider) {
    return new DayOfTheWeekFormatter_Factory(timeFormatterProvider);
  }

  public static DayOfTheWeekFormatter newInstance(TimeFormatter timeFormatter) {
    return new DayOfTheWeekFormatter(timeFormatter);
  }
}
