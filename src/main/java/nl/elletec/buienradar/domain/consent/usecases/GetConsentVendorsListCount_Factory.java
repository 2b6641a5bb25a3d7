/*
 * Builds GetConsentVendorsListCount use cases from the consent repository, the same single
 * dependency used by ConsentAcceptAll and GetConsentSettings. create stores the provider, get
 * resolves it on every call, and newInstance invokes the constructor.
 */
package nl.elletec.buienradar.domain.consent.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.consent.ConsentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetConsentVendorsListCount_Factory implements Factory<GetConsentVendorsListCount> {
  private final Provider<ConsentRepository> consentRepositoryProvider;

  public GetConsentVendorsListCount_Factory(
      Provider<ConsentRepository> consentRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public GetConsentVendorsListCount get() {
    // Each call asks the provider again. Whether the same repository is reused therefore depends
    // on its binding, not on this factory.
    return newInstance(consentRepositoryProvider.get());
  }

  public static GetConsentVendorsListCount_Factory create(
      Provider<ConsentRepository> consentRepositoryProvider) {
    return new GetConsentVendorsListCount_Factory(consentRepositoryProvider);
  }

  // Builds the use case straight from a repository the caller already holds.
  public static GetConsentVendorsListCount newInstance(ConsentRepository consentRepository) {
    return new GetConsentVendorsListCount(consentRepository);
  }
}
