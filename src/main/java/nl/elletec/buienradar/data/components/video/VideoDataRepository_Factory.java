/*
 * Assembles a VideoDataRepository from a VideoApi, a ResponseMapper and a VideoMapper. get() takes
 * one value from each provider and hands the three to newInstance, which calls the constructor
 * directly. create() only wraps the providers. Nothing is cached, so each get() builds a new
 * repository, and whether its parts are shared depends on the providers.
 */
package nl.elletec.buienradar.data.components.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.ResponseMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoDataRepository_Factory implements Factory<VideoDataRepository> {
  private final Provider<VideoApi> videoApiProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  private final Provider<VideoMapper> videoMapperProvider;

  public VideoDataRepository_Factory(
      Provider<VideoApi> videoApiProvider, Provider<ResponseMapper> responseMapperProvider, Provider<VideoMapper> videoMapperProvider
  ) {
    this.videoApiProvider = videoApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.videoMapperProvider = videoMapperProvider;
  }

  @Override
  public VideoDataRepository get() {
    // The providers are read left to right, once each per call. The argument order has to match
    // newInstance's parameters, and because the three types differ, a swap would fail to compile.
    return newInstance(videoApiProvider.get(), responseMapperProvider.get(), videoMapperProvider.get());
  }

  public static VideoDataRepository_Factory create(
      Provider<VideoApi> videoApiProvider, Provider<ResponseMapper> responseMapperProvider, Provider<VideoMapper> videoMapperProvider
  ) {
    return new VideoDataRepository_Factory(videoApiProvider, responseMapperProvider, videoMapperProvider);
  }

  public static VideoDataRepository newInstance(
      VideoApi videoApi, ResponseMapper responseMapper, VideoMapper videoMapper
  ) {
    return new VideoDataRepository(videoApi, responseMapper, videoMapper);
  }
}
