/*
 * Supplies AcceptTerms objects. The TermsRepository provider is stored unresolved, read once per
 * get(), and its value is handed to newInstance, which constructs the use case.
 */
package nl.elletec.buienradar.domain.terms.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.terms.repository.TermsRepository;

@DaggerGenerated
public final class AcceptTerms_Factory implements Factory<AcceptTerms> {
  /**
   * GetTermsInfo's factory takes this same provider type, so both use cases may share one
   * repository if its binding allows.
   */
  private final Provider<TermsRepository> termsRepositoryProvider;

  public AcceptTerms_Factory(Provider<TermsRepository> termsRepositoryProvider) {
    this.termsRepositoryProvider = termsRepositoryProvider;
  }

  @Override
  public AcceptTerms get() {
    return newInstance(termsRepositoryProvider.get());
  }

  public static AcceptTerms_Factory create(Provider<TermsRepository> termsRepositoryProvider) {
    return new AcceptTerms_Factory(termsRepositoryProvider);
  }

  /**
   * This builds directly from a repository the caller already holds.
   */
  public static AcceptTerms newInstance(TermsRepository termsRepository) {
    return new AcceptTerms(termsRepository);
  }
}
