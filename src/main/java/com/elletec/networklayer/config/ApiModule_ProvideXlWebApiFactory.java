/*
 * Supplies an RTLXLApi to Dagger. Each get() gathers a Retrofit.Builder, an ApiProvider and an
 * Installation from its providers and passes them to ApiModule.provideXlWebApi, rejecting a null
 * result. It is the only factory here that also needs an Installation, which
 * ApiModule_ProvideInstallationFactory can supply as its provider.
 */
package com.elletec.networklayer.config;

import com.elletec.networklayer.Installation;
import com.elletec.networklayer.api.ApiProvider;
import com.elletec.networklayer.api.RTLXLApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideXlWebApiFactory implements Factory<RTLXLApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> apiBuilderProvider;

  private final Provider<ApiProvider> providerProvider;

  private final Provider<Installation> installationProvider;

  public ApiModule_ProvideXlWebApiFactory(
      ApiModule module,
      Provider<Retrofit.Builder> apiBuilderProvider,
      Provider<ApiProvider> providerProvider,
      Provider<Installation> installationProvider) {
    // Each assert checks one argument only when assertions are enabled; with them off, a null
    // provider is stored and surfaces as a NullPointerException at get().
    assert module != null;
    this.module = module;
    assert apiBuilderProvider != null;
    this.apiBuilderProvider = apiBuilderProvider;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
    assert installationProvider != null;
    this.installationProvider = installationProvider;
  }

  @Override
  public RTLXLApi get() {
    // Arguments are resolved left to right: the builder, then the ApiProvider, then the
    // Installation.
    return Preconditions.checkNotNull(
        module.provideXlWebApi(apiBuilderProvider.get(), providerProvider.get(), installationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RTLXLApi> create(
      ApiModule module,
      Provider<Retrofit.Builder> apiBuilderProvider,
      Provider<ApiProvider> providerProvider,
      Provider<Installation> installationProvider) {
    return new ApiModule_ProvideXlWebApiFactory(module, apiBuilderProvider, providerProvider, installationProvider);
  }
}
