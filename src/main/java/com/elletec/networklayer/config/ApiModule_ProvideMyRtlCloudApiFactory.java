/*
 * Supplies a MyRtlCloudApi to Dagger. Each get() pulls an ApiController from the injected
 * provider, passes it to ApiModule.provideMyRtlCloudApi and rejects a null result. The constructor
 * and create() only store the module and provider, so nothing is built until get().
 */
package com.elletec.networklayer.config;

import com.elletec.networklayer.api.MyRtlCloudApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideMyRtlCloudApiFactory
    implements Factory<MyRtlCloudApi> {
  private final ApiModule module;

  private final Provider<ApiController> controllerProvider;

  public ApiModule_ProvideMyRtlCloudApiFactory(
      ApiModule module, Provider<ApiController> controllerProvider) {
    assert module != null;
    this.module = module;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public MyRtlCloudApi get() {
    // The controller is requested again on every get(), and this factory keeps no instance of its
    // own.
    return Preconditions.checkNotNull(
        module.provideMyRtlCloudApi(controllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyRtlCloudApi> create(
      ApiModule module, Provider<ApiController> controllerProvider) {
    return new ApiModule_ProvideMyRtlCloudApiFactory(module, controllerProvider);
  }
}
