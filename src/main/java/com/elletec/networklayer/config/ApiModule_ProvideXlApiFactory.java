/*
 * Supplies an XlApi to Dagger by giving a Retrofit.Builder and an ApiProvider from its two
 * providers to ApiModule.provideXlApi on each get(). The static create() and the constructor only
 * store references, so resolution waits until get().
 */
package com.elletec.networklayer.config;

import com.elletec.networklayer.api.ApiProvider;
import com.elletec.networklayer.api.XlApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideXlApiFactory implements Factory<XlApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> apiBuilderProvider;

  private final Provider<ApiProvider> providerProvider;

  public ApiModule_ProvideXlApiFactory(
      ApiModule module,
      Provider<Retrofit.Builder> apiBuilderProvider,
      Provider<ApiProvider> providerProvider) {
    assert module != null;
    this.module = module;
    assert apiBuilderProvider != null;
    this.apiBuilderProvider = apiBuilderProvider;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public XlApi get() {
    // The Retrofit.Builder is obtained first, then the ApiProvider. If the module returns null,
    // checkNotNull throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideXlApi(apiBuilderProvider.get(), providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XlApi> create(
      ApiModule module,
      Provider<Retrofit.Builder> apiBuilderProvider,
      Provider<ApiProvider> providerProvider) {
    return new ApiModule_ProvideXlApiFactory(module, apiBuilderProvider, providerProvider);
  }
}
