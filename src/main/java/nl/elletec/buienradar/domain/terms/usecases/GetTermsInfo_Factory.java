/*
 * Supplies GetTermsInfo objects. Each get() resolves a TermsRepository from the provider and
 * passes it to newInstance, returning a new use case per call.
 */
package nl.elletec.buienradar.domain.terms.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.terms.repository.TermsRepository;

@DaggerGenerated
public final class GetTermsInfo_Factory implements Factory<GetTermsInfo> {
  /**
   * Nothing is read from this provider until get() runs, so building the factory does not create a
   * repository.
   */
  private final Provider<TermsRepository> termsRepositoryProvider;

  public GetTermsInfo_Factory(Provider<TermsRepository> termsRepositoryProvider) {
    this.termsRepositoryProvider = termsRepositoryProvider;
  }

  @Override
  public GetTermsInfo get() {
    return newInstance(termsRepositoryProvider.get());
  }

  public static GetTermsInfo_Factory create(Provider<TermsRepository> termsRepositoryProvider) {
    return new GetTermsInfo_Factory(termsRepositoryProvider);
  }

  /**
   * This takes a resolved repository and skips the provider entirely.
   */
  public static GetTermsInfo newInstance(TermsRepository termsRepository) {
    return new GetTermsInfo(termsRepository);
  }
}
