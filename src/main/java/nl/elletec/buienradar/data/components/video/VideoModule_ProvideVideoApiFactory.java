/*
 * Supplies a VideoApi by handing a freshly fetched ApiFactory to VideoModule.provideVideoApi. The
 * module is stored once, and each get() goes through the static provideVideoApi, so the result is
 * not cached at this level.
 */
package nl.elletec.buienradar.data.components.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.net.ApiFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoModule_ProvideVideoApiFactory implements Factory<VideoApi> {
  /**
   * This module instance is reused for every call, unlike the ApiFactory, which comes from its
   * provider each time.
   */
  private final VideoModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public VideoModule_ProvideVideoApiFactory(
      VideoModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public VideoApi get() {
    return provideVideoApi(module, apiFactoryProvider.get());
  }

  public static VideoModule_ProvideVideoApiFactory create(
      VideoModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new VideoModule_ProvideVideoApiFactory(module, apiFactoryProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException
   * instead of passing null on.
   */
  public static VideoApi provideVideoApi(VideoModule instance, ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoApi(apiFactory));
  }
}
