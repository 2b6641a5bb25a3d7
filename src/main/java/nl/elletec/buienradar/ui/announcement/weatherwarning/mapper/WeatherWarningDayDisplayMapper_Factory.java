/*
 * Builds WeatherWarningDayDisplayMapper for Dagger from a LocationDisplayMapper provider. In the
 * factories shown, that location mapper in turn takes a location icon mapper and an alert mapper,
 * so resolving one day mapper can pull in that whole chain.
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
public final class WeatherWarningDayDisplayMapper_Factory implements Factory<WeatherWarningDayDisplayMapper> {
  private final Provider<LocationDisplayMapper> locationMapperProvider;

  public WeatherWarningDayDisplayMapper_Factory(
      Provider<LocationDisplayMapper> locationMapperProvider) {
    this.locationMapperProvider = locationMapperProvider;
  }

  // The location mapper is requested again on every call, and a new day mapper is returned each
  // time.
  @Override
  public WeatherWarningDayDisplayMapper get() {
    return newInstance(locationMapperProvider.get());
  }

  public static WeatherWarningDayDisplayMapper_Factory create(
      Provider<LocationDisplayMapper> locationMapperProvider) {
    return new WeatherWarningDayDisplayMapper_Factory(locationMapperProvider);
  }

  public static WeatherWarningDayDisplayMapper newInstance(LocationDisplayMapper locationMapper) {
    return new WeatherWarningDayDisplayMapper(locationMapper);
  }
}
