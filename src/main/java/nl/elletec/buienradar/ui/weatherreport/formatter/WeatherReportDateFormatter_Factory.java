/*
 * Assembles WeatherReportDateFormatter objects from two dependencies. The factory keeps one
 * provider for DayOfWeekFormatter and one for MonthFormatter. get takes an instance from each and
 * hands both to newInstance, which calls the constructor. create and the public constructor are
 * two equivalent ways to build the factory.
 */
package nl.elletec.buienradar.ui.weatherreport.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherReportDateFormatter_Factory implements Factory<WeatherReportDateFormatter> {
  private final Provider<DayOfWeekFormatter> dayOfWeekFormatterProvider;

  private final Provider<MonthFormatter> monthFormatterProvider;

  public WeatherReportDateFormatter_Factory(
      Provider<DayOfWeekFormatter> dayOfWeekFormatterProvider,
      Provider<MonthFormatter> monthFormatterProvider) {
    this.dayOfWeekFormatterProvider = dayOfWeekFormatterProvider;
    this.monthFormatterProvider = monthFormatterProvider;
  }

  @Override
  public WeatherReportDateFormatter get() {
    // Java evaluates arguments left to right, so the day-of-week provider is asked before the
    // month provider, and both are asked again on every call.
    return newInstance(dayOfWeekFormatterProvider.get(), monthFormatterProvider.get());
  }

  public static WeatherReportDateFormatter_Factory create(
      Provider<DayOfWeekFormatter> dayOfWeekFormatterProvider,
      Provider<MonthFormatter> monthFormatterProvider) {
    return new WeatherReportDateFormatter_Factory(dayOfWeekFormatterProvider, monthFormatterProvider);
  }

  public static WeatherReportDateFormatter newInstance(DayOfWeekFormatter dayOfWeekFormatter,
      MonthFormatter monthFormatter) {
    return new WeatherReportDateFormatter(dayOfWeekFormatter, monthFormatter);
  }
}
