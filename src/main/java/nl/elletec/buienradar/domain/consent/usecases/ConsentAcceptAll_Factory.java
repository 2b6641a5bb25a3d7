/*
 * Builds ConsentAcceptAll use cases from a single consent repository. create wraps the repository
 * provider, get resolves it on demand, and newInstance forwards the resolved repository to the use
 * case constructor.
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
public final class ConsentAcceptAll_Factory implements Factory<ConsentAcceptAll> {
  private final Provider<ConsentRepository> consentRepositoryProvider;

  public ConsentAcceptAll_Factory(Provider<ConsentRepository> consentRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public ConsentAcceptAll get() {
    // The repository is requested at call time, so any failure to build it surfaces here and not
    // when the factory is created.
    return newInstance(consentRepositoryProvider.get());
  }

  public static ConsentAcceptAll_Factory create(
      Provider<ConsentRepository> consentRepositoryProvider) {
    return new ConsentAcceptAll_Factory(consentRepositoryProvider);
  }

  // Lets callers construct the use case with a repository they already hold.
  public static ConsentAcceptAll newInstance(ConsentRepository consentRepository) {
    return new ConsentAcceptAll(consentRepository);
  }
}
