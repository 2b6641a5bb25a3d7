/*
 * Builds a WeatherWarningIconMapper from a WeatherWarningTypeMapper and a
 * WeatherWarningStyleMapper, both taken from providers. The providers are held from create()
 * onward, and each get() call pulls one of each and passes them to newInstance(), which is the
 * only place in this class that calls the icon mapper's constructor.
 */
package nl.elletec.buienradar.data.components.data.announcement.mapper;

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
public final class WeatherWarningIconMapper_Factory implements Factory<WeatherWarningIconMapper> {
  private final Provider<WeatherWarningTypeMapper> typeMapperProvider;

  private final Provider<WeatherWarningStyleMapper> styleMapperProvider;

  public WeatherWarningIconMapper_Factory(Provider<WeatherWarningTypeMapper> typeMapperProvider,
      Provider<WeatherWarningStyleMapper> styleMapperProvider) {
    this.typeMapperProvider = typeMapperProvider;
    this.styleMapperProvider = styleMapperProvider;
  }

  @Override
  public WeatherWarningIconMapper get() {
    // A new icon mapper is built on every call. Whether the two inner mappers are shared between
    // calls depends only on how their providers behave.
    return newInstance(typeMapperProvider.get(), styleMapperProvider.get());
  }

  public static WeatherWarningIconMapper_Factory create(
      Provider<WeatherWarningTypeMapper> typeMapperProvider,
      Provider<WeatherWarningStyleMapper> styleMapperProvider) {
    return new WeatherWarningIconMapper_Factory(typeMapperProvider, styleMapperProvider);
  }

  // Callers that already hold both mappers can build an icon mapper here without going through the
  // providers.
  public static WeatherWarningIconMapper newInstance(WeatherWarningTypeMapper typeMapper,
      WeatherWarningStyleMapper styleMapper) {
    return new WeatherWarningIconMapper(typeMapper, styleMapper);
  }
}
