/*
 * Assembles WeatherReportSubtitleFormatter objects from a date formatter and a time formatter. The
 * factory keeps one provider for each. get takes an instance from both and passes them to
 * newInstance, which calls the constructor. create is a static shorthand for the public
 * constructor.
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
public final class WeatherReportSubtitleFormatter_Factory implements Factory<WeatherReportSubtitleFormatter> {
  private final Provider<WeatherReportDateFormatter> dateFormatterProvider;

  private final Provider<WeatherReportTimeFormatter> timeFormatterProvider;

  public WeatherReportSubtitleFormatter_Factory(
      Provider<WeatherReportDateFormatter> dateFormatterProvider,
      Provider<WeatherReportTimeFormatter> timeFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public WeatherReportSubtitleFormatter get() {
    // The date provider is asked before the time provider because arguments are evaluated left to
    // right. Both are asked again on each call, so any sharing of instances depends on their
    // bindings.
    return newInstance(dateFormatterProvider.get(), timeFormatterProvider.get());
  }

  public static WeatherReportSubtitleFormatter_Factory create(
      Provider<WeatherReportDateFormatter> dateFormatterProvider,
      Provider<WeatherReportTimeFormatter> timeFormatterProvider) {
    return new WeatherReportSubtitleFormatter_Factory(dateFormatterProvider, timeFormatterProvider);
  }

  public static WeatherReportSubtitleFormatter newInstance(WeatherReportDateFormatter dateFormatter,
      WeatherReportTimeFormatter timeFormatter) {
    return new WeatherReportSubtitleFormatter(dateFormatter, timeFormatter);
  }
}
