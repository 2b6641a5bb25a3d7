/*
 * Builds LocationIconDisplayMapper for Dagger around a WeatherWarningIconDisplayMapper, the same
 * icon mapper type that AlertDisplayMapper's factory also takes.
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
public final class LocationIconDisplayMapper_Factory implements Factory<LocationIconDisplayMapper> {
  private final Provider<WeatherWarningIconDisplayMapper> mapperProvider;

  public LocationIconDisplayMapper_Factory(
      Provider<WeatherWarningIconDisplayMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  // The wrapped mapper is fetched from its provider on each call and a new
  // LocationIconDisplayMapper is returned every time; the factory holds no other state.
  @Override
  public LocationIconDisplayMapper get() {
    return newInstance(mapperProvider.get());
  }

  public static LocationIconDisplayMapper_Factory create(
      Provider<WeatherWarningIconDisplayMapper> mapperProvider) {
    return new LocationIconDisplayMapper_Factory(mapperProvider);
  }

  public static LocationIconDisplayMapper newInstance(WeatherWarningIconDisplayMapper mapper) {
    return new LocationIconDisplayMapper(mapper);
  }
}
