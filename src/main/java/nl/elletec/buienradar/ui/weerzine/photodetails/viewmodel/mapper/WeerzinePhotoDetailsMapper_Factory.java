/*
 * Builds WeerzinePhotoDetailsMapper instances for the injection graph: the factory holds a
 * provider of TimeFormatter, and each get pulls a formatter from it and hands it to newInstance,
 * which calls the mapper's constructor.
 */
package nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeerzinePhotoDetailsMapper_Factory implements Factory<WeerzinePhotoDetailsMapper> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  public WeerzinePhotoDetailsMapper_Factory(Provider<TimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public WeerzinePhotoDetailsMapper get() {
    // The provider is queried on every call and nothing is cached here, so each mapper receives
    // whatever TimeFormatter the binding yields at that moment.
    return newInstance(timeFormatterProvider.get());
  }

  public static WeerzinePhotoDetailsMapper_Factory create(
      Provider<TimeFormatter> timeFormatterProvider) {
    return new WeerzinePhotoDetailsMapper_Factory(timeFormatterProvider);
  }

  public static WeerzinePhotoDetailsMapper newInstance(TimeFormatter timeFormatter) {
    return new WeerzinePhotoDetailsMapper(timeFormatter);
  }
}
