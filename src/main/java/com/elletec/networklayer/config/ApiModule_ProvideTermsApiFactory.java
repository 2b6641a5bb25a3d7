/*
 * Supplies a TermsApi to Dagger by handing an ApiController from its provider to
 * ApiModule.provideTermsApi on each get() and refusing a null result.
 */
package com.elletec.networklayer.config;

import com.elletec.networklayer.api.TermsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideTermsApiFactory
    implements Factory<TermsApi> {
  private final ApiModule module;

  private final Provider<ApiController> controllerProvider;

  public ApiModule_ProvideTermsApiFactory(
      ApiModule module, Provider<ApiController> controllerProvider) {
    // Both fields are final and set once; the asserts reject null only when assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public TermsApi get() {
    // Nothing is cached here, so each get() repeats the module call.
    return Preconditions.checkNotNull(
        module.provideTermsApi(controllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TermsApi> create(
      ApiModule module, Provider<ApiController> controllerProvider) {
    return new ApiModule_ProvideTermsApiFactory(module, controllerProvider);
  }
}
