/*
 * Builds AnnouncementMapper objects for Dagger from four providers: a warning style mapper, a
 * DateMapper, a LocalDateTimeMapper and a warning icon mapper. The constructor only stores the
 * providers. Each get() resolves all four and hands them to newInstance(), the only place in this
 * class that calls the AnnouncementMapper constructor.
 */
package nl.elletec.buienradar.data.components.data.announcement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.data.announcement.mapper.WeatherWarningIconMapper;
import nl.elletec.buienradar.data.components.data.announcement.mapper.WeatherWarningStyleMapper;
import nl.elletec.buienradar.data.components.date.DateMapper;
import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper;

/**
 * Empty scope metadata marks this binding as unscoped, so this factory implies no caching.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnnouncementMapper_Factory implements Factory<AnnouncementMapper> {
  private final Provider<WeatherWarningStyleMapper> weatherWarningStyleMapperProvider;

  private final Provider<DateMapper> dateMapperProvider;

  private final Provider<LocalDateTimeMapper> localDateTimeMapperProvider;

  private final Provider<WeatherWarningIconMapper> weatherWarningIconMapperProvider;

  // The providers are only stored, not called, so building the factory does not create any mapper.
  public AnnouncementMapper_Factory(
      Provider<WeatherWarningStyleMapper> weatherWarningStyleMapperProvider,
      Provider<DateMapper> dateMapperProvider,
      Provider<LocalDateTimeMapper> localDateTimeMapperProvider,
      Provider<WeatherWarningIconMapper> weatherWarningIconMapperProvider) {
    this.weatherWarningStyleMapperProvider = weatherWarningStyleMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
    this.localDateTimeMapperProvider = localDateTimeMapperProvider;
    this.weatherWarningIconMapperProvider = weatherWarningIconMapperProvider;
  }

  @Override
  public AnnouncementMapper get() {
    // Each call resolves the four providers in argument order (style, date, local date-time, icon)
    // and builds a new mapper. An exception from one provider skips the lookups after it.
    return newInstance(weatherWarningStyleMapperProvider.get(), dateMapperProvider.get(), localDateTimeMapperProvider.get(), weatherWarningIconMapperProvider.get());
  }

  public static AnnouncementMapper_Factory create(
      Provider<WeatherWarningStyleMapper> weatherWarningStyleMapperProvider,
      Provider<DateMapper> dateMapperProvider,
      Provider<LocalDateTimeMapper> localDateTimeMapperProvider,
      Provider<WeatherWarningIconMapper> weatherWarningIconMapperProvider) {
    return new AnnouncementMapper_Factory(weatherWarningStyleMapperProvider, dateMapperProvider, localDateTimeMapperProvider, weatherWarningIconMapperProvider);
  }

  // Needs no providers, so it can be called with collaborators that are already built. Nothing
  // here checks them for null before the constructor receives them.
  public static AnnouncementMapper newInstance(
      WeatherWarningStyleMapper weatherWarningStyleMapper, DateMapper dateMapper,
      LocalDateTimeMapper localDateTimeMapper, WeatherWarningIconMapper weatherWarningIconMapper) {
    return new AnnouncementMapper(weatherWarningStyleMapper, dateMapper, localDateTimeMapper, weatherWarningIconMapper);
  }
}
