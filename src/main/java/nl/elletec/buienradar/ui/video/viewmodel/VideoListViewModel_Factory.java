/*
 * Builds VideoListViewModel instances for Dagger. The factory keeps three providers, and each
 * get() call takes a value from each one and passes them to newInstance, which runs the view model
 * constructor. create() is the static entry point that wraps the providers for the injection
 * graph. newInstance() can also be called directly with dependencies already in hand, which skips
 * the providers.
 */
package nl.elletec.buienradar.ui.video.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.video.usecases.GetVideos;
import nl.elletec.buienradar.ui.video.mapper.VideoDisplayMapper;
import nl.elletec.radargraph.ui.view.refresh.RefreshInterval;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoListViewModel_Factory implements Factory<VideoListViewModel> {
  // A field holds a provider rather than a value, so nothing is resolved until get() runs. Whether
  // two view models share a dependency instance depends on the binding behind that provider.
  private final Provider<RefreshInterval> refreshIntervalProvider;

  private final Provider<GetVideos> getVideosProvider;

  private final Provider<VideoDisplayMapper> videoDisplayMapperProvider;

  public VideoListViewModel_Factory(Provider<RefreshInterval> refreshIntervalProvider,
      Provider<GetVideos> getVideosProvider,
      Provider<VideoDisplayMapper> videoDisplayMapperProvider) {
    this.refreshIntervalProvider = refreshIntervalProvider;
    this.getVideosProvider = getVideosProvider;
    this.videoDisplayMapperProvider = videoDisplayMapperProvider;
  }

  @Override
  public VideoListViewModel get() {
    // The argument order must match the VideoListViewModel constructor: refresh interval, then the
    // videos use case, then the display mapper. Each call builds a new view model, and nothing is
    // cached here.
    return newInstance(refreshIntervalProvider.get(), getVideosProvider.get(), videoDisplayMapperProvider.get());
  }

  public static VideoListViewModel_Factory create(
      Provider<RefreshInterval> refreshIntervalProvider, Provider<GetVideos> getVideosProvider,
      Provider<VideoDisplayMapper> videoDisplayMapperProvider) {
    return new VideoListViewModel_Factory(refreshIntervalProvider, getVideosProvider, videoDisplayMapperProvider);
  }

  public static VideoListViewModel newInstance(RefreshInterval refreshInterval, GetVideos getVideos,
      VideoDisplayMapper videoDisplayMapper) {
    return new VideoListViewModel(refreshInterval, getVideos, videoDisplayMapper);
  }
}
