/*
 * Supplies a PaymentsApi to Dagger. On each get() it fetches an ApiController from its provider,
 * passes it to ApiModule.providePaymentsApi and throws a NullPointerException with the message
 * below if the module returns null.
 */
package com.elletec.networklayer.config;

import com.elletec.networklayer.api.PaymentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePaymentsApiFactory
    implements Factory<PaymentsApi> {
  private final ApiModule module;

  private final Provider<ApiController> controllerProvider;

  public ApiModule_ProvidePaymentsApiFactory(
      ApiModule module, Provider<ApiController> controllerProvider) {
    assert module != null;
    this.module = module;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PaymentsApi get() {
    return Preconditions.checkNotNull(
        module.providePaymentsApi(controllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentsApi> create(
      ApiModule module, Provider<ApiController> controllerProvider) {
    // create() does the same as the constructor but hands callers the Factory interface type.
    return new ApiModule_ProvidePaymentsApiFactory(module, controllerProvider);
  }
}
