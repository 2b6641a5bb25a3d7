/*
 * Builds VideoPlayerViewModel instances. The factory keeps a provider for the config mapper, and
 * each get() takes a mapper from it and hands it to newInstance, which runs the constructor.
 * create() wraps a provider for the injection graph, and newInstance() serves callers that already
 * hold a mapper.
 */
package nl.elletec.buienradar.ui.video.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.ui.video.mapper.VideoPlayerConfigMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<VideoPlayerConfigMapper> videoPlayerConfigMapperProvider;

  public VideoPlayerViewModel_Factory(
      Provider<VideoPlayerConfigMapper> videoPlayerConfigMapperProvider) {
    this.videoPlayerConfigMapperProvider = videoPlayerConfigMapperProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // The mapper is requested from the provider on every call, and a new view model is returned
    // each time; nothing is cached in the factory.
    return newInstance(videoPlayerConfigMapperProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(
      Provider<VideoPlayerConfigMapper> videoPlayerConfigMapperProvider) {
    return new VideoPlayerViewModel_Factory(videoPlayerConfigMapperProvider);
  }

  public static VideoPlayerViewModel newInstance(VideoPlayerConfigMapper videoPlayerConfigMapper) {
    return new VideoPlayerViewModel(videoPlayerConfigMapper);
  }
}
