/*
 * Dagger factory that yields GetVideos use cases backed by a VideoRepository. It keeps only the
 * provider. Each get() asks that provider for a repository and hands it to newInstance, which
 * calls the constructor, so each request yields a separate GetVideos object.
 */
package nl.elletec.buienradar.domain.video.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.video.repository.VideoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetVideos_Factory implements Factory<GetVideos> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetVideos_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideos get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that wraps an existing provider. No repository is fetched until get() runs.
   */
  public static GetVideos_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new GetVideos_Factory(repositoryProvider);
  }

  public static GetVideos newInstance(VideoRepository repository) {
    return new GetVideos(repository);
  }
}
