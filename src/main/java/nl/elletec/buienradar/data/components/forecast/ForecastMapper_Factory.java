/*
 * Assembles ForecastMapper objects for Dagger from five collaborators: the offset time, offset
 * date-time, date, wind direction and weather icon mappers, with the last two taken from the
 * currentweather package. The factory keeps one provider per collaborator, and get resolves all
 * five and forwards them to newInstance. create and the public constructor do the same thing: they
 * store the providers without calling them.
 */
package nl.elletec.buienradar.data.components.forecast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.data.currentweather.WeatherIconMapper;
import nl.elletec.buienradar.data.components.data.currentweather.WindDirectionMapper;
import nl.elletec.buienradar.data.components.date.DateMapper;
import nl.elletec.buienradar.data.components.date.OffsetDateTimeMapper;
import nl.elletec.buienradar.data.components.date.OffsetTimeMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForecastMapper_Factory implements Factory<ForecastMapper> {
  /**
   * Each provider field stays unresolved until get runs, so building the factory creates no
   * mappers.
   */
  private final Provider<OffsetTimeMapper> offsetTimeMapperProvider;

  private final Provider<OffsetDateTimeMapper> offsetDateTimeMapperProvider;

  private final Provider<DateMapper> dateMapperProvider;

  private final Provider<WindDirectionMapper> windDirectionMapperProvider;

  private final Provider<WeatherIconMapper> weatherIconMapperProvider;

  public ForecastMapper_Factory(Provider<OffsetTimeMapper> offsetTimeMapperProvider,
      Provider<OffsetDateTimeMapper> offsetDateTimeMapperProvider, Provider<DateMapper> dateMapperProvider,
      Provider<WindDirectionMapper> windDirectionMapperProvider,
      Provider<WeatherIconMapper> weatherIconMapperProvider) {
    this.offsetTimeMapperProvider = offsetTimeMapperProvider;
    this.offsetDateTimeMapperProvider = offsetDateTimeMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
    this.windDirectionMapperProvider = windDirectionMapperProvider;
    this.weatherIconMapperProvider = weatherIconMapperProvider;
  }

  @Override
  public ForecastMapper get() {
    // The argument order must match the ForecastMapper constructor: offset time, offset date-time,
    // date, wind direction, weather icon. All five types differ, so a swap would fail to compile
    // rather than pass the wrong object.
    return newInstance(offsetTimeMapperProvider.get(), offsetDateTimeMapperProvider.get(), dateMapperProvider.get(), windDirectionMapperProvider.get(), weatherIconMapperProvider.get());
  }

  public static ForecastMapper_Factory create(Provider<OffsetTimeMapper> offsetTimeMapperProvider,
      Provider<OffsetDateTimeMapper> offsetDateTimeMapperProvider,
      Provider<DateMapper> dateMapperProvider, Provider<WindDirectionMapper> windDirectionMapperProvider,
      Provider<WeatherIconMapper> weatherIconMapperProvider) {
    return new ForecastMapper_Factory(offsetTimeMapperProvider, offsetDateTimeMapperProvider, dateMapperProvider, windDirectionMapperProvider, weatherIconMapperProvider);
  }

  /**
   * Static path for code that already holds all five mappers, bypassing the providers.
   */
  public static ForecastMapper newInstance(OffsetTimeMapper offsetTimeMapper,
      OffsetDateTimeMapper offsetDateTimeMapper, DateMapper dateMapper,
      WindDirectionMapper windDirectionMapper, WeatherIconMapper weatherIconMapper) {
    return new ForecastMapper(offsetTimeMapper, offsetDateTimeMapper, dateMapper, windDirectionMapper, weatherIconMapper);
  }
}
