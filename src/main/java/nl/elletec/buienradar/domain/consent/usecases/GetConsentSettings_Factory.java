/*
 * Builds GetConsentSettings use cases from the consent repository. get resolves the repository
 * provider and passes it to newInstance. GetConsentSettings feeds both HasConsentFor and
 * ApplyConsentSettings, so this factory can be reached indirectly when either of those is built.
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
public final class GetConsentSettings_Factory implements Factory<GetConsentSettings> {
  private final Provider<ConsentRepository> consentRepositoryProvider;

  public GetConsentSettings_Factory(Provider<ConsentRepository> consentRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public GetConsentSettings get() {
    // The repository is fetched only when a use case is requested, so creating the factory does
    // nothing but store the provider.
    return newInstance(consentRepositoryProvider.get());
  }

  public static GetConsentSettings_Factory create(
      Provider<ConsentRepository> consentRepositoryProvider) {
    return new GetConsentSettings_Factory(consentRepositoryProvider);
  }

  public static GetConsentSettings newInstance(ConsentRepository consentRepository) {
    return new GetConsentSettings(consentRepository);
  }
}
