/*
 * Builds HasConsentFor use cases on top of GetConsentSettings rather than on the repository
 * directly. Resolving one therefore goes through the consent settings use case and then the
 * consent repository. get resolves the provider and forwards the result to newInstance.
 */
package nl.elletec.buienradar.domain.consent.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HasConsentFor_Factory implements Factory<HasConsentFor> {
  // This provider is the factory's only route to consent data. Changing its binding changes what
  // HasConsentFor receives without touching this factory.
  private final Provider<GetConsentSettings> getConsentSettingsProvider;

  public HasConsentFor_Factory(Provider<GetConsentSettings> getConsentSettingsProvider) {
    this.getConsentSettingsProvider = getConsentSettingsProvider;
  }

  @Override
  public HasConsentFor get() {
    return newInstance(getConsentSettingsProvider.get());
  }

  public static HasConsentFor_Factory create(
      Provider<GetConsentSettings> getConsentSettingsProvider) {
    return new HasConsentFor_Factory(getConsentSettingsProvider);
  }

  public static HasConsentFor newInstance(GetConsentSettings getConsentSettings) {
    return new HasConsentFor(getConsentSettings);
  }
}
