/*
 * Builds AlertDisplayMapper for Dagger from three providers (an icon mapper, a title mapper and a
 * time formatter) and resolves them only when get() runs. newInstance builds the mapper directly
 * from collaborators already in hand, and get() routes through it, so both paths construct the
 * mapper the same way.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.ui.announcement.weatherwarning.formatter.AlertTimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertDisplayMapper_Factory implements Factory<AlertDisplayMapper> {
  private final Provider<WeatherWarningIconDisplayMapper> iconMapperProvider;

  private final Provider<AlertTitleDisplayMapper> titleMapperProvider;

  private final Provider<AlertTimeFormatter> formatterProvider;

  // Only stores the providers; none is called here, so building the factory triggers no
  // construction.
  public AlertDisplayMapper_Factory(
      Provider<WeatherWarningIconDisplayMapper> iconMapperProvider,
      Provider<AlertTitleDisplayMapper> titleMapperProvider,
      Provider<AlertTimeFormatter> formatterProvider) {
    this.iconMapperProvider = iconMapperProvider;
    this.titleMapperProvider = titleMapperProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public AlertDisplayMapper get() {
    // Each call asks all three providers again, in icon, title, formatter order, and returns a new
    // mapper.
    return newInstance(iconMapperProvider.get(), titleMapperProvider.get(), formatterProvider.get());
  }

  public static AlertDisplayMapper_Factory create(
      Provider<WeatherWarningIconDisplayMapper> iconMapperProvider,
      Provider<AlertTitleDisplayMapper> titleMapperProvider,
      Provider<AlertTimeFormatter> formatterProvider) {
    return new AlertDisplayMapper_Factory(iconMapperProvider, titleMapperProvider, formatterProvider);
  }

  public static AlertDisplayMapper newInstance(WeatherWarningIconDisplayMapper iconMapper,
      AlertTitleDisplayMapper titleMapper, AlertTimeFormatter formatter) {
    return new AlertDisplayMapper(iconMapper, titleMapper, formatter);
  }
}
