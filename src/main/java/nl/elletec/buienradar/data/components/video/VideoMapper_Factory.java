/*
 * Creates a VideoMapper around a LocalDateTimeMapper. The LocalDateTimeMapper is fetched from its
 * provider on every get(), and a new VideoMapper is built each time.
 */
package nl.elletec.buienradar.data.components.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoMapper_Factory implements Factory<VideoMapper> {
  private final Provider<LocalDateTimeMapper> localDateTimeMapperProvider;

  public VideoMapper_Factory(Provider<LocalDateTimeMapper> localDateTimeMapperProvider) {
    this.localDateTimeMapperProvider = localDateTimeMapperProvider;
  }

  @Override
  public VideoMapper get() {
    return newInstance(localDateTimeMapperProvider.get());
  }

  public static VideoMapper_Factory create(
      Provider<LocalDateTimeMapper> localDateTimeMapperProvider) {
    return new VideoMapper_Factory(localDateTimeMapperProvider);
  }

  /**
   * Static path for callers that already hold a LocalDateTimeMapper. It skips the provider and
   * just calls the constructor, so no checks are added here.
   */
  public static VideoMapper newInstance(LocalDateTimeMapper localDateTimeMapper) {
    return new VideoMapper(localDateTimeMapper);
  }
}
