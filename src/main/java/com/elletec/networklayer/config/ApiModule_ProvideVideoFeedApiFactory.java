/*
 * Supplies a VideoFeedApi to Dagger. get() takes an ApiController from its provider, passes it to
 * ApiModule.provideVideoFeedApi and throws a NullPointerException with the fixed message if the
 * result is null.
 */
package com.elletec.networklayer.config;

import com.elletec.networklayer.api.VideoFeedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideVideoFeedApiFactory
    implements Factory<VideoFeedApi> {
  private final ApiModule module;

  private final Provider<ApiController> controllerProvider;

  public ApiModule_ProvideVideoFeedApiFactory(
      ApiModule module, Provider<ApiController> controllerProvider) {
    assert module != null;
    this.module = module;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VideoFeedApi get() {
    // The module is invoked on every get(), so any reuse of the VideoFeedApi depends on code
    // outside this factory.
    return Preconditions.checkNotNull(
        module.provideVideoFeedApi(controllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoFeedApi> create(
      ApiModule module, Provider<ApiController> controllerProvider) {
    return new ApiModule_ProvideVideoFeedApiFactory(module, controllerProvider);
  }
}
