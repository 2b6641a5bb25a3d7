/*
 * Builds WeatherReportMapper objects around an OffsetDateTimeMapper taken from a stored provider.
 * get defers the provider lookup until a mapper is needed. newInstance is the single construction
 * point, used both by get and by callers that already hold a date mapper.
 */
package nl.elletec.buienradar.data.components.data.weatherreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.date.OffsetDateTimeMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherReportMapper_Factory implements Factory<WeatherReportMapper> {
  private final Provider<OffsetDateTimeMapper> offsetDateTimeMapperProvider;

  public WeatherReportMapper_Factory(Provider<OffsetDateTimeMapper> offsetDateTimeMapperProvider) {
    this.offsetDateTimeMapperProvider = offsetDateTimeMapperProvider;
  }

  @Override
  public WeatherReportMapper get() {
    // A new WeatherReportMapper is made per call; whether the OffsetDateTimeMapper is shared
    // across calls depends on the provider supplied.
    return newInstance(offsetDateTimeMapperProvider.get());
  }

  public static WeatherReportMapper_Factory create(
      Provider<OffsetDateTimeMapper> offsetDateTimeMapperProvider) {
    return new WeatherReportMapper_Factory(offsetDateTimeMapperProvider);
  }

  public static WeatherReportMapper newInstance(OffsetDateTimeMapper offsetDateTimeMapper) {
    return new WeatherReportMapper(offsetDateTimeMapper);
  }
}
