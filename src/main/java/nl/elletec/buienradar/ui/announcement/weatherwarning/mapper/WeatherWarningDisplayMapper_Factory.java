/*
 * Builds WeatherWarningDisplayMapper for Dagger from a WeatherWarningDayDisplayMapper provider,
 * the day mapper whose own factory takes a location mapper. The provider stays unresolved until
 * get() runs.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherWarningDisplayMapper_Factory implements Factory<WeatherWarningDisplayMapper> {
  private final Provider<WeatherWarningDayDisplayMapper> dayMapperProvider;

  public WeatherWarningDisplayMapper_Factory(
      Provider<WeatherWarningDayDisplayMapper> dayMapperProvider) {
    this.dayMapperProvider = dayMapperProvider;
  }

  // Each call resolves the day mapper again and wraps it in a new WeatherWarningDisplayMapper; no
  // instance is cached here.
  @Override
  public WeatherWarningDisplayMapper get() {
    return newInstance(dayMapperProvider.get());
  }

  public static WeatherWarningDisplayMapper_Factory create(
      Provider<WeatherWarningDayDisplayMapper> dayMapperProvider) {
    return new WeatherWarningDisplayMapper_Factory(dayMapperProvider);
  }

  public static WeatherWarningDisplayMapper newInstance(WeatherWarningDayDisplayMapper dayMapper) {
    return new WeatherWarningDisplayMapper(dayMapper);
  }
}
