/*
 * Wires a PromotionOffersDataRepository from four collaborators: an AccountApi, a ResponseMapper,
 * a PromotionOffersMapper and a PlusOffersResponseMapper. Each comes from its own provider.
 * create() and the public constructor only store the providers, and get() resolves them and passes
 * the values to newInstance. Nothing is cached, so every get() yields a new repository.
 */
package nl.elletec.buienradar.data.components.promotions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.ResponseMapper;
import nl.elletec.buienradar.data.components.account.AccountApi;
import nl.elletec.buienradar.data.components.account.plussubscriptions.PlusOffersResponseMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionOffersDataRepository_Factory implements Factory<PromotionOffersDataRepository> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  private final Provider<PromotionOffersMapper> promotionOffersMapperProvider;

  private final Provider<PlusOffersResponseMapper> plusOffersResponseMapperProvider;

  public PromotionOffersDataRepository_Factory(Provider<AccountApi> accountApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<PromotionOffersMapper> promotionOffersMapperProvider,
      Provider<PlusOffersResponseMapper> plusOffersResponseMapperProvider) {
    this.accountApiProvider = accountApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.promotionOffersMapperProvider = promotionOffersMapperProvider;
    this.plusOffersResponseMapperProvider = plusOffersResponseMapperProvider;
  }

  @Override
  public PromotionOffersDataRepository get() {
    // Each provider is resolved once per call, left to right, and its value goes to the parameter
    // of the same type. The four types differ, so an argument cannot land in the wrong slot
    // without a compile error.
    return newInstance(accountApiProvider.get(), responseMapperProvider.get(), promotionOffersMapperProvider.get(), plusOffersResponseMapperProvider.get());
  }

  public static PromotionOffersDataRepository_Factory create(
      Provider<AccountApi> accountApiProvider, Provider<ResponseMapper> responseMapperProvider,
      Provider<PromotionOffersMapper> promotionOffersMapperProvider,
      Provider<PlusOffersResponseMapper> plusOffersResponseMapperProvider) {
    return new PromotionOffersDataRepository_Factory(accountApiProvider, responseMapperProvider, promotionOffersMapperProvider, plusOffersResponseMapperProvider);
  }

  // Lets callers that already hold the four dependencies build the repository directly, without
  // providers. get() also goes through here, so both paths share one constructor call.
  public static PromotionOffersDataRepository newInstance(AccountApi accountApi,
      ResponseMapper responseMapper, PromotionOffersMapper promotionOffersMapper,
      PlusOffersResponseMapper plusOffersResponseMapper) {
    return new PromotionOffersDataRepository(accountApi, responseMapper, promotionOffersMapper, plusOffersResponseMapper);
  }
}
