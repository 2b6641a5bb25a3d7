/*
 * Builds VideoViewModel instances for dependency injection. The constructor stores one provider
 * per dependency, and each get() call pulls a value from all three and hands them to newInstance,
 * which calls the VideoViewModel constructor in the order refresh interval, video use case,
 * display mapper. The static create method is another way to build the factory, and newInstance
 * lets a caller that already holds the three dependencies skip the providers.
 */
package nl.elletec.buienradar.ui.video.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.video.usecases.GetVideos;
import nl.elletec.buienradar.shared.ui.refresh.RefreshInterval;
import nl.elletec.buienradar.ui.video.mapper.VideoDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<RefreshInterval> refreshIntervalProvider;

  private final Provider<GetVideos> getVideosProvider;

  private final Provider<VideoDisplayMapper> videoDisplayMapperProvider;

  public VideoViewModel_Factory(Provider<RefreshInterval> refreshIntervalProvider,
      Provider<GetVideos> getVideosProvider,
      Provider<VideoDisplayMapper> videoDisplayMapperProvider) {
    this.refreshIntervalProvider = refreshIntervalProvider;
    this.getVideosProvider = getVideosProvider;
    this.videoDisplayMapperProvider = videoDisplayMapperProvider;
  }

  @Override
  public VideoViewModel get() {
    // A new VideoViewModel is built on every call, while whether the three dependencies are new or
    // shared depends on how each Provider was bound.
    return newInstance(refreshIntervalProvider.get(), getVideosProvider.get(), videoDisplayMapperProvider.get());
  }

  public static VideoViewModel_Factory create(
      Provider<RefreshInterval> refreshIntervalProvider, Provider<GetVideos> getVideosProvider,
      Provider<VideoDisplayMapper> videoDisplayMapperProvider) {
    return new VideoViewModel_Factory(refreshIntervalProvider, getVideosProvider, videoDisplayMapperProvider);
  }

  // Argument order must match the VideoViewModel constructor, since the arguments are passed
  // straight through to it.
  public static VideoViewModel newInstance(RefreshInterval refreshInterval, GetVideos getVideos,
      VideoDisplayMapper videoDisplayMapper) {
    return new VideoViewModel(refreshInterval, getVideos, videoDisplayMapper);
  }
}
