/*
 * Assembles a WeerzineDataRepository from four dependencies: a WeerzineApi, an AccountApi, a
 * ResponseMapper and a WeezineDataMapper. The constructor and create() only store the providers.
 * get() resolves all four and passes them to newInstance, which calls the repository constructor.
 * No instance is kept, so every get() yields a new repository.
 */
package nl.elletec.buienradar.data.components.weerzine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.ResponseMapper;
import nl.elletec.buienradar.data.components.account.AccountApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WeerzineDataRepository_Factory implements Factory<WeerzineDataRepository> {
  private final Provider<WeerzineApi> weerzineApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  private final Provider<WeezineDataMapper> weezineDataMapperProvider;

  /**
   * Storing the providers without calling them defers resolving any dependency until get() runs.
   */
  public WeerzineDataRepository_Factory(
      Provider<WeerzineApi> weerzineApiProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<WeezineDataMapper> weezineDataMapperProvider) {
    this.weerzineApiProvider = weerzineApiProvider;
    this.accountApiProvider = accountApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.weezineDataMapperProvider = weezineDataMapperProvider;
  }

  @Override
  public WeerzineDataRepository get() {
    // The providers are queried in declaration order, once each per call. If any provider throws,
    // no repository is built, and the providers already queried have still been called.
    return newInstance(
        weerzineApiProvider.get(),
        accountApiProvider.get(),
        responseMapperProvider.get(),
        weezineDataMapperProvider.get());
  }

  public static WeerzineDataRepository_Factory create(
      Provider<WeerzineApi> weerzineApiProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<WeezineDataMapper> weezineDataMapperProvider) {
    return new WeerzineDataRepository_Factory(
        weerzineApiProvider, accountApiProvider, responseMapperProvider, weezineDataMapperProvider);
  }

  /**
   * The parameter order here must stay aligned with both get() and the repository constructor. All
   * four types differ, so a mismatch shows up as a compile error rather than a silent swap.
   */
  public static WeerzineDataRepository newInstance(
      WeerzineApi weerzineApi,
      AccountApi accountApi,
      ResponseMapper responseMapper,
      WeezineDataMapper weezineDataMapper) {
    return new WeerzineDataRepository(
        weerzineApi, accountApi, responseMapper, weezineDataMapper);
  }
}
