/*
 * Builds WeatherWarningIconDisplayMapper for Dagger from a warning type mapper and a warning style
 * mapper, both of which have no-argument factories of their own. This icon mapper is the one taken
 * by the factories for AlertDisplayMapper and LocationIconDisplayMapper, so it sits beneath both
 * alert and location mapping.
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
public final class WeatherWarningIconDisplayMapper_Factory implements Factory<WeatherWarningIconDisplayMapper> {
  private final Provider<WarningTypeDisplayMapper> typeMapperProvider;

  private final Provider<WarningStyleDisplayMapper> styleMapperProvider;

  // Stores the providers without calling them, so the dependencies are not built until get() runs.
  public WeatherWarningIconDisplayMapper_Factory(
      Provider<WarningTypeDisplayMapper> typeMapperProvider,
      Provider<WarningStyleDisplayMapper> styleMapperProvider) {
    this.typeMapperProvider = typeMapperProvider;
    this.styleMapperProvider = styleMapperProvider;
  }

  @Override
  public WeatherWarningIconDisplayMapper get() {
    // The type mapper comes first and the style mapper second, matching the constructor, and a new
    // icon mapper is returned on every call.
    return newInstance(typeMapperProvider.get(), styleMapperProvider.get());
  }

  public static WeatherWarningIconDisplayMapper_Factory create(
      Provider<WarningTypeDisplayMapper> typeMapperProvider,
      Provider<WarningStyleDisplayMapper> styleMapperProvider) {
    return new WeatherWarningIconDisplayMapper_Factory(typeMapperProvider, styleMapperProvider);
  }

  public static WeatherWarningIconDisplayMapper newInstance(WarningTypeDisplayMapper typeMapper,
      WarningStyleDisplayMapper styleMapper) {
    return new WeatherWarningIconDisplayMapper(typeMapper, styleMapper);
  }
}
