/*
 * Supplies GetPromotionVoucherCode instances to Dagger from two providers: a
 * PromotionOffersRepository and the GetDeviceIdentifier use case. create or the constructor stores
 * the providers. get resolves both at call time and passes them to newInstance, which builds the
 * use case with the repository first and the identifier second.
 */
package nl.elletec.buienradar.domain.promotions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.identifier.GetDeviceIdentifier;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPromotionVoucherCode_Factory implements Factory<GetPromotionVoucherCode> {
  private final Provider<PromotionOffersRepository> repositoryProvider;

  private final Provider<GetDeviceIdentifier> identifierProvider;

  public GetPromotionVoucherCode_Factory(Provider<PromotionOffersRepository> repositoryProvider,
      Provider<GetDeviceIdentifier> identifierProvider) {
    this.repositoryProvider = repositoryProvider;
    this.identifierProvider = identifierProvider;
  }

  @Override
  public GetPromotionVoucherCode get() {
    // Java evaluates the arguments left to right, so the repository is resolved before the
    // identifier. If the repository provider throws, the identifier provider is never asked. Each
    // successful call returns a new GetPromotionVoucherCode.
    return newInstance(repositoryProvider.get(), identifierProvider.get());
  }

  public static GetPromotionVoucherCode_Factory create(
      Provider<PromotionOffersRepository> repositoryProvider,
      Provider<GetDeviceIdentifier> identifierProvider) {
    return new GetPromotionVoucherCode_Factory(repositoryProvider, identifierProvider);
  }

  /**
   * Parameter order mirrors the GetPromotionVoucherCode constructor; callers holding both
   * dependencies can build one directly.
   */
  public static GetPromotionVoucherCode newInstance(PromotionOffersRepository repository,
      GetDeviceIdentifier identifier) {
    return new GetPromotionVoucherCode(repository, identifier);
  }
}
