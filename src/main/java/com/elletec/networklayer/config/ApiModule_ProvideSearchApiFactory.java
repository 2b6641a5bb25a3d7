/*
 * Supplies a SearchApi to Dagger. Each get() asks for a Retrofit.Builder and an ApiProvider, then
 * lets ApiModule.provideSearchApi build the service from them. Unlike the controller-based
 * factories beside it, this one depends on Retrofit directly rather than on an ApiController.
 */
package com.elletec.networklayer.config;

import com.elletec.networklayer.api.ApiProvider;
import com.elletec.networklayer.api.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<ApiProvider> providerProvider;

  public ApiModule_ProvideSearchApiFactory(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<ApiProvider> providerProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public SearchApi get() {
    // The builder is requested before the ApiProvider, following Java's left-to-right argument
    // order. A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideSearchApi(builderProvider.get(), providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchApi> create(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<ApiProvider> providerProvider) {
    return new ApiModule_ProvideSearchApiFactory(module, builderProvider, providerProvider);
  }
}
